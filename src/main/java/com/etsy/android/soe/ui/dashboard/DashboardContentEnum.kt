/*
 * Enumerates dashboard entries and resolves each one to a destination through a single when; seven
 * entries resolve inside the nested AccountDestination group and the other twenty-four use
 * top-level destinations.
 */
package com.etsy.android.soe.ui.dashboard

import app.dashboard.DashboardDestination

/**
 * Dashboard entries, each mapped to the [DashboardDestination] it opens.
 */
enum class DashboardContentEnum {
    /**
     * Declaration order sets each constant's ordinal and the order of values(); toContent matches
     * by constant, so its branch order need not follow this list.
     */
    DASHBOARD, STATS, ORDERS, CONVOS, LISTINGS, SHOP_PREVIEW, SOCIAL_CONTENT_CREATOR, SIGN_UP_WITH_SQUARE, SYNC_WITH_SQUARE, SQUARE_CHANGE_LOCATION, SQUARE_HELP, REVIEWS, TEAMS, PAYMENT_ACCOUNT, BILL, PAYMENT_SETTINGS, SEND_FEEDBACK, YOUR_SUBSCRIPTION, SHOP_SETTINGS, NOTIFICATION_SETTINGS, CONFIGS, SOE_HELP_CENTER, SELLER_HANDBOOK, LEGAL_CENTER, ABOUT, PROFILE, ADD_ACCOUNT, SIGN_OUT, SWITCH_TO_BOE, PROMOTE, SWITCH_ACCOUNT;

    /**
     * Used as an expression over the enum, the when must be exhaustive, so adding a constant
     * without a matching branch here fails to compile.
     */
    fun toContent() = when (this) {
        DASHBOARD -> DashboardDestination.Dashboard
        STATS -> DashboardDestination.Stats
        ORDERS -> DashboardDestination.Orders
        CONVOS -> DashboardDestination.Convos
        LISTINGS -> DashboardDestination.Listings
        SHOP_PREVIEW -> DashboardDestination.ShopPreview
        SOCIAL_CONTENT_CREATOR -> DashboardDestination.SocialContentCreator
        SIGN_UP_WITH_SQUARE -> DashboardDestination.SignUpWithSquare
        SQUARE_CHANGE_LOCATION -> DashboardDestination.SquareChangeLocation
        SQUARE_HELP -> DashboardDestination.SquareHelp
        REVIEWS -> DashboardDestination.Reviews
        TEAMS -> DashboardDestination.Teams
        PAYMENT_ACCOUNT -> DashboardDestination.PaymentAccount
        BILL -> DashboardDestination.Bill
        PAYMENT_SETTINGS -> DashboardDestination.PaymentSettings
        // Account-related entries such as feedback, configs, sign-out and account switching
        // resolve inside AccountDestination rather than at the top level.
        SEND_FEEDBACK -> DashboardDestination.AccountDestination.SendFeedback
        YOUR_SUBSCRIPTION -> DashboardDestination.YourSubscription
        SHOP_SETTINGS -> DashboardDestination.ShopSettings
        NOTIFICATION_SETTINGS -> DashboardDestination.NotificationSettings
        CONFIGS -> DashboardDestination.AccountDestination.Configs
        SOE_HELP_CENTER -> DashboardDestination.SoeHelpCenter
        SELLER_HANDBOOK -> DashboardDestination.SellerHandbook
        LEGAL_CENTER -> DashboardDestination.LegalCenter
        ABOUT -> DashboardDestination.About
        PROFILE -> DashboardDestination.Profile
        SIGN_OUT -> DashboardDestination.AccountDestination.SignOut
        SWITCH_TO_BOE -> DashboardDestination.AccountDestination.SwitchToBoe
        PROMOTE -> DashboardDestination.Promote
        SYNC_WITH_SQUARE -> DashboardDestination.AccountDestination.SyncWithSquare
        ADD_ACCOUNT -> DashboardDestination.AccountDestination.AddAccount
        // This is the only branch that passes an argument; every other branch names its
        // destination directly.
        SWITCH_ACCOUNT -> DashboardDestination.AccountDestination.SwitchAccount("")
    }
}
