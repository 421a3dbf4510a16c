package app.shop.dashboard

class DashboardService(private val endpoint: ShopDashboardApi)
