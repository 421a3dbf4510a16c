package app.listing.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An empty view holder.
 */
public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Creates the holder with the given view.
     */
    public PlaceholderViewHolder(View view) {
        // Holds the view as it is; this holder has no bind step.
        super(view);
    }
}
