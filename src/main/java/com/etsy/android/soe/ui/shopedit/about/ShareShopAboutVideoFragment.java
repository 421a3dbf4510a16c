/*
 * Drives the share screen for a shop's about video. When share data arrives it unwraps a
 * ShopVideoShareData, closes the activity if the data or its URL is missing, and otherwise sets
 * the share URL and a message built from it. The base view is reused, with the title relabeled.
 */
package com.etsy.android.soe.ui.shopedit.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.ShopVideoShareData;
import com.etsy.android.uikit.share.SocialShareBrokerFragment;

import net.melsatia.Marker;
import app.data.util.TextUtils2;
import app.nav.NavigationHelper;

import org.parceler.Parcels;

/**
 * Manages the data and view for social sharing of a shop's about video.
 */
public class ShareShopAboutVideoFragment extends SocialShareBrokerFragment implements Marker {

    /**
     * Bundle key under which the share data arrives wrapped with Parcels.
     */
    public static final String ARG_SHARE_DATA = "shop_video_share_data";

    @Override
    public void onShareDataReady(Bundle data) {
        super.onShareDataReady(data);

        ShopVideoShareData shareData = Parcels.unwrap(data.getParcelable(ARG_SHARE_DATA));
        // Without meaningful URL text there is nothing to share, so the activity finishes and
        // shareUrl and shareText stay unset.
        if (shareData == null || !TextUtils2.hasMeaningfulText(shareData.getShareUrl())) {
            NavigationHelper.create(getActivity()).finishWithAnimation();
            return;
        }

        shareUrl = shareData.getShareUrl();
        // The share message embeds the URL through the string's format argument.
        shareText = getString(R.string.shop_about_video_share_text, shareUrl);
    }

    @Override
    public View createContentView(LayoutInflater inflater,
                                  ViewGroup container,
                                  Bundle savedInstanceState) {
        // No custom content
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Replaces the superclass's default title after it has built the shared layout.
        TextView titleView = (TextView) view.findViewById(R.id.social_share_title);
        titleView.setText(R.string.share_shop_about_video_prompt);
        return view;
    }
}
