/*
 * Singleton function object that returns a ProductionPartner's business name, for use wherever a
 * (ProductionPartner) -> String is expected.
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import com.etsy.android.lib.models.apiv3.editable.ProductionPartner

object BusinessNameMapper : (ProductionPartner) -> String {
    override fun invoke(productionPartner: ProductionPartner) = productionPartner.business_name()
}
