package app.shop.stats

import a0.x_2
import app.util2.TextHelpers
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList
import s.b.d0.g
import w.h0

/**
 * Identical to PageStatsMapper: a raw-body response becomes a typed page-list response.
 */
object PrimaryStatsMapper : g<x_2<h0>, x_2<MissionControlStatsPageList>> {
    override fun apply(it: x_2<h0>): x_2<MissionControlStatsPageList> {
        return TextHelpers.resolveAndRegisterOther(it, "it", it, MissionControlStatsPageList::class.java)
    }
}
