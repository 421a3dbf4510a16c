/*
 * Holds one page of a shop's shares, filled from the shop_shares array by parseField; any other
 * field is reported as not handled, and the list stays empty when the array is absent.
 */
package com.etsy.android.lib.models.shopshare;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a shop's shares.
 */
public class ShareItemList extends BaseFieldModel {

    public List<ShareItem> mShopShares = new ArrayList<>();

    public List<ShareItem> getShopShares() {
        return mShopShares;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        if ("shop_shares".equals(fieldName)) {
            mShopShares = parseArray(jp, ShareItem.class);
            return true;
        }
        return false;
    }
}
