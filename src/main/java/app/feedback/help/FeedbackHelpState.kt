/*
 * Groups the mutable references a feedback help screen shares, each starting null, beside a fixed
 * repository; HelpLinkClickListener reads its activity and helpText when a click arrives.
 */
package app.feedback.help

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import p.h.a.d.feedback.FeedbackRequestRepository
import app.nav.NavigationHelper
import com.etsy.android.soe.ui.feedback.FeedbackView
import io.reactivex.disposables.Disposable

class FeedbackHelpState(val repository : FeedbackRequestRepository) {
    var activity : Activity? = null
    var subscription : Disposable? = null
    var helpText : TextView? = null
    var savedInstanceState: Bundle? = null
    var settings : NavigationHelper? = null
    var feedbackView: FeedbackView? = null
}
