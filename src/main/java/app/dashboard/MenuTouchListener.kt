/*
 * Intercepts touches while the more menu is open: it collapses the menu, refreshes tab selection
 * and consumes the event. When the menu is collapsed it returns false and lets the touch pass
 * through.
 */
package app.dashboard

import android.view.MotionEvent
import android.view.View
import com.etsy.android.soe.ui.dashboard.MainActivity

class MenuTouchListener(val activity: MainActivity) : View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        return if (!activity.moreMenuPresenter.isCollapsed()) {
            activity.moreMenuPresenter.collapse()
            activity.updateTabSelection()
            true
        } else {
            false
        }
    }
}
