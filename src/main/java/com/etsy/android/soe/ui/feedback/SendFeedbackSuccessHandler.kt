/*
 * Runs after feedback is sent successfully. It clears the help state's saved instance state, and
 * when an activity is attached it closes the settings screen with animation and shows a
 * confirmation toast. The response itself is never read.
 */
package com.etsy.android.soe.ui.feedback

import com.etsy.android.lib.models.apiv3.Feedback
import app.feedback.help.FeedbackHelpState
import com.etsy.android.lib.core.ApiResult
import app.data.util.ProviderUtils.showToastResId
import com.etsy.android.soe.R

internal class SendFeedbackSuccessHandler(private val helpState: FeedbackHelpState) : Function1<ApiResult<Feedback>, Unit> {

    override operator fun invoke(responseResult: ApiResult<Feedback>) {
        with(helpState) {
            savedInstanceState = null
            activity?.let {
                settings?.finishWithAnimation()
                showToastResId(it, R.string.feedback_sent)
            }
        }
    }

}
