// Stand-in for adapterdelegates2 (com.hannesdorfmann:adapterdelegates2): a delegate over a list whose
// rows of type I (a subtype of the list's element type T) are shown in holders of type VH.
package com.hannesdorfmann.adapterdelegates2;

import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public abstract class AbsListItemAdapterDelegate<I extends T, T, VH extends RecyclerView.ViewHolder>
        implements AdapterDelegate<List<T>> {

    @Override
    public final boolean isForViewType(@NonNull List<T> items, int position) {
        return isForViewType(items.get(position), items, position);
    }

    @NonNull
    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent);

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(@NonNull List<T> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        onBindViewHolder((I) items.get(position), (VH) holder);
    }

    protected abstract boolean isForViewType(@NonNull T item, @NonNull List<T> items, int position);

    protected abstract void onBindViewHolder(@NonNull I item, @NonNull VH viewHolder);
}
