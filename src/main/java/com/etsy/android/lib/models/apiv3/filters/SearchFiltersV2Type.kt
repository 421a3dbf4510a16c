/*
 * Lists the search filter kinds and their choices, covering sort orders, price, category, item
 * type, shipping, ships-to and shop location, other options, custom, size, multi-select and
 * colour.
 */
package com.etsy.android.lib.models.apiv3.filters

public enum class SearchFiltersV2Type {
    SORT_BY,
    SORT_RELEVANCE,
    SORT_RECENT,
    SORT_HIGHEST_PRICE,
    SORT_LOWEST_PRICE,
    PRICE,
    ANY_PRICE,
    CATEGORY,
    ALL_CATEGORIES,
    ITEM_TYPE,
    ALL_ITEMS,
    HANDMADE,
    VINTAGE,
    SHIPPING,
    FREE_SHIPPING,
    SHIPPING_ONE_DAY,
    SHIPPING_ONE_THREE_DAYS,
    SHIPS_TO,
    SHOP_LOCATION,
    ANYWHERE,
    LOCAL,
    CUSTOM_SHOP_LOCATION,
    OTHER_OPTIONS,
    ON_SALE,
    ACCEPT_GIFT_CARDS,
    CUSTOMIZABLE,
    CAN_BE_GIFT_WRAPPED,
    CUSTOM,
    SIZE,
    MULTI_SELECT,
    COLOR
}
