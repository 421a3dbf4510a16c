/*
 * Renders private note cards and routes edit and delete requests to a NoteActionListener. Each
 * bind sets the note text and enables the menu icon only when the note is not loading. It also
 * styles the card as a middle or last card of a stacked group. The menu icon opens a popup through
 * NoteMenuAction, whose edit and delete entries call back into the listener.
 */
package app.orders.adapters.v1;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.UserNote;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.orders.presentation.Note;

import java.util.List;

import app.log.ActionHandler;
import app.sync.SoeHelpers;
import app.listing.gallery.ActivityRecyclerAdapter;

public class PrivateNoteAdapter extends ActivityRecyclerAdapter {

    /**
     * Public and non-final because the popup actions read it through the adapter at click time.
     */
    public NoteActionListener listener;

    public PrivateNoteAdapter(Activity activity, NoteActionListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return item instanceof Note;
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder) {
        Note note = (Note)item;
        PrivateNoteViewHolder vh = (PrivateNoteViewHolder)holder;

        vh.text.setText(note.getUserNote().getNote());

        if (!note.isLoading()) {
            // A fresh NoteMenuAction is created on each bind, so the popup acts on the note bound
            // now. Setting a non-null listener also makes the icon clickable again after a loading
            // bind.
            vh.menuIcon.setOnClickListener(new NoteMenuAction(this, new ActionHandler[]{note.getUserNote()}, note));
        } else {
            // disable click while the note is loading
            vh.menuIcon.setOnClickListener(null);
            // setOnClickListener(null) alone leaves the view clickable, so clickability is
            // switched off explicitly.
            vh.menuIcon.setClickable(false);
        }
        // The spinner follows the loading state on every bind, so recycled cards do not keep an
        // old state.
        vh.loadingIndicator.setVisibility(note.isLoading() ? View.VISIBLE : View.GONE);

        // The last note closes the group: it gets the card background from the helper, no divider,
        // and a split_vertical_card_padding bottom margin. Other notes get the middle background,
        // a divider and no margin.
        if (note.isLast()) {
            SoeHelpers.setCardBackground(vh.itemView, false, true);
            vh.divider.setVisibility(View.GONE);
            ((RecyclerView.LayoutParams)vh.itemView.getLayoutParams()).bottomMargin = vh.itemView.getResources()
                    .getDimensionPixelOffset(R.dimen.split_vertical_card_padding);
        } else {
            // The margin must be reset to 0 in this branch, because a holder last bound as the
            // final note still carries the padding.
            vh.itemView.setBackgroundResource(R.drawable.bg_card_middle_no_divider);
            vh.divider.setVisibility(View.VISIBLE);
            ((RecyclerView.LayoutParams)vh.itemView.getLayoutParams()).bottomMargin = 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new PrivateNoteViewHolder(inflater.inflate(R.layout.private_note_card, parent, false));
    }

    public static class PrivateNoteViewHolder extends RecyclerView.ViewHolder {

        public TextView text;
        public View menuIcon;
        public View divider;
        public View loadingIndicator;

        public PrivateNoteViewHolder(View itemView) {
            super(itemView);
            text                = (TextView)itemView.findViewById(R.id.text_private_note);
            menuIcon            = itemView.findViewById(R.id.note_menu_icon);
            divider             = itemView.findViewById(R.id.divider);
            loadingIndicator    = itemView.findViewById(R.id.loading_indicator);
        }
    }

    /**
     * Receives the UserNote picked from the popup menu. EditNoteAction calls onEditNote and
     * DeleteNoteAction calls onDeleteNote.
     */
    public interface NoteActionListener {
        void onEditNote(UserNote note);
        void onDeleteNote(UserNote note);
    }
}
