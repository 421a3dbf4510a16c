package app.shared.android.seller.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.etsy.android.soe.R;

import app.listing.gallery.CursorRecyclerAdapter;
import app.shopedit.about.MemberHeaderViewHolder;
import app.sync.SoeHelpers;
import app.ui.click.SafeClickListener;

/**
 * The when-made choices of the when_made table, one selectable row each, read from a cursor that
 * lists the non-vintage choices first (columns as VeldeVexTable: _id, value, formatted_value,
 * is_vintage). The row whose value is selectedVeldeVex shows the checkmark, and the first vintage
 * row carries the vintage header.
 */
public class VeldeVexAdapter extends CursorRecyclerAdapter<MemberHeaderViewHolder> {

    public interface SelectionListener {
        void onVeldeVexSelected(String veldeVex);
    }

    public final int layoutId;
    public final SelectionListener listener;
    public String selectedVeldeVex = "";

    public VeldeVexAdapter(Context context, Cursor cursor, int layoutId, SelectionListener listener) {
        super(context, cursor);
        this.layoutId = layoutId;
        this.listener = listener;
    }

    /**
     * Lets go of the cursor without closing it: its loader owns it and closes it.
     */
    public void releaseCursor() {
        cursor = null;
    }

    @Override
    public MemberHeaderViewHolder createItemViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new MemberHeaderViewHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public void bindItem(MemberHeaderViewHolder holder, Cursor cursor) {
        final String value = cursor.getString(cursor.getColumnIndexOrThrow("value"));
        boolean vintage = cursor.getInt(cursor.getColumnIndexOrThrow("is_vintage")) != 0;
        int position = cursor.getPosition();
        holder.setLabel(cursor.getString(cursor.getColumnIndexOrThrow("formatted_value")));
        if (value.equals(selectedVeldeVex)) {
            holder.showSelected();
        } else {
            holder.hideCheckmark();
        }
        // The previous row is read for the header, then the cursor is put back on this row.
        boolean firstVintage = vintage && (!cursor.moveToPrevious()
                || cursor.getInt(cursor.getColumnIndexOrThrow("is_vintage")) == 0);
        cursor.moveToPosition(position);
        if (firstVintage) {
            holder.setTopHeaderText(R.string.vintage);
        } else {
            holder.topHeader.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onVeldeVexSelected(value);
                }
            }
        });
        SoeHelpers.setCardBackground(holder.itemView, position, getItemCount() - 1);
    }
}
