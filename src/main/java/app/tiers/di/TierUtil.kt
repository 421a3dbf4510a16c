package app.tiers.di

/**
 * Declares no members, fields or behavior of any kind.
 */
class TierUtil
