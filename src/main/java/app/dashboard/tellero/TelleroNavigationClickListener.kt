/*
 * On click, opens the ad link as a fading fragment that replaces the content container; nothing
 * happens unless the view's context is a FragmentActivity.
 */
package app.dashboard.tellero

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.nav.Navigator
import com.etsy.android.soe.R
import com.etsy.android.uikit.nav.FragmentNavigator

internal class TelleroNavigationClickListener(val action: StatsScrollItem.EtsyAdsLink)
  : View.OnClickListener {
  override fun onClick(view: View) {
    // A context wrapper that is not itself a FragmentActivity also makes this cast yield null.
    val activity = view.context as? FragmentActivity
    activity?.let {
      val navigator = Navigator.createFromContext(it).replaceFragment()
      navigator.containerId = R.id.content
      navigator.animationMode = FragmentNavigator.AnimationMode.FADE
      navigator.showOffsiteAd(action.link, "shop-stats-android")
    }
  }
}
