/*
 * Binds each ShopStatsFilterItem into a single row type built from the platform two-line list item
 * layout: text1 gets the filter's label and text2 gets the label chosen by selectedLabel. The
 * click handler captures the bound filter. When the adapter's context implements ListenerHolder,
 * the handler posts a StatsFilterHolder wrapping that filter through the registry's notifyAll;
 * with any other context a tap does nothing.
 */
package marketingtools.stats.filter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.ui.dashboard.menu.stats.ShopStatsFilterItem;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilter;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilterOption;

import app.etsy.image.ImageLoaderHelper;
import app.listeners.ListenerHolder;
import app.listeners.stats.StatsFilterHolder;
import app.ui.listeners.SafeClickListener;

/**
 * The rows of the stats filter popup: each filter's label over the label of its selected option.
 * Tapping a row asks the screen (through its listener registry) to offer the filter's options.
 */
public class StatsFilterPresenter extends app.listing.gallery.ContextBaseAdapter<ShopStatsFilterItem> {

    public StatsFilterPresenter(FragmentActivity activity, ImageLoaderHelper imageLoader) {
        super(activity, imageLoader);
    }

    public void clear() {
        clearAll();
    }

    @Override
    public int getContentViewType(int position) {
        // Every row shares view type 0, so holders made by createContentViewHolder are recycled
        // across all positions.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        // An anonymous holder is enough because binding looks up the two text views by id on each
        // bind.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void bindContentItem(RecyclerView.ViewHolder holder, int position) {
        final MissionControlStatsFilter filter = getDataItem(position).filter;
        TextView title = holder.itemView.findViewById(android.R.id.text1);
        TextView selected = holder.itemView.findViewById(android.R.id.text2);
        title.setText(filter.label());
        selected.setText(selectedLabel(filter));
        // The listener is replaced on every bind, so a recycled row reports the filter of the
        // position it now shows.
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onViewClick(View v) {
                if (context instanceof ListenerHolder) {
                    ((ListenerHolder) context).getListenerRegistry()
                            .notifyAll(new StatsFilterHolder(filter));
                }
            }
        });
    }

    /**
     * The label of the first selected option, or "" when none is selected.
     */
    public static String selectedLabel(MissionControlStatsFilter filter) {
        if (filter.options() != null) {
            for (MissionControlStatsFilterOption option : filter.options()) {
                // Comparing against Boolean.TRUE counts a null is_selected as not selected, with
                // no unboxing failure.
                if (Boolean.TRUE.equals(option.is_selected())) {
                    return option.label();
                }
            }
        }
        return "";
    }
}
