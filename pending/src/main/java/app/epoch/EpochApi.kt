package app.epoch

import a0.f0.f
import com.etsy.android.lib.models.loggers.Epoch
import s.b.q_2

/**
 * Returns q_2, while EpochV3Api returns v_2 for its path.
 */
interface EpochApi {
    @f("/v2/apps/server/epoch")
    fun getEpoch(): q_2<Epoch>
}
