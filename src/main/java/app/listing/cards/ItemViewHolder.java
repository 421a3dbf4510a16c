package app.listing.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a row that only shows its inflated view (loading rows, placeholders); nothing is
 * bound to it.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
