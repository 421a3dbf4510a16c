/*
 * Hosts UpdateAnnotationsFragment for moving a share's tags. It forwards the share from the
 * launching intent under the same "shop_share" key, shows a close icon in place of up navigation,
 * and adds the tag update menu. The fragment's result goes back to the activity that started this
 * one for result.
 */
package com.etsy.android.soe.ui.shopshare.preview;

import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.interfaces.ShareItemLike;
import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.soe.ui.shopshare.annotations.UpdateAnnotationsFragment;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;

/**
 * Activity container for UpdateAnnotationsFragment
 */
public class UpdateAnnotationActivity extends SOEActivity {

    @Override
    public boolean onCreateCustomOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.shop_share_update_tag_menu, menu);
        // Returning true makes the inflated tag menu show.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.move_tag);
        ShareItemLike shareItem = (ShareItemLike) getIntent().getSerializableExtra("shop_share");
        appBarHelper.setNavigationIconRes(R.drawable.ic_close_24dp);
        FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
        Fragment fragment = new UpdateAnnotationsFragment();
        // The key matches the one the incoming intent used.
        navigator.arguments.putSerializable("shop_share", shareItem);
        fragment.setArguments(navigator.arguments);
        navigator.navigate(fragment);
    }
}
