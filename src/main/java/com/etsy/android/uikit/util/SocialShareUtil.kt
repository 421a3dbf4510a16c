package com.etsy.android.uikit.util

/**
 * What the member shared, as the share-sheet tracking names it.
 */
object SocialShareUtil {

    enum class ShareType(private val shareName: String) {
        SHOP_SHARE("shop_share");

        fun getName(): String = shareName
    }
}
