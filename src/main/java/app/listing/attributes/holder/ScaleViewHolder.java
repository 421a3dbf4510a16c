/*
 * Base holder whose bind stores the row model so click listeners read it later; subclasses call
 * super.bind before drawing.
 */
package app.listing.attributes.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listing.attributes.taxonomy.util.EventSource;

public abstract class ScaleViewHolder<M> extends RecyclerView.ViewHolder implements EventSource<ScaleEvent> {

    public M item;

    public ScaleViewHolder(View view) {
        super(view);
    }

    public void bind(M item) {
        this.item = item;
    }
}
