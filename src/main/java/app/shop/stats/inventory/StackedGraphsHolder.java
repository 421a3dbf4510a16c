/*
 * Card holder that shows a stacked-graphs card as an inner vertical list backed by a
 * NestedListAdapter. Each bind clears the adapter and refills it from the entries of the first
 * dataset of the first item's modules: one listing header per entry, followed by an insight row
 * when that entry's insight has a non-empty payload. Missing data at any level leaves the list
 * empty.
 */
package app.shop.stats.inventory;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.stats.Insight;
import com.etsy.android.lib.models.stats.ListingHeader;
import com.etsy.android.lib.models.stats.StackedGraphsData;
import com.etsy.android.soe.R;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import app.etsy.image.ImageLoaderHelper;
import app.card.view.BaseCardViewHolder;

public class StackedGraphsHolder extends BaseCardViewHolder<StackedGraphsData> {
    public final NestedListAdapter adapter;

    public StackedGraphsHolder(
            FragmentActivity fragmentActivity,
            LayoutInflater inflater,
            LinearLayout parent,
            ImageLoaderHelper imageLoaderHelper) {

        super(inflater.inflate(R.layout.recycler_view, parent, false));
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view);

        // Takes the inner list out of nested scrolling with its parents.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        // The adapter gets the activity, so its click listeners can navigate from it and geo
        // clicks can reach its listener registry.
        adapter = new NestedListAdapter(fragmentActivity, imageLoaderHelper);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(fragmentActivity));
    }

    @Override
    public void bind(StackedGraphsData data) {
        // Rows of an earlier bind are dropped, so a holder bound again shows only this data's.
        adapter.clearAll();
        // Any null or empty level stops the bind here, after the clear, so a card without data
        // shows an empty list rather than rows from an earlier bind.
        if ((data == null) ||
                (data.getItems() == null) ||
                data.getItems().isEmpty() ||
                (data.getItems().get(0).getModules() == null) ||
                (data.getItems().get(0).getModules().getDefaultDataset() == null) ||
                data.getItems().get(0).getModules().getDefaultDataset().isEmpty() ||
                (data.getItems().get(0).getModules().getDefaultDataset().get(0).entries() == null)) {
            return;
        }

        for (MissionControlStatsEntry entry :
                data.getItems().get(0).getModules().getDefaultDataset().get(0).entries()) {
            adapter.addItem(new ListingHeader(entry));
            // An insight row is added only with a non-empty payload, since the adapter draws one
            // bulleted line per payload entry.
            if ((entry.insight() != null) &&
                    (entry.insight().payload() != null) &&
                    !entry.insight().payload().isEmpty()) {
                adapter.addItem(new Insight(entry));
            }
        }
    }
}
