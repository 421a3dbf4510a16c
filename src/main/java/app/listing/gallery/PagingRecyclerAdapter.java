/*
 * Adds paging to ContextBaseAdapter. View types 502 and 503 both get a loading-row holder as
 * trailing items. Each bind is also checked against the LoadMoreListener's trigger distance from
 * the end, so the next page is requested as the user nears the bottom.
 */
package app.listing.gallery;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.card.LoadMoreListener;
import app.core.mobile.lib.R;
import app.etsy.image.ImageLoaderHelper;
import app.listing.cards.ItemViewHolder;

public abstract class PagingRecyclerAdapter<T>
        extends ContextBaseAdapter<T>
{
    public LoadMoreListener loadMoreListener;

    public PagingRecyclerAdapter(androidx.fragment.app.FragmentActivity activity, ImageLoaderHelper imageLoader) {
        super(activity, imageLoader);
    }

    @Override
    public RecyclerView.ViewHolder createTrailingViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            // Both trailing types share the same loading row; any other type gets null.
            case 502:
            case 503:
                return new ItemViewHolder(this.inflater.inflate(R.layout.list_item_loading, parent, false));
            default:
                return null;
        }
    }

    /**
     * Triggers {@link LoadMoreListener#onLoadMore()} when the given position
     * reaches the listener's trigger position.
     *
     * @param position
     */
    @Override
    public final void onItemBound(final int position) {
        // Fires only on an exact match. With 40 items and a trigger position of 5, binding
        // position 35 calls onLoadMore, and rebinding 35 calls it again.
        if (this.loadMoreListener != null && (position == this.getItemCount() -
                this.loadMoreListener.getLoadTriggerPosition()))
        {
            this.loadMoreListener.onLoadMore();
        }
    }


}
