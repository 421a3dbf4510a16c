/*
 * Shows the possible scales for a variation property as a radio list and hands the chosen one to a
 * pluggable ScaleNavigator. The navigator and the initial VariationScaleSelectionData arrive in
 * the fragment arguments; after recreation, the selection comes from saved state instead.
 * onScaleChosen renders the data, the radio listener writes the checked scale back into
 * presenter.selectedScale, and the Done or Next action passes that object to navigator.navigate.
 * The navigator's context value, 0 or 1, picks both the action title and the screen title.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.etsy.android.lib.models.apiv3.TaxonomyValueScale;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsData;

import java.util.List;

import androidx.collection.SparseArrayCompat;

import app.sync.SoeHelpers;
import app.listing.variation.scale.ScaleSelectionView;
import app.listing.variation.scale.ScaleSelectionPresenter;
import app.ui.nav.Navigator;
import app.ui.nav.AppNavigator;

import org.parceler.Parcels;

public class VariationScaleSelectionFragment extends SOEFragment implements ScaleSelectionView {

    /**
     * Created in onCreate, attached in onActivityCreated and detached in onDestroyView; its
     * selectedScale is the single selection object that the whole screen reads and changes.
     */
    public ScaleSelectionPresenter presenter;
    /**
     * Set from the arguments in onActivityCreated and null before that, which onPrepareOptionsMenu
     * tolerates but onScaleChosen does not.
     */
    public ScaleNavigator navigator;

    public RadioGroup scalesRadioGroup;
    /**
     * Maps each radio button's view id, which is its index in the possible scales list, to that
     * scale's id; it is rebuilt on every onScaleChosen.
     */
    public SparseArrayCompat<EtsyId> scaleIds = new SparseArrayCompat<EtsyId>(10);

    @Override
    public void onCreateMenuItems(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.done_action_bar, menu);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Bundle args = getArguments();
        presenter.attach(this);
        // The navigator must be in place before onScaleChosen runs below, since the title choice
        // reads its navigation context.
        navigator = Parcels.unwrap(args.getParcelable("choose_scale_navigator"));
        // Redraws the menu now that the navigator is known, so onPrepareOptionsMenu can set the
        // Done or Next title.
        androidx.core.app.ActivityCompat.invalidateOptionsMenu(getActivity());
        // A restored state carries the user's last selection, saved in onSaveInstanceState, and
        // takes precedence over the initial data in the arguments.
        if (savedInstanceState != null) {
            presenter.selectedScale = Parcels.unwrap(savedInstanceState.getParcelable(KEY_SELECTION_DATA));
            presenter.getView().onScaleChosen(presenter.selectedScale);
        } else {
            final VariationScaleSelectionData scaleSelectionData = Parcels.unwrap(
                    args.getParcelable("variation_scales_data"));
            presenter.selectedScale = scaleSelectionData;
            presenter.getView().onScaleChosen(presenter.selectedScale);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        presenter = new ScaleSelectionPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_variation_scale_selection, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_done:
                // Hands the current selection to onScaleRemoved, which passes it to the navigator:
                // the add flow opens the options screen, and the change flow returns the data as a
                // result.
                presenter.getView().onScaleRemoved(presenter.selectedScale);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Without a navigator, the title from the menu resource is kept.
        if (navigator == null) {
            return;
        }
        final MenuItem menuItem = menu.findItem(R.id.menu_done);
        if (menuItem == null) {
            return;
        }
        // 0 is the change flow and shows Done, 1 is the add flow and shows Next, and any other
        // value leaves the title unchanged.
        switch (navigator.getNavigationContext()) {
            case 0:
                menuItem.setTitle(R.string.done);
                break;
            case 1:
                menuItem.setTitle(R.string.next);
                break;
        }
    }

    private static final String KEY_SELECTION_DATA = "scales_data";
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Parcelable parcelable;
        // Saved under the same key that onActivityCreated restores from, so after recreation the
        // checked scale survives instead of reverting to the argument data.
        parcelable = Parcels.wrap(presenter.selectedScale);
        outState.putParcelable(KEY_SELECTION_DATA, parcelable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        scalesRadioGroup = (RadioGroup) view.findViewById(R.id.scales_radio_group);
        scalesRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is a list index set in onScaleChosen; an id with no mapping, such as
                // -1 when nothing is checked, is ignored. With three scales, checking button 1
                // stores the id held at scaleIds index 1.
                EtsyId id = scaleIds.get(checkedId, null);
                if (id == null) {
                    return;
                }
                presenter.selectedScale.setSelectedScaleId(id);
            }
        });
    }

    @Override
    public void onScaleChosen(VariationScaleSelectionData newData) {
        // The map and the buttons are both cleared first, so repeated calls leave no stale ids or
        // duplicate rows.
        scaleIds.clear();
        scalesRadioGroup.removeAllViews();

        FragmentActivity activity = getActivity();

        String title;
        // One scale type value selects the unit prompts and all others the scale prompts; in each
        // case, context 1 and unknown contexts use the selection wording and context 0 the change
        // wording.
        if (newData.getScaleType() == 235254) {
            switch (navigator.getNavigationContext()) {
                case 1:
                    title = activity.getString(R.string.unit_selection_prompt);
                    break;
                case 0:
                    title = activity.getString(R.string.unit_change_prompt);
                    break;
                default:
                    title = activity.getString(R.string.unit_selection_prompt);
            }
        } else {
            switch (navigator.getNavigationContext()) {
            case 1:
                title= activity.getString(R.string.scale_selection_prompt);
                break;
            case 0:
                title= activity.getString(R.string.scale_change_prompt);
                break;
            default:
                title= activity.getString(R.string.scale_selection_prompt);
            }
        }
        activity.setTitle(title);

        final List<TaxonomyValueScale> possibleScales = newData.getPossibleScales();
        final EtsyId selectedScaleId = newData.getSelectedScaleId();
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final int count = possibleScales.size();

        for (int i = 0; i < count; i++) {
            final RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.variation_scale_selection_radio_button,
                    scalesRadioGroup,
                    false);
            final TaxonomyValueScale scale = possibleScales.get(i);
            // The index doubles as the view id, so the checked-change listener can map it back
            // through scaleIds.
            radioButton.setId(i);
            radioButton.setText(scale.getDisplayName());
            EtsyId id = scale.getId();
            // Only buttons whose scale id equals the selected id start checked.
            radioButton.setChecked(selectedScaleId.equals(id));
            scalesRadioGroup.addView(radioButton);
            scaleIds.put(i, id);
        }
    }

    @Override
    public void onScaleRemoved(VariationScaleSelectionData childData) {
        navigator.navigate(getActivity(), childData);
    }

    /**
     * Used to navigate to the option entry screen when choosing a scale during the add variation flow
     */
    public static final class AddVariationNavigator implements ScaleNavigator {

        /**
         * Kept so the options screen receives the inventory being edited together with the chosen
         * scale.
         */
        public EditableInventoryValue mInventory;

        public AddVariationNavigator(EditableInventoryValue inventory) {
            mInventory = inventory;
        }

        @Override
        public void navigate(FragmentActivity activity, VariationScaleSelectionData childData) {
            // Combines the stored inventory with the property and the selected scale taken from
            // the chosen data.
            final VariationOptionsData itemData = new VariationOptionsData(mInventory, childData.getProperty(), childData.getSelectedScale());
            final AppNavigator navigator = Navigator.createFromContext(activity).createActivityNavigatorWithReferrer();
            // The options activity is opened for a result with request code 1111.
            navigator.requestCode = 1111;
            navigator.openVariationOptions(itemData);

        }

        @Override
        public int getNavigationContext() {
            // 1 makes the fragment show Next and the selection prompts.
            return 1;
        }
    }

    /**
     * Used to navigate back to the update property values screen
     */
    public static final class ChangeScaleNavigator implements ScaleNavigator {

        @Override
        public void navigate(FragmentActivity activity, VariationScaleSelectionData childData) {
            final Intent intent = new Intent();
            final Parcelable parcelable = Parcels.wrap(childData);
            // Uses the same extra key the fragment reads its initial data from, carrying the
            // edited selection back to the caller.
            intent.putExtra("variation_scales_data", parcelable);
            // The result, code 1124, is set before the back press is handled.
            activity.setResult(1124, intent);
            SoeHelpers.handleBackPress(activity.getSupportFragmentManager(), Navigator.createFromContext(activity));
        }

        @Override
        public int getNavigationContext() {
            // 0 makes the fragment show Done and the change prompts.
            return 0;
        }
    }

}
