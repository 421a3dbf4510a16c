package com.etsy.android.soe.ui.convos.convocomposeredesign

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.etsy.android.soe.R

/**
 * Shows why a message can't be sent at the top of the compose dialog's header, in place of the
 * reason shown before; the field the user fixes next re-checks the draft.
 */
fun showValidationError(activity: Activity?, message: String, header: LinearLayout) {
    if (activity == null) return
    val errorView = header.findViewWithTag<TextView>(VALIDATION_ERROR_TAG) ?: TextView(activity).also {
        it.tag = VALIDATION_ERROR_TAG
        it.setTextColor(ContextCompat.getColor(activity, R.color.clg_color_brick))
        header.addView(it, 0)
    }
    errorView.text = message
    errorView.visibility = View.VISIBLE
    errorView.announceForAccessibility(message)
}

private const val VALIDATION_ERROR_TAG = "convo_validation_error"
