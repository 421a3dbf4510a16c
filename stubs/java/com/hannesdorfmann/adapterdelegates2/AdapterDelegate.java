// Stand-in for adapterdelegates2 (com.hannesdorfmann:adapterdelegates2, built on the old support
// RecyclerView, so no androidx copy can be had): one delegate handles one kind of row of a data set.
package com.hannesdorfmann.adapterdelegates2;

import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface AdapterDelegate<T> {

    /** Whether this delegate handles the row at position of items. */
    boolean isForViewType(@NonNull T items, int position);

    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder);
}
