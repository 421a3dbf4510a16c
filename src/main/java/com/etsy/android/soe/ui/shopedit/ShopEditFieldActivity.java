package com.etsy.android.soe.ui.shopedit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.SOEActivity;
import com.etsy.android.soe.ui.shopedit.policies.ShopEditStructuredPoliciesFragment;

import net.melsatia.Marker;

import app.ui.nav.Navigator;

/**
 * Hosts one shop field editor, chosen by the "type" extra (1: the structured policies), under the
 * "title" extra. The intent's extras are the editor's arguments; the editor sets the result.
 */
public class ShopEditFieldActivity extends SOEActivity implements Marker {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        // On recreation the fragment manager restores the editor, so it is not added again.
        if (savedInstanceState != null) {
            return;
        }
        Fragment editor;
        switch (getIntent().getIntExtra("type", 0)) {
            case 1:
                editor = new ShopEditStructuredPoliciesFragment();
                break;
            default:
                finish();
                return;
        }
        editor.setArguments(getIntent().getExtras());
        Navigator.createFromContext(this).addFragment().navigate(editor);
    }
}
