/*
 * When run, and only if the presenter's fragment belongs to a MainActivity, rebuilds that
 * activity's more menu when one exists and then performs a back press.
 */
package app.signup.square

import com.etsy.android.soe.ui.dashboard.MainActivity
import com.etsy.android.soe.ui.ipp.SquareLocationChangePresenter

class MoreMenuDismissTask(private val presenter : SquareLocationChangePresenter) : Runnable {
    override fun run() {
        val activity = presenter.fragment?.getActivity()
        if (activity is MainActivity) {
            val moreMenuPresenter = (activity as MainActivity).moreMenuPresenter
            if (moreMenuPresenter != null) {
                moreMenuPresenter.rebuildMenu()
            }
            (activity as MainActivity).onBackPressed()
        }
    }
}
