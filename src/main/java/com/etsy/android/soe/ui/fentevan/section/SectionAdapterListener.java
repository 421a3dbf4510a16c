package com.etsy.android.soe.ui.fentevan.section;

import android.os.Bundle;

import com.etsy.android.lib.models.ShopSection;

import org.parceler.Parcels;

import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;

/**
 * What the rows of the sections list do: a tap opens the section's editor for a result (request
 * code 2000, read back in SectionsFragment.onActivityResult); the delete button removes it.
 */
public class SectionAdapterListener implements SectionsFragment.SectionRowDelegate.DeleteListener {
    public final SectionsFragment fragment;

    public SectionAdapterListener(SectionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSectionClick(ShopSection section) {
        AppNavigator navigator = Navigator.createActivityNavigator(fragment.getActivity());
        navigator.requestCode = 2000;
        navigator.targetFragment = fragment;
        Bundle args = new Bundle();
        args.putParcelable("shop_section", Parcels.wrap(section));
        navigator.openEditSection(args);
    }

    @Override
    public void onSectionDelete(ShopSection section) {
        fragment.removeSection(section);
    }
}
