/*
 * Base class for selection list rows: bind stores the model in item, and each subclass supplies
 * the click events the adapter subscribes to, or an empty stream.
 */
package app.listing.attributes.selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

import app.listing.attributes.taxonomy.util.EventSource;

public abstract class SelectionViewHolder<M> extends RecyclerView.ViewHolder implements EventSource<AttributeValueClickEvent> {

    public M item;

    public SelectionViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(M item) {
        this.item = item;
    }

    @Override
    public abstract Observable<AttributeValueClickEvent> events();
}
