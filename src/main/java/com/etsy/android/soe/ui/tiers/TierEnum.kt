/*
 * Lists the three tiers that TierMeta can carry, with STANDARD as its default.
 */
package com.etsy.android.soe.ui.tiers

enum class TierEnum {
    STANDARD,
    PLUS,
    PREMIUM
}
