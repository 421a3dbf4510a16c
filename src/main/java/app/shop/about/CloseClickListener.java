/*
 * Handles a view click by building a Navigator from the fragment's activity and going back.
 */
package app.shop.about;

import android.view.View;

import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutVideoFragment;

import app.ui.nav.Navigator;

public class CloseClickListener implements View.OnClickListener {
    public final ShopEditAboutVideoFragment fragment;

    public CloseClickListener(ShopEditAboutVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The activity is read when the click happens, so the fragment's host at that moment is
        // used.
        Navigator.createFromContext(fragment.getActivity())
                .goBack();
    }
}
