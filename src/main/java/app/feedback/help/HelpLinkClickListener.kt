/*
 * On a click, opens SOEWebActivity with the first URL in the shared state's help text, marked not
 * shareable and titled from a string resource.
 */
package app.feedback.help

import android.content.Intent
import android.view.View
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.SOEWebActivity

class HelpLinkClickListener(private val helpState : FeedbackHelpState) : View.OnClickListener {
    override fun onClick(view : View?) {
        // Values are read at click time, so fields set on the state after construction are used; a
        // null helpText gives a null url extra.
        val url = helpState.helpText?.urls?.get(0)?.url
        val intent = Intent(helpState.activity, SOEWebActivity::class.java)
        intent.putExtra("type", 2)
        intent.putExtra("title", helpState.activity?.getString(R.string.feedback_help_title))
        intent.putExtra(SOEWebActivity.SHAREABLE_INTENT_KEY, false)
        intent.putExtra("url", url)
        helpState.activity?.startActivity(intent)
    }
}
