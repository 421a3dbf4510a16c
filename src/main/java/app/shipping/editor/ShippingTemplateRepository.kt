package app.shipping.editor

import app.etsy.di.Session

/**
 * Holds the list and delete endpoints plus the session; it declares no methods. The screens call
 * the endpoints themselves.
 */
class ShippingTemplateRepository(
    val endpoint: ShippingTemplatesApi,
    val shippingProfilesTemplateEndpoint: ShippingProfileDeleteApi,
    private val session: Session,
)
