/*
 * Clickable text span that opens the survey item's help URL as a web page through the navigator; a
 * tap does nothing unless the holder's context is a FragmentActivity.
 */
package app.dashboard.tellero

import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.nav.Navigator

class PrimaryLinkSpan(private val holder: SurveyViewHolder, private val link: StatsScrollItem.HelpSurveyGizmo)
    : ClickableSpan() {
        override fun onClick(widget: View) {
        holder.itemView.context.let { context ->
            if (context is FragmentActivity) {
                Navigator.createFromContext(context).createActivityNavigatorWithReferrer().openWebPage(link.helpUrl, false)
            }
        }
    }
}
