/*
 * Holds the fields of an in-app notification of type RFC, each bound to a name through n_2, and
 * lets callers look up one of its listing cards by id.
 */
package com.etsy.android.lib.models.apiv3.inappnotifications

import com.etsy.android.lib.models.apiv3.listing.ShopIcon
import p.r.a.n_2

data class InAppNotificationRFC(
    @n_2(name = "notification_text") var text: String?,
    @n_2(name = "notification_time_passed") var timePassed: String?,
    @n_2(name = "shop_id") var shopId: Long,
    @n_2(name = "notification_shop_img") var shopIcon: ShopIcon?,
    @n_2(name = "notification_click_type") var clickType: InAppNotificationClickType,
    @n_2(name = "listings") var listings: List<IANListingCard>?,
    @n_2(name = "read") var isRead: Boolean,
    @n_2(name = "button_text") var buttonText: String,
    @n_2(name = "coupon_code") var couponCode: String,
    @n_2(name = "promotion_id") var promotionId: Long
) : InAppNotification(InAppNotificationType.RFC) {

    fun findListing(id: Long): IANListingCard? {
        // Returns the first card whose listingId equals id, or null when listings is null or no
        // card matches.
        return listings?.find { it.listingId == id }
    }
}
