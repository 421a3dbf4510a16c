package com.etsy.android.soe.ui.feedback

import app.log.Logger

/**
 * Callback for send failures that takes any Throwable and returns Unit.
 */
internal object SendFeedbackErrorLogger : Function1<Throwable, Unit> {

    override operator fun invoke(networkError: Throwable) {
        // Only the logger's companion is touched; the error is otherwise ignored
        Logger
    }

}
