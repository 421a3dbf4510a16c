/*
 * Singleton BaseNotification bound to the PROMOTED_OFFER notification type.
 */
package app.push.notifications

import com.etsy.android.lib.util.NotificationType

object PromotedOfferType : BaseNotification(NotificationType.PROMOTED_OFFER)
