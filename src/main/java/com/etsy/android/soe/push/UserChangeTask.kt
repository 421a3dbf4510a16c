package com.etsy.android.soe.push

import com.etsy.android.lib.models.datatypes.EtsyId
import com.salesforce.marketingcloud.MarketingCloudSdk

/**
 * Registers the member's id as the Marketing Cloud contact key once the SDK is ready.
 */
class UserChangeTask(
    private val action: SubscribeToUserChangesAction,
    private val id: EtsyId
) : MarketingCloudSdk.WhenReadyListener {

    override fun ready(sdk: MarketingCloudSdk) {
        sdk.registrationManager.edit().setContactKey(id.id).commit()
    }
}
