package com.etsy.android.uikit.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.etsy.android.lib.models.shopshare.ShareItem;
import com.etsy.android.lib.models.shopshare.ShareMedia;
import com.etsy.android.soe.R;

/**
 * The share sheet of a shop share (an update the shop posted): shares its text, with its first
 * image when it has one. Arguments: the share item under "shop_share", the shop name under
 * "shop".
 */
public class SocialShareShopShareBrokerFragment extends SocialShareBrokerFragment {

    @Override
    public void onShareDataReady(Bundle data) {
        super.onShareDataReady(data);
        Object item = data.getSerializable("shop_share");
        String shopName = data.getString("shop");
        if (shopName != null) {
            subject = shopName;
        }
        if (item instanceof ShareItem) {
            ShareItem shareItem = (ShareItem) item;
            shareText = shareItem.getText();
            ShareMedia media = shareItem.getPrimaryMedia();
            if (media != null && media.getImage() != null && media.getImage().getUrl() != null) {
                imageUrl = media.getImage().getUrl();
                mimeType = "image/*";
            }
        }
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_social_share_shop_share_header, container, false);
    }
}
