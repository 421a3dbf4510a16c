package uikit.util

import android.content.DialogInterface

/**
 * Dismisses the dialog whichever button was pressed.
 */
class DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
