/*
 * Runs on each tier response from the network. It records when the check happened and compares the
 * label, eligibility and tier with the values stored in shop preferences. Each value that changed
 * is written back and flags a pending menu update. It then pushes the response to the repository's
 * subject and returns it unchanged.
 */
package app.tiers.di

import com.etsy.android.soe.ui.tiers.TierEnum
import com.etsy.android.soe.ui.tiers.TierMeta
import io.reactivex.functions.Function

class TierMetaMapper(private val repository: TierRepository) : Function<TierMeta, TierMeta> {
    override fun apply(tierMeta: TierMeta): TierMeta {
        val persistence = repository.tierPersistence
        // Written first and on every response, so TierRepository's freshness window restarts now
        // even when nothing else changed.
        persistence.shopExtraPersistence.putValue("tier_last_checked_on", System.currentTimeMillis())

        // If there are no preferences, this is null and so differs from any non-null label, which
        // makes the label be stored again.
        val previousTierName = persistence.shopExtraPersistence.getPreferences()?.getString("tier_name", "")
        val previousTierEligibility = persistence.shopExtraPersistence.getPreferences()?.getBoolean("tier_eligibility", false)

        val previousTierString = persistence.shopExtraPersistence.getPreferences()?.getString("tier_value", "") ?: ""
        // An empty stored value counts as STANDARD, and valueOf throws for any stored text that is
        // not a TierEnum name.
        val previousTier = if (previousTierString.isEmpty()) TierEnum.STANDARD else TierEnum.valueOf(previousTierString)

        if (previousTierName != tierMeta.fullTierLabel) {
            persistence.shopExtraPersistence.putValue("tier_name", tierMeta.fullTierLabel)
            persistence.markMenuUpdatePending()
        }

        if (previousTierEligibility != tierMeta.eligibility) {
            persistence.shopExtraPersistence.putValue("tier_eligibility", tierMeta.eligibility)
            persistence.markMenuUpdatePending()
        }

        if (previousTier != tierMeta.tier) {
            persistence.shopExtraPersistence.putValue("tier_value", tierMeta.tier.toString())
            persistence.markMenuUpdatePending()
        }

        // This emission is what callers of getTierMeta receive once delaySubscription lets them
        // onto the subject.
        repository.behaviorSubject.onNext(tierMeta)
        return tierMeta
    }

}
