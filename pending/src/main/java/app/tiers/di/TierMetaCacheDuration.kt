package app.tiers.di

import app.util.y_2

/**
 * TierRepository reuses cached tier data while elapsed time stays within this value.
 */
data class TierMetaCacheDuration(val timeInMilliseconds: Long = y_2.V0(5))
