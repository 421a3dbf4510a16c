/*
 * Hosts VariationScaleSelectionFragment and passes the launch extras to it as arguments. When a
 * child returns request code 1111 with result code 1112, it copies the returned extras into its
 * own result with code 1124 and then pops the back stack or finishes.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;

public class VariationScaleSelectionActivity extends SOEActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after a restore the saved state is not null and no new fragment
        // is added.
        if (savedInstanceState == null) {
            FragmentNavigator navigator =
                    Navigator.createFromContext(this).addFragment();
            Bundle args = getIntent().getExtras();
            Fragment fragment = new VariationScaleSelectionFragment();
            navigator.arguments.putAll(args);
            fragment.setArguments(navigator.arguments);
            navigator.navigate(fragment);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request and result code pair goes only to super.
        if (requestCode == 1111
                && resultCode == 1112) {

            final Intent output = new Intent();
            output.putExtras(data.getExtras());
            setResult(1124, output);
            popBackStackOrFinish();
        }
    }
}
