/*
 * Clickable text span that opens the survey item's survey URL through the navigator; as in
 * PrimaryLinkSpan, a tap is ignored when the holder's context is not a FragmentActivity.
 */
package app.dashboard.tellero

import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.nav.Navigator

class SecondaryLinkSpan(private val holder: SurveyViewHolder, private val link: StatsScrollItem.HelpSurveyGizmo)  : ClickableSpan() {
        override fun onClick(widget: View) {
        holder.itemView.context.let { context ->
            if (context is FragmentActivity) {
                Navigator.createFromContext(context).createActivityNavigatorWithReferrer().openWebPage(link.surveyUrl, false)
            }
        }
    }
}
