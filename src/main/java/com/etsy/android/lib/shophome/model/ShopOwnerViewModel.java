package com.etsy.android.lib.shophome.model;

import com.etsy.android.lib.models.apiv3.ShopV3;

/**
 * View data for the shop owner's row on the shop home: the shop whose owner is shown.
 */
public class ShopOwnerViewModel {

    public ShopV3 mShop;

    /**
     * Left empty for the parcel reader, which fills the field directly.
     */
    public ShopOwnerViewModel() {
    }

    public ShopOwnerViewModel(ShopV3 shop) {
        mShop = shop;
    }

    public ShopV3 getShop() {
        return mShop;
    }
}
