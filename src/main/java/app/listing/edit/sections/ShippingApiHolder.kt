/*
 * Holds one ShippingApi instance as a read-only property.
 */
package app.listing.edit.sections

class ShippingApiHolder(val api: ShippingApi)
