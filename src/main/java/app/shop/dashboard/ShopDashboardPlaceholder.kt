/*
 * Empty class with no members, fields or behaviour.
 */
package app.shop.dashboard

class ShopDashboardPlaceholder
