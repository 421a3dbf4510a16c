/*
 * Adapts a Cursor to a RecyclerView. The item count comes straight from the cursor. Each bind
 * first moves the cursor to the requested position, then hands it to the subclass's bindItem.
 * Holder creation is delegated to createItemViewHolder with an inflater built once from the
 * context. A null cursor means zero items and no binding.
 */
package app.listing.gallery;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CursorRecyclerAdapter<T extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<T>
{
    public final LayoutInflater inflater;
    public Cursor cursor;

    public CursorRecyclerAdapter(final Context context, final Cursor cursor) {
        this.inflater = LayoutInflater.from(context);
        this.cursor = cursor;
    }

    @Override
    public int getItemCount() {
        if (this.cursor != null) {
            return this.cursor.getCount();
        }
        return 0;
    }

    public void closeCursor() {
        if (this.cursor != null) {
            this.cursor.close();
        }
    }

    @Override
    public void onBindViewHolder(final T holder, final int position) {
        if (this.cursor != null) {
            this.cursor.moveToPosition(position);
            this.bindItem(holder, this.cursor);
        }
    }

    @Override
    public T onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return this.createItemViewHolder(this.inflater, parent, viewType);
    }

    public abstract T createItemViewHolder(
            LayoutInflater inflater,
            ViewGroup parent,
            int viewType);

    /**
     * Receives the cursor already moved to the holder's row, so implementations read the current
     * row's columns.
     */
    public abstract void bindItem(T holder, Cursor cursor);
}
