/*
 * Holds one ShippingTemplateApi instance in a read-only property.
 */
package app.customorder.listing

class ShippingEndpointHolder(val shippingEndpoint: ShippingTemplateApi)
