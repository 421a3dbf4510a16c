/*
 * Holds the dashboard Retrofit API; @JvmField exposes it to Java as a plain field.
 */
package app.shop.dashboard

class DashboardService(@JvmField val endpoint: ShopDashboardApi)
