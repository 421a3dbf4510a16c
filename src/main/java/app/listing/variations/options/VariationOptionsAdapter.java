/*
 * Sectioned RecyclerView adapter for the variation options screen. It registers a row adapter for
 * each view type, then builds and rearranges the named sections "select_all", "selected",
 * "option_input_desc" and "possible". Tapping a possible option moves its row into "selected",
 * which is created on demand at section index 1. removeEmptySections then prunes sections that
 * hold only a header, and updatePossibleHeader relabels the "possible" header. getOptionsInSection
 * collects the VariationOption rows of a section, and notifyViewOfOptions sends the selected and
 * possible lists to the VariationOptionsView.
 */
package app.listing.variations.options;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.variations.VariationOption;
import com.etsy.android.soe.R;
import com.etsy.android.soe.localmodels.variations.VariationDraggableRow;
import com.etsy.android.soe.localmodels.variations.VariationPossibleOptionRow;
import com.etsy.android.soe.localmodels.variations.VariationTextRow;

import java.util.ArrayList;
import java.util.List;

import app.listing.gallery.sectioned.Section;
import app.listing.gallery.sectioned.SectionBase.Position;
import app.listing.gallery.sectioned.SectionedAdapter;
import app.ui.LogTags;
import app.variation.row.ActionRow;
import app.variation.row.Row;
import app.variation.row.VariationOptionRow;
import app.variation.row.VariationSummaryRow;
import app.variations.options.adapters.RowTypeMarker;
import app.variations.options.adapters.VariationActionListener;
import app.variations.options.adapters.rows.ButtonRowAdapter;
import app.variations.options.adapters.rows.DraggableRowAdapter;
import app.variations.options.adapters.rows.GravityTextRowAdapter;
import app.variations.options.adapters.rows.SpacerRowAdapter;
import app.variations.options.adapters.rows.SwitchRowsAdapter;
import app.variations.options.adapters.rows.TextRowAdapter;
import app.variations.options.adapters.rows.TwoColumnRowAdapter;

public class VariationOptionsAdapter extends SectionedAdapter<Row> {

    static {
        LogTags.tagFor(VariationOptionsAdapter.class);
    }

    public final Activity activity;
    public final VariationOptionsView view;
    /**
     * This is the title of the Selected header, so it must be set before ensureSelectedSection
     * first creates that section.
     */
    public String propertyName = "";
    /**
     * This prefix is passed to each draggable row that addSelectedOption builds.
     */
    public String optionPrefix = "";

    // If true, we add a hint to input custom options in the "input options" section.
    public boolean allowCustomOption;

    /**
     * Registers eight row adapters, each under a numeric key. All of them except the two-column
     * adapter also receive that same key in their constructor. The rowAdapters registry comes from
     * SectionedAdapter, so super() must run first.
     */
    public VariationOptionsAdapter(
            final Activity activity,
            final VariationOptionsView view,
            final VariationActionListener actionListener,
            final RowTypeMarker rowTypeMarker) {
        super();

        // SWITCH
        rowAdapters.register(
                4, false,
                new SwitchRowsAdapter(activity, actionListener, 4));

        // DRAGGABLE
        rowAdapters.register(
                5, false,
                new DraggableRowAdapter(activity, actionListener, rowTypeMarker, 5, R.layout.variation_draggable_row, R.id.variation_name));

        // GRAVITY
        rowAdapters.register(
                6, false,
                new GravityTextRowAdapter(activity, actionListener, 6, R.layout.inventory_edit_section_header, android.R.id.text1));

        // TEXT
        rowAdapters.register(
                3, false,
                new TextRowAdapter(activity, actionListener, 3, R.layout.variation_option_row, R.id.variation_name, true));

        // BUTTON
        rowAdapters.register(
                2, false,
                new ButtonRowAdapter(activity, actionListener, 2, R.layout.variation_button_row, com.facebook.stetho.R.id.text));

        // Spacer
        rowAdapters.register(
                7, false,
                new SpacerRowAdapter(activity, actionListener, 7));

        // VARIATION BUTTON
        rowAdapters.register(
                8, false,
                new ButtonRowAdapter(activity, actionListener, 8, R.layout.variations_button_row, com.facebook.stetho.R.id.text));

        // TITLE AND DESCRIPTION BUTTON
        rowAdapters.register(
                9, false,
                new TwoColumnRowAdapter(activity, actionListener, R.layout.variation_title_and_description_button, com.facebook.stetho.R.id.title, R.id.description));

        // The fields are assigned after registration; the row adapters take the activity as a
        // parameter, not through this field.
        this.activity = activity;
        this.view = view;
    }

    /**
     * Creates the section with the help text and the button to add all options.
     */
    public static Section<Row> createSelectAllSection(final Context context) {
        // Builds a two-row section of help text and an action row; removeEmptySections drops it
        // again whenever "possible" reports no items.
        final String description = context.getString(R.string.add_all_options_help_text);
        final String buttonText = context.getString(R.string.add_all_options);
        return Section.of("select_all", new Row[]{
                new VariationTextRow(description, 6),
                new ActionRow(buttonText, 2, 5)
        });
    }

    public static Section<Row> createSelectedSection(
            final String propertyName,
            final Context context) {
        // The header string is formatted with the property name, for example the
        // selected_options_header string with "Color" substituted.
        final String title = context.getString(R.string.selected_options_header, propertyName);
        return Section.of("selected", new Row[]{
                new VariationTextRow(title, 6)
        });
    }

    /**
     * Options row for categories/occasions intro if needed.
     */
    public static Section<Row> createOptionInputSection(final boolean hasSelectedOptions,
                                                        final boolean hasPossibleOptions,
                                                        final boolean allowCustomOptions,
                                                        final Context context) {
        Row inputHint;
        // There are three outcomes. With neither selected nor possible options, a centered prompt
        // is shown. Otherwise a custom-option help line is shown, but only if custom options are
        // allowed. In every other case the method returns null, which callers must check.
        if (!hasSelectedOptions && !hasPossibleOptions) {
            final String prompt = context.getString(R.string.add_option_prompt);
            inputHint = new VariationTextRow(prompt, 6, Gravity.CENTER);
        } else if (allowCustomOptions) {
            final String help = context.getString(R.string.add_custom_option_help_text);
            inputHint = new VariationTextRow(help, 6);
        } else {
            return null;
        }
        return Section.of("option_input_desc", new Row[]{inputHint});
    }

    /**
     * The flag picks the wording; updatePossibleHeader later chooses between the same two strings,
     * based on the Selected section instead of this flag.
     */
    public static Section<Row> createPossibleSection(final Context context, final boolean hasItems) {
        final String title = hasItems
                ? context.getString(R.string.add_more_options)
                : context.getString(R.string.select_variation_option);

        return Section.of("possible", new Row[]{
                new VariationTextRow(title, 6)
        });
    }

    // For this presentation, we don't care about empty sections.

    public final void removeEmptySections() {
        // When there are no available options, remove the section and the "Add more" text.
        int possibleSectionIndex = sectionIndex("possible");
        // Size 1 means the section holds only its header row, so no option rows are left and the
        // section is removed.
        if (possibleSectionIndex >= 0) {
            final Section<Row> possibleSection = sections.get(possibleSectionIndex);
            final boolean empty = possibleSection != null && possibleSection.size() == 1;
            if (empty) {
                removeSection(possibleSectionIndex);
            }
        }

        // When "Selected" has 1 row (the text), remove the section.
        int selectedSectionIndex = sectionIndex("selected");
        // The index is looked up again by id after the earlier removal, because removing a section
        // can shift the positions of the sections after it.
        if (selectedSectionIndex >= 0) {
            final Section<Row> selectedSection = sections.get(selectedSectionIndex);
            final boolean empty = selectedSection != null && selectedSection.size() == 1;
            if (empty) {
                removeSection(selectedSectionIndex);
            }
        }

        // When there are no possible options, remove the "Add all" section.
        int addRemoveAllSectionIndex = sectionIndex("select_all");
        // The Add all section is removed whenever "possible" has no items; the local section
        // variable plays no part in that decision.
        if (addRemoveAllSectionIndex >= 0) {
            final Section<Row>  addRemoveAllSection = sections.get(addRemoveAllSectionIndex);
            if (!hasItems("possible")) {
                removeSection(addRemoveAllSectionIndex);
            }
        }

        // If there are selected options and custom options are not allowed, remove the input hint.
        int optionInputSectionIndex = sectionIndex("option_input_desc");
        if (optionInputSectionIndex >= 0) {
            final Section<Row> optionInputSection = sections.get(optionInputSectionIndex);

            // The hint goes only when options are selected and custom options are not allowed;
            // when custom options are allowed it stays.
            if (hasItems("selected") && !allowCustomOption) {
                removeSection(optionInputSectionIndex);
            }
        }
    }

    /**
     * Moves a tapped possible-option row into Selected. For example, the row is at adapter index
     * 7, and ensureSelectedSection has just inserted a one-row Selected section above it. The row
     * now sits at flat index 8, which is why 1 is added before positionAt.
     */
    public void onPossibleOptionClicked(final VariationPossibleOptionRow possibleOptionRow, int adapterIndex) {
        // NO_POSITION means the tapped holder is no longer bound to an adapter position, so
        // nothing is moved.
        if (adapterIndex == RecyclerView.NO_POSITION) {
            return;
        }

        // Ensure Selected Section first.
        final Pair<Section<Row>, Boolean> sectionPair = ensureSelectedSection();
        final Section selectedSection = sectionPair.first;
        final boolean isSectionInserted = sectionPair.second;

        // Move the item to the Selected Section below the header row.
        Position sourcePosition = positionAt(isSectionInserted ? adapterIndex + 1 : adapterIndex);
        // The destination is the end of Selected; with only its header (size 1), the row lands at
        // item index 1.
        final Position destinationPosition = sectionPosition("selected", selectedSection.size());
        moveItem(sourcePosition, destinationPosition);

        // Insert the moved row into the destination.
        final Row row = new VariationDraggableRow(possibleOptionRow);
        // The inserted row is a draggable copy built from the tapped possible row, placed at the
        // same destination that moveItem targeted.
        insertRow(row, destinationPosition);

        // Pruning runs once the row has left Possible, so a Possible section left with only its
        // header is removed here.
        removeEmptySections();
        // This runs after pruning, so if Possible was just removed, updatePossibleHeader finds no
        // section and returns early.
        updatePossibleHeader();
    }

    /**
     * Changes the header text of the Possible options.
     * <p>
     * There are three cases:
     * 1. No Selected section: "Select variation options".
     * 2. The Selected section has 2 rows: "Add more options".
     * 3. Otherwise nothing.
     */
    public final void updatePossibleHeader() {
        // There is nothing to relabel when Possible is absent, for example after
        // removeEmptySections has dropped it.
        Section possibleSection = findSection("possible");
        if (possibleSection == null) {
            return;
        }
        final Section selectedSection = findSection("selected");
        String newPossibleText;
        // A Selected section of size 2 means its header plus exactly the first selected option,
        // which is when the wording switches to "add more". Larger sizes keep whatever header is
        // already there.
        if (selectedSection == null) {
            // State 1.
            newPossibleText = activity.getString(R.string.select_variation_option);
        } else if (selectedSection.size() == 2) {
            // State 2.
            newPossibleText = activity.getString(R.string.add_more_options);
        } else {
            // State 3.
            return;
        }

        VariationTextRow possibleHeader = new VariationTextRow(newPossibleText, 6);
        // The first row is the header.
        final Position headerPosition = sectionPosition("possible", 0);
        // The new header goes at item index 0 of Possible, the same position that
        // createPossibleSection gives its title row.
        insertRow(possibleHeader, headerPosition);
    }

    /**
     * A missing section contributes an empty list, because getOptionsInSection returns one rather
     * than null.
     */
    public void notifyViewOfOptions() {
        view.onOptionsChanged(
                getOptionsInSection("selected"),
                getOptionsInSection("possible")
        );
    }

    /**
     * Appends a new draggable option row to the end of Selected, creating the section first if
     * needed.
     */
    public final void addSelectedOption(VariationOption option) {
        final Pair<Section<Row>, Boolean> p = ensureSelectedSection();
        final Section<Row> selectedSection = p.first;

        final Row row = new VariationDraggableRow(option, optionPrefix, true);
        final Position pos = sectionPosition("selected", selectedSection.size());
        // The flat index is computed before the insert, so it is the index the new row takes, and
        // notifyItemInserted reports exactly that.
        int flatIndex = flatPosition(pos);

        Section selected = sections.get(pos.sectionIndex);
        // The row is inserted straight into the section's item list rather than through insertRow,
        // so the change is announced by hand on the following line.
        selected.insert(pos.itemIndex, row);

        notifyItemInserted(flatIndex);

        // Selected now has items, so this pruning removes the input hint unless custom options are
        // allowed.
        removeEmptySections();
    }

    public final void showOptionInputRow() {
        final Section optionInputSection = findSection("option_input_desc");
        if (optionInputSection != null) {
            // Already present.
            return;
        }
        // The hint is built from the current state; a null result, meaning options are present but
        // custom ones are not allowed, leaves the screen without a hint.
        Section<Row> optionInputSectionNew = createOptionInputSection(hasItems("selected"), hasItems("possible"), allowCustomOption, activity);

        if (optionInputSectionNew == null) {
            return;
        }

        insertSection(sectionIndex("option_input"), optionInputSectionNew);
    }

    /**
     * Returns the Selected section.
     * When there are no selected options, the "Selected" section is removed.
     * Therefore, whenever an item is added, we need to check if the Selected section needs to be created.
     *
     * @return Pair.first is the section, pair.second is true if the Selected section was created.
     */
    public final Pair<Section<Row>, Boolean> ensureSelectedSection() {
        boolean isSectionInserted = false;
        Section selectedSectionNew = findSection("selected");
        // A new Selected section always goes at section index 1. Callers use the returned flag to
        // correct flat positions they computed before the insert, as onPossibleOptionClicked does.
        if (selectedSectionNew == null) {
            selectedSectionNew = createSelectedSection(propertyName, activity);
            // The section is inserted at index 1.
            insertSection(1 /*section index*/, selectedSectionNew);
            isSectionInserted = true;
        }
        return new Pair<>(selectedSectionNew, isSectionInserted);
    }

    /**
     * Scans all flat rows in order and returns the first VariationSummaryRow. It throws
     * IllegalStateException if there is none, so it must only be called while that row is shown.
     */
    public VariationSummaryRow findOptionsToggle() {
        // Find the inventory toggle settings row.

        int count = getItemCount();
        for (int index = 0; index < count; index++) {
            Row row = rowAt(index);
            if (row instanceof VariationSummaryRow) {
                return (VariationSummaryRow) row;
            }
        }
        throw new IllegalStateException("Variation options toggles not present");
    }

    /**
     * A new list is built on each call; rows that are not VariationOptionRow, such as the header
     * text, are skipped, and a missing section gives an empty list.
     */
    public final List<VariationOption> getOptionsInSection(String id) {
        final Section<Row> section = findSection(id);
        if (section == null) {
            return new ArrayList<>(0);
        }

        final int size = section.size();
        final ArrayList<VariationOption> options = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            Row row = section.items.get(index);
            if (row instanceof VariationOptionRow) {
                options.add(((VariationOptionRow) row).getVariationOption());
            }
        }
        return options;
    }
}
