/*
 * Base for onboarding pages built on a RecyclerView. It reads the OnboardingItem from the
 * arguments, binds the header views and turns off swipe-to-refresh. It then sizes the header to
 * about half the screen and hands that height to an OnboardingLayoutListener on the list's layout
 * pass. A scroll listener keeps a running offset and fades the whole header out over its own
 * height. Subclasses implement refreshSelection, which runs whenever the page becomes visible, and
 * call selectItem to move the host activity to the next page.
 */
package com.etsy.android.soe.ui.fentevan.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.localmodels.OnboardingItem;
import com.etsy.android.uikit.BaseRecyclerViewListFragment;

import app.data.util.DeviceUtils;
import app.listing.onboarding.OnboardingLayoutListener;

public abstract class OnboardingRecyclerPageFragment extends BaseRecyclerViewListFragment {
    public OnboardingItem onboardingItem;
    public View headerView;
    public TextView titleView;
    public TextView questionView;
    /**
     * Sum of every vertical scroll delta the listener has seen, which is the net distance the list
     * has scrolled.
     */
    public int scrollOffset = 0;

    public static RecyclerView getRecyclerView(OnboardingRecyclerPageFragment fragment) {
        return fragment.recyclerView;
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
        swipeRefreshLayout.setEnabled(false); // Disable swipe to refresh

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                OnboardingRecyclerPageFragment.this.scrollOffset += dy;
                int headerH = OnboardingRecyclerPageFragment.this.headerView.getHeight();
                // Example: with a 400-pixel header and an offset of 100, alpha is 1 - 100/400 =
                // 0.75; at 400 or more it stays at 0.
                if (headerH > 0) { // Hasn't been initialized on screen yet on startup
                    if (scrollOffset >= headerH) {
                        OnboardingRecyclerPageFragment.this.headerView.setAlpha(0f);
                    } else {
                        OnboardingRecyclerPageFragment.this.headerView.setAlpha(1f - ((float) scrollOffset / (float) headerH));
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Size header to half screen height
        int padding = getResources().getDimensionPixelOffset(R.dimen.split_horizontal_card_padding);
        // Same half-screen sizing as the list-based pages: 1920/2 minus twice a 16-pixel padding
        // gives 928.
        int headerHeight = (new DeviceUtils(getActivity()).displayMetrics.heightPixels / 2) - (padding * 2);
        ViewGroup.LayoutParams headerLayoutParams = headerView.getLayoutParams();
        headerLayoutParams.height = headerHeight;
        headerView.setLayoutParams(headerLayoutParams);

        ViewTreeObserver vto = recyclerView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new OnboardingLayoutListener(this, headerHeight));
    }

    public abstract void refreshSelection();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshSelection();
        }
    }

    /**
     * The host must be an OnboardingActivity, or the cast fails.
     */
    public void selectItem(OnboardingItem item) {
        OnboardingActivity activity = (OnboardingActivity) getActivity();
        activity.goToNextPage(item);
    }
}
