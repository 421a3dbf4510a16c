/*
 * Backs the nested stats list: each item reports its view type, createContentViewHolder inflates a
 * matching holder, and binding fills a holder only when both holder and item are of the expected
 * classes, so a mismatched pair is left unbound. Rows cover stats entries, geo locations,
 * insights, an empty state, listing headers, sortable headers and filters; their click listeners
 * hold this adapter and use its context for navigation. The adapter also owns the single selected
 * geo row and the registry that geo clicks notify.
 */
package app.shop.stats.inventory;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.stats.Filter;
import com.etsy.android.lib.models.stats.Insight;
import com.etsy.android.lib.models.stats.ListingHeader;
import com.etsy.android.lib.models.stats.SortableHeader;
import com.etsy.android.lib.models.stats.StatsEmptyItem;
import com.etsy.android.lib.models.stats.StatsEntry;
import com.etsy.android.lib.models.stats.StatsGeoLocation;
import com.etsy.android.lib.models.stats.StatsNestedListItem;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.stats.charts.statsnestedlist.StatsNestedListSortableHeaderView;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntryListing;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilterOption;
import com.etsy.etsyapi.models.resource.shop.StatsListingInsight;

import java.util.List;

import androidx.fragment.app.FragmentActivity;
import app.etsy.image.ImageLoaderHelper;
import app.listing.gallery.ContextBaseAdapter;
import app.listeners.ListenerHolder;
import app.listeners.ListenerRegistry;
import app.sync.SoeHelpers;

public class NestedListAdapter extends ContextBaseAdapter<StatsNestedListItem> {
    /**
     * Listener registry of the activity when it is a ListenerHolder, else null; geo-row clicks
     * check for null before notifying.
     */
    public ListenerRegistry callback;

    /**
     * Text shown in place of an order or visit count that parses to zero.
     */
    public final String emptyText;

    /**
     * Adapter position of the selected geo-location row, -1 for none; GeoLocationClickListener
     * changes it and binding reads it to set each geo row's selected state.
     */
    public int selectedPosition = -1;

    public NestedListAdapter(FragmentActivity activity, ImageLoaderHelper imageLoaderHelper) {
        super(activity, imageLoaderHelper);
        this.emptyText = activity.getString(R.string.empty_dashes);
        if (activity instanceof ListenerHolder) {
            this.callback = ((ListenerHolder) activity).getListenerRegistry();
        }
    }

    @Override
    public int getContentViewType(int position) {
        // Returns the item's own view type, which createContentViewHolder maps to a holder class.
        return getDataItem(position).getListViewType();
    }

    @Override
    public void bindContentItem(final RecyclerView.ViewHolder holder, int position) {
        final StatsNestedListItem item = getDataItem(position);

        // Each check below pairs a holder class with an item class; a holder handed an item of
        // another class keeps whatever it showed before.
        if (holder instanceof SortableHeaderHolder && item instanceof SortableHeader) {
            SortableHeader sortableHeaderItem = (SortableHeader) item;
            ((SortableHeaderHolder) holder).headerView.setTitle(sortableHeaderItem.getTitle());
        }

        // Entry rows and geo rows share NestedListItemHolder, which is created for view types 3
        // and 7.
        if (holder instanceof NestedListItemHolder) {
            if (item instanceof StatsEntry) {

                final NestedListItemHolder h = (NestedListItemHolder) holder;
                StatsEntry statsEntry = (StatsEntry) item;
                final MissionControlStatsEntry item1 = statsEntry.getEntry();

                // Entries that have a listing are bound; other entries clear the row.
                if (item1.listing() != null) {
                    // Visibility is set back because a recycled holder may have been hidden by the
                    // no-listing branch or by a geo row.
                    h.image.setVisibility(View.VISIBLE);

                    dataLoader.load(item1.listing().image().url_170x135(), h.image);

                    h.imageDesc.setText(item1.listing().title());

                    // a count of zero is shown as the empty text
                    String orders = item1.listing().orders();
                    // Examples: "0" becomes the empty text, "12" stays "12", and "n/a" or
                    // "3000000000" fail to parse and are shown unchanged; a null string also
                    // throws NumberFormatException and is then set as null, which shows nothing.
                    try {
                        if (Integer.parseInt(orders) == 0) {
                            orders = emptyText;
                        }
                    } catch (NumberFormatException e) {
                        // not a number, shown as it is
                    }
                    h.ordersTotal.setText(orders);

                    String visits = item1.listing().visits();
                    try {
                        if (Integer.parseInt(visits) == 0) {
                            visits = emptyText;
                        }
                    } catch (NumberFormatException e) {
                        // not a number, shown as it is
                    }
                    h.visitsTotal.setText(visits);

                    // The description uses the raw visit and order strings, so a zero is read out
                    // as its number rather than as the empty text.
                    h.imageDesc.setContentDescription(h.imageDesc.getResources()
                                .getString(
                                        R.string.item_listing_visits_orders,
                                        item1.listing().title(),
                                        item1.listing().visits(),
                                        item1.listing().orders()));

                    // The totals are kept out of accessibility because the description above
                    // already reads them together with the title.
                    h.ordersTotal.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    h.visitsTotal.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

                    String channelFilter = statsEntry.getChannelFilter();
                    // Rows without an action get a null listener, which also removes one a
                    // recycled holder may still carry.
                    if (item1.action() != null) {
                        holder.itemView.setOnClickListener(
                                new EntryDetailClickListener(this, item1, channelFilter));
                    } else {
                        holder.itemView.setOnClickListener(null);
                    }
                } else {
                    // Clears every field and the listener the listing branch sets, so a recycled
                    // row shows nothing of a previous listing.
                    h.image.setVisibility(View.GONE);
                    h.imageDesc.setText(null);
                    h.imageDesc.setContentDescription(null);
                    h.ordersTotal.setText(null);
                    h.visitsTotal.setText(null);
                    holder.itemView.setOnClickListener(null);
                }
            } else if (item instanceof StatsGeoLocation) {
                final NestedListItemHolder h = (NestedListItemHolder) holder;
                final StatsGeoLocation statsGeoLocation = (StatsGeoLocation) item;

                // Geo rows never show an image; hiding it undoes an entry row's visible image on a
                // recycled holder.
                h.image.setVisibility(View.GONE);
                // Selection comes from selectedPosition, which GeoLocationClickListener updates
                // before asking for the affected rows to be rebound.
                h.listingsParent.setSelected(position == this.selectedPosition);

                h.imageDesc.setText(statsGeoLocation.getOrders().label());

                h.imageDesc.setContentDescription(
                        h.imageDesc.getResources()
                                .getString(R.string.item_button, statsGeoLocation.getOrders().label()));

                h.ordersTotal.setText(statsGeoLocation.getOrders().formatted_value());

                h.visitsTotal.setText(statsGeoLocation.getVisits().formatted_value());

                // The listener keeps this bind's position; the same holder is passed twice, once
                // as the source of the hash key and once as the row whose selection is cleared.
                h.listingsParent.setOnClickListener(
                        new GeoLocationClickListener(
                                this,
                                position,
                                h,
                                h,
                                statsGeoLocation
                        ));
            }
        }

        if (holder instanceof InsightHolder && item instanceof Insight) {
            InsightHolder h = (InsightHolder) holder;
            Insight insight = (Insight) item;
            StatsListingInsight inner = insight.getInsight();
            h.title.setText(inner.title());
            h.title.setContentDescription(
                    h.title.getResources()
                        .getString(R.string.item_button, inner.title()));
            h.editListings.setText(inner.action_text());
            h.editListings.setOnClickListener(new InsightClickListener(this, insight));
            // Joins the payload lines with newlines and puts a 30-pixel-gap bullet span on the
            // first character of each line. For payload ["A", "BC"] the text is "A\nBC", with
            // spans over index 0 to 1 and 2 to 3; an empty payload leaves the suggestions blank.
            SpannableStringBuilder sb = new SpannableStringBuilder();
            for (String line : inner.payload()) {
                if (sb.length() != 0) {
                    sb.append("\n");
                }
                sb.append(line);
                sb.setSpan(
                        new BulletSpan(30), sb.length() - line.length(), sb.length() - line.length() + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            h.suggestions.setText(sb);
        }

        if ((holder instanceof AddListingHolder) && (item instanceof StatsEmptyItem)) {
            AddListingHolder emptyViewHolder = (AddListingHolder) holder;
            // A new listener is made on each bind; it needs only this adapter, for its context.
            emptyViewHolder.image.setOnClickListener(new AddListingClickListener(this));
        }

        if ((holder instanceof ListingHeaderHolder) && (item instanceof ListingHeader)) {
            ListingHeaderHolder h = (ListingHeaderHolder) holder;
            ListingHeader header = (ListingHeader) item;

            // The listing and its image are used without null checks, so ListingHeader items need
            // an entry with a listing that has an image.
            MissionControlStatsEntryListing listing = header.getEntry().listing();

            dataLoader.load(listing.image().url_170x135(), h.image);
            h.title.setText(listing.title());
            // Details combine the price string and the quantity, the quantity turned into a string
            // first.
            h.details.setText(context.getString(
                    R.string.shop_stats_listing_details,
                    listing.price_string(),
                    String.valueOf(listing.quantity())));

            h.viewButton.setOnClickListener(new ListingStatsClickListener(this, listing));
            h.shareButton.setOnClickListener(new ListingImageClickListener(this, listing));
        }

        if ((holder instanceof FilterHolder) && (item instanceof Filter)) {
            FilterHolder h = (FilterHolder) holder;
            Filter f = (Filter) item;
            List<MissionControlStatsFilterOption> options = f.getOptions();
            // index of the first selected option, -1 when none is selected
            int selectedIndex = -1;
            for (int index = 0; index < options.size(); index++) {
                if (options.get(index).is_selected()) {
                    selectedIndex = index;
                    break;
                }
            }
            // The spinner gets the options as an array, labels from FilterOptionLabeler, the first
            // selected index (-1 when none is marked), and a callback that forwards the chosen
            // option to the holder together with its filter.
            SoeHelpers.setupSpinnerWithItems(
                    h.spinner,
                    options.toArray(new MissionControlStatsFilterOption[0]),
                    new FilterOptionLabeler(h),
                    (option, pos) -> h.onOptionSelected(f, option, pos),
                    selectedIndex,
                    false);
        }
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        // Mapping: 3 and 7 give the shared entry/geo row, 5 the empty state, 4 the insight row, 8
        // the sortable header, 9 the filter row and 6 the listing header.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // view types as returned by StatsNestedListItem.getListViewType()
        switch (viewType) {
            case 3:
            case 7:
                return new NestedListItemHolder(
                        inflater.inflate(R.layout.view_shop_stats_nested_list_item, parent, false));
            case 5:
                return new AddListingHolder(
                        inflater.inflate(R.layout.view_shop_stats_inventory_empty_state, parent, false));
            case 4:
                return new InsightHolder(
                        inflater.inflate(R.layout.view_shop_stats_inventory_insight, parent, false));
            case 8:
                // The sortable header is built in code rather than inflated, so layout params are
                // set here to fill the width and wrap its height.
                StatsNestedListSortableHeaderView sortableHeaderView =
                        new StatsNestedListSortableHeaderView(parent.getContext());
                sortableHeaderView.setLayoutParams(
                        new RecyclerView.LayoutParams(
                                RecyclerView.LayoutParams.MATCH_PARENT,
                                RecyclerView.LayoutParams.WRAP_CONTENT));
                return new SortableHeaderHolder(sortableHeaderView);
            case 9:
                View filterView = inflater.inflate(R.layout.view_shop_stats_nested_list_filter, parent, false);
                return new FilterHolder(filterView);
            case 6:
                return new ListingHeaderHolder(
                        inflater.inflate(R.layout.view_shops_stats_header_item, parent, false));
        }
        // Reached only for a view type not listed in the switch.
        return null;
    }
}
