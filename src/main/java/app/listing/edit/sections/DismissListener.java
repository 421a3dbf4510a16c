/*
 * Dialog button listener that only closes the dialog, whichever button was pressed.
 */
package app.listing.edit.sections;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int n) {
        dialog.dismiss();
    }
    
}
