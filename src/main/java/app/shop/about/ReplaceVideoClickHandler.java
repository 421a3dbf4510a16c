/*
 * Click handler that starts video picking through the fragment's static pickVideo. Clicks arrive
 * via SafeClickListener's onSafeClick rather than onClick.
 */
package app.shop.about;

import android.view.View;

import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutVideoFragment;

import app.ui.click.SafeClickListener;

public class ReplaceVideoClickHandler extends SafeClickListener {

    public final ShopEditAboutVideoFragment fragment;

    public ReplaceVideoClickHandler(ShopEditAboutVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSafeClick(View v) {
        ShopEditAboutVideoFragment.pickVideo(fragment);
    }
}
