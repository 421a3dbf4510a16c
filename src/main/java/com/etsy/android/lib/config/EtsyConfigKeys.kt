/*
 * Most keys are built here from their string when the object is first used, and three are taken
 * from ConfigKeys2. EtsyConfigKey equality and hashing use only the name, so any two keys with the
 * same string are interchangeable, and changing a string changes which server value is read.
 * Constants are grouped by topic into nested objects, and most groups' key strings begin with the
 * group's own name and a dot.
 */
package com.etsy.android.lib.config

import app.config.ConfigKeys
import app.config.ConfigKeys2

/**
 * The server config keys read by name across the app: hosts and endpoints, help and legal links,
 * feature switches. A key that ConfigKeys or ConfigKeys2 already holds is that same key; nested
 * groups prefix their key strings ("NetworkModernization.<Request>").
 */
object EtsyConfigKeys {
    @JvmField
    val API_ENDPOINT = EtsyConfigKey("ApiEndpoint")
    @JvmField
    val API_KEY: EtsyConfigKey = ConfigKeys2.API_KEY
    @JvmField
    val API_SECRET: EtsyConfigKey = ConfigKeys2.API_SECRET
    @JvmField
    val API_V3_ENDPOINT = EtsyConfigKey("ApiV3Endpoint")
    @JvmField
    val API_V3_NEXT_ENDPOINT = EtsyConfigKey("ApiV3NextEndpoint")
    @JvmField
    val COMMUNITY_HOME = EtsyConfigKey("CommunityHome")
    @JvmField
    val EVENT_HORIZON_ENDPOINT = EtsyConfigKey("EventHorizonEndpoint")
    @JvmField
    val GOOGLE_PLAY_BUILD_URL = EtsyConfigKey("GooglePlayBuildUrl")
    @JvmField
    val GOOGLE_PLAY_BUILD_URL_SOE = EtsyConfigKey("GooglePlayBuildUrlSoe")
    @JvmField
    val HTTP_HOST_API: EtsyConfigKey = ConfigKeys2.HTTP_HOST_API
    @JvmField
    val HTTP_HOST_ETSY_WEB = EtsyConfigKey("HttpHostEtsyWeb")
    @JvmField
    val HTTP_HOST_I_CAN_HAS_TOKEN = EtsyConfigKey("HttpHostICanHasToken")
    @JvmField
    val LINK_GUEST_USER = EtsyConfigKey("LinkGuestUser")
    @JvmField
    val LINK_IPP_COMMS_POLICY = EtsyConfigKey("LinkIppCommsPolicy")
    @JvmField
    val LINK_IPP_ETSY_TERMS = EtsyConfigKey("LinkIppEtsyTerms")
    @JvmField
    val LINK_IPP_PRIVACY_POLICY = EtsyConfigKey("LinkIppPrivacyPolicy")
    @JvmField
    val LINK_LEGAL_CENTER = EtsyConfigKey("LinkLegalCenter")
    @JvmField
    val LINK_LEGAL_CENTER_COMMS_POLICY = EtsyConfigKey("LinkLegalCenterCommsPolicy")
    @JvmField
    val LINK_LEGAL_CENTER_ETSY_TERMS = EtsyConfigKey("LinkLegalCenterEtsyTerms")
    @JvmField
    val LINK_LEGAL_CENTER_READER_TERMS = EtsyConfigKey("LinkLegalCenterReaderTerms")
    @JvmField
    val LINK_REFUND_DISCLAIMER = EtsyConfigKey("LinkRefundDisclaimer")
    @JvmField
    val LINK_SELLER_HANDBOOK = EtsyConfigKey("LinkSellerHandbook")
    @JvmField
    val LINK_SOE_ADVERTISING = EtsyConfigKey("LinkSoeAdvertising")
    @JvmField
    val LINK_SOE_HELP_CENTER = EtsyConfigKey("LinkSoeHelpCenter")
    @JvmField
    val LINK_SOE_TELLERO_HELP = EtsyConfigKey("LinkSoeTelleroHelp")
    @JvmField
    val LINK_SOE_TELLERO_HELP_TRAFFIC = EtsyConfigKey("LinkSoeTelleroHelpTraffic")
    @JvmField
    val LINK_SOE_TELLERO_SURVEY = EtsyConfigKey("LinkSoeTelleroSurvey")
    @JvmField
    val LINK_VAT_CREDIT_NOTE = EtsyConfigKey("LinkVatCreditNote")
    @JvmField
    val LINK_VAT_INVOICE = EtsyConfigKey("LinkVatInvoice")
    @JvmField
    val LINK_VAT_LEARN_MORE_FAQ = EtsyConfigKey("LinkVatLearnMoreFaq")
    @JvmField
    val LOCAL_EVENT_GOOGLE_MAP_URL = EtsyConfigKey("LocalEventGoogleMapUrl")
    @JvmField
    val MAX_NOTE_LENGTH = EtsyConfigKey("MaxNoteLength")
    /**
     * This key is distinct from LINK_SELLER_HANDBOOK. Keys compare by their string, and
     * "SellerHandbookLink" differs from "LinkSellerHandbook", so each one reads its own config
     * value.
     */
    @JvmField
    val SELLER_HANDBOOK_LINK = EtsyConfigKey("SellerHandbookLink")
    @JvmField
    val SERVER_GOOGLE_CLIENT_ID = EtsyConfigKey("ServerGoogleClientId")
    @JvmField
    val SOE_GRACE = EtsyConfigKey("SoeGrace")
    @JvmField
    val TEAMS_HOME = EtsyConfigKey("TeamsHome")
    @JvmField
    val TWO_FACTOR_AUTH_KEY = EtsyConfigKey("TwoFactorAuthKey")
    @JvmField
    val XAUTH_ENDPOINT = EtsyConfigKey("XauthEndpoint")
    /**
     * The string of this group's key starts with "NetworkModernization.", not "Network.", so a
     * lookup by string must use that prefix.
     */
    object Network {
        @JvmField
        val SAVED_MESSAGE_REQUEST = EtsyConfigKey("NetworkModernization.SavedMessageRequest")
    }
    object NetworkModernization {
        @JvmField
        val SHOP_EDIT_LINKS = EtsyConfigKey("NetworkModernization.ShopEditLinks")
    }
    object Pririmex {
        @JvmField
        val BaseURL = EtsyConfigKey("Pririmex.BaseURL")
    }
    object ProductionPartners {
        @JvmField
        val HELP_LINK = EtsyConfigKey("ProductionPartners.HelpLink")
        @JvmField
        val HELP_LINK_REQUEST_INFO = EtsyConfigKey("ProductionPartners.HelpLinkRequestInfo")
    }
    object SOEShopVideo {
        @JvmField
        val SHOP_ABOUT_TUTORIAL_VIDEO = EtsyConfigKey("SOEShopVideo.ShopAboutTutorialVideo")
        @JvmField
        val SHOP_ABOUT_VIDEO_FAQ_URL = EtsyConfigKey("SOEShopVideo.ShopAboutVideoFaqUrl")
    }
    /**
     * These keys are nested twice, so Java reaches them as
     * EtsyConfigKeys.StructuredPolicies.BOE.DIGITAL_DOWNLOAD_LINK, and each string repeats both
     * levels of the path.
     */
    object StructuredPolicies {
        object BOE {
            @JvmField
            val DIGITAL_DOWNLOAD_LINK = EtsyConfigKey("StructuredPolicies.BOE.DigitalDownloadLink")
            @JvmField
            val EU_BUYER_PROTECTION_LINK = EtsyConfigKey("StructuredPolicies.BOE.EuBuyerProtectionLink")
        }
        object SOE {
            @JvmField
            val HELP_URL = EtsyConfigKey("StructuredPolicies.SOE.HelpUrl")
            @JvmField
            val SELLER_CASE_RESOLUTION_LINK = EtsyConfigKey("StructuredPolicies.SOE.SellerCaseResolutionLink")
        }
    }
}
