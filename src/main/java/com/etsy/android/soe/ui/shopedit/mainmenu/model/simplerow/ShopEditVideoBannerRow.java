package com.etsy.android.soe.ui.shopedit.mainmenu.model.simplerow;

import com.etsy.android.lib.models.ShopAbout;
import com.etsy.android.lib.models.ShopAboutVideo;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.ShopVideoShareData;

/**
 * The one-time banner that introduces shop videos. It keeps the shop's about section so that a
 * tap can open the video editor with the shop's current video and share link.
 */
public class ShopEditVideoBannerRow extends ShopEditSimpleItemRow {

    /** View type of the video banner. */
    public static final int VIEW_TYPE_VIDEO_BANNER = 1;

    public ShopAbout mShopAbout;

    public ShopEditVideoBannerRow(ShopAbout shopAbout) {
        super(VIEW_TYPE_VIDEO_BANNER);
        mShopAbout = shopAbout;
    }

    /** The shop's video, or null when it has none (or no about section). */
    public ShopAboutVideo getVideo() {
        if (mShopAbout == null || mShopAbout.getVideos() == null || mShopAbout.getVideos().isEmpty()) {
            return null;
        }
        return mShopAbout.getVideos().get(0);
    }

    public ShopVideoShareData getShareData() {
        return new ShopVideoShareData(mShopAbout);
    }
}
