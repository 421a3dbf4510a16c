/*
 * Common base for the scale list's row holders. bind stores the row model in item so listeners can
 * read the model bound at click time, and each subclass supplies its own click-event stream.
 */
package app.listing.attributes.scale.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listing.attributes.taxonomy.util.EventSource;

import io.reactivex.Observable;

public abstract class BaseScaleViewHolder<M> extends RecyclerView.ViewHolder implements
        EventSource<ScaleAttributeClickEvent> {

    public M item;

    public BaseScaleViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(M t) {
        this.item = t;
    }

    @Override
    public abstract Observable<ScaleAttributeClickEvent> events();
}
