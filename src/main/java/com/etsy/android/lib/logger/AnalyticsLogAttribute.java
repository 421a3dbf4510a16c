/*
 * Each attribute wraps a single string key, and equality, hashing and printing all go by that key
 * alone. An attribute built anywhere from the same string therefore matches the shared constant
 * below, for example as a map key or set member. The constants are plain instances of the class,
 * with no other state, so callers can also create new keys as needed.
 */
package com.etsy.android.lib.logger;

import androidx.annotation.NonNull;

/**
 * The name of one property sent with an analytics event; two attributes of the same name are
 * the same key.
 */
public class AnalyticsLogAttribute {

    /**
     * Each constant's string is the key itself, so changing one of these strings changes the
     * property name that every caller using the constant produces, while renaming a constant
     * changes nothing at runtime.
     */
    public static final AnalyticsLogAttribute ATTRIBUTE_ID = new AnalyticsLogAttribute("attribute_id");
    public static final AnalyticsLogAttribute ATTRIBUTE_VALUES = new AnalyticsLogAttribute("attribute_values");
    public static final AnalyticsLogAttribute CHANNEL = new AnalyticsLogAttribute("channel");
    public static final AnalyticsLogAttribute CONVO_ID = new AnalyticsLogAttribute("convo_id");
    public static final AnalyticsLogAttribute CREATIVE_ID = new AnalyticsLogAttribute("creative_id");
    public static final AnalyticsLogAttribute EVENT_NAME = new AnalyticsLogAttribute("event_name");
    public static final AnalyticsLogAttribute FEED_ITEM_ID = new AnalyticsLogAttribute("feed_item_id");
    public static final AnalyticsLogAttribute FEED_ITEM_TYPE = new AnalyticsLogAttribute("feed_item_type");
    public static final AnalyticsLogAttribute IMAGE_ID = new AnalyticsLogAttribute("image_id");
    public static final AnalyticsLogAttribute IS_PERF = new AnalyticsLogAttribute("is_perf");
    public static final AnalyticsLogAttribute LINK = new AnalyticsLogAttribute("link");
    public static final AnalyticsLogAttribute LISTING_ID = new AnalyticsLogAttribute("listing_id");
    public static final AnalyticsLogAttribute LISTING_IDS = new AnalyticsLogAttribute("listing_ids");
    public static final AnalyticsLogAttribute LISTING_COUNT = new AnalyticsLogAttribute("listing_count");
    public static final AnalyticsLogAttribute PACKAGE_NAME = new AnalyticsLogAttribute("package_name");
    public static final AnalyticsLogAttribute PAGE_NAME = new AnalyticsLogAttribute("page_name");
    public static final AnalyticsLogAttribute PROMO_ID = new AnalyticsLogAttribute("promo_id");
    public static final AnalyticsLogAttribute PROPERTY_ID = new AnalyticsLogAttribute("property_id");
    public static final AnalyticsLogAttribute PROPERTY_NAME = new AnalyticsLogAttribute("property_name");
    public static final AnalyticsLogAttribute PROPERTY_VALUE = new AnalyticsLogAttribute("property_value");
    public static final AnalyticsLogAttribute PROPERTY_VALUES = new AnalyticsLogAttribute("property_values");
    public static final AnalyticsLogAttribute QUERY = new AnalyticsLogAttribute("query");
    public static final AnalyticsLogAttribute RECEIPT_ID = new AnalyticsLogAttribute("receipt_id");
    public static final AnalyticsLogAttribute REFERRER = new AnalyticsLogAttribute("referrer");
    public static final AnalyticsLogAttribute REF_TAG = new AnalyticsLogAttribute("ref_tag");
    public static final AnalyticsLogAttribute SHIPPING_CARRIER = new AnalyticsLogAttribute("shipping_carrier");
    public static final AnalyticsLogAttribute SHIPPING_TEMPLATE_ID = new AnalyticsLogAttribute("shipping_template_id");
    public static final AnalyticsLogAttribute SHOP_ID = new AnalyticsLogAttribute("shop_id");
    public static final AnalyticsLogAttribute SHOP_MEMBER_ID = new AnalyticsLogAttribute("shop_member_id");
    public static final AnalyticsLogAttribute SOE_MESSAGE_BUYER_ID = new AnalyticsLogAttribute("soe_message_buyer_id");
    public static final AnalyticsLogAttribute TAXONOMY_NODE_ID = new AnalyticsLogAttribute("taxonomy_node_id");
    public static final AnalyticsLogAttribute TITLE = new AnalyticsLogAttribute("title");
    public static final AnalyticsLogAttribute URL = new AnalyticsLogAttribute("url");
    public static final AnalyticsLogAttribute USER_CREATE_METHOD = new AnalyticsLogAttribute("user_create_method");
    public static final AnalyticsLogAttribute USER_ID = new AnalyticsLogAttribute("user_id");

    /**
     * The key given at construction; it must not be null, because equals and hashCode call methods
     * on it and would throw.
     */
    private final String mName;

    /**
     * Stores the string as given, with no trimming or case change, so " shop_id" and "shop_id" are
     * different keys.
     */
    public AnalyticsLogAttribute(@NonNull String name) {
        mName = name;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    /**
     * An exact, case-sensitive match on the name: "Shop_ID" is not equal to SHOP_ID, and
     * equals(null) is false because instanceof fails for null.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof AnalyticsLogAttribute && mName.equals(((AnalyticsLogAttribute) o).mName);
    }

    /**
     * Uses the name's hash, so any two attributes that are equal by name hash the same, which
     * keeps HashMap and HashSet lookups consistent with equals.
     */
    @Override
    public int hashCode() {
        return mName.hashCode();
    }

    /**
     * Returns the bare key, so logging or concatenating SHOP_ID gives "shop_id".
     */
    @NonNull
    @Override
    public String toString() {
        return mName;
    }
}
