/*
 * Edits one variation's options as a sectioned RecyclerView list. The list holds a summary row
 * with toggles, draggable selected options, tappable possible options, a select-all row,
 * option-input rows, unit and rename rows, and a delete row. A presenter drives the screen: it is
 * attached in onActivityCreated and detached in onDestroyView, and it calls back into
 * updateOptionsData, showLoading or showTaxonomyError to switch what is visible. Row callbacks
 * look up the row at a flat position, and that row calls back into performAction, removeItem or
 * moveItem with this fragment as listener. Sub-screens are opened with request codes, and their
 * results come back in onActivityResult, picked by result code.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.VelocityTracker;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.TaxonomyValueScale;
import com.etsy.android.lib.models.variations.Variation;
import com.etsy.android.lib.models.variations.VariationOption;
import com.etsy.android.soe.R;
import com.etsy.android.soe.localmodels.variations.VariationDraggableRow;
import com.etsy.android.soe.localmodels.variations.VariationPossibleOptionRow;
import com.etsy.android.soe.localmodels.variations.VariationTextRow;
import com.etsy.android.soe.ui.core.SOEDialogLauncherActivity;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.custom.CustomVariationOptionInputData;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.custom.CustomVariationOptionInputFragment;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.CustomVariationPropertyInputData;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.properties.custom.RenameCustomVariationPropertyFragment;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionFragment;
import com.etsy.android.uikit.BaseSectionedRecyclerViewFragment;
import com.etsy.android.uikit.nav.ActivityNavigator;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import app.util.AppHelpers;


import app.di.network.ServiceLocator;
import app.log.Logger;
import net.melsatia.Marker;
import app.data.util.ProviderUtils;
import app.ui.LogTags;
import app.variation.row.ActionRow;
import app.variation.row.Actionable;
import app.variation.row.BaseRow;
import app.variation.row.DividerRow;
import app.variation.row.VariationSummaryRow;
import app.variation.row.Row;
import app.variation.row.RowActionListener;
import app.variation.row.LinkRow;
import pqs.edit.base.FormItemDecoration;
import app.variations.options.adapters.RowTypeMarker;
import app.variations.options.adapters.VariationActionListener;
import app.listing.variations.options.CancelVariationClickListener;
import app.listing.variations.options.DeleteVariationClickListener;
import app.listing.variations.options.VariationOptionsAdapter;
import app.listing.variations.options.VariationOptionsScreenView;
import app.listing.variations.options.VariationOptionsView;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.listing.gallery.sectioned.Section;
import app.listing.gallery.sectioned.SectionBase;
import app.listing.cards.SpaceViewHolder;
import app.ui.item.Item;

/**
 * Acts as the presenter's view and as the listener for the adapter's rows and actions.
 */
public class VariationOptionsV2Fragment extends BaseSectionedRecyclerViewFragment<VariationOptionsAdapter>
        implements VariationOptionsScreenView, RowActionListener, RowTypeMarker, VariationActionListener, Marker {
    /**
     * Built from the class and used in the message for missing arguments in onActivityCreated.
     */
    public static final String TAG = LogTags.tagFor(VariationOptionsV2Fragment.class);
    /**
     * Built in onViewCreated; removeItem shows it for the delete row, so it is null until the view
     * exists.
     */
    public AlertDialog deleteDialog;
    /**
     * Not assigned here; it must be set before onActivityCreated, which calls attach on it.
     */
    public VariationOptionsView presenter;

    @Override
    public void onActionInitiated(int i) {
        // A position of -1 is RecyclerView.NO_POSITION, meaning the holder is not bound, so the
        // event is dropped.
        if (i == -1) {
            return;
        }
        // rowAt maps a flat adapter position to the row inside its section.
        Item item = this.adapter.rowAt(i);
        if (!(item instanceof Actionable)) {
            return;
        }
        Actionable actionable = (Actionable) item;
        // Rows whose action is disabled ignore the event silently.
        if (!actionable.isActionEnabled()) {
            return;
        }
        // The row gets its position and this fragment, so it can call back into performAction or
        // removeItem.
        actionable.actionInitiated(i, this);
    }

    @Override
    public void onMoveInitiated(int i) {
        if (i == -1) {
            return;
        }
        // Only BaseRow subclasses react to a move request; other rows are skipped.
        Row item = this.adapter.rowAt(i);
        if (!(item instanceof BaseRow)) {
            return;
        }
        ((BaseRow) item).moveInitiated(i, this);
    }

    @Override
    public void onRemoveInitiated(int i) {
        if (i == -1) {
            return;
        }
        // Same lookup as onMoveInitiated, passing the remove request to the row with this fragment
        // as listener.
        Row item = this.adapter.rowAt(i);
        if (!(item instanceof BaseRow)) {
            return;
        }
        ((BaseRow) item).removeInitiated(i, this);
    }

    /**
     * Refresh is unused because onViewCreated disables the swipe-refresh layout.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onRowToggled(boolean z, int i) {
        // The toggle index picks the field: 0 is price, 1 is quantity and 2 is SKU, and any other
        // value is ignored. The presenter is told first, then the adapter's toggle row is updated
        // so a redraw keeps the switch state.
        if (i == 0) {
            this.presenter.onPriceToggled(z);
            this.adapter.findOptionsToggle().controlsPrice = z;
        } else if (i != 1) {
            if (i == 2) {
                this.presenter.onSkuToggled(z);
                this.adapter.findOptionsToggle().controlsSku = z;
            }
        } else {
            this.presenter.onQuantityToggled(z);
            this.adapter.findOptionsToggle().controlsQuantity = z;
        }
    }

    @Override
    public void performAction(Row row, int action) {
        // Runs for every action, even unknown ones, so the presenter holds the current option list
        // before any sub-screen opens. Action 3 opens custom option input, 5 moves all possible
        // options to the selected list, 6 opens scale settings and 7 opens rename.
        this.adapter.notifyViewOfOptions();
        if (action != 3) {
            if (action != 5) {
                if (action != 6) {
                    if (action == 7) {
                        this.presenter.openRenameInput();
                    }
                } else {
                    this.presenter.onScaleSettingsClicked();
                }
            } else {
                // Move every possible option into the selected section.
                VariationOptionsAdapter variationOptionsAdapter = this.adapter;
                // Nothing happens if there is no possible section or it holds no options.
                if (variationOptionsAdapter.findSection("possible") != null) {
                    List<VariationOption> optionsInSection = variationOptionsAdapter.getOptionsInSection("possible");
                    if (AppHelpers.isNotEmptyList(optionsInSection)) {
                        // The possible section is dropped before the rows are added, and its
                        // options live on in optionsInSection.
                        variationOptionsAdapter.removeSection(variationOptionsAdapter.sectionIndex("possible"));
                        ArrayList<VariationOption> arrayList = (ArrayList<VariationOption>) optionsInSection;
                        int size = arrayList.size();
                        ArrayList<Row> movedRows = new ArrayList<>(size);
                        int i2 = 0;
                        for (int i3 = 0; i3 < size; i3++) {
                            // Each option becomes a non-custom draggable row with the adapter's
                            // optionPrefix, which updateOptionsData stores from the scale format.
                            movedRows.add(new VariationDraggableRow(arrayList.get(i3),
                                    variationOptionsAdapter.optionPrefix, false));
                        }
                        // The selected section's current size is the insert point, so moved rows
                        // follow the ones already selected. Example: with 2 selected and 3
                        // possible options, the new rows take item indexes 2 to 4.
                        int selectedCount = ((Section) variationOptionsAdapter.ensureSelectedSection().first).size();
                        // The selected section is taken to be section index 1, right after the
                        // toggle section; this guard throws only when there are no sections at
                        // all.
                        if (1 > variationOptionsAdapter.sections.size()) {
                            throw new IllegalStateException("AbsSectionedRecyclerViewAdapter: invalid section " + 1);
                        }
                        int sectionStart = 0;
                        // Sums the sizes of the sections before index 1 to get the flat position
                        // where section 1 starts. Example: a toggle section of size 1,
                        // selectedCount 2 and 3 moved rows give notifyItemRangeInserted(3, 3).
                        for (; i2 < 1; i2++) {
                            sectionStart += variationOptionsAdapter.sections.get(i2).size();
                        }
                        ((Section<Row>) variationOptionsAdapter.sections.get(1)).items.addAll(selectedCount, movedRows);
                        variationOptionsAdapter.notifyItemRangeInserted(sectionStart + selectedCount, movedRows.size());
                        // Clears out any section that the move left with no items.
                        variationOptionsAdapter.removeEmptySections();
                    }
                }
            }
        } else {
            this.presenter.openCustomOptionInput();
        }
    }

    @Override
    public void removeItem(Row row, int i) {
        // For rows that are not draggable, only an ActionRow with action type 4, the delete row
        // built in updateOptionsData, reacts, by showing the confirmation dialog. All other rows
        // are ignored.
        if (!(row instanceof VariationDraggableRow)) {
            if ((row instanceof ActionRow) && ((ActionRow) row).actionType == 4) {
                this.deleteDialog.show();
            }
            return;
        }
        VariationOptionsAdapter variationOptionsAdapter = this.adapter;
        VariationDraggableRow variationDraggableRow = (VariationDraggableRow) row;
        // Needs a bound position and an existing selected section, otherwise nothing changes.
        if (i != -1 && variationOptionsAdapter.findSection("selected") != null) {
            SectionBase.Position itemPosition = variationOptionsAdapter.positionAt(i);
            // Custom options have no place among the possible options, so they are simply removed
            // and the option input row is shown again.
            if (variationDraggableRow.isCustomOption()) {
                // The flat position is taken before the removal because removing the row shifts
                // later positions.
                int flatPosition = variationOptionsAdapter.flatPosition(itemPosition);
                ((Section<Row>) variationOptionsAdapter.sections.get(itemPosition.sectionIndex)).remove(itemPosition.itemIndex);
                variationOptionsAdapter.notifyItemRemoved(flatPosition);
                variationOptionsAdapter.removeEmptySections();
                variationOptionsAdapter.showOptionInputRow();
            } else {
                // A non-custom option goes back to the possible list, so that section is recreated
                // if missing. It is placed at index 2 when the selected section has items and at
                // index 1 otherwise.
                if (variationOptionsAdapter.findSection("possible") == null) {
                    boolean isSectionExpanded = variationOptionsAdapter.hasItems("selected");
                    variationOptionsAdapter.insertSection(isSectionExpanded ? 2 : 1,
                            VariationOptionsAdapter.createPossibleSection(variationOptionsAdapter.activity, isSectionExpanded));
                }
                int i2 = 0;
                List<VariationOption> optionsInSection = variationOptionsAdapter.getOptionsInSection("possible");
                VariationOption variationOption = variationDraggableRow.getVariationOption();
                // Finds the first possible option whose order is greater than the removed option's
                // order, so ties land after equal orders. Example: orders 1, 3, 5 and a removed
                // order of 4 give i2 = 2.
                if (AppHelpers.isNotEmptyList(optionsInSection)) {
                    while (true) {
                        ArrayList<VariationOption> arrayList = (ArrayList<VariationOption>) optionsInSection;
                        if (i2 >= arrayList.size() || arrayList.get(i2).getOrder() > variationOption.getOrder()) {
                            break;
                        }
                        i2++;
                    }
                }
                // The item index passed to sectionPosition is one past i2, so i2 = 2 targets item
                // 3 of the possible section.
                SectionBase.Position selectedItemPosition = variationOptionsAdapter.sectionPosition("possible", i2 + 1);
                // The draggable row is moved to that spot first, then a possible-option row built
                // from it is inserted at the same position.
                variationOptionsAdapter.moveItem(itemPosition, selectedItemPosition);
                variationOptionsAdapter.insertRow(new VariationPossibleOptionRow(variationDraggableRow), selectedItemPosition);
                // The select-all section is recreated right after the possible section if it was
                // missing.
                if (variationOptionsAdapter.findSection("select_all") == null) {
                    Section<Row> createSelectAllSection = VariationOptionsAdapter.createSelectAllSection(variationOptionsAdapter.activity);
                    variationOptionsAdapter.insertSection(variationOptionsAdapter.sectionIndex("possible") + 1, createSelectAllSection);
                }
                // After the move, empty sections are dropped, the possible header is refreshed and
                // the input row is shown again.
                variationOptionsAdapter.removeEmptySections();
                variationOptionsAdapter.updatePossibleHeader();
                variationOptionsAdapter.showOptionInputRow();
            }
        }
    }

    @Override
    public void selectItem(Row row) {
    }

    @Override
    public void onVariationSaved(VariationOptionsData variationOptionsData) {
        // Saving and deleting end the same way, by handing back the inventory.
        finishWithResult(variationOptionsData);
    }

    @Override
    public void onVariationDeleted(VariationOptionsData variationOptionsData) {
        finishWithResult(variationOptionsData);
    }

    public void finishWithResult(VariationOptionsData variationOptionsData) {
        // The inventory is wrapped with Parceler under "inventory" and set with result code 1112
        // before openFragment is called; getActivity must be non-null here.
        Intent intent = new Intent();
        intent.putExtra("inventory", org.parceler.Parcels.wrap(variationOptionsData.getInventory()));
        getActivity().setResult(1112, intent);
        openFragment();
    }

    @Override
    public void showCustomOptionDialog(CustomVariationOptionInputData customVariationOptionInputData) {
        // Request code 1125 with this as target fragment routes the dialog's result into
        // onActivityResult. There, result code 1126 reads the same "input_data" key.
        ActivityNavigator activityNavigator = Navigator.createFromContext(getActivity())
                .createActivityNavigatorWithReferrer();
        activityNavigator.requestCode = 1125;
        activityNavigator.targetFragment = this;
        Bundle bundle = new Bundle();
        bundle.putParcelable("input_data", org.parceler.Parcels.wrap(customVariationOptionInputData));
        activityNavigator.openFragment(SOEDialogLauncherActivity.class,
                CustomVariationOptionInputFragment.class, null, bundle);
    }

    @Override
    public void showError(CharSequence charSequence) {
        // Errors appear as a snackbar anchored on the list.
        ProviderUtils.showSnackbar(this.recyclerView, charSequence);
    }

    @Override
    public void showLoading() {
        // Invalidating the menu makes onPrepareOptionsMenu re-check whether Done is enabled; after
        // this only the loading view is visible.
        getActivity().invalidateOptionsMenu();
        if (this.emptyView != null) {
            this.emptyView.setVisibility(View.GONE);
        }
        if (this.noInternetView != null) {
            this.noInternetView.setVisibility(View.GONE);
        }
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.VISIBLE);
        }
        if (this.recyclerView != null) {
            this.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRenameDialog(CustomVariationPropertyInputData customVariationPropertyInputData) {
        // Request code 1127; the rename result arrives as result code 1128 under the same
        // "input_data" key.
        ActivityNavigator activityNavigator = Navigator.createFromContext(getActivity())
                .createActivityNavigatorWithReferrer();
        activityNavigator.requestCode = 1127;
        activityNavigator.targetFragment = this;
        Bundle bundle = new Bundle();
        bundle.putParcelable("input_data", org.parceler.Parcels.wrap(customVariationPropertyInputData));
        activityNavigator.openFragment(SOEDialogLauncherActivity.class,
                RenameCustomVariationPropertyFragment.class, null, bundle);
    }

    @Override
    public void showScaleSelection(VariationScaleSelectionData variationScaleSelectionData) {
        // Request code 1123; the chosen scale arrives as result code 1124 under
        // "variation_scales_data".
        AppNavigator appNavigator = Navigator.createFromContext(getActivity())
                .createActivityNavigatorWithReferrer();
        appNavigator.requestCode = 1123;
        appNavigator.targetFragment = this;
        appNavigator.openVariationScaleSelection(variationScaleSelectionData,
                new VariationScaleSelectionFragment.ChangeScaleNavigator());
    }

    @Override
    public void showTaxonomyError() {
        // Same pattern as showLoading, but only the no-internet view stays visible.
        getActivity().invalidateOptionsMenu();
        if (this.emptyView != null) {
            this.emptyView.setVisibility(View.GONE);
        }
        if (this.noInternetView != null) {
            this.noInternetView.setVisibility(View.VISIBLE);
        }
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }
        if (this.recyclerView != null) {
            this.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Drags start only through this method, because the touch callback turns off long-press drag.
     */
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        this.itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void updateOptionsData(VariationOptionsData variationOptionsData) {
        // Exactly one of the loading, no-internet and list views ends up visible. Each view may be
        // null, so each is checked on its own.
        if (this.emptyView != null) {
            this.emptyView.setVisibility(View.GONE);
        }
        if (this.noInternetView != null) {
            this.noInternetView.setVisibility(View.GONE);
        }
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }
        if (this.recyclerView != null) {
            this.recyclerView.setVisibility(View.VISIBLE);
        }
        // The activity title follows the variation name, and the menu is invalidated so Done is
        // re-checked against the new item count.
        Activity activity = getActivity();
        activity.setTitle(variationOptionsData.getVariation().getName());
        activity.invalidateOptionsMenu();
        VariationOptionsAdapter variationOptionsAdapter = this.adapter;
        Variation variation = variationOptionsData.getVariation();
        // Sections are always rebuilt from scratch in this order: toggle, selected if any,
        // possible and select-all if any, help if created, option input, unit, rename if custom,
        // and delete if not new.
        ArrayList sectionGroups = new ArrayList<>();
        Section toggleSection = new Section<>("toggle", new ArrayList<>());
        VariationSummaryRow toggleRow = new VariationSummaryRow(variation, variationOptionsAdapter.activity);
        toggleSection.items.add(toggleRow);
        sectionGroups.add(toggleSection);
        String name = variation.getName();
        String scaleFormat = variation.getScaleFormat();
        List<VariationOption> selectedOptions = variationOptionsData.getSelectedOptions();
        boolean hasSelectedOptions = AppHelpers.isNotEmptyList(selectedOptions);
        // Selected options become draggable rows, each flagged custom through isOptionCustom.
        if (hasSelectedOptions) {
            Section selectedSection = VariationOptionsAdapter.createSelectedSection(name, variationOptionsAdapter.activity);
            int size = selectedOptions.size();
            for (int i = 0; i < size; i++) {
                VariationOption option = selectedOptions.get(i);
                VariationDraggableRow row = new VariationDraggableRow(option, scaleFormat, variationOptionsData.isOptionCustom(option));
                selectedSection.items.add(row);
            }
            sectionGroups.add(selectedSection);
        }
        List<VariationOption> possibleOptions = variationOptionsData.getPossibleOptions();
        boolean hasPossibleOptions = AppHelpers.isNotEmptyList(possibleOptions);
        // The possible section is told whether any options are selected, and the select-all
        // section always follows it.
        if (hasPossibleOptions) {
            Section possibleSection = VariationOptionsAdapter.createPossibleSection(variationOptionsAdapter.activity,
                    selectedOptions != null && !selectedOptions.isEmpty());
            int size = possibleOptions.size();
            for (int i = 0; i < size; i++) {
                VariationPossibleOptionRow row = new VariationPossibleOptionRow(possibleOptions.get(i), scaleFormat);
                possibleSection.items.add(row);
            }
            sectionGroups.add(possibleSection);
            sectionGroups.add(VariationOptionsAdapter.createSelectAllSection(variationOptionsAdapter.activity));
        }
        boolean supportsSuggestedOptions = variationOptionsData.supportsSuggestedOptions();
        // createOptionInputSection may return null, and then no help section is added.
        Section<Row> helpSection = VariationOptionsAdapter.createOptionInputSection(hasSelectedOptions, hasPossibleOptions,
                supportsSuggestedOptions, variationOptionsAdapter.activity);
        if (helpSection != null) {
            sectionGroups.add(helpSection);
        }
        Context context = variationOptionsAdapter.activity;
        // Text and style depend on supportsSuggestedOptions, with style 2 when it is true and 8
        // when false. Action 3 is what performAction handles by opening custom option input.
        String addOptionText = supportsSuggestedOptions ? context.getString(R.string.add_custom_option)
                : context.getString(R.string.add_custom_option_for_custom_variation_or_unit_scale_option);
        int addOptionStyle = supportsSuggestedOptions ? 2 : 8;
        ActionRow addOptionRow = new ActionRow(addOptionText, addOptionStyle, 3);
        // Without suggested options, a LinkRow spacer of fixed_large height comes before the add
        // row; the capacity of 1 or 2 matches that row count.
        ArrayList inputRows = new ArrayList<>(supportsSuggestedOptions ? 1 : 2);
        if (!supportsSuggestedOptions) {
            SpaceViewHolder.SpaceSize spaceSize = new SpaceViewHolder.SpaceSize(-1,
                    context.getResources().getDimensionPixelOffset(R.dimen.fixed_large));
            inputRows.add(new LinkRow(7, spaceSize));
        }
        inputRows.add(addOptionRow);
        sectionGroups.add(new Section("option_input", inputRows));
        VariationScaleSelectionData scaleSelectionData = variationOptionsData.getScaleSelectionData();
        TaxonomyValueScale selectedScale;
        Section scaleSection;
        // The unit section is added only when scale data exists, its type is not 11231232 and a
        // scale is selected. Both of its rows carry 6, which performAction handles by opening
        // scale settings.
        if (scaleSelectionData != null && scaleSelectionData.getScaleType() != 11231232
                && (selectedScale = scaleSelectionData.getSelectedScale()) != null) {
            scaleSection = Section.of("change_scale",
                    new Row[]{new VariationTextRow(context.getString(R.string.change_unit), 6),
                    new DividerRow(context.getString(R.string.unit_title), selectedScale.getDisplayName(), 6)});
        } else {
            scaleSection = null;
        }
        if (scaleSection != null && scaleSection.size() > 0) {
            sectionGroups.add(scaleSection);
        }
        Variation currentVariation = variationOptionsData.getVariation();
        Section renameSection;
        // Rename rows appear only for custom variations; the divider shows the current name and
        // carries 7, which performAction handles by opening rename.
        if (!currentVariation.isCustom()) {
            renameSection = null;
        } else {
            renameSection = Section.of("change_scale",
                    new Row[]{new VariationTextRow(context.getString(R.string.custom_variation_property_rename_title), 6),
                    new DividerRow(context.getString(R.string.custom_variation_property_name_title), currentVariation.getName(), 7)});
        }
        if (renameSection != null && renameSection.size() > 0) {
            sectionGroups.add(renameSection);
        }
        // Only an existing variation gets the delete section; its ActionRow carries type 4, which
        // removeItem handles by showing deleteDialog.
        if (!variationOptionsData.isNewVariation()) {
            String deleteText = context.getString(R.string.delete_variation_button);
            SpaceViewHolder.SpaceSize deleteSpaceSize = new SpaceViewHolder.SpaceSize(-1,
                    context.getResources().getDimensionPixelOffset(R.dimen.fixed_xlarge));
            sectionGroups.add(Section.of("delete",
                    new Row[]{new LinkRow(7, deleteSpaceSize), new ActionRow(deleteText, 2, 4)}));
        }
        // The adapter's sections are replaced as a whole, so a full notifyDataSetChanged is used
        // instead of range updates.
        variationOptionsAdapter.sections.clear();
        variationOptionsAdapter.sections.addAll(sectionGroups);
        variationOptionsAdapter.notifyDataSetChanged();
        // Stores the name, the scale format used as optionPrefix by select-all, and the suggestion
        // flag for later row edits.
        variationOptionsAdapter.propertyName = name;
        variationOptionsAdapter.optionPrefix = scaleFormat;
        variationOptionsAdapter.allowCustomOption = supportsSuggestedOptions;
    }

    @Override
    public void moveItem(Row row, int i) {
        // Only possible-option rows react; the adapter moves the tapped option into the selected
        // list.
        if (!(row instanceof VariationPossibleOptionRow)) {
            return;
        }
        this.adapter.onPossibleOptionClicked((VariationPossibleOptionRow) row, i);
    }

    @Override
    public void scrollToPosition(int i) {
        // The int is used as a string resource id and shown in a Snackbar with duration 5000.
        Snackbar.make(this.recyclerView, getResources().getString(i), 5000).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results are chosen by result code, not request code: 1124 is a scale choice, 1126 a
        // custom option and 1128 a rename.
        if (resultCode == 1124) {
            VariationScaleSelectionData variationScaleSelectionData = (VariationScaleSelectionData) org.parceler.Parcels.unwrap(
                    intent.getParcelableExtra("variation_scales_data"));
            this.presenter.onScaleSelected(variationScaleSelectionData);
        } else if (resultCode == 1126) {
            CustomVariationOptionInputData customVariationOptionInputData = (CustomVariationOptionInputData) org.parceler.Parcels.unwrap(
                    intent.getParcelableExtra("input_data"));
            VariationOptionsAdapter variationOptionsAdapter = this.adapter;
            String formattedContentForSave = customVariationOptionInputData.getFormattedContentForSave();
            // Rows are scanned backward from the last flat position for a possible option whose
            // value matches the typed text ignoring case. A match is handled like a tap on that
            // row, so "Red" typed against an existing "red" moves that option instead of adding a
            // duplicate.
            if (variationOptionsAdapter.findSection("possible") != null) {
                int itemCount = variationOptionsAdapter.getItemCount();
                while (true) {
                    itemCount--;
                    if (itemCount < 0) {
                        // No match found, so the text is added as a new selected option.
                        variationOptionsAdapter.addSelectedOption(new VariationOption(formattedContentForSave));
                        return;
                    }
                    Row item = variationOptionsAdapter.rowAt(itemCount);
                    if (item instanceof VariationPossibleOptionRow) {
                        VariationPossibleOptionRow variationPossibleOptionRow = (VariationPossibleOptionRow) item;
                        if (formattedContentForSave.equalsIgnoreCase(variationPossibleOptionRow.getVariationOption().getValue())) {
                            variationOptionsAdapter.onPossibleOptionClicked(variationPossibleOptionRow, itemCount);
                            return;
                        }
                    }
                }
            } else {
                // With no possible section there is nothing to match, so the text is always added
                // as new.
                variationOptionsAdapter.addSelectedOption(new VariationOption(formattedContentForSave));
                return;
            }
        } else if (resultCode == 1128) {
            CustomVariationPropertyInputData customVariationPropertyInputData = (CustomVariationPropertyInputData) org.parceler.Parcels.unwrap(
                    intent.getParcelableExtra("input_data"));
            this.presenter.onRenamed(customVariationPropertyInputData);
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Attaching comes first so that the presenter's callbacks during restore or setup reach
        // this view. Saved state takes precedence over the arguments.
        this.presenter.attach(this);
        if (bundle != null) {
            this.presenter.restoreState(bundle);
            return;
        }
        // Reads the unwrapped data from the "variation_options_data" argument; getArguments must
        // be non-null.
        VariationOptionsData variationOptionsData = (VariationOptionsData) org.parceler.Parcels.unwrap(
                getArguments().getParcelable("variation_options_data"));
        if (variationOptionsData != null) {
            this.presenter.setOptionsData(variationOptionsData);
            return;
        }
        // Without the options data the screen cannot be shown, so leave it.
        new IllegalArgumentException(TAG + ": fragmentargs not supported");
        Logger.Companion companion = Logger.Companion;
        openFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Needed so that onCreateOptionsMenu inflates the Done item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.done_action_bar, menu);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attach in onActivityCreated, so the presenter does not call into a destroyed
        // view.
        this.presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the Done item is handled; any other item returns false so others can handle it.
        if (menuItem.getItemId() != R.id.menu_done) {
            return false;
        }
        // The adapter's rows are pushed to the presenter before it validates and saves. The
        // counter key swaps underscores for dots, giving "inventory.variations.edit".
        this.adapter.notifyViewOfOptions();
        this.presenter.validateAndSave(getActivity());
        getAnalyticsTracker().logEvent("inventory_variations_edit", null);
        ServiceLocator.INSTANCE.getAuthRepository().increment("inventory_variations_edit".replaceAll("_", "."));
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Done is disabled while the adapter has zero items; each invalidateOptionsMenu call
        // re-runs this check.
        menu.findItem(R.id.menu_done).setEnabled(this.adapter.getItemCount() != 0);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Pushes the current rows first so saveState captures them, which restoreState reads back
        // on recreation.
        this.adapter.notifyViewOfOptions();
        this.presenter.saveState(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Refresh is disabled, the touch helper is attached for dragging and the list gets
        // padding_large on all four sides.
        this.swipeRefreshLayout.setEnabled(false);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.addItemDecoration(new FormItemDecoration(getContext()));
        this.itemTouchHelper.attachToRecyclerView(this.recyclerView);
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.padding_large);
        this.recyclerView.setPadding(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset);
        // The delete confirmation is built once here and reused by removeItem; its buttons call
        // the delete and cancel listeners with this fragment.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.delete_variation_dialog_title);
        builder.setMessage(R.string.delete_variation_dialog_message);
        builder.setPositiveButton(R.string.delete, new DeleteVariationClickListener(this));
        builder.setCancelable(true);
        builder.setNegativeButton(R.string.cancel, new CancelVariationClickListener(this));
        this.deleteDialog = builder.create();
    }

    /**
     * Created with the fragment and attached to the list in onViewCreated.
     */
    public ItemTouchHelper itemTouchHelper = new ItemTouchHelper(
            new ItemTouchHelper.Callback() {
                @Override
                public boolean isItemViewSwipeEnabled() {
                    return false;
                }

                @Override
                public boolean isLongPressDragEnabled() {
                    return false;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder,
                        int i) {
                }

                @Override
                public int getMovementFlags(RecyclerView recyclerView,
                        RecyclerView.ViewHolder viewHolder) {
                    // Drag flags 15 and swipe flags 0.
                    return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
                }

                @Override
                public boolean onMove(RecyclerView recyclerView,
                        RecyclerView.ViewHolder viewHolder,
                        RecyclerView.ViewHolder viewHolder2) {
                    // Rows can only be dropped onto rows of the same view type, so a drag never
                    // crosses into another kind of row.
                    if (viewHolder.getItemViewType() != viewHolder2.getItemViewType()) {
                        return false;
                    }
                    int adapterPosition = viewHolder.getAdapterPosition();
                    int targetPosition = viewHolder2.getAdapterPosition();
                    // Both positions must be bound. The adapter maps each flat position to a
                    // section position before moving, and returning true tells ItemTouchHelper
                    // that the move took place.
                    if (adapterPosition != -1 && targetPosition != -1) {
                        VariationOptionsAdapter variationOptionsAdapter = VariationOptionsV2Fragment.this.adapter;
                        if (adapterPosition != -1 && targetPosition != -1) {
                            variationOptionsAdapter.moveItem(variationOptionsAdapter.positionAt(adapterPosition),
                                    variationOptionsAdapter.positionAt(targetPosition));
                        }
                        return true;
                    }
                    return false;
                }
            });
}
