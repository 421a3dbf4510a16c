/*
 * Hosts a horizontally scrolling inner RecyclerView for one section of the home list. The
 * constructor wires the adapter, a shared recycled view pool, start-gravity snapping and a
 * horizontal layout manager. If the activity has a swipe-refresh layout, it also adds a listener
 * that stops that layout from taking over horizontal drags. bind sizes the list from the first
 * item's view type, reloads the adapter with the section and restores the saved scroll position.
 * recycle writes the scroll position back into the section so it survives reuse of the holder.
 */
package app.card.view;

import android.app.Activity;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.uikit.view.SwipeRefreshObeyRequestDisallowInterceptTouchEventLayout;

import androidx.fragment.app.FragmentActivity;

import app.card.HomeSectionAdapter;
import app.card.StatefulSection;
import app.card.ViewElement;
import app.card.ViewHolderFactory;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.log.AnalyticsTracker;

public class HorizontalSectionViewHolder extends BaseCardViewHolder<StatefulSection> {
    public SwipeRefreshObeyRequestDisallowInterceptTouchEventLayout swipeLayout;
    public RecyclerView recyclerView;
    public HomeSectionAdapter adapter;
    public StatefulSection items;

    public HorizontalSectionViewHolder(FragmentActivity context, ViewGroup parent, AnalyticsTracker tracker,
            boolean enableAnimations, ViewHolderFactory listener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.list_item_card_view_horiz_scroll_section,
                        parent, false));
        // The inflated layout's root is itself the RecyclerView.
        this.recyclerView = (RecyclerView) itemView;
        this.recyclerView.setHorizontalScrollBarEnabled(false);
        this.adapter = new CardSectionAdapter(this, context, tracker, listener);
        // Using the factory's horizontal pool lets inner cards be reused across horizontal
        // sections built with the same factory.
        recyclerView.setRecycledViewPool(listener.horizontalPool);
        new com.github.rubensousa.gravitysnaphelper.GravitySnapHelper(Gravity.START).attachToRecyclerView(recyclerView);

        recyclerView.setAdapter(adapter);
        if (!enableAnimations) {
            recyclerView.setItemAnimator(null);
        }
        adapter.nestedMode = true;

        Activity activity = (Activity) recyclerView.getContext();
        if (activity != null) {
            swipeLayout = (SwipeRefreshObeyRequestDisallowInterceptTouchEventLayout) activity
                    .findViewById(ViewIds.swipe_refresh_layout);
            if (swipeLayout != null) {
                recyclerView.setOnScrollListener(new SwipeDisallowScrollListener(this));
            }
        }
        // The layout manager is set last; bind and recycle later reach it through
        // getLayoutManager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void recycle() {
        // Saves the scroll position only while a section is bound; clearing items afterwards keeps
        // a second recycle from overwriting that section's saved state.
        if (items != null && adapter != null && recyclerView != null) {
            Parcelable state = recyclerView.getLayoutManager().onSaveInstanceState();
            items.setLayoutState(state);
        }
        items = null;
    }

    @Override
    public void bind(StatefulSection section) {
        // A null or empty item list keeps whatever height the view already had.
        if (section.getItems() != null && section.getItems().size() > 0) {
            // Hardcode height of the view based on view type
            ViewElement element = (ViewElement) section.getItems().get(0);
            int height = adapter.viewHolderFactory.getHorizontalSectionHeight(element.getViewType());
            recyclerView.getLayoutParams().height = height;

            // Grids with fewer than 4 items get a span value of 1
            if (section.getItems().size() < 4 && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                layoutManager.setSpanCount(1);
            }
        }

        // Clears the previous section before adding this one. The nested prefetch count is set to
        // the item count, or 0 when items are null.
        adapter.clearAll();
        ((LinearLayoutManager) recyclerView.getLayoutManager()).setInitialPrefetchItemCount(section.getItems() == null ? 0 : section.getItems().size());
        adapter.addSection(section);

        // Restoring after addSection lets the layout manager apply the saved scroll offset to the
        // newly added data.
        Parcelable layoutState = section.getLayoutState();
        if (layoutState != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(layoutState);
        }
        items = section;
    }
}
