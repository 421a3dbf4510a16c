/*
 * Edit entry of the note popup menu. On tap it hands its UserNote to the adapter's
 * NoteActionListener.onEditNote, then closes the popup window it was built with.
 */
package app.orders.adapters.v1;

import android.view.View;
import android.widget.PopupWindow;

import com.etsy.android.lib.models.UserNote;

import app.log.ActionHandler;
import app.ui.click.SafeClickListener;

public class EditNoteAction extends SafeClickListener {
    
    public final PrivateNoteAdapter presenter;
    public final UserNote userNote;
    public final PopupWindow window;

    public EditNoteAction(PrivateNoteAdapter presenter, ActionHandler[] eventHandlers, UserNote userNote,
            PopupWindow window) {
        super(eventHandlers);
        this.presenter = presenter;
        this.userNote = userNote;
        this.window = window;
    }

    @Override
    public void onViewClick(View v) {
        // The listener runs before dismiss, so the popup is still showing while onEditNote
        // executes.
        presenter.listener.onEditNote(userNote);
        window.dismiss();
    }
}
