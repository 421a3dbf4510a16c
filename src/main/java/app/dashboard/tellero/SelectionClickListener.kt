/*
 * Click listener that opens the help gizmo's URL as a web page each time it is clicked.
 */
package app.dashboard.tellero

import android.view.View
import app.ui.nav.Navigator
import androidx.fragment.app.FragmentActivity

internal class SelectionClickListener(
    private val fragment: FragmentActivity,
    private val item: StatsScrollItem.TrafficHelpGizmo,
) : View.OnClickListener {

    /**
     * Builds a new navigator from the stored activity on every click and ignores the clicked view.
     */
    override fun onClick(v: View?) {
        val navigator = Navigator.createFromContext(fragment)
        navigator.createActivityNavigatorWithReferrer().openWebPage(item.helpUrl, false)
    }
}
