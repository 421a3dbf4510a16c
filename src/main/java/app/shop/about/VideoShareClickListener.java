/*
 * Click handler that opens the share screen for the about video. It wraps the fragment's share
 * data with Parceler, stores it under shop_video_share_data, and navigates with the current
 * activity set to finish.
 */
package app.shop.about;

import android.content.Intent;
import android.view.View;

import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutVideoFragment;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.ShopVideoShareData;
import com.etsy.android.soe.ui.shopshare.post.ShareShopAboutVideoActivity;

import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;

import org.parceler.Parcels;

public class VideoShareClickListener implements View.OnClickListener {
    public final ShopEditAboutVideoFragment fragment;

    public VideoShareClickListener(ShopEditAboutVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppNavigator navigator = Navigator.createActivityNavigator(fragment.getActivity());
        ShopVideoShareData shareData = fragment.shareData;
        Intent intent = new Intent(navigator.activity, ShareShopAboutVideoActivity.class);
        // Parcels.wrap turns the model into a Parcelable so it can travel as an extra, and the
        // receiving screen must unwrap it under the same key.
        intent.putExtra("shop_video_share_data", Parcels.wrap(shareData));
        // Set before navigate() so that it applies to this launch.
        navigator.finishesCurrentActivity = true;
        navigator.navigate(intent);
    }
}
