/*
 * Shop-section version of the id picker. It loads sections with LoadShopSectionsTask, creates new
 * ones through ShopSectionsRequest with a CreateShopSectionCallback, and takes its title length
 * and section count limits from the config map. It inflates the shared id field layout, assigns
 * every view field the base class uses, and reloads sections when the section list editor returns.
 */
package com.etsy.android.soe.ui.fentevan.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.ConfigKeys;
import core.platform.mobile.manager.ui.listings.edit.CreateShopSectionCallback;
import core.platform.mobile.manager.ui.listings.edit.LoadShopSectionsTask;

import com.etsy.android.lib.models.ShopSection;
import com.etsy.android.lib.requests.ShopSectionsRequest;
import com.etsy.android.soe.R;

/**
 * Fragment for managing a shop section selection from a number of shop sections to assign to a
 * listing and creating new shop sections.
 */
public class SectionEditListingFragment extends EditListingIdFieldFragment<ShopSection> {

    @Override
    public String getTrackingName() {
        return "edit_listing_shop_section";
    }

    @Override
    public void loadOptions() {
        new LoadShopSectionsTask(this).execute();
    }

    @Override
    public void createOption(String title) {
        ShopSectionsRequest.create(title, new CreateShopSectionCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the base onActivityCreated, which runs later, finds the limit when it
        // builds the input filter.
        maxLength = getConfigMap().getInt(ConfigKeys.SHOP_SECTION_TITLE_MAX_LENGTH);
        maxOptions = getConfigMap().getInt(ConfigKeys.SHOP_SECTION_MAX_COUNT);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view field must be assigned here, because the base onActivityCreated uses
        // inputField and addButton and updateSelection walks optionList.
        View rootView = inflater.inflate(R.layout.fragment_id_field_editor, null);
        bannerView = rootView.findViewById(R.id.banner);
        bannerTitle = (TextView) rootView.findViewById(R.id.banner_title);
        optionList = (LinearLayout) rootView.findViewById(R.id.select_id_list);
        addOptionContainer = rootView.findViewById(R.id.add_option_container);
        inputField = (EditText) rootView.findViewById(R.id.add_option_input);
        addButton = rootView.findViewById(R.id.add_button);
        helpSubtext = (TextView) rootView.findViewById(R.id.help_subtext);
        bannerTitle.setText(R.string.add_first_shop_section_banner);
        inputField.setHint(R.string.add_shop_section_hint);
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reload the sections after returning from the section list editor
        if (requestCode == 2000) {
            // Only result code 1 reloads the sections. Any other result leaves the list as it is.
            if (resultCode == 1) {
                loadOptions();
            }
        }
    }
}
