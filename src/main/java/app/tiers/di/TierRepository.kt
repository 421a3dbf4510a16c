/*
 * Serves the shop's tier from a BehaviorSubject while it is fresh and otherwise fetches it through
 * TierMetaMapper. It also reads the stored eligibility, tier name and menu update flag.
 */
package app.tiers.di

import app.sync.ShopInfoCache
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.tiers.TierMeta
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class TierRepository(
        private val endpoint: TierEndpoint,
        private val shopInfoCache: ShopInfoCache,
        val behaviorSubject: BehaviorSubject<TierMeta>,
        val tierPersistence: TierPersistence
) {

    fun isEligible() = tierPersistence.shopExtraPersistence.getPreferences()?.getBoolean("tier_eligibility", false) ?: false
    fun hasPendingMenuUpdate() = tierPersistence.shopExtraPersistence.getPreferences()?.getBoolean("pending_menu_update", false) ?: false

    fun getTierMeta(forceRefresh: Boolean): Observable<TierMeta> {
        if (!forceRefresh) {
            val lastCheckedOn = tierPersistence.getLastCheckedOn()
            val elapsedTime = System.currentTimeMillis() - lastCheckedOn

            // With the default window of five minutes, a check 200000 ms ago (under 300000) with a
            // value held returns the subject and makes no request.
            if (lastCheckedOn != 0L &&
                    elapsedTime <= tierPersistence.tierMetaCacheDuration.timeInMilliseconds &&
                    behaviorSubject.hasValue()) {
                return behaviorSubject
            }
        }

        val networkObservable = endpoint.fetchTier(shopInfoCache.shopId.toString())
                .map(TierMetaMapper(this))
        // The subject is subscribed only after the network stream emits or completes. The mapper
        // has already called onNext by then, so the replayed value is the fresh one, and a network
        // error reaches the caller.
        return behaviorSubject.delaySubscription<TierMeta>(networkObservable)
    }

    /**
     * The fallback string is used only when there are no preferences. A missing stored name gives
     * "".
     */
    fun getTierName(): String = tierPersistence.shopExtraPersistence.getPreferences()?.getString("tier_name", "")
            ?: tierPersistence.context.getString(R.string.etsy)
}
