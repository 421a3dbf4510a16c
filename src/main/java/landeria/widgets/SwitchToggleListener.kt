/*
 * On click, sets the CollageSwitch's isChecked to the opposite of its inner switchButton's current
 * state.
 */
package landeria.widgets

import android.view.View
import com.etsy.android.landeria.views.CollageSwitch

class SwitchToggleListener(private val switchView: CollageSwitch) : View.OnClickListener {
    override fun onClick(view: View?) {
        switchView.isChecked = !switchView.switchButton.isChecked
    }
}
