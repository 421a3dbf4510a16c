package app.epoch

import a0.f0.f
import com.etsy.android.lib.models.loggers.EpochV3
import s.b.v_2

/**
 * Returns v_2, while EpochApi returns q_2 for the v2 path.
 */
interface EpochV3Api {
    @f("/etsyapps/v3/public/server/epoch")
    fun getEpochV3(): v_2<EpochV3>
}
