/*
 * Confirm handler for the clipboard help dialog. It saves the dialog's checkbox state as a boolean
 * preference, dismisses the dialog, then asks the presenter to share the selected image.
 */
package com.etsy.android.soe.ui.socialcontentcreator.editpost

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import app.data.util.ProviderUtils
import app.user.session.ViewIds
import app.aldevel.editpost.adapter.EditPostPresenter

class HelpAlertClickListener(private val presenter: EditPostPresenter, private val dialogLayout: View, private val helpAlertDialog: AlertDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = dialogLayout.context
        val checkBox = dialogLayout.findViewById<CheckBox>(ViewIds.dont_show_again_cb)
        // The state is stored whether the box is ticked or not, so an unticked box overwrites an
        // earlier true.
        ProviderUtils.storeBooleanPref(context, "social_content_creator_clipboard_help_dialg", checkBox.isChecked)
        helpAlertDialog.dismiss()
        presenter.shareSelectedImage()
    }
}
