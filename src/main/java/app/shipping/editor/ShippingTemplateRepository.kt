package app.shipping.editor

import app.etsy.di.Session

/**
 * Holds the list and delete endpoints plus the session; it declares no methods.
 */
class ShippingTemplateRepository(
    @JvmField val endpoint: ShippingTemplatesApi,
    private val shippingProfilesTemplateEndpoint: ShippingProfileDeleteApi,
    private val session: Session,
)
