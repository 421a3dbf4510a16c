package com.etsy.android.soe.ui.feedback

/**
 * The screen the member writes feedback on. It is told when the member has typed some text, so
 * it can drop the empty-feedback error it shows.
 */
interface FeedbackView {

    fun onTextEntered()

    companion object {
        /** Tells the given screen that its feedback field now holds text. */
        @JvmStatic
        fun onTextEntered(view: FeedbackView) {
            view.onTextEntered()
        }
    }
}
