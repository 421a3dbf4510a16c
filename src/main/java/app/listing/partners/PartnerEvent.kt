/*
 * Events PartnerViewModel's LiveData carries: idle, saved with its ProductionPartner, or error.
 */
package app.listing.partners

import com.etsy.android.lib.models.apiv3.editable.ProductionPartner

sealed class PartnerEvent {
    object PartnerIdle: PartnerEvent()
    data class PartnerSaved(val partner: ProductionPartner):PartnerEvent()
    object PartnerError: PartnerEvent()
}
