package app.design.ui.kit.animation

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/**
 * The easing curves of the design kit's motion.
 */
object Interpolators {
    /** The standard curve: quick to start, slow to settle. */
    @JvmField
    val standard: Interpolator = PathInterpolatorCompat.create(0.4f, 0f, 0.2f, 1f)
}
