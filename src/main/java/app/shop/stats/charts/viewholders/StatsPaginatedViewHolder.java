/*
 * Card for a paginated stats section: a ViewPager whose adapter is rebuilt from the bound data,
 * plus a navigation bar shown only when there are several pages. For a geolocation section,
 * binding also builds a map holder and shows a sortable header. The header's visits and orders
 * targets call sortByClick, and its indicators take their colors from the dataset entries. Page
 * changes from swipes or navigation buttons flow back into updatePageIndicator, which refreshes
 * the text, the accessibility announcement and the enabled buttons.
 */
package app.shop.stats.charts.viewholders;

import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.etsy.android.lib.eventbus.events.EventMapSort;
import com.etsy.android.lib.models.cardviewelement.stats.StatsListSection;
import com.etsy.android.lib.models.stats.ModuleContainer;
import com.etsy.android.lib.models.stats.PaginatedViewData;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.stats.StatsPaginatedViewNavigationLayout;
import com.etsy.android.soe.ui.dashboard.stats.charts.statsnestedlist.StatsNestedListSortableHeaderView;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsDatasetDefault;

import app.card.view.BaseCardViewHolder;
import app.listeners.ListenerHolder;
import app.shop.stats.tabs.PaginatedViewPagerAdapter;
import app.sync.SoeHelpers;

/**
 * Paginated stats section with page navigation. Geolocation sections also show a map and a sortable header.
 */
public class StatsPaginatedViewHolder extends BaseCardViewHolder {

    /**
     * Data from the latest bind; navigationLayout.setIdentifier and sortByClick read it.
     */
    public PaginatedViewData data;
    public PaginatedViewPagerAdapter adapter;
    public final ViewPager pager;
    public final StatsPaginatedViewNavigationLayout navigationLayout;
    public final FragmentActivity host;
    public final FrameLayout mapContainer;
    public final StatsNestedListSortableHeaderView nestedListHeader;
    public final FrameLayout headerContainer;
    public final LayoutInflater inflater; // Kept to create the map holder on demand

    public StatsPaginatedViewHolder(LayoutInflater inflater, ViewGroup container, FragmentActivity host) {
        super(inflater.inflate(R.layout.list_item_paginated_view, container, false));
        this.host = host;
        this.inflater = inflater;
        pager = (ViewPager) findView(R.id.paginated_view_pager);
        mapContainer = (FrameLayout) findView(R.id.map_container);
        headerContainer = (FrameLayout) findView(R.id.paginated_header);
        navigationLayout = (StatsPaginatedViewNavigationLayout) findView(R.id.paginated_view_navigation);
        nestedListHeader = (StatsNestedListSortableHeaderView) findView(R.id.nested_list_header);
    }

    @Override
    public void bind(Object rawData) {
        PaginatedViewData data = (PaginatedViewData) rawData;

        // Each bind builds a new adapter. Clearing the page change listeners drops the one an
        // earlier bind added, so indicator updates are not registered twice.
        adapter = new PaginatedViewPagerAdapter(data, host);
        pager.setAdapter(adapter);
        pager.clearOnPageChangeListeners();

        this.data = data;
        if (data.getIdentifier() == StatsListSection.Identifier.GEOLOCATION) {
            // Use the entries' colors for the selected sort indicators
            for (ModuleContainer module_container : data.getItems()) {
                for (MissionControlStatsDatasetDefault dataset : module_container.getModules().getDefaultDataset()) {
                    if (dataset.entries() == null || dataset.entries().size() == 0) {
                        // Skip datasets without entries
                        continue;
                    }
                    // Each dataset's entries are indexed by sort type position. When several
                    // datasets have entries, the last one sets the colors.
                    nestedListHeader.setVisitsSelectedColor(SoeHelpers.toColorInt(dataset.entries().get(EventMapSort.SortType.VISITS.position).color()));
                    nestedListHeader.setOrdersSelectedColor(SoeHelpers.toColorInt(dataset.entries().get(EventMapSort.SortType.ORDERS.position).color()));
                }
            }

            if (data.getEventSortChange() == null) {
                // Default sort before the map is created
                data.setEventSortChange(EventMapSort.DEFAULT);
            }
            // The map holder reads the sort from the data in its bind, so the default must be set
            // before this. Each bind creates a new holder and replaces the previous map view in
            // the container.
            StatsMapHolder holder = new StatsMapHolder(inflater, mapContainer, host);
            holder.bind(data);
            mapContainer.removeAllViews();
            mapContainer.addView(holder.itemView);
            mapContainer.setVisibility(View.VISIBLE);

            // The header title also names the section in the accessibility announcement made by
            // updatePageIndicator.
            nestedListHeader.setTitle(mapContainer.getContext().getString(R.string.countries));
            headerContainer.setVisibility(View.VISIBLE);
            View mapShowVisits = nestedListHeader.findViewById(R.id.visits_click_target);
            View mapShowOrders = nestedListHeader.findViewById(R.id.orders_click_target);
            // Both listeners share this data object, so they act on the same stored EventMapSort.
            mapShowVisits.setOnClickListener(new StatsSortVisitsClickListener(this, data));
            mapShowOrders.setOnClickListener(new StatsSortOrdersClickListener(this, data));
            // Shows the sort stored on the data, which is either one set by an earlier click or
            // the default.
            nestedListHeader.updateSortIndicators(data.getEventSortChange());
        } else {
            mapContainer.setVisibility(View.GONE);
            // Non-geolocation sections still get a title, which the page announcement uses even
            // though the header is hidden.
            nestedListHeader.setTitle(mapContainer.getContext().getString(R.string.listing));
            headerContainer.setVisibility(View.GONE);

        }

        // With more than one page, the navigation bar is shown and its listeners are cleared
        // before one StatsNavigationListener is added, so repeated binds do not stack listeners.
        if (adapter.getCount() > 1) {
            pager.addOnPageChangeListener(new StatsPageChangeListener(this));
            navigationLayout.setVisibility(View.VISIBLE);
            navigationLayout.listeners.clear();
            navigationLayout.setNumPages(adapter.getCount());
            navigationLayout.setIdentifier(this.data.getIdentifier());
            navigationLayout.listeners.add(new StatsNavigationListener(this, adapter));
        } else {
            navigationLayout.setVisibility(View.GONE);
            navigationLayout.listeners.clear();
        }
        // Runs after numPages is set, so the indicator and buttons match this data.
        updatePageIndicator();
        adapter.notifyDataSetChanged();
    }

    public final void updatePageIndicator() {
        StatsPaginatedViewNavigationLayout layout = navigationLayout;
        // Pager items are zero-based: item 2 of 5 pages shows page 3 of 5 with all four buttons
        // enabled. Item 0 disables first and previous, and item 4 disables next and last.
        int currentPage = pager.getCurrentItem() + 1;
        String title = nestedListHeader.getTitle();
        layout.currentPageText.setText(layout.getContext().getString(R.string.shop_stats_current_page_indicator,
                String.valueOf(currentPage), String.valueOf(layout.numPages)));
        // Falls back to the indicator string when the header has no title.
        String sectionName = title == null ? layout.getContext().getString(R.string.shop_stats_current_page_indicator) : title;
        TextView pageIndicator = layout.currentPageText;
        pageIndicator.announceForAccessibility(pageIndicator.getResources()
                .getString(R.string.section_pagination, sectionName, String.valueOf(currentPage), String.valueOf(layout.numPages)));
        boolean isFirstPage = currentPage == 1;
        boolean isLastPage = currentPage == layout.numPages;
        layout.setButtonEnabled(!isFirstPage, layout.firstPageButton);
        layout.setButtonEnabled(!isFirstPage, layout.prevPageButton);
        layout.setButtonEnabled(!isLastPage, layout.nextPageButton);
        layout.setButtonEnabled(!isLastPage, layout.lastPageButton);
    }

    /**
     * Handles a tap on the visits or orders sort target. Tapping the active sort type flips its
     * order in place on the stored EventMapSort, while tapping the other type stores a new
     * descending sort for it. Both paths stamp the sort with holder.data's hash code, broadcast it
     * through the context's listener registry (which StatsMapHolder joins) and refresh the header
     * indicators.
     */
    public static void sortByClick(StatsPaginatedViewHolder holder, View view, PaginatedViewData data, EventMapSort.SortType dataset) {
        EventMapSort sort = data.getEventSortChange();
        if (sort.sortType == dataset) {
            sort.sortOrder = sort.sortOrder.isAscending() ? EventMapSort.SortOrder.DESCENDING : EventMapSort.SortOrder.ASCENDING;
            sort.sortIndex = holder.data.hashCode();
        } else {
            sort = new EventMapSort(EventMapSort.SortOrder.DESCENDING, dataset, holder.data.hashCode());
            data.setEventSortChange(sort);
        }
        // When the context has no listener registry, the broadcast is skipped and only the header
        // indicators update.
        if (view.getContext() instanceof ListenerHolder) {
            ((ListenerHolder) view.getContext()).getListenerRegistry().notifyAll(sort);
        }
        holder.nestedListHeader.updateSortIndicators(sort);
    }
}
