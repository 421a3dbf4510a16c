/*
 * Logs out through MainActivity on any click the dialog reports, whatever button index arrives.
 */
package app.dashboard

import android.content.DialogInterface
import com.etsy.android.soe.ui.dashboard.MainActivity

class DialogClickListener(val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        activity.logOut()
    }
}
