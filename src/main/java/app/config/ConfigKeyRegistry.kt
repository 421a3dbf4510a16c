/*
 * Builds one fixed list of config key names by taking the value of each config key constant,
 * covering service endpoints, API credentials, host names, help, legal and policy links, and a few
 * feature URLs. The list is made once, when the companion is initialized, and is exposed as a
 * read-only List in the order the constants are written.
 */
package app.config

import com.etsy.android.lib.config.EtsyConfigKeys

/**
 * Marked internal, so only code in the same module can reach the list; the class has no state of
 * its own and serves only to hold the companion.
 */
internal class ConfigKeyRegistry {
    /**
     * Putting the list in the companion gives every caller the same single list, built when the
     * class is first initialized.
     */
    companion object {
        @JvmField
        val keys = listOf(
                EtsyConfigKeys.XAUTH_ENDPOINT.value,
                EtsyConfigKeys.EVENT_HORIZON_ENDPOINT.value,
                EtsyConfigKeys.TWO_FACTOR_AUTH_KEY.value,
                EtsyConfigKeys.API_SECRET.value,
                EtsyConfigKeys.API_KEY.value,
                EtsyConfigKeys.API_ENDPOINT.value,
                EtsyConfigKeys.API_V3_ENDPOINT.value,
                EtsyConfigKeys.API_V3_NEXT_ENDPOINT.value,
                EtsyConfigKeys.HTTP_HOST_API.value,
                EtsyConfigKeys.HTTP_HOST_ETSY_WEB.value,
                EtsyConfigKeys.HTTP_HOST_I_CAN_HAS_TOKEN.value,
                EtsyConfigKeys.COMMUNITY_HOME.value,
                EtsyConfigKeys.GOOGLE_PLAY_BUILD_URL.value,
                EtsyConfigKeys.LOCAL_EVENT_GOOGLE_MAP_URL.value,
                EtsyConfigKeys.GOOGLE_PLAY_BUILD_URL_SOE.value,
                EtsyConfigKeys.GOOGLE_PLAY_BUILD_URL_SOE.value,
                EtsyConfigKeys.LINK_GUEST_USER.value,
                EtsyConfigKeys.LINK_IPP_COMMS_POLICY.value,
                EtsyConfigKeys.LINK_IPP_ETSY_TERMS.value,
                EtsyConfigKeys.LINK_IPP_PRIVACY_POLICY.value,
                EtsyConfigKeys.LINK_LEGAL_CENTER.value,
                EtsyConfigKeys.LINK_LEGAL_CENTER_COMMS_POLICY.value,
                EtsyConfigKeys.LINK_LEGAL_CENTER_ETSY_TERMS.value,
                EtsyConfigKeys.LINK_LEGAL_CENTER_READER_TERMS.value,
                EtsyConfigKeys.LINK_REFUND_DISCLAIMER.value,
                EtsyConfigKeys.LINK_SELLER_HANDBOOK.value,
                EtsyConfigKeys.LINK_SOE_ADVERTISING.value,
                EtsyConfigKeys.LINK_SOE_HELP_CENTER.value,
                EtsyConfigKeys.LINK_SOE_TELLERO_HELP.value,
                EtsyConfigKeys.LINK_SOE_TELLERO_HELP_TRAFFIC.value,
                EtsyConfigKeys.LINK_SOE_TELLERO_SURVEY.value,
                EtsyConfigKeys.LINK_VAT_CREDIT_NOTE.value,
                EtsyConfigKeys.LINK_VAT_INVOICE.value,
                EtsyConfigKeys.LINK_VAT_LEARN_MORE_FAQ.value,
                EtsyConfigKeys.ProductionPartners.HELP_LINK.value,
                EtsyConfigKeys.ProductionPartners.HELP_LINK_REQUEST_INFO.value,
                EtsyConfigKeys.SERVER_GOOGLE_CLIENT_ID.value,
                EtsyConfigKeys.SOEShopVideo.SHOP_ABOUT_TUTORIAL_VIDEO.value,
                EtsyConfigKeys.SOEShopVideo.SHOP_ABOUT_VIDEO_FAQ_URL.value,
                EtsyConfigKeys.StructuredPolicies.BOE.DIGITAL_DOWNLOAD_LINK.value,
                EtsyConfigKeys.StructuredPolicies.BOE.EU_BUYER_PROTECTION_LINK.value,
                EtsyConfigKeys.StructuredPolicies.SOE.HELP_URL.value,
                EtsyConfigKeys.StructuredPolicies.SOE.SELLER_CASE_RESOLUTION_LINK.value,
                EtsyConfigKeys.Pririmex.BaseURL.value,
                EtsyConfigKeys.SELLER_HANDBOOK_LINK.value,
        )
    }
}
