/*
 * Provides a base dialog for picking one id for a listing from rows of options and for adding new
 * options from typed text. Subclasses assign the view fields and implement loadOptions and
 * createOption. onCreate reads the listing id from the arguments. onActivityCreated then restores
 * or queries the selected id, sets up the input limit, watcher and add button, and only after that
 * loads the options. The static access methods let other classes read the selection and the
 * trimmed input, and refresh the rows. Save writes selectedId to the listing's shop_section_id
 * column and dismisses the dialog.
 */
package com.etsy.android.soe.ui.fentevan.edit;

import android.content.ContentValues;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import core.platform.mobile.manager.data.store.ListingStore;
import app.etsy.di.BaseApplication;
import app.sync.SoeHelpers;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import core.platform.mobile.manager.ui.listings.edit.AddOptionClickListener;
import core.platform.mobile.manager.ui.listings.edit.OptionInputWatcher;
import core.platform.mobile.manager.ui.widget.IdOptionViewHolder;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.uikit.ui.core.NetworkBaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for the fragment for managing a field for choosing an id selection from a number of
 * options to assign to a listing and create new options.
 */
public abstract class EditListingIdFieldFragment<T extends BaseModel>
    extends NetworkBaseDialogFragment {

    /**
     * Identifies the edited listing. It is set once in onCreate from the "listing_id_string"
     * argument and is also handed to the add button's click listener.
     */
    public final EtsyId listingId = new EtsyId();
    /**
     * The chosen option id. updateSelection compares it with each row, Save writes it, and it is
     * saved to instance state so a recreated dialog keeps an unsaved choice.
     */
    public final EtsyId selectedId = new EtsyId();
    /**
     * Zero or less means no limit. The input then gets no length filter and the count text is
     * empty.
     */
    public int maxLength;
    /**
     * Starts with no practical cap on the number of options; subclasses may lower it.
     */
    public int maxOptions = Integer.MAX_VALUE;
    public View bannerView;
    public TextView bannerTitle;
    public LinearLayout optionList;
    public View addOptionContainer;
    public EditText inputField;
    public View addButton;
    public TextView helpSubtext;
    /**
     * While this list is empty, onPrepareOptionsMenu removes the Edit action.
     */
    public List<T> options = new ArrayList<>();

    public static EtsyId accessSelectedId(EditListingIdFieldFragment fragment) {
        return fragment.selectedId;
    }

    public static void accessUpdateSelection(EditListingIdFieldFragment fragment) {
        fragment.updateSelection();
    }

    public static String accessTrimmedInput(EditListingIdFieldFragment fragment) {
        return fragment.inputField.getText().toString().trim();
    }

    /**
     * Shows the maximum and remaining character count, or clears it when there is no maximum.
     */
    public static void updateCountText(EditListingIdFieldFragment fragment) {
        // The remaining count uses the trimmed input, so outer spaces are not counted. For
        // example, maxLength 30 and input " Rings " show 30 and 25.
        fragment.helpSubtext.setText(fragment.maxLength > 0
            ? String.format(fragment.getString(R.string.maximum_count_characters_and_remaining),
                Integer.valueOf(fragment.maxLength),
                Integer.valueOf(fragment.maxLength - fragment.getTrimmedInput().length()))
            : "");
    }

    public String getListingId() {
        return listingId.getId();
    }

    public final String getTrimmedInput() {
        return inputField.getText().toString().trim();
    }

    /**
     * Selects the rows whose holder id equals selectedId and deselects all others. Each child
     * row's tag must be an IdOptionViewHolder.
     */
    public final void updateSelection() {
        // Returns quietly when the views have not been assigned yet.
        if (optionList == null) {
            return;
        }
        for (int i = 0; i < optionList.getChildCount(); i++) {
            IdOptionViewHolder optionHolder = (IdOptionViewHolder) optionList.getChildAt(i).getTag();
            if (selectedId.equals(optionHolder.id)) {
                optionHolder.select();
            } else {
                optionHolder.deselect();
            }
        }
    }

    public abstract void loadOptions();

    public abstract void createOption(String title);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);  // Adds the save/edit menu to the action bar
        listingId.setId(getArguments().getString("listing_id_string"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onActivityCreated reads this key back in place of querying the store.
        outState.putString("selected_id", selectedId.getId());
    }

    /**
     * Called to inflate the options menu from the menu xml.  Adds Save and Edit actions to the
     * action bar.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_edit_action_bar, menu);
        SoeHelpers.applyOptionsMenuIcons(
            BaseApplication.getInstance().getResources(),
            menu
        );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState == null) {
            // On first creation the selection starts from the listing's stored shop_section_id,
            // read from the content resolver.
            selectedId.setId(new EtsyId(ListingStore.queryColumn(
                getActivity().getContentResolver(),
                getListingId(),
                "shop_section_id"
            )).getId());
        } else {
            selectedId.setId(savedInstanceState.getString("selected_id"));
        }
        // A positive maxLength gives a single LengthFilter. Otherwise an empty array clears any
        // filters.
        InputFilter[] filters = maxLength > 0
            ? new InputFilter[]{new InputFilter.LengthFilter(maxLength)}
            : new InputFilter[0];
        inputField.setFilters(filters);
        inputField.addTextChangedListener(new OptionInputWatcher(this));
        addButton.setOnClickListener(
            new AddOptionClickListener(this, AnalyticsLogAttribute.LISTING_ID, listingId));
        // Called last, once selectedId and the input wiring are in place.
        loadOptions();
    }

    /**
     * Handles taps on the Save, Edit and Home actions in the Action Bar.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            ContentValues values = new ContentValues();
            // Save writes only selectedId into the edited listing's row whose listing_id matches.
            values.put("shop_section_id", selectedId.getId());
            // Only rows whose listing_id equals getListingId() are updated.
            getActivity().getContentResolver().update(
                SOEProvider.EditListingUri.contentUri,
                values,
                "listing_id = ?",
                new String[]{getListingId()}
            );
            // The dialog is dismissed right after the update call, whatever the update returns.
            dismiss();
            return true;
        } else if (item.getItemId() == R.id.menu_edit) {
            Fragment fragment = this;
            AppNavigator navigator = Navigator.createActivityNavigator(fragment.getActivity());
            // SectionEditListingFragment.onActivityResult checks for request code 2000 and reloads
            // options when the result code is 1.
            navigator.requestCode = 2000;
            navigator.targetFragment = fragment;
            navigator.showSectionList();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentActivity activity = getActivity();
            // Home goes through the shared back-press handling rather than dismissing directly.
            SoeHelpers.handleBackPress(fm, Navigator.createFromContext(activity));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hides the Edit action in the Action Bar when there are no edit-able items.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (options.isEmpty()) {
            menu.removeItem(R.id.menu_edit);
        }
    }
}
