package com.etsy.android.soe.ui.convos.customorderlisting

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/** Enables the hint only while the input is focused or holds text. */
object FocusChangeListener : (View, Boolean) -> Unit {
    override fun invoke(view: View, hasFocus: Boolean) {
        // Assumes the EditText sits two levels below a TextInputLayout; other nesting leaves the
        // hint unchanged.
        val titleLayout = view.parent.parent as? TextInputLayout
        titleLayout?.apply {
            this.isHintEnabled =
                hasFocus || (view as EditText).text.isNotEmpty()
        }
    }
}
