package app.ui.listings.edit.browser

import android.content.DialogInterface

/**
 * Closes the open-in-browser dialog without opening anything.
 */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
