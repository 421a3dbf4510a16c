/*
 * Shows a stats list card whose rows live in a nested RecyclerView fed by NestedListAdapter. For a
 * StackedGraphsData, bind adds filter rows when sorting is allowed. If there is data, it then adds
 * an optional listings header, one row per entry (followed by an insight row when present) and
 * placeholder rows from the empty state. Finally it toggles the list, the empty view and the
 * action button. For a map-view ModuleContainer it adds one location row per two-entry dataset.
 */
package app.shop.stats.inventory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.card.ViewElement;
import app.card.view.BaseCardViewHolder;
import app.data.util.TextUtils2;
import app.etsy.image.ImageLoaderHelper;
import app.shop.stats.ShopStatsPageListClickListener;
import app.stats.chart.stacked.StackedGraphsChart;

import com.etsy.android.lib.models.stats.Filter;
import com.etsy.android.lib.models.stats.Insight;
import com.etsy.android.lib.models.stats.ModuleContainer;
import com.etsy.android.lib.models.stats.SortableHeader;
import com.etsy.android.lib.models.stats.StackedGraphsData;
import com.etsy.android.lib.models.stats.StatsEmptyItem;
import com.etsy.android.lib.models.stats.StatsEntry;
import com.etsy.android.lib.models.stats.StatsGeoLocation;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.stats.ShopStatsPageListFragment;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsDatasetDefault;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEmptyState;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilter;

import java.util.List;
import inventory.edit.field.model.InventoryItemDecoration;

public class StatsInventoryViewHolder extends BaseCardViewHolder<ViewElement> {
    public final NestedListAdapter adapter;
    /**
     * Initialized before the constructor body runs but after the superclass has set itemView, so
     * findView can already resolve it.
     */
    public final RecyclerView recyclerView = (RecyclerView) findView(R.id.inventory_recycler_view);
    public Button actionButton;
    /**
     * Supplies the model for the page-list click listener; when it is null, bind assigns the
     * action button no listener.
     */
    public StackedGraphsChart callback;
    public final View emptyView;
    public final TextView emptyText;

    public StatsInventoryViewHolder(final FragmentActivity activity, final LayoutInflater inflater,
                                    ViewGroup parent, ImageLoaderHelper imageLoaderHelper, StackedGraphsChart callback) {
        super(inflater.inflate(R.layout.shop_stats_item_inventory_view, parent, false));
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new NestedListAdapter(activity, imageLoaderHelper);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new InventoryItemDecoration(activity));
        emptyView = findView(R.id.stats_inventory_empty);
        emptyText = (TextView) findView(R.id.stats_inventory_empty_text);
        actionButton = (Button) findView(R.id.inventory_action_button);
        this.callback = callback;
    }

    @Override
    public void bind(final ViewElement viewElement) {
        // Rows of an earlier bind are dropped, so a holder bound again shows only this element's.
        adapter.clearAll();
        // Only StackedGraphsData and ModuleContainer are handled. Any other element leaves the
        // other views as they were.
        if (viewElement instanceof StackedGraphsData) {
            StackedGraphsData data = (StackedGraphsData) viewElement;
            // Filter rows appear only for user-sortable data, and they come first.
            if (data.getFilters() != null && data.isSortableByUser()) {
                for (MissionControlStatsFilter item : data.getFilters()) {
                    adapter.addItem(new Filter(item));
                }
            }
            // Both lookups tolerate missing items or modules, so emptyState may be null.
            ModuleContainer firstContainer = data.getItems() != null && !data.getItems().isEmpty() ? data.getItems().get(0) : null;
            MissionControlStatsEmptyState emptyState = firstContainer != null && firstContainer.getModules() != null
                    ? firstContainer.getModules().getEmptyState() : null;
            if (!hasNoData(data)) {
                // The listings header is added only for the inventory module view type.
                if (data.getItems().size() > 0 && data.getItems().get(0).getViewType() == R.id.view_type_module_inventory) {
                    adapter.addItem(new SortableHeader(itemView.getResources().getString(R.string.listings)));
                }
                // Rows are added in entry order, and an entry with a non-empty insight payload is
                // followed by its insight row. For example, three entries (one with an insight)
                // and an empty state of two items give four entry and insight rows plus two
                // placeholders.
                for (MissionControlStatsEntry entry : data.getItems().get(0).getModules().getDefaultDataset().get(0).entries()) {
                    adapter.addItem(new StatsEntry(entry, data.getChannelFilter()));
                    if (entry.insight() != null && entry.insight().payload() != null && !entry.insight().payload().isEmpty()) {
                        adapter.addItem(new Insight(entry));
                    }
                }
                // The empty state's items() count sets how many placeholder rows follow the
                // entries.
                for (int i = 0; i < emptyState.items(); i++) {
                    adapter.addItem(new StatsEmptyItem());
                }
            }
            // Without an empty state, the message text is set to null.
            emptyText.setText(emptyState != null ? emptyState.message() : null);
            // The list is hidden only when no row at all was added, so filter rows alone keep it
            // visible even while the empty view shows.
            recyclerView.setVisibility(recyclerView.getAdapter().getItemCount() == 0 ? View.GONE : View.VISIBLE);
            emptyView.setVisibility(hasNoData(data) ? View.VISIBLE : View.GONE);
            // The button shows for a non-paginating action, or for a paginating one whose limit is
            // not yet reached.
            if (data.getAction() != null && (!data.getAction().is_pagination() || !data.getAction().pagination_limit_reached())) {
                // A blank link title falls back to the load-more string.
                actionButton.setText(TextUtils2.hasText(data.getAction().link_title()) ? data.getAction().link_title() : actionButton.getContext().getString(R.string.load_more));
                actionButton.setVisibility(View.VISIBLE);
                // With no callback, the button is shown but this bind assigns it no listener.
                if (callback != null) {
                    actionButton.setVisibility(View.VISIBLE);
                    // Sortable inventory data pages through the fragment holder in callback.model,
                    // and a null model clears the listener; any other data uses
                    // StackedGraphsClickListener on this holder.
                    if (data.getIdentifier().isInventory() && data.isSortableByUser()) {
                        actionButton.setOnClickListener(callback.model != null
                                ? new ShopStatsPageListClickListener((ShopStatsPageListFragment.WeakFragmentHolder) callback.model, adapter)
                                : null
                        );
                    } else {
                        actionButton.setOnClickListener(new StackedGraphsClickListener(this, data));
                    }
                }
            } else {
                actionButton.setVisibility(View.GONE);
            }
        } else if (viewElement instanceof ModuleContainer) {
            ModuleContainer container = (ModuleContainer) viewElement;
            if (((ModuleContainer) viewElement).getViewType() == R.id.view_type_module_map_view) {
                for (MissionControlStatsDatasetDefault dataset :
                        container.getModules().getDefaultDataset()) {
                    List<MissionControlStatsEntry> entries = dataset.entries();
                    // A dataset must hold exactly two entries to form one location row; other
                    // sizes are skipped.
                    if (entries.size() == 2) {
                        adapter.addItem(new StatsGeoLocation(entries.get(0), entries.get(1)));
                    }
                }
            }
        }
    }

    /**
     * True when the first item's first default dataset has no entries list, or when any step on
     * the way to it is null or empty. An empty entries list counts as data, so bind then adds the
     * header and placeholders but no entry rows.
     */
    public final boolean hasNoData(StackedGraphsData data) {
        return data.getItems() == null || data.getItems().isEmpty()
                || data.getItems().get(0).getModules() == null
                || data.getItems().get(0).getModules().getDefaultDataset() == null
                || data.getItems().get(0).getModules().getDefaultDataset().isEmpty()
                || data.getItems().get(0).getModules().getDefaultDataset().get(0).entries() == null;
    }

}
