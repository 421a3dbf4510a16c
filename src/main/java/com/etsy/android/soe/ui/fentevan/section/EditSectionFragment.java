/*
 * Dialog for renaming or deleting one shop section, passed in as a parcel argument. Both actions
 * build an API v2 request on the section's path and run it with a request id: 1 for a title update
 * and 0 for deletion. The title field is capped by the configured maximum length and fires
 * SectionTitleWatcher. In onCreate, a loader already started under id 1 or 0 makes the matching
 * request run again, so a recreated dialog repeats the pending action.
 */
package com.etsy.android.soe.ui.fentevan.section;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.config.ConfigKeys;
import app.etsy.di.BaseApplication;
import app.sync.SoeHelpers;
import app.ui.nav.Navigator;
import app.util.AppHelpers;
import core.platform.mobile.manager.ui.listings.section.DeleteSectionCallback;
import core.platform.mobile.manager.ui.listings.section.DeleteSectionClickListener;
import core.platform.mobile.manager.ui.listings.section.SectionTitleWatcher;
import core.platform.mobile.manager.ui.listings.section.UpdateSectionCallback;

import com.etsy.android.lib.core.http.request.EtsyApiV2Request;
import com.etsy.android.lib.core.http.url.BaseHttpUrl;
import com.etsy.android.lib.models.EmptyResult;
import com.etsy.android.lib.models.ShopSection;
import com.etsy.android.lib.requests.HttpUtil;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.ui.core.TextEditDialogFragment;

import org.parceler.Parcels;

/**
 * Dialog fragment for editing the title of a shop section or deleting it.
 */
public class EditSectionFragment extends TextEditDialogFragment {
    /**
     * Read from the config in onCreate. Zero or less leaves the input unfiltered, but
     * updateCountText still shows a count.
     */
    public int maxLength;
    /**
     * Unwrapped from the "shop_section" argument in onCreate. Its id builds the request path, and
     * its title is the baseline Save compares against.
     */
    public ShopSection shopSection;

    public static void accessDeleteSection(EditSectionFragment fragment) {
        fragment.deleteSection();
    }

    public static ShopSection accessShopSection(EditSectionFragment fragment) {
        return fragment.shopSection;
    }

    public static String accessTitleText(EditSectionFragment fragment) {
        return fragment.getTitleText();
    }

    public final void deleteSection() {
        // Runs with request id 0, the loader id onCreate checks. For section 42 the path is
        // "/shops/__SELF__/sections/42".
        runRequest(
            0,
            ((EtsyApiV2Request.ApiV2Builder) new EtsyApiV2Request.ApiV2Builder(EmptyResult.class, "/shops/__SELF__/sections/" + shopSection.getShopSectionId()).setRequestMethod(
                3)).buildWithApiKey(),
            new DeleteSectionCallback(this)
        );
    }

    public final void updateTitle() {
        String newTitle = getTitleText();
        EtsyApiV2Request.ApiV2Builder updateRequest =
                ((EtsyApiV2Request.ApiV2Builder) new EtsyApiV2Request.ApiV2Builder(EmptyResult.class, "/shops/__SELF__/sections/" + shopSection.getShopSectionId())
                .setRequestMethod(2));
        BaseHttpUrl.BaseHttpUrlBuilder url = updateRequest.urlBuilder;
        // The new title is sent as the "title" query parameter on the same section path.
        HttpUtil.addQueryParamAsList(url.requestParameters, "title", newTitle);
        url.invalidate();
        // Runs with request id 1, which onCreate checks first when the dialog is recreated.
        runRequest(1, updateRequest.buildWithApiKey(), new UpdateSectionCallback(this));
    }

    /**
     * Shows the maximum and remaining character count of the title.
     */
    public static void updateCountText(EditSectionFragment fragment) {
        // Counts the untrimmed title, unlike the trimmed count in EditListingIdFieldFragment. For
        // example, maxLength 24 and title "Mugs" show 24 and 20.
        String countText = String.format(
            fragment.getString(R.string.maximum_count_characters_and_remaining),
            fragment.maxLength,
            fragment.maxLength - fragment.getTitleText().length()
        );
        fragment.countText.setText(countText);
        fragment.countText.setVisibility(View.VISIBLE);
    }

    /**
     * Called to inflate the options menu from the menu xml.  Adds Save and Delete actions to the
     * action bar.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_delete_action_bar, menu);
        SoeHelpers.applyOptionsMenuIcons(
            BaseApplication.getInstance().getResources(),
            menu
        );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a positive maximum adds a filter; otherwise the field's existing filters are kept.
        if (maxLength > 0) {
            InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
            editText.setFilters(filters);
        }
        // Listens for changes to the title
        editText.addTextChangedListener(new SectionTitleWatcher(this));
        // Fill in the current title
        String originalTitle = shopSection.getTitle();
        // The watcher is attached before this, so filling in the title also fires it and updates
        // the count.
        editText.setText("");
        if (originalTitle != null) {
            editText.append(originalTitle);
        }
        AppHelpers.showKeyboardDelayed(editText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);  // Adds the save/delete menu to the action bar
        shopSection = (ShopSection) Parcels.unwrap(getArguments().getParcelable("shop_section"));
        maxLength = getConfigMap().getInt(ConfigKeys.SHOP_SECTION_TITLE_MAX_LENGTH);
        enableDefaultAction = false;
        // Loader 1 is checked before loader 0, so a started update takes precedence over a started
        // delete.
        Loader<?> initLoader = LoaderManager.getInstance(this).getLoader(1);
        Loader<?> initLoader2 = LoaderManager.getInstance(this).getLoader(0);
        if (initLoader != null && initLoader.isStarted()) {
            updateTitle();
        } else if (initLoader2 != null && initLoader2.isStarted()) {
            deleteSection();
        }
    }

    /**
     * Handles taps on the Save, Delete and Home actions in the Action Bar.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // An unchanged title sends no request, and the dialog stays open either way; Save
            // still reports the tap as handled.
            if (!getTitleText().equals(shopSection.getTitle())) {
                updateTitle();
            }
            return true;
        } else if (item.getItemId() == R.id.menu_delete) {
            // Deletion only happens through DeleteSectionClickListener on the positive button.
            // Cancel just closes the alert.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.delete_shop_section_message);
            builder.setPositiveButton(
                R.string.delete,
                new DeleteSectionClickListener(this)
            );
            builder.setNegativeButton(R.string.cancel, null);
            builder.create().show();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentActivity activity = getActivity();
            SoeHelpers.handleBackPress(fm, Navigator.createFromContext(activity));
            return true;
        } else {
            return false;
        }
    }
}
