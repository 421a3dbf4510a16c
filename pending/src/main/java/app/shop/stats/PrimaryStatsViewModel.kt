package app.shop.stats

import androidx.lifecycle.LiveData
import app.convo.factory.SchedulerProvider
import n.q.p_2
import n.q.w_2

class PrimaryStatsViewModel(
    private val rxSchedulers: SchedulerProvider,
    private val repository: PrimaryStatsRepository
) : w_2() {

    private val disposables: s.b.b0.a = s.b.b0.a()
    /**
     * Public because the PrimaryLoad consumers write to it; state is the same object typed as
     * LiveData.
     */
    val mutableState = p_2<PrimaryStatsState>()

    val state: LiveData<PrimaryStatsState> = mutableState

    override fun a() {
        disposables.d()
    }

}
