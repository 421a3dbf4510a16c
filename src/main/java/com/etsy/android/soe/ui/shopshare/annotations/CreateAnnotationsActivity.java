/*
 * Hosts the annotation editor full screen. It reads the draft share item from the
 * "shop_share_draft" extra and, on first creation only, adds CreateAnnotationsFragment under a
 * fixed tag with the draft as its "shop_share" argument. Back and the home button both find that
 * fragment by tag and let it finish with the draft as the result.
 */
package com.etsy.android.soe.ui.shopshare.annotations;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.editable.EditableShareItem;
import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;

public class CreateAnnotationsActivity extends SOEActivity {

    public EditableShareItem shareItem;

    @Override
    public boolean onCreateCustomOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.shop_share_menu, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("annotations_fragment_tag");
        // super.onBackPressed is not called, so back leaves only through finishWithResult. If no
        // CreateAnnotationsFragment is found under the tag, back does nothing.
        if (fragment instanceof CreateAnnotationsFragment) {
            ((CreateAnnotationsFragment) fragment).finishWithResult();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide the status bar while annotating
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        shareItem = (EditableShareItem) getIntent().getSerializableExtra("shop_share_draft");
        // After a restore the fragment manager brings back the tagged fragment, so adding it again
        // would create a second one.
        if (savedInstanceState == null) {
            FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
            navigator.tag = "annotations_fragment_tag";
            Fragment fragment = new CreateAnnotationsFragment();
            navigator.arguments.putSerializable("shop_share", shareItem);
            fragment.setArguments(navigator.arguments);
            navigator.navigate(fragment);
        }
        setTitle(R.string.tag_shop_share);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("annotations_fragment_tag");
            if (fragment instanceof CreateAnnotationsFragment) {
                ((CreateAnnotationsFragment) fragment).finishWithResult();
            }
            return true;
        }
        // Other items go to the tagged fragment, such as the next item that
        // CreateAnnotationsFragment handles.
        return getSupportFragmentManager().findFragmentByTag("annotations_fragment_tag").onOptionsItemSelected(item);
    }
}
