package app.main.code.seller.ui.convos.customorder

import app.customorder.listing.ShippingTemplateApi
import app.util.resolveAndRegister
import app.util.throwIfFailed
import com.etsy.android.lib.models.ShippingTemplate
import io.reactivex.Single

/**
 * Loads one shipping template, with its entries and origin country, for the custom order listing
 * screen. A failed response fails the Single.
 */
class ShippingRepository(private val shippingEndpoint: ShippingTemplateApi) {

    fun getShippingTemplate(shippingTemplateId: String): Single<ShippingTemplate> =
            shippingEndpoint.getShippingTemplate(shippingTemplateId, shippingTemplateId, "Entries,OriginCountry")
                    .map { response ->
                        val wrapper = response.resolveAndRegister(ShippingTemplate::class.java)
                        wrapper.throwIfFailed()
                        wrapper.result
                    }
}
