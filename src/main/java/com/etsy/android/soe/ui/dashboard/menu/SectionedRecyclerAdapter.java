package com.etsy.android.soe.ui.dashboard.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.etsy.image.ImageLoaderHelper;

/**
 * A RecyclerView adapter over a list of items, with a section of sub-items before them and a
 * section of header items after them. Adapter positions run sub-items first, then items, then
 * header items; each section binds and creates its own rows, and the bind calls get the position
 * within the section.
 */
public abstract class SectionedRecyclerAdapter<T, K extends Context> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public K context;
    public ImageLoaderHelper imageLoader;
    public LayoutInflater inflater;

    public final List<T> items = new ArrayList<>();
    public final List<T> headerItems = new ArrayList<>();
    public final List<T> subItems = new ArrayList<>();

    public SectionedRecyclerAdapter(K context, ImageLoaderHelper imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.inflater = LayoutInflater.from(context);
    }

    /** The number of items, sub-items and header items not counted. */
    public int getDataItemCount() {
        return items.size();
    }

    /** The item at the given index of the item list. */
    public T getItem(int index) {
        return items.get(index);
    }

    public void clearItems() {
        items.clear();
    }

    public void setItems(Collection<? extends T> newItems) {
        items.clear();
        items.addAll(newItems);
    }

    /** Puts the item at the given index of the item list and redraws its row. */
    public void replaceItem(int index, T item) {
        items.set(index, item);
        notifyItemChanged(subItems.size() + index);
    }

    @Override
    public int getItemCount() {
        return subItems.size() + items.size() + headerItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < subItems.size()) {
            bindSubItemViewHolder(holder, position);
        } else if (position < subItems.size() + items.size()) {
            bindItemViewHolder(holder, position - subItems.size());
        } else {
            bindHeaderViewHolder(holder, position - subItems.size() - items.size());
        }
    }

    /** A header row's holder if the view type is one, else a sub-item row's, else an item row's. */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = createHeaderViewHolder(parent, viewType);
        if (holder == null) {
            holder = createSubItemViewHolder(parent, viewType);
        }
        if (holder == null) {
            holder = createItemViewHolder(parent, viewType);
        }
        return holder;
    }

    /** The view type of the row at an adapter position. */
    public abstract int getViewType(int position);

    public abstract void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract void bindSubItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /** Null when the view type is not a header row's. */
    public abstract RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType);

    /** Null when the view type is not a sub-item row's. */
    public abstract RecyclerView.ViewHolder createSubItemViewHolder(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);
}
