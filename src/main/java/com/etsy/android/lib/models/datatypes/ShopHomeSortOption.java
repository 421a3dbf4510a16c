package com.etsy.android.lib.models.datatypes;

import android.content.res.Resources;

import com.etsy.android.lib.models.apiv3.ShopV3;
import com.etsy.android.lib.models.interfaces.ShopHomeFilterOption;
import com.etsy.android.soe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An order the shop home can list a shop's items in: the id the listings request takes and its
 * label. The first of the default options is the default order.
 */
public class ShopHomeSortOption implements ShopHomeFilterOption {

    public static final String SORT_CUSTOM = "custom";
    public static final String SORT_NEWEST = "date_desc";
    public static final String SORT_PRICE_LOW = "price_asc";
    public static final String SORT_PRICE_HIGH = "price_desc";

    public String mOptionId;
    public CharSequence mLabel;
    public CharSequence mDisplayLabel;

    public ShopHomeSortOption() {
    }

    public ShopHomeSortOption(String optionId, CharSequence label) {
        mOptionId = optionId;
        mLabel = label;
    }

    /**
     * The orders every shop offers: its own arrangement when the shop has one, then newest and
     * price both ways.
     */
    public static List<ShopHomeSortOption> defaultSortOptions(Resources resources, ShopV3 shop) {
        List<ShopHomeSortOption> options = new ArrayList<>(4);
        if (shop == null || shop.isListingRearrangeEnabled()) {
            options.add(new ShopHomeSortOption(SORT_CUSTOM, resources.getString(R.string.shop_sort_custom)));
        }
        options.add(new ShopHomeSortOption(SORT_NEWEST, resources.getString(R.string.shop_sort_newest)));
        options.add(new ShopHomeSortOption(SORT_PRICE_LOW, resources.getString(R.string.shop_sort_price_low)));
        options.add(new ShopHomeSortOption(SORT_PRICE_HIGH, resources.getString(R.string.shop_sort_price_high)));
        return options;
    }

    public String getOptionId() {
        return mOptionId;
    }

    @Override
    public CharSequence getDropdownLabel() {
        return mLabel;
    }

    @Override
    public CharSequence getDisplayLabel() {
        return mDisplayLabel != null ? mDisplayLabel : mLabel;
    }

    @Override
    public void setDisplayLabel(CharSequence displayLabel) {
        mDisplayLabel = displayLabel;
    }
}
