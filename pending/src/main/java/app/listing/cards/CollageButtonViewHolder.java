/*
 * A plain RecyclerView holder that only wraps the inflated view it is given and binds nothing
 * itself.
 */
package app.listing.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CollageButtonViewHolder extends RecyclerView.ViewHolder {

    public CollageButtonViewHolder(View inflate) {
        super(inflate);
    }
}
