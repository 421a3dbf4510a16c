/*
 * Base for the older onboarding selection pages built on an endless list. It reads the
 * OnboardingItem from the arguments, binds a header holding a title and a question, sizes the
 * header to about half the screen and pads the list so it starts below it. As the list scrolls,
 * the title and question fade in. Subclasses supply onBecameVisible, which runs each time the
 * pager makes the page visible. onResume announces the title and question for accessibility and
 * focuses the question, and paging is switched off.
 */
package com.etsy.android.soe.ui.fentevan.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.localmodels.OnboardingItem;
import com.etsy.android.soe.ui.SOEQuickReturnEndlessListFragment;
import com.etsy.android.uikit.listwrapper.ObservableEndlessListViewWrapper;

import app.data.util.DeviceUtils;
import app.list.endless.EndlessHeaderFooterWrapper;

/**
 * Common parts for onboarding selection fragments.
 */
@Deprecated
public abstract class OnboardingCommonFragment extends SOEQuickReturnEndlessListFragment {

    public OnboardingItem onboardingItem;

    public View headerView;
    public TextView titleView;
    public TextView questionView;

    /**
     * Set in onActivityCreated and read by the scroll listener each time it fires, so the fade
     * uses the computed height rather than the initial zero.
     */
    public int headerHeight;

    public OnboardingCommonFragment() {
        super(R.layout.fragment_onboarding_selection);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onboardingItem = (OnboardingItem) getArguments().getSerializable("onboarding_item");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        headerView = view.findViewById(R.id.onboarding_header);
        titleView = (TextView) view.findViewById(R.id.section_title);
        questionView = (TextView) view.findViewById(R.id.section_question);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Alpha fade in header copy as you scroll down
        ObservableEndlessListViewWrapper.ScrollListener headerListener = (scrolledBy, overallScrollY, scrollState) -> {
            // Worked example: with headerHeight 928, the title at y 100 and scrolledBy -400, listY
            // is -300 and alpha is 300/828, about 0.36.
            float listY = scrolledBy + titleView.getY();
            float alpha = -1 * listY / (headerHeight - titleView.getY());
            titleView.setAlpha(alpha);
            questionView.setAlpha(alpha);
        };
        ((EndlessHeaderFooterWrapper) endlessHelper).scrollListeners.add(headerListener);

        // Size header to half screen height
        int padding = getResources().getDimensionPixelOffset(R.dimen.split_horizontal_card_padding);
        // For a 1920-pixel-high screen and 16-pixel padding, 1920/2 - 32 gives 928.
        headerHeight = (new DeviceUtils(getActivity()).displayMetrics.heightPixels / 2) - (padding * 2);
        ViewGroup.LayoutParams headerLayoutParams = headerView.getLayoutParams();
        headerLayoutParams.height = headerHeight;
        headerView.setLayoutParams(headerLayoutParams);
        // Pad the list so that it starts beneath the header
        listView.setPadding(padding, headerHeight, padding, padding);
    }

    public void setQuestionText(int resId) {
        questionView.setText(resId);
        // The content description joins the title and question, so a screen reader reads both as
        // one phrase.
        questionView.setContentDescription(titleView.getText() + ", " + questionView.getText());
    }

    public abstract void onBecameVisible();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onBecameVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title and question are announced together each time the page resumes, not only on
        // first display.
        questionView.announceForAccessibility(titleView.getText() + ", " + questionView.getText());
        questionView.setFocusableInTouchMode(true);
        // Focus the question after a short delay
        questionView.postDelayed(new Runnable() {
            @Override public void run() {
                questionView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        // No paging for onboarding selections
    }
}
