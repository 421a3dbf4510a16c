package core.platform.mobile.manager.ui.listings.section;

import android.content.DialogInterface;

import com.etsy.android.soe.ui.fentevan.section.EditSectionFragment;

/**
 * The confirming button of the delete dialog: deletes the section being edited.
 */
public class DeleteSectionClickListener implements DialogInterface.OnClickListener {
    public final EditSectionFragment fragment;

    public DeleteSectionClickListener(EditSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EditSectionFragment.accessDeleteSection(fragment);
    }
}
