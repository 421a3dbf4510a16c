/*
 * An empty class, an instance of which ShopListingsViewEndpointProvider keeps as its module.
 */
package app.shopedit.home

class ShopListingsViewModule
