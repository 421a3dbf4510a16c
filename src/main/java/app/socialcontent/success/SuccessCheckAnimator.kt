/*
 * Runnable that shows the check image on the success screen and animates its scale to full size
 * with an overshoot.
 */
package app.socialcontent.success

import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.socialcontentcreator.success.SuccessActivity

class SuccessCheckAnimator(private val activity: SuccessActivity) : Runnable {
    override fun run() {
        activity.findViewById<AppCompatImageView>(R.id.shared_image_check).visibility = View.VISIBLE
        // The overshoot interpolator scales slightly past 1 before settling back, over 500 ms.
        activity.findViewById<AppCompatImageView>(R.id.shared_image_check).animate()
                .scaleX(1F).scaleY(1F)
                .setInterpolator(OvershootInterpolator())
                .setDuration(500).start()
    }
}
