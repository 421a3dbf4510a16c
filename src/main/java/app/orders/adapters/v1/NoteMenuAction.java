/*
 * Opens a popup menu with edit and delete entries below the tapped note menu icon. Each entry gets
 * its own action holding the same UserNote and popup window. The chosen action can then both
 * notify the adapter's listener and close the popup.
 */
package app.orders.adapters.v1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.etsy.android.lib.models.UserNote;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.orders.presentation.Note;

import app.log.ActionHandler;
import app.data.util.ProviderUtils;
import app.ui.click.SafeClickListener;

public class NoteMenuAction extends SafeClickListener {

    public final PrivateNoteAdapter presenter;
    public final Note note;

    public NoteMenuAction(PrivateNoteAdapter presenter, ActionHandler[] eventHandlers, Note note) {
        super(eventHandlers);
        this.presenter = presenter;
        this.note = note;
    }

    @Override
    public void onViewClick(View v) {
        UserNote userNote = note.getUserNote();
        // Inflated with a null parent because this view becomes the popup's content, not part of
        // the list.
        View menuView = LayoutInflater.from(v.getContext()).inflate(R.layout.popup_edit_note, null);
        PopupWindow window = ProviderUtils.createPopupWindow(menuView);
        menuView.findViewById(R.id.edit).setOnClickListener(
                new EditNoteAction(presenter, new ActionHandler[]{userNote}, userNote, window));
        menuView.findViewById(R.id.delete).setOnClickListener(
                new DeleteNoteAction(presenter, new ActionHandler[]{userNote}, userNote, window));
        // Anchored to the tapped icon, so the menu drops down directly beneath it.
        window.showAsDropDown(v);
    }
}
