/*
 * Older onboarding page that offers a fixed list of choices. selectionType from the arguments
 * picks either the who-made or the what-is-it question and string array, and an
 * OnboardingChoiceAdapter shows them as checkmark rows. On each visit, the adapter's checked row
 * is set from the matching position stored in the OnboardingItem.
 */
package com.etsy.android.soe.ui.fentevan.onboarding;

import android.os.Bundle;

import com.etsy.android.soe.R;

import java.util.Arrays;
import java.util.List;

import app.fentevan.adapter.OnboardingChoiceAdapter;

/**
 * A fragment for helping the user make onboarding selections
 */
@Deprecated
public class OnboardingSelectionFragment extends OnboardingCommonFragment {

    public OnboardingChoiceAdapter adapter;

    /**
     * 0 selects the who-made question and array, and any other value selects what-is-it.
     * onBecameVisible only sets a position for 0 and 1.
     */
    public int selectionType;

    public OnboardingChoiceAdapter.ChoiceHost adapterListener = new ChoiceHandler(this);

    /**
     * The adapter's host as its row click reads it: the fragment whose item takes the choice.
     */
    public static class ChoiceHandler implements OnboardingChoiceAdapter.ChoiceHost {
        public final OnboardingSelectionFragment outer;

        public ChoiceHandler(OnboardingSelectionFragment outer) {
            this.outer = outer;
        }
    }

    @Override
    public void onBecameVisible() {
        if (adapter != null) { // could be null when jumping from error page
            switch(selectionType) {
                case 0:
                    adapter.selectedPosition = onboardingItem.getArrayPositionForMaker();
                    break;
                case 1:
                    adapter.selectedPosition = onboardingItem.getWhatIsItArrayPosition();
                    break;
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleView.setText(R.string.about_item);
        setQuestionText(selectionType == 0 ? R.string.who_made_this_item : R.string.what_is_it);
        // The adapter outlives view recreation, so it is built only once per fragment instance.
        if (adapter == null) {
            List<String> adapterTextArray = Arrays.asList(getResources().getStringArray(selectionType == 0 ? R.array.who_made_this_item : R.array.what_is_it));
            adapter = new OnboardingChoiceAdapter(getActivity(), R.layout.list_item_checkmark_row, android.R.id.text1, adapterTextArray);
            adapter.host = adapterListener;
        }

        // Called directly because the pager's visibility hint can arrive before the adapter
        // exists, and then onBecameVisible does nothing.
        onBecameVisible();
        setListAdapter(adapter);
        listView.setDivider(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectionType = getArguments().getInt("type");
    }
}
