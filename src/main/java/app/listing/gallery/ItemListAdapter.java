package app.listing.gallery;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.item.Item;
import app.card.LoadMoreListener;
import app.card.view.BaseCardViewHolder;
import app.etsy.image.ImageLoaderHelper;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

public class ItemListAdapter extends ContextBaseAdapter<Item> {

    public LoadMoreListener loadMoreTrigger;
    public AdapterDelegatesManager<List<Item>> pageSource;

    public ItemListAdapter(FragmentActivity context, ImageLoaderHelper helper) {
        // create a default multiplexor that doesn't support any view types
        super(context, helper);
        pageSource = new AdapterDelegatesManager<>();
    }

    public ItemListAdapter(FragmentActivity context, ImageLoaderHelper helper, AdapterDelegatesManager<List<Item>> pageSource) {
        super(context, helper);
        this.pageSource = pageSource;
    }

    /**
     * The trailing branch passes the row's index among the trailing placeholders; the leading and
     * content branches pass the adapter position unchanged.
     */
    @Override
    public int getContentViewType(int position) {
        if (leadingPlaceholders.size() > 0 && position < leadingPlaceholders.size()) {
            return pageSource.getItemViewType(new ArrayList<Item>(leadingPlaceholders), position);
        }
        if (trailingPlaceholders.size() > 0 && position > getDataCount() - 1 + leadingPlaceholders.size()) {
            return pageSource.getItemViewType(new ArrayList<Item>(trailingPlaceholders), position - getDataCount() - leadingPlaceholders.size());
        }
        return pageSource.getItemViewType(this.items, position);
    }

    @Override
    public void bindTrailingItem(RecyclerView.ViewHolder holder, int position) {
        pageSource.onBindViewHolder(new ArrayList<Item>(trailingPlaceholders), position - getDataCount() - leadingPlaceholders.size(), holder);
    }

    @Override
    public void bindLeadingItem(RecyclerView.ViewHolder holder, int position) {
        pageSource.onBindViewHolder(new ArrayList<Item>(leadingPlaceholders), position, holder);
    }

    @Override
    public void bindContentItem(RecyclerView.ViewHolder holder, int position) {
        pageSource.onBindViewHolder(this.items, position, holder);
    }

    @Override
    public RecyclerView.ViewHolder createTrailingViewHolder(ViewGroup parent, int viewType) {
        return pageSource.onCreateViewHolder(parent, viewType);
    }

    @Override
    public RecyclerView.ViewHolder createLeadingViewHolder(ViewGroup parent, int viewType) {
        return pageSource.onCreateViewHolder(parent, viewType);
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        return pageSource.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only card view holders are told when they are recycled.
        if (holder instanceof BaseCardViewHolder) {

            BaseCardViewHolder.class.cast((BaseCardViewHolder) holder).recycle();
        }

    }

    @Override
    public int getItemCount() {
        // A null item list counts as zero rows, even when placeholders are present.
        return this.items == null ? 0 : this.items.size() + trailingPlaceholders.size() + leadingPlaceholders.size();
    }

    /**
     * Fires only when the bound position equals getItemCount() minus the trigger offset. For
     * example, 20 rows with an offset of 5 fire at position 15. Binding that position again fires
     * it again.
     */
    @Override
    public final void onItemBound(int position) {
        if (loadMoreTrigger != null) {
            int triggerPosition = getItemCount() - loadMoreTrigger.getLoadTriggerPosition();
            if (position == triggerPosition) {
                loadMoreTrigger.onLoadMore();
            }
        }
    }

}
