/*
 * Window, in milliseconds, in which TierRepository reuses a tier it already holds.
 */
package app.tiers.di
import app.util.minutesToMillis



data class TierMetaCacheDuration(val timeInMilliseconds: Long = minutesToMillis(5))
