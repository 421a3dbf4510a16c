package com.etsy.android.uikit.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Link spans for text the app shows. consumeTouch tells whether the span handles a touch on the
 * link itself; when false the touch is left to the view under the text.
 */
object EtsyLinkify {

    /** A link in the given color, without underline; a listener, if any, takes the click. */
    open class ColoredUrlSpan(
            private val color: Int,
            url: String,
            val consumeTouch: Boolean,
            private val listener: View.OnClickListener?,
            val label: String
    ) : URLSpan(url) {

        override fun onClick(widget: View) {
            if (!consumeTouch) {
                return
            }
            if (listener != null) {
                listener.onClick(widget)
            } else {
                super.onClick(widget)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = false
        }
    }

    /** A link whose click goes to the listener when there is one, else opens the url. */
    open class ListenerUrlSpan(
            url: String,
            val consumeTouch: Boolean,
            private val listener: View.OnClickListener?,
            private val context: Context,
            val label: String
    ) : URLSpan(url) {

        override fun onClick(widget: View) {
            if (!consumeTouch) {
                return
            }
            if (listener != null) {
                listener.onClick(widget)
            } else {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    /**
     * A link that leads off the app: the click first shows the warning dialog, whose positive
     * button opens the url.
     */
    open class WarningUrlSpan(
            url: String,
            val consumeTouch: Boolean,
            val label: String,
            private val context: Context,
            private val dialogBuilder: AlertDialog.Builder
    ) : URLSpan(url) {

        override fun onClick(widget: View) {
            if (!consumeTouch) {
                return
            }
            dialogBuilder.setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            dialogBuilder.show()
        }
    }
}
