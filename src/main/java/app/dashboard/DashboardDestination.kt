/*
 * Lists dashboard screens as DashboardDestination values, each carrying a routeName string, and
 * turns route strings back into destinations through fromRouteName. Most destinations are
 * singleton objects. AccountDestination groups the account actions, and SwitchAccount and Tellero
 * are classes that carry an account name or an offsite ads URL. A route goes out as routeName and
 * comes back through fromRouteName, but per-instance data is lost: SwitchAccount returns with an
 * empty accountName and Tellero with a null URL.
 */
package app.dashboard

/**
 * routeName is the string that fromRouteName matches. Each subclass passes its own literal, so a
 * new destination needs a matching branch there, or its name falls back to Dashboard.
 */
sealed class DashboardDestination(val routeName: String) {
    object About : DashboardDestination("about")
    object Orders : DashboardDestination("orders")
    object Convos : DashboardDestination("convos")
    object Listings : DashboardDestination("listings")
    object ShopPreview : DashboardDestination("shop_preview")
    object SocialContentCreator : DashboardDestination("social_content_creator")
    object SignUpWithSquare : DashboardDestination("sign_up_with_square")
    object SquareChangeLocation : DashboardDestination("square_change_location")
    object SquareHelp : DashboardDestination("square_help")
    object Reviews : DashboardDestination("reviews")
    object Teams : DashboardDestination("teams")
    object Stats : DashboardDestination("stats")
    object PaymentAccount : DashboardDestination("payment_account")
    object Bill : DashboardDestination("bill")
    object PaymentSettings : DashboardDestination("payment_settings")
    object MarketingToolsCta : DashboardDestination("marketing_tools_cta")
    object Advertising : DashboardDestination("advertising")
    object YourSubscription : DashboardDestination("your_subscription")
    object ShopSettings : DashboardDestination("shop_settings")
    object NotificationSettings : DashboardDestination("notification_settings")
    object ShippingSettings : DashboardDestination("shipping_settings")
    object SoeHelpCenter : DashboardDestination("soe_help_center")
    object SellerHandbook : DashboardDestination("seller_handbook")
    object LegalCenter : DashboardDestination("legal_center")
    object Profile : DashboardDestination("profile")
    object Promote : DashboardDestination("promote")
    object Dashboard : DashboardDestination("dashboard")
    /**
     * Abstract, so only its nested members exist. They are DashboardDestination values like the
     * rest and can be matched as a group with `is AccountDestination`.
     */
    abstract class AccountDestination(routeName: String) : DashboardDestination(routeName) {
        object SyncWithSquare : AccountDestination("sync_with_square")

        object SendFeedback : AccountDestination("send_feedback")

        object Configs : AccountDestination("configs")

        // A plain class, so two SwitchAccount values with the same name are not equal. accountName
        // is not part of routeName, so every instance maps to "switch_account".
        class SwitchAccount(val accountName: String) : AccountDestination("switch_account")

        object AddAccount : AccountDestination("add_account")

        object SignOut : AccountDestination("sign_out")

        object SwitchToBoe : AccountDestination("switch_to_boe")
    }
    /**
     * Data class, so equality depends on offsiteAdsUrl. Parsing "tellero" yields a fresh
     * instance with a null URL.
     */
    data class Tellero(val offsiteAdsUrl: String? = null) : DashboardDestination("tellero")

    /**
     * Matching is exact and case-sensitive, so "Orders" or " orders" becomes Dashboard. For
     * example, fromRouteName(AccountDestination.SwitchAccount("a").routeName) returns
     * SwitchAccount(""), which is neither equal to nor identical with the original.
     */
    companion object {
        /**
         * Never throws. Unknown or misspelled names become Dashboard. Most results are shared
         * objects, but Tellero and SwitchAccount are new instances each call, so match with
         * `is`, not identity.
         */
        fun fromRouteName(name: String): DashboardDestination = when (name) {
            "about" -> About
            "tellero" -> Tellero()
            "orders" -> Orders
            "convos" -> Convos
            "listings" -> Listings
            "shop_preview" -> ShopPreview
            "social_content_creator" -> SocialContentCreator
            "sign_up_with_square" -> SignUpWithSquare
            "square_change_location" -> SquareChangeLocation
            "square_help" -> SquareHelp
            "reviews" -> Reviews
            "teams" -> Teams
            "stats" -> Stats
            "payment_account" -> PaymentAccount
            "bill" -> Bill
            "payment_settings" -> PaymentSettings
            "marketing_tools_cta" -> MarketingToolsCta
            "advertising" -> Advertising
            "your_subscription" -> YourSubscription
            "shop_settings" -> ShopSettings
            "notification_settings" -> NotificationSettings
            "shipping_settings" -> ShippingSettings
            "soe_help_center" -> SoeHelpCenter
            "seller_handbook" -> SellerHandbook
            "legal_center" -> LegalCenter
            "profile" -> Profile
            "promote" -> Promote
            "dashboard" -> Dashboard
            "sync_with_square" -> AccountDestination.SyncWithSquare
            "send_feedback" -> AccountDestination.SendFeedback
            "configs" -> AccountDestination.Configs
            "switch_account" -> AccountDestination.SwitchAccount("")
            "add_account" -> AccountDestination.AddAccount
            "sign_out" -> AccountDestination.SignOut
            "switch_to_boe" -> AccountDestination.SwitchToBoe
            else -> Dashboard
        }
    }
}
