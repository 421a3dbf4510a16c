/*
 * Callable on an EtsyId: a non-blank id makes it call MarketingCloudSdk.requestSdk with a
 * UserChangeTask holding this action and the id, while blank ids do nothing.
 */
package com.etsy.android.soe.push

import com.salesforce.marketingcloud.MarketingCloudSdk
import com.etsy.android.lib.models.datatypes.EtsyId

class SubscribeToUserChangesAction(initializer: SalesforceNotificationInitializer) :
        (EtsyId) -> Unit {

    private val initializer = initializer

    override fun invoke(id: EtsyId) {
        if (id.id.isNotBlank()) {
            MarketingCloudSdk.requestSdk(null, UserChangeTask(this, id))
        }
    }
}
