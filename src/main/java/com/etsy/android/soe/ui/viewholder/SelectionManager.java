/*
 * Tracks which RecyclerView items are selected, by item id, and pushes the selection mode and each
 * item's selected state to visible view holders. Holders are remembered by adapter position in a
 * weak cache; refreshSelectedViews walks that cache, drops stale entries and rebinds the rest.
 * Single items change through setItemSelected or toggleItemSelection, which update the id set,
 * notify the listener and rebind that holder. ParcelableSet lets the id set be written to and
 * restored from a Parcel.
 */
package com.etsy.android.soe.ui.viewholder;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.cache.WeakViewCache;
import app.listing.cards.ReviewToggleListener;

public class SelectionManager<T extends RecyclerView.ViewHolder & ReviewToggleListener> {
    public static class ParcelableSet implements Parcelable {
        public static final Parcelable.Creator<ParcelableSet> CREATOR = new Creator<ParcelableSet>() {
            public ParcelableSet createFromParcel(Parcel source) {
                return new ParcelableSet(source);
            }

            public ParcelableSet[] newArray(int size) {
                return new ParcelableSet[size];
            }
        };

        public final Set<Long> ids;

        public ParcelableSet(Set<Long> ids) {
            this.ids = ids;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            // The count goes first so the reader can size its array, since readLongArray fills an
            // array whose length must match the one written.
            dest.writeInt(this.ids.size());
            // Unboxed into a primitive array because the Parcel is given a long[]; the set's
            // iteration order becomes the array order.
            Long[] longs = (Long[]) this.ids.toArray(new Long[this.ids.size()]);
            long[] primitiveLongs = new long[longs.length];
            for (int i = 0; i < primitiveLongs.length; i++) {
                primitiveLongs[i] = longs[i].longValue();
            }
            dest.writeLongArray(primitiveLongs);
        }

        public ParcelableSet(Parcel source) {
            int count = source.readInt();
            long[] primitiveLongs = new long[count];
            source.readLongArray(primitiveLongs);
            // Restored into a new HashSet, so the rebuilt object holds its own set, not the one
            // that was written.
            HashSet<Long> longs = new HashSet();
            for (long valueOf : primitiveLongs) {
                longs.add(Long.valueOf(valueOf));
            }
            this.ids = longs;
        }
    }

    public interface SelectionCallback {
        void onSelectionCleared();
    }

    public interface SelectionListener {
        void onSelectionChanged();
    }

    /**
     * Keyed by getItemId, so the adapter needs stable ids; without them every holder reports NO_ID
     * and all would share one entry.
     */
    public Set<Long> selectedIds = new HashSet();
    public boolean selectionMode;
    public SelectionListener selectionListener;
    public SelectionCallback selectionCallback;
    /**
     * References are weak, so this cache does not keep holders alive on its own.
     */
    public WeakViewCache<T> viewHolders = new WeakViewCache();

    public void refreshSelectedViews() {
        WeakViewCache<T> cache = this.viewHolders;
        // Holders are collected first and bound after the loop, so binding never runs during the
        // walk over the entries.
        ArrayList<RecyclerView.ViewHolder> holders = new ArrayList<>();
        // Walking from the last index down means removing the current entry does not shift entries
        // still to be visited.
        for (int i = cache.entries.size() - 1; i >= 0; i--) {
            int position = cache.entries.keyAt(i);
            WeakReference reference = cache.entries.get(position);
            RecyclerView.ViewHolder holder;
            if (reference != null) {
                holder = (RecyclerView.ViewHolder) reference.get();
                // Drop references whose holder is gone or now shows another position
                if (holder == null || holder.getAdapterPosition() != position) {
                    // A holder now bound to another position would otherwise receive this
                    // position's state.
                    cache.entries.remove(position);
                    holder = null;
                }
            } else {
                holder = null;
            }
            if (holder != null) {
                holders.add(holder);
            }
        }
        for (RecyclerView.ViewHolder holder : holders) {
            bindSelectionState((T) holder);
        }
    }

    public final void bindSelectionState(T viewHolder) {
        // A null holder is ignored; otherwise the holder gets the mode first, then whether its own
        // item id is in the set.
        if (viewHolder != null) {
            ((ReviewToggleListener) viewHolder).onSelectionChanged(this.selectionMode);
            (viewHolder).onPhotoVisibilityChanged(this.selectedIds.contains(viewHolder.getItemId()));
        }
    }

    /**
     * The id set changes before the listener runs, so the listener sees the new selection.
     */
    public void setItemSelected(T viewHolder, boolean isSelected) {
        if (isSelected) {
            // Adding an id already present or removing one that is absent leaves the set
            // unchanged, but the listener and rebinding still run.
            this.selectedIds.add((viewHolder.getItemId()));
        } else {
            this.selectedIds.remove((viewHolder.getItemId()));
        }
        if (this.selectionListener != null) {
            viewHolder.getAdapterPosition();
            this.selectionListener.onSelectionChanged();
        }
        bindSelectionState(viewHolder);
    }

    public boolean toggleItemSelection(T viewHolder) {
        // Outside selection mode nothing changes, and false tells the caller the toggle was not
        // applied.
        if (!this.selectionMode) {
            return false;
        }
        // Flips the current state: if item id 7 is in the set, contains gives true, so
        // setItemSelected is called with false and 7 is removed.
        setItemSelected(viewHolder, !this.selectedIds.contains((viewHolder.getItemId())));
        return true;
    }
}
