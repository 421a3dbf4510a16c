/*
 * Backs a grid where a shop's listing cards are reordered by dragging, or by tapping a card and
 * then tapping its new spot. The first tap enters selected mode and remembers the position. The
 * second tap moves the item there and returns to default mode. Each mode change refreshes all
 * items with a scale payload, so the chosen card draws at 1.1 and the others at 0.9 until default
 * mode restores 1. moveItem reorders the data, records the furthest index moved in the listener
 * fragment and notifies the grid.
 */
package app.fentevan.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.ListingCard;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.home.ShopRearrangeFragment;

import java.util.List;

import app.listing.gallery.PagingRecyclerAdapter;
import app.listing.cards.CollageStyles;
import app.listing.cards.ListingCardViewHolder;
import app.listing.cards.ListingCleanActionsViewHolder;
import app.ui.click.SafeClickListener;
import app.log.AnalyticsTracker;
import app.config.ConfigMap;
import app.di.network.ServiceLocator;
import app.data.util.DeviceUtils;
import app.etsy.image.ImageLoaderHelper;

public class ShopRearrangeAdapter extends PagingRecyclerAdapter<ListingCard> {

    /**
     * DEFAULT is the only mode in which every card is drawn at scale 1.
     */
    static final int SELECTION_MODE_DEFAULT = 1;
    static final int SELECTION_MODE_SELECTED = 2;
    static final int SELECTION_MODE_DRAGGING = 3;

    public RearrangeListener listener;
    public GridLayoutManager layoutManager;
    public CollageStyles cardRenderer;
    public ItemTouchHelper itemTouchHelper;

    public int selectionMode = SELECTION_MODE_DEFAULT;
    /**
     * Adapter position of the tapped or dragged card, or NO_POSITION when there is none.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Created with the constructing thread's looper. It posts the scroll-back after a click move.
     */
    public Handler handler = new Handler();

    public interface RearrangeListener {

    }

    public ShopRearrangeAdapter(FragmentActivity activity,
                                ImageLoaderHelper imageLoader,
                                RearrangeListener listener,
                                AnalyticsTracker analyticsTracker,
                                ConfigMap configMap) {
        super(activity, imageLoader);
        this.listener = listener;
        cardRenderer = new CollageStyles(activity, analyticsTracker, configMap, ServiceLocator.featureFlags);
    }

    /**
     * Takes adapter positions, which toDataPosition maps to indexes in items. If either side maps
     * to -1, the call does nothing.
     */
    public static void moveItem(ShopRearrangeAdapter adapter, int fromPosition, int toPosition, boolean dragging) {
        // Map adapter positioning to data positioning
        final int fromIndex = adapter.toDataPosition(fromPosition);
        final int toIndex = adapter.toDataPosition(toPosition);

        if (fromIndex != -1 && toIndex != -1) {
            ListingCard item = adapter.getDataItem(fromPosition);
            // Removing and then inserting shifts the items in between. Moving index 1 to index 4
            // in [a,b,c,d,e] gives [a,c,d,e,b].
            adapter.items.add(toIndex, adapter.items.remove(fromIndex));
            if (adapter.listener != null) {
                ShopRearrangeFragment fragment = (ShopRearrangeFragment)adapter.listener;

                // Remember the furthest data index touched by a move
                int oldIndex = fragment.listingChangesetIndex;
                // The fragment keeps the highest data index any move has touched. A move from 2 to
                // 5 raises -1 or 3 to 5, and a later move from 0 to 1 leaves it at 5.
                fragment.listingChangesetIndex = Math.max(oldIndex, Math.max(fromIndex, toIndex));
                // The options menu is invalidated only when the index goes from negative to
                // positive.
                if (oldIndex < 0 && fragment.listingChangesetIndex > 0) {
                    androidx.core.app.ActivityCompat.invalidateOptionsMenu(fragment.getActivity());
                }
            }

            // notifyItemMoved animates this one move instead of rebinding the whole grid.
            adapter.notifyItemMoved(fromPosition, toPosition);

            // On a click move that touches the first visible item, scroll back to it afterwards
            if (!dragging) {
                // Falls back to createLayoutManager, which builds and stores a manager when none
                // is set.
                GridLayoutManager layoutManager = adapter.layoutManager != null
                        ? adapter.layoutManager
                        : adapter.createLayoutManager();

                int position = layoutManager.findFirstVisibleItemPosition();
                if (position == fromPosition || position == toPosition) {
                    // The runnable is posted rather than run at once, so the scroll and scale
                    // refresh come after this move's notification.
                    adapter.handler.post(new RearrangeScrollRunnable(adapter, layoutManager, position));
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createContentViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every content row is a listing card with its favorite button hidden.
        ListingCardViewHolder holder = new ListingCleanActionsViewHolder(parent, null, false, false, cardRenderer);
        holder.favButton.setVisibility(View.GONE);
        return holder;
    }

    @Override
    public int getContentViewType(int position) {
        return R.id.view_type_listing_card;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A non-empty payload such as selection_mode_scale skips the rebind entirely, and the
        // change animation sets the new scale.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void bindContentItem(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Holders come from createContentViewHolder, so this cast holds.
        ListingCardViewHolder viewHolder = (ListingCleanActionsViewHolder)holder;
        viewHolder.bind(getDataItem(position));
        viewHolder.infoView.setVisibility(View.GONE);
        if (viewHolder.shopRatingView != null) {
            viewHolder.shopRatingView.setVisibility(View.GONE);
        }

        // The listener reads the holder's position at tap time, because the bind position goes
        // stale after moves.
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onViewClick(View v) {
                final int adapterPosition = holder.getAdapterPosition();
                final int count = items.size();

                // Out-of-range positions, such as NO_POSITION (-1) for a holder being removed, are
                // logged and ignored.
                if (adapterPosition >= 0 && adapterPosition < count) {
                    if (selectionMode == SELECTION_MODE_SELECTED && selectedPosition >= 0 && selectedPosition < count) {
                        // Tapping the selected card again only clears the selection, with no move.
                        if (selectedPosition != adapterPosition) {
                            moveItem(ShopRearrangeAdapter.this, selectedPosition, adapterPosition, false);
                        }
                        // In default mode getItemScale returns 1 whatever selectedPosition holds,
                        // so clearing it afterwards does not change the scales.
                        setSelectionMode(ShopRearrangeAdapter.this, SELECTION_MODE_DEFAULT);
                        selectedPosition = RecyclerView.NO_POSITION;
                    } else {
                        // Only a refresh is requested here. Binds and animations that run later
                        // already see the new selectedPosition.
                        setSelectionMode(ShopRearrangeAdapter.this, SELECTION_MODE_SELECTED);
                        selectedPosition = adapterPosition;
                    }
                } else {
                    ServiceLocator.INSTANCE.getListingRepository().logErrorWithNamespace(
                            "shop_rearrange", "View click found invalid adapter position");
                }
            }
        });

        // A full bind applies the current mode's scale at once.
        float scale = getItemScale(position);
        holder.itemView.setScaleX(scale);
        holder.itemView.setScaleY(scale);
    }

    /**
     * Returns the stored manager if there is one. Otherwise it builds one with the span count from
     * a resource and stores it.
     */
    public GridLayoutManager createLayoutManager() {
        if (layoutManager != null) {
            return layoutManager;
        }

        Context context = this.context;
        int spanCount = context.getResources().getInteger(R.integer.shop_home_max_span_size);

        GridLayoutManager manager = new GridLayoutManager(context, spanCount);
        // listing cards take a quarter, half or third of the span depending on the device
        int cardSpan;
        if (DeviceUtils.isLargeScreen((Activity)context) && DeviceUtils.isLandscape(context)) {
            // Taking 12 spans as an example, large landscape screens give cards 12 >> 2 = 3 spans,
            // phones 12 >> 1 = 6, and other tablets 12 / 3 = 4.
            cardSpan = spanCount >> 2;
        } else if (!DeviceUtils.isTablet(context)) {
            cardSpan = spanCount >> 1;
        } else {
            cardSpan = spanCount / 3;
        }

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Any other view type takes the full row.
                return getItemViewType(position) == R.id.view_type_listing_card
                        ? cardSpan
                        : spanCount;
            }
        });
        this.layoutManager = manager;
        return manager;
    }

    /**
     * Sets the mode and refreshes every item with the selection_mode_scale payload so each card
     * re-scales.
     */
    public static void setSelectionMode(ShopRearrangeAdapter adapter, int mode) {
        adapter.selectionMode = mode;
        int count = adapter.items.size();
        adapter.notifyItemRangeChanged(0, count, "selection_mode_scale");
    }

    public final float getItemScale(int position) {
        if (selectionMode == SELECTION_MODE_DEFAULT) {
            return 1f;
        }

        // For example, with position 2 selected, position 2 gives 1.1 and every other position
        // gives 0.9.
        return (position == selectedPosition) ? 1.1f : 0.9f;
    }
}
