/*
 * Hosts CaptionFragment for editing a share's caption, showing a close icon and the edit caption
 * title. The share arrives in the intent as "shop_share" but is passed to the fragment as
 * "shop_share_draft".
 */
package com.etsy.android.soe.ui.shopshare.preview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.interfaces.ShareItemLike;
import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.soe.ui.shopshare.CaptionFragment;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;

/**
 * Activity container for CaptionFragment
 */
public class UpdateCaptionActivity extends SOEActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.edit_caption);
        ShareItemLike shareItem = (ShareItemLike) getIntent().getSerializableExtra("shop_share");
        appBarHelper.setNavigationIconRes(R.drawable.ic_close_24dp);
        FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
        Fragment fragment = new CaptionFragment();
        // Unlike UpdateAnnotationActivity, the fragment receives the share under
        // "shop_share_draft".
        navigator.arguments.putSerializable("shop_share_draft", shareItem);
        fragment.setArguments(navigator.arguments);
        navigator.navigate(fragment);
    }
}
