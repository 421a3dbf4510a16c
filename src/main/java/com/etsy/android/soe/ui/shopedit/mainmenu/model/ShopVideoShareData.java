/*
 * Holds the URL used to share a shop, copied from ShopAbout when one is given and otherwise kept
 * at its initial value.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model;

import com.etsy.android.lib.models.ShopAbout;

public class ShopVideoShareData {
    public String mShareUrl = "";

    public ShopVideoShareData() {

    }

    public ShopVideoShareData(ShopAbout shopAbout) {

        if (shopAbout != null) {
            mShareUrl = shopAbout.getUrl();
        }
    }

    public String getShareUrl() {
        return mShareUrl;
    }
}
