/*
 * Lets the user edit a listing draft's tags or materials as a list of removable chips, with
 * tappable suggestion chips loaded from the content provider. onCreate reads the draft's current
 * values into selectedValues and the per-type limits from config. onActivityCreated builds the
 * chips, wires the text field and plus button to addChip, and starts the suggestion loader.
 * addChip and updateState keep the chips, hint and enabled state in line with selectedValues. When
 * the parent dialog's OK button is pressed, saveChips writes the set back to the draft row as one
 * comma-joined string.
 */
package com.etsy.android.soe.ui.fentevan.edit;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.etsy.android.iconsy.views.IconView;
import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.soe.ui.view.ChipView;
import com.etsy.android.uikit.ui.dialog.IDialogFragment;
import com.etsy.android.uikit.view.FlowLayout;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import app.util.AppHelpers;


import app.ui.click.SafeClickListener;
import app.config.ConfigKeys;
import org.apache.commons.lang3.StringUtils;
import app.cleanup.ListingDraftHelper;
import dialog.plain.CustomDialogFragment;
import app.listing.edit.fields.ChipEditListener;
import app.listing.edit.fields.ChipSelectListener;

public class EditChipsFragment extends SOEFragment
        implements LoaderManager.LoaderCallbacks {
    public String listingId;
    public int listingType;
    public String columnName;

    public EditText inputField;
    public IconView addButton;

    public FlowLayout suggestionsContainer;
    public FlowLayout chipsContainer;

    /**
     * A LinkedHashSet drops duplicate values and keeps insertion order, so the chips and the saved
     * comma-joined string list values in the order they were added.
     */
    public final Set<String> selectedValues = new LinkedHashSet<>();

    public InputFilter lengthFilter;
    public int maxCount;

    public String limitHint;
    public String fullHint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only types 4 (tags) and 5 (materials) set the column, limits and hints below;
        // EditListingFieldActivity creates this fragment only for those two types.
        listingId = getArguments().getString("listing_id_string");
        listingType = getArguments().getInt("type");

        // lengthLimit caps the characters in a single chip, while maxCount caps how many chips
        // there can be.
        int lengthLimit;
        switch (listingType) {
            case 4: // tags
                columnName = "tags";
                loadChips(columnName);
                maxCount = getConfigMap().getInt(ConfigKeys.TAGS_MAXCOUNT);
                lengthLimit = getConfigMap().getInt(ConfigKeys.TAGS_MAXLENGTH);
                lengthFilter = new InputFilter.LengthFilter(lengthLimit);
                limitHint = getString(R.string.up_to_num_more_tags);
                fullHint = getString(R.string.you_ve_used_all_num_tags);
                break;

            case 5: // materials
                columnName = "materials";
                loadChips(columnName);
                maxCount = getConfigMap().getInt(ConfigKeys.MATERIALS_MAXCOUNT);
                lengthLimit = getConfigMap().getInt(ConfigKeys.MATERIALS_MAXLENGTH);
                lengthFilter = new InputFilter.LengthFilter(lengthLimit);
                limitHint = getString(R.string.up_to_num_more_materials);
                fullHint = getString(R.string.you_ve_used_all_num_materials);
                break;

            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_tags_editor, null);
        inputField = (EditText) contentView.findViewById(R.id.edit_text);
        addButton = (IconView) contentView.findViewById(R.id.plus_button);
        chipsContainer = (FlowLayout) contentView.findViewById(R.id.chips_container);
        suggestionsContainer = (FlowLayout) contentView.findViewById(R.id.chip_suggestions_container);

        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = getActivity();

        final Fragment parent = getParentFragment();

        // The OK handling is replaced only when the fragment is hosted in a CustomDialogFragment;
        // otherwise nothing here saves the chips.
        if (parent != null && parent instanceof CustomDialogFragment) {
            final CustomDialogFragment dialogFragment = (CustomDialogFragment) parent;

            dialogFragment.setWindowMode(IDialogFragment.WindowMode.LARGE);
            dialogFragment.dialog.setCanceledOnTouchOutside(false);

            // The listener saves before it dismisses, and dismissOnOk is cleared below so that the
            // dialog does not also close itself on OK.
            dialogFragment.okClickListener = new SafeClickListener(AnalyticsLogAttribute.LISTING_ID,
                    listingId) {
                @Override
                public void onSafeClick(View v) {
                    saveChips(EditChipsFragment.this);
                    dialogFragment.dismiss();
                }
            };

            dialogFragment.dismissOnOk = false;
        }

        // The container is cleared first so that recreating the view does not add the chips a
        // second time.
        chipsContainer.removeAllViews();
        for (String value : selectedValues) {
            ChipView chip = new ChipView(hostActivity);
            chip.setText(value);
            chip.setOnChipDeleteClickListener(new ChipSelectListener(this, chip));
            chipsContainer.addView(chip);
        }

        // This runs after the chips are built so that the hint shows the remaining count, for
        // example 2 more when maxCount is 5 and 3 values are loaded.
        updateState();

        inputField.setFilters(new InputFilter[] { lengthFilter });
        inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitInput(EditChipsFragment.this);
                    return true;
                }

                return false;
            }
        });

        addButton.setOnClickListener(new SafeClickListener(AnalyticsLogAttribute.LISTING_ID, listingId) {
            @Override
            public void onSafeClick(View v) {
                submitInput(EditChipsFragment.this);
            }
        });

        // Loader id 0 fetches the suggestions; onCreateLoader and onLoadFinished fill
        // suggestionsContainer.
        LoaderManager.getInstance(this).initLoader(0, null, this);
        AppHelpers.showKeyboardDelayed(inputField);
    }

    /**
     * Replaces selectedValues with the draft's stored list for the column, and any duplicates in
     * it collapse to one entry.
     */
    public final void loadChips(String column) {
        selectedValues.clear();

        List<String> existing = ListingDraftHelper.getDraftStringList(
                hostActivity.getContentResolver(), listingId, column);
        selectedValues.addAll(existing);
    }

    public static void saveChips(EditChipsFragment fragment) {
        ContentValues values = new ContentValues();
        // For example, the set {"wood", "glass"} is stored as "wood,glass" in the tags or
        // materials column of the draft row for listingId.
        values.put(fragment.columnName, TextUtils.join(",", fragment.selectedValues));

        fragment.hostActivity.getContentResolver().update(SOEProvider.EditListingUri.contentUri,
                values, "listing_id = ?", new String[]{ fragment.listingId });
    }

    /**
     * The field is cleared only when the chip is accepted, so rejected text stays in place for the
     * user to change.
     */
    public static void submitInput(EditChipsFragment fragment) {
        boolean valid = fragment.addChip(fragment.inputField.getText().toString());

        if (valid) {
            fragment.inputField.setText("");
        }
    }

    /**
     * Applies the same checks as typed input but leaves the text field untouched, and returns
     * whether the chip was added.
     */
    public static boolean submitText(EditChipsFragment fragment, String text) {
        return fragment.addChip(text);
    }

    /**
     * Trims the text, then rejects it if it is blank, an exact (case-sensitive) match of an
     * existing value, or if the set already holds maxCount values. For example, "  oak " becomes
     * "oak", which is refused when "oak" is already present. On success it updates the hint and
     * state, then appends a deletable chip.
     */
    public final boolean addChip(String text) {
        text = text.trim();
        if (StringUtils.isBlank(text) || selectedValues.contains(text) || selectedValues.size() >= maxCount) {
            return false;
        }

        selectedValues.add(text);

        updateState();

        ChipView chip = new ChipView(hostActivity);
        chip.setText(text);
        chip.setOnChipDeleteClickListener(new ChipSelectListener(this, chip));
        chipsContainer.addView(chip);

        return true;
    }

    /**
     * When the set is full, the text field, the plus button and every suggestion chip are
     * disabled, the button turns light grey, and the hint changes to the full message formatted
     * with maxCount. Otherwise the hint is formatted with the number of values still allowed.
     */
    public final void updateState() {
        boolean canAddMore = selectedValues.size() < maxCount;

        if (canAddMore) {
            inputField.setHint(String.format(limitHint, maxCount - selectedValues.size()));
        } else {
            inputField.setHint(String.format(fullHint, maxCount));
        }

        inputField.setEnabled(canAddMore);

        addButton.setEnabled(canAddMore);
        addButton.setColor(getResources().getColor(canAddMore ? R.color.orange : R.color.light_grey));
        for (int i = 0; i < suggestionsContainer.getChildCount(); i++) {
            suggestionsContainer.getChildAt(i).setEnabled(canAddMore);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String column = "";
        Uri uri = null;

        switch (listingType) {
            case 4: // tags
                uri = SOEProvider.TagsUri.contentUri;
                column = "text";
                break;

            case 5: // materials
                uri = SOEProvider.MaterialsUri.contentUri;
                column = "text";
                break;
        }

        // The LIMIT clause is passed in the sort-order argument, so the query sorts by _id and
        // returns at most 20 rows.
        String where = BaseColumns._ID + " LIMIT 20";
        return new CursorLoader(hostActivity, uri, new String[]{ column }, null, null, where);
    }

    @Override
    public void onLoadFinished(Loader loader, Object dataSet) {
        showSuggestions((Cursor) dataSet);
    }

    /**
     * Rebuilds the suggestion chips from the cursor's first column and skips any value already
     * selected. The cursor is rewound to before its first row because a loader can deliver the
     * same cursor again after it has been read.
     */
    public void showSuggestions(Cursor suggestions) {
        suggestionsContainer.removeAllViews();
        if (suggestions != null && suggestions.getCount() > 0) {
            suggestions.moveToPosition(-1);
            // Reading starts at the first row
            while (suggestions.moveToNext()) {
                String text = suggestions.getString(0);
                // Don't readd things that are already added
                if (!selectedValues.contains(text)) {
                    // Suggestion chips use the ADDABLE type and an add listener, unlike the
                    // deletable chips in chipsContainer.
                    ChipView chip = new ChipView(hostActivity);
                    chip.setType(ChipView.ChipType.ADDABLE);
                    chip.setText(text);
                    chip.setOnChipAddedClickListener(new ChipEditListener(this, chip));
                    suggestionsContainer.addView(chip);
                }
            }
        }
    }

    @Override
    public void onLoaderReset(Loader suggestions) {
        // This space intentionally left blank.
    }
}
