package com.etsy.android.soe.ui.dashboard

/**
 * Dashboard entries, each mapped to the [Content] it opens.
 */
enum class DashboardContentEnum {
    /**
     * Declaration order differs from the mapping order below; the when matches by constant, not
     * position.
     */
    DASHBOARD, STATS, ORDERS, CONVOS, LISTINGS, SHOP_PREVIEW, SOCIAL_CONTENT_CREATOR, SIGN_UP_WITH_SQUARE, SYNC_WITH_SQUARE, SQUARE_CHANGE_LOCATION, SQUARE_HELP, REVIEWS, TEAMS, PAYMENT_ACCOUNT, BILL, PAYMENT_SETTINGS, SEND_FEEDBACK, YOUR_SUBSCRIPTION, SHOP_SETTINGS, NOTIFICATION_SETTINGS, CONFIGS, SOE_HELP_CENTER, SELLER_HANDBOOK, LEGAL_CENTER, ABOUT, PROFILE, ADD_ACCOUNT, SIGN_OUT, SWITCH_TO_BOE, PROMOTE, SWITCH_ACCOUNT;

    /**
     * The when has no else branch, so adding a constant fails compilation until it is mapped here.
     */
    fun toContent() = when (this) {
        DASHBOARD -> Content.Dashboard
        STATS -> Content.Stats
        ORDERS -> Content.Orders
        CONVOS -> Content.Convos
        LISTINGS -> Content.Listings
        SHOP_PREVIEW -> Content.ShopPreview
        SOCIAL_CONTENT_CREATOR -> Content.SocialContentCreator
        SIGN_UP_WITH_SQUARE -> Content.SignUpWithSquare
        SQUARE_CHANGE_LOCATION -> Content.SquareChangeLocation
        SQUARE_HELP -> Content.SquareHelp
        REVIEWS -> Content.Reviews
        TEAMS -> Content.Teams
        PAYMENT_ACCOUNT -> Content.PaymentAccount
        BILL -> Content.Bill
        PAYMENT_SETTINGS -> Content.PaymentSettings
        SEND_FEEDBACK -> Content.Other.SendFeedback
        YOUR_SUBSCRIPTION -> Content.YourSubscription
        SHOP_SETTINGS -> Content.ShopSettings
        NOTIFICATION_SETTINGS -> Content.NotificationSettings
        CONFIGS -> Content.Other.Configs
        SOE_HELP_CENTER -> Content.SoeHelpCenter
        SELLER_HANDBOOK -> Content.SellerHandbook
        LEGAL_CENTER -> Content.LegalCenter
        ABOUT -> Content.About
        PROFILE -> Content.Profile
        SIGN_OUT -> Content.Other.SignOut
        SWITCH_TO_BOE -> Content.Other.SwitchToBoe
        PROMOTE -> Content.Promote
        SYNC_WITH_SQUARE -> Content.Other.SyncWithSquare
        ADD_ACCOUNT -> Content.Other.AddAccount
        // Built with an empty argument because the enum constant holds no account of its own.
        SWITCH_ACCOUNT -> Content.Other.SwitchAccount("")
    }
}
