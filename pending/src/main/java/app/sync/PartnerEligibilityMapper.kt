package app.sync

import app.util2.resolveAndRegisterOther
import a0.x_2
import com.etsy.android.lib.models.apiv3.PartnerEligibilityMatrix
import s.b.d0.g
import w.h0

/**
 * Returns Any?, so callers must cast the result to PartnerEligibilityMatrix themselves.
 */
internal object PartnerEligibilityMapper : g<x_2<h0>, Any?> {
    override fun apply(it: x_2<h0>): Any? {
        return resolveAndRegisterOther(
            it,
            "it",
            it,
            PartnerEligibilityMatrix::class.java
        )
    }
}
