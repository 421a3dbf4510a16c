/*
 * Holds the template-list and delete endpoints plus the session; @JvmField exposes both endpoints
 * to Java as plain fields.
 */
package app.shipping.editor

import app.etsy.di.Session

class ShippingTemplateRepository(
    @JvmField val endpoint: ShippingTemplatesApi,
    @JvmField val shippingProfilesTemplateEndpoint: ShippingProfileDeleteApi,
    private val session: Session,
)
