package app.listing.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.item.TypedItem;
import app.etsy.image.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extend this to create a {@link RecyclerView.Adapter} with support for leading and trailing
 * placeholder items and per-item content and placeholder view types.
 *
 * @param <T> The content data type for each item in the list
 */
public abstract class BaseRecyclerAdapter<T, K extends Context> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public K context;
    public ImageLoaderHelper dataLoader;
    public LayoutInflater inflater;
    /**
     * Adapter positions run leading placeholders, then items, then trailing placeholders. With 1
     * leading, 3 items and 2 trailing, items sit at 1–3 and trailing at 4–5.
     */
    public final ArrayList<T> items = new ArrayList<>();

    public final ArrayList<TypedItem> trailingPlaceholders = new ArrayList<>();
    public final ArrayList<TypedItem> leadingPlaceholders = new ArrayList<>();

    /**
     * Notified only by removeItemAt, not by clearAll, replaceItems or setItemAt.
     */
    public OnItemRemovedListener<T> removalListener;

    public BaseRecyclerAdapter(final K context, ImageLoaderHelper dataLoader) {

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dataLoader = dataLoader;

    }

    /**
     * Provides an object listener with a callback for any item removal
     */
    public interface OnItemRemovedListener<T> {
        void onItemRemoved(T item);
    }

    /**
     * Remove an item at the position
     *
     * @param position - index of the item in the list excluding placeholders
     */
    public void removeItemAt(int position) {
        // A data position, not an adapter position. Out-of-range values throw before the listener
        // or adapter is notified.
        T item = this.items.remove(position);
        if (this.removalListener != null) {
            this.removalListener.onItemRemoved(item);
        }
        notifyItemRemoved(position + leadingPlaceholders.size());
    }

    /**
     * The list size stays the same, so a single change notification covers it.
     */
    public void setItemAt(int position, T item) {
        items.remove(position);
        items.add(position, item);
        notifyItemChanged(position + leadingPlaceholders.size());
    }

    /**
     * Placeholders are kept; every row is redrawn.
     */
    public void replaceItems(Collection<? extends T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Trailing placeholders are always rendered at the end of the list after all real items and
     * leading placeholders
     *
     * @param trailingViewCardType the view type of the trailing item
     */
    public void addTrailingPlaceholder(int trailingViewCardType) {
        this.trailingPlaceholders.add(new TypedItem(trailingViewCardType));
        // The new placeholder is always the last row, at getItemCount() - 1 after adding.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Remove any placeholder with the given view type from the end (last in the list) of the trailing
     * placeholder items.
     *
     * @param viewType the trailing placeholder type to remove
     *
     * @see #addTrailingPlaceholder(int)
     */
    public void removeTrailingPlaceholder(int viewType) {
        // Removes at most one entry, scanning from the end. For example, types [503, 502, 503]
        // with 503 removed drop index 2, at adapter position 2 + data + leading.
        if (trailingPlaceholders.size() == 0) {
            return;
        }
        int index = -1;
        for (int i = trailingPlaceholders.size() - 1; i >= 0; i--) {
            if (trailingPlaceholders.get(i).type == viewType) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            trailingPlaceholders.remove(index);
            notifyItemRemoved(index + getDataCount() + leadingPlaceholders.size());
        }
    }

    @Override
    public int getItemCount() {
        return getDataCount() + trailingPlaceholders.size() + leadingPlaceholders.size();
    }

    /**
     * Leading placeholders occupy the first n positions in the list, where n is the number of
     * items added with {@link #addLeadingPlaceholder(int)}.
     *
     * @param leadingViewCardType the view type of the leading item
     */
    public void addLeadingPlaceholder(int leadingViewCardType) {
        leadingPlaceholders.add(new TypedItem(leadingViewCardType));
        // Appended to the end of the leading block, so every item and trailing row moves down one
        // position.
        notifyItemInserted(leadingPlaceholders.size() - 1);
    }

    /**
     * Add an item to the list, skipping any leading placeholders
     * @param item the real item to add
     */
    public void addItem(T item) {
        // Taken before adding: the first slot after the existing items and ahead of any trailing
        // placeholders.
        int pos = leadingPlaceholders.size() + getDataCount();
        items.add(item);
        notifyItemInserted(pos);
    }

    /**
     * index is a data position from 0 to getDataCount(); the notification shifts it past the
     * leading placeholders.
     */
    public void insertItem(int index, T item) {
        int pos = leadingPlaceholders.size() + index;
        items.add(index, item);
        notifyItemInserted(pos);
    }

    /**
     * Add all items to the list, skipping any leading placeholders
     * @param items the real items to add
     */
    public void addAllItems(Collection<? extends T> items) {
        int pos = leadingPlaceholders.size() + getDataCount();
        this.items.addAll(items);
        // An empty collection notifies a zero-length range.
        notifyItemRangeInserted(pos, items.size());
    }

    /**
     * Clear the contents of the adapter, including placeholders and content items
     */
    public void clearAll() {
        // Counted before clearing so the removed range covers every row that was shown.
        int size = getItemCount();
        leadingPlaceholders.clear();
        items.clear();
        trailingPlaceholders.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * @return the number of content items in the list
     */
    public int getDataCount() {
        return items.size();
    }

    /**
     * Converts an adapter position to the position of the data within {@link #items}.
     *
     * @param position the adapter position
     * @return the data position, or -1 if {@code position} is not a valid data position
     */
    public int toDataPosition(int position) {
        // With 2 leading, 3 items and 1 trailing, positions 0–1 and 5 give -1 and position 3 gives
        // 1. Past the items with no trailing placeholders, the position is shifted without a
        // bounds check.
        if (position == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        if (leadingPlaceholders.size() > 0 && position < leadingPlaceholders.size()) {
            // the adapter position comes before any data in the list, ignore it
            return RecyclerView.NO_POSITION;
        }
        if (trailingPlaceholders.size() > 0 && position > getDataCount() - 1 + leadingPlaceholders.size()) {
            // the adapter position comes after all data in the list, ignore it
            return RecyclerView.NO_POSITION;
        }
        return position - leadingPlaceholders.size();
    }

    public int getTrailingCount() {
        return this.trailingPlaceholders.size();
    }

    public int getLeadingCount() {
        return this.leadingPlaceholders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same position split as getItemViewType. onItemBound then runs for every row,
        // placeholders included.
        if (leadingPlaceholders.size() > 0 && position < leadingPlaceholders.size()) {
            // the adapter position comes before any data in the list
            bindLeadingItem(holder, position);
        } else if (trailingPlaceholders.size() > 0 && position > getDataCount() - 1 + leadingPlaceholders.size()) {
            // the adapter position comes after all data in the list
            bindTrailingItem(holder, position);
        } else {
            bindContentItem(holder, position);
        }

        onItemBound(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is chosen by view type alone: a leading type wins over a trailing one, and
        // both win over content. Content view types must therefore differ from every placeholder
        // type.
        for (int i = 0; i < leadingPlaceholders.size(); i++) {
            if (leadingPlaceholders.get(i).type == viewType) {
                return createLeadingViewHolder(parent, viewType);
            }
        }
        for (int i = 0; i < trailingPlaceholders.size(); i++) {
            if (trailingPlaceholders.get(i).type == viewType) {
                return createTrailingViewHolder(parent, viewType);
            }
        }
        return createContentViewHolder(parent, viewType);
    }

    @Override
    public final int getItemViewType(int position) {
        if (leadingPlaceholders.size() > 0 && position < leadingPlaceholders.size()) {
            // the adapter position comes before any data in the list
            final int index = position;
            if (leadingPlaceholders.size() == 0 || index > leadingPlaceholders.size() - 1 || index < 0) {
                return -1;
            }
            return leadingPlaceholders.get(index).type;

        } else if (trailingPlaceholders.size() > 0 && position > getDataCount() - 1 + leadingPlaceholders.size()) {
            // the adapter position comes after all data in the list
            final int index = trailingPlaceholders.size() - getItemCount() + position;
            // The index counts from the start of the trailing block. With 2 trailing in 10 rows,
            // position 9 gives 2 - 10 + 9 = 1, the last placeholder.
            if (trailingPlaceholders.size() == 0 || index < 0) {
                return -1;
            }
            return trailingPlaceholders.get(index).type;

        } else {
            return getContentViewType(position);
        }
    }

    /**
     * Get the item at the adapter position.
     *
     * @param position the adapter position
     * @return the item at the given position in the data list, or {@code null} if {@code position} is not a valid data position
     */
    public T getDataItem(int position) {
        // Returns null for placeholder rows. Other out-of-range positions throw from items.get.
        if (leadingPlaceholders.size() > 0 && position < leadingPlaceholders.size()) {
            // the adapter position comes before any data in the list, ignore it
            return null;
        }
        if (trailingPlaceholders.size() > 0 && position > getDataCount() - 1 + leadingPlaceholders.size()) {
            return null;
        }
        int dataPosition = position - leadingPlaceholders.size();
        return items.get(dataPosition);
    }

    /**
     * Receives the adapter position, not a data position.
     */
    public abstract int getContentViewType(int position);

    public void bindTrailingItem(RecyclerView.ViewHolder holder, int position) {

    }

    public void bindLeadingItem(RecyclerView.ViewHolder holder, int position) {

    }

    public abstract void bindContentItem(RecyclerView.ViewHolder holder, int position);

    /**
     * Both placeholder creators return null by default, so a subclass that adds placeholders must
     * override the matching one.
     */
    public RecyclerView.ViewHolder createTrailingViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public RecyclerView.ViewHolder createLeadingViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public abstract RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType);

    /**
     * Called after every bind, placeholders included.
     */
    public void onItemBound(int position) { }

}
