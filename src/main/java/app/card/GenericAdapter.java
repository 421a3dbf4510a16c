package app.card;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.card.view.BaseCardViewHolder;

import java.util.ArrayList;

/**
 * This is intended to be a general purpose adapter that uses the {@link ViewHolderFactory} to
 * create and bind objects to views.
 */
public class GenericAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<T> items = new ArrayList<>();
    public ViewHolderFactory viewHolderFactory;

    public GenericAdapter(ViewHolderFactory viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Every holder from the factory must be a BaseCardViewHolder, or this cast throws.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseCardViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Child factories are consulted first, and unknown view types become placeholders.
        return viewHolderFactory.createViewHolder(parent, viewType);
    }
}
