package com.etsy.android.soe.ui.shopedit.mainmenu.model;

import com.etsy.android.lib.models.apiv3.ShopHomePage;
import com.etsy.android.lib.models.apiv3.ShopV3;
import com.etsy.android.lib.models.datatypes.EtsyId;

/**
 * What the policy editors need to know of the shop: its id, how many of its listings are digital,
 * whether it uses structured policies, still has free-text ones, and keeps private receipt info.
 * Taken from the shop home page and parcelled between screens.
 */
public class EditStructuredPoliciesShopContext {

    public EtsyId mShopId = new EtsyId();
    public String mShopName;
    public int mDigitalListingCount;
    public int mListingActiveCount;
    public boolean mUsingStructuredPolicies;
    public boolean mHasUnstructuredPolicies;
    public boolean mHasPrivateReceiptInfo;

    public EditStructuredPoliciesShopContext() {
    }

    public static EditStructuredPoliciesShopContext newInstance(ShopHomePage page) {
        EditStructuredPoliciesShopContext context = new EditStructuredPoliciesShopContext();
        ShopV3 shop = page.getShop();
        if (shop != null) {
            context.mShopId = shop.getShopId();
            context.mShopName = shop.getShopName();
            context.mDigitalListingCount = shop.getDigitalListingCount();
            context.mListingActiveCount = shop.getListingActiveCount();
            context.mUsingStructuredPolicies = shop.isUsingStructuredPolicies();
            context.mHasPrivateReceiptInfo = shop.hasPrivateReceiptInfo();
        }
        context.mHasUnstructuredPolicies = page.getShopPolicy() != null;
        return context;
    }

    public EtsyId getShopId() {
        return mShopId;
    }

    public String getShopName() {
        return mShopName;
    }

    public int getDigitalListingCount() {
        return mDigitalListingCount;
    }

    /** Whether every active listing is a digital download. */
    public boolean hasOnlyDigitalListings() {
        return mListingActiveCount > 0 && mDigitalListingCount >= mListingActiveCount;
    }

    public boolean isUsingStructuredPolicies() {
        return mUsingStructuredPolicies;
    }

    public boolean hasUnstructuredPolicies() {
        return mHasUnstructuredPolicies;
    }

    public boolean hasPrivateReceiptInfo() {
        return mHasPrivateReceiptInfo;
    }
}
