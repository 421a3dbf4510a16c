package app.sync

import a0.x_2
import app.util2.TextHelpers
import com.etsy.android.lib.models.apiv3.PartnerEligibilityMatrix
import s.b.d0.g
import w.h0

/**
 * Returns Any?, so callers must cast the result to PartnerEligibilityMatrix themselves.
 */
internal object PartnerEligibilityMapper : g<x_2<h0>, Any?> {
    override fun apply(it: x_2<h0>): Any? {
        return TextHelpers.resolveAndRegisterOther(
            it,
            "it",
            it,
            PartnerEligibilityMatrix::class.java
        )
    }
}
