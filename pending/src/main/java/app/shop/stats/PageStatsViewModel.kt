package app.shop.stats

import app.convo.factory.SchedulerProvider
import n.q.p_2
import n.q.w_2

class PageStatsViewModel(
    private val schedulers: SchedulerProvider,
    private val shopStatsPageRepository: PageStatsRepository
) : w_2() {

    private val disposables = s.b.b0.a()
    /**
     * Public because the LoadPage consumers write to it directly.
     */
    val state = p_2<PageStatsState>()

    override fun a() {
        disposables.d()
    }
}
