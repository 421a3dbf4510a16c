/*
 * Lists onboarding text choices, marks the selected position with a checkmark and makes each row's
 * click advance onboarding. A click casts host to OnboardingSelectionFragment.ChoiceHandler and
 * records the position on the fragment's onboarding item. Its selectionType picks the setter: 0
 * and 1 each pick one, and other values record nothing. The click then refreshes the fragment and
 * asks OnboardingActivity to show the next page. Card background and accessibility text are set
 * per row from the position.
 */
package app.fentevan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.onboarding.OnboardingActivity;
import com.etsy.android.soe.ui.fentevan.onboarding.OnboardingSelectionFragment;

import java.util.List;

import app.sync.SoeHelpers;
import app.ui.click.SafeClickListener;

public class OnboardingChoiceAdapter extends ArrayAdapter<String> {

    /**
     * Empty marker type; the click handler casts host to
     * OnboardingSelectionFragment.ChoiceHandler, so any host assigned must be one.
     */
    public interface ChoiceHost {

    }

    /**
     * -1 means no row is selected, so no checkmark is shown until this is set to a valid position.
     */
    public int selectedPosition = -1;
    public ChoiceHost host;

    public List<String> choices;

    public OnboardingChoiceAdapter(Context context, int resource, int textViewResourceId,
                                   List<String> objects) {
        super(context, resource, textViewResourceId, objects);
        choices = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View view = super.getView(position, convertView, parent);
        // Set on every call, since convertView may be a recycled row that showed the checkmark for
        // another position.
        view.findViewById(R.id.checkmark).setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void onViewClick(View v) {
                // With no host set, clicks do nothing.
                if (host != null) {
                    OnboardingSelectionFragment.ChoiceHandler host =
                            (OnboardingSelectionFragment.ChoiceHandler) OnboardingChoiceAdapter.this.host;
                    switch (host.outer.selectionType) {
                        case 0:
                            host.outer.onboardingItem.setMakerForPositionAndClearDependencies(position);
                            break;
                        case 1:
                            host.outer.onboardingItem.setWhatIsItPositionAndClearDependencies(position);
                            break;
                    }
                    host.outer.onBecameVisible();
                    // move on to the next page with the updated item
                    ((OnboardingActivity) host.outer.getActivity()).goToNextPage(host.outer.onboardingItem);
                }
            }
        });
        // The last index, getCount() - 1, is passed with the position so the background can treat
        // the final card differently.
        SoeHelpers.setCardBackground(view, position, getCount() - 1);

        // Guards the lookup in choices. A selected row wraps its description in item_selected, so
        // it announces the item text plus the selected wording.
        if (position < choices.size()) {
            String names = choices.get(position);
            view.setContentDescription(view.getResources().getString(R.string.item_button, names));

            if (position == selectedPosition) {
                view.setContentDescription(view.getResources().getString(R.string.item_selected, view.getContentDescription()));
            }
        }
        return view;
    }
}
