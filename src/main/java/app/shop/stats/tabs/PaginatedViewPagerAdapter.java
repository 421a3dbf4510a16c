/*
 * Supplies ViewPager pages from PaginatedViewData. Each page is either a chart built by
 * StatsChartFactory or, for map modules, an inventory view holder wrapped in a frame. Pages are
 * plain views, so isViewFromObject compares by identity and destroyItem removes the returned view
 * itself. For geolocation data the adapter also registers as a listener on the hosting activity. A
 * matching EventMapSort then updates the data's sort and forces every page to be rebuilt.
 */
package app.shop.stats.tabs;

import androidx.viewpager.widget.PagerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.etsy.android.lib.eventbus.events.EventMapSort;
import com.etsy.android.lib.models.cardviewelement.stats.StatsListSection;
import com.etsy.android.lib.models.stats.ModuleContainer;
import com.etsy.android.lib.models.stats.PaginatedViewData;
import com.etsy.android.soe.R;

import androidx.fragment.app.FragmentActivity;

import app.listeners.Listener;
import app.listeners.ListenerHolder;
import app.shop.stats.chart2.StatsChartFactory;
import app.shop.stats.inventory.StatsInventoryViewHolder;

public class PaginatedViewPagerAdapter extends PagerAdapter implements Listener {

    /**
     * Not final; its hashCode() is compared with each EventMapSort sortIndex in onEvent.
     */
    public PaginatedViewData paginatedViewData;
    /**
     * Holds the hosting FragmentActivity, which is passed to chart and view-holder builders and
     * checked for ListenerHolder.
     */
    public final FragmentActivity parentFragmentManager;

    public PaginatedViewPagerAdapter(final PaginatedViewData data, FragmentActivity parentFragmentManager) {
        this.parentFragmentManager = parentFragmentManager;
        paginatedViewData = data;

        // Only geolocation data registers for events, and only when the fragment manager is a
        // ListenerHolder; other adapters never receive onEvent.
        if (parentFragmentManager instanceof ListenerHolder
                && data.getIdentifier() == StatsListSection.Identifier.GEOLOCATION) {
            ((ListenerHolder) parentFragmentManager).getListenerRegistry().addListener(this);
        }
    }

    @Override
    public int getCount() {
        // Each position maps to one ModuleContainer item, so the page count is the item count.
        return paginatedViewData.getItems().size();
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE, so a notifyDataSetChanged from onEvent destroys and
     * reinstantiates each page.
     */
    @Override
    public int getItemPosition(Object object) {
        // every item is recreated on a data change
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        Bundle bundle = new Bundle();
        // Every page's bundle carries the same max_value, taken from the whole data set whatever
        // the position.
        ModuleContainer moduleContainer = paginatedViewData.getItems().get(position);
        bundle.putFloat("max_value", paginatedViewData.getMaxValue());
        Object view;

        // Any view type other than the map view goes to StatsChartFactory; a null chart is
        // returned without being added to the container.
        if (moduleContainer.getViewType() != R.id.view_type_module_map_view) {
            view = new StatsChartFactory(
                    this.parentFragmentManager,
                    moduleContainer.getModules(),
                    bundle
            ).createChart(
                    moduleContainer.getFieldName(),
                    layoutInflater
            );
            if (view != null) {
                container.addView((View) view);
            }
        } else if (moduleContainer.getModules().getDefaultDataset().size() != 0
                && (moduleContainer.getModules().getDefaultDataset().get(0)).entries().size() != 0) {
            // The holder's itemView is wrapped in a new FrameLayout, and that frame is both the
            // child added and the returned key, so destroyItem later removes the frame.
            ViewGroup frame = new FrameLayout(layoutInflater.getContext());
            final StatsInventoryViewHolder moduleMapViewHolder = new StatsInventoryViewHolder(
                    this.parentFragmentManager,
                    layoutInflater,
                    container,
                    null, null);
            moduleMapViewHolder.bind(moduleContainer);
            frame.addView(moduleMapViewHolder.itemView);
            container.addView(frame);
            view = frame;
        } else {
            // An empty default dataset, or a first dataset with no entries, adds nothing and
            // returns null for this position.
            view = null;
        }
        return view;
    }

    @Override
    public void onEvent(final Object eventObject) {
        // Only EventMapSort events whose sortIndex equals this data's hashCode apply; for example,
        // with hashCode 12345 an event with sortIndex 12345 updates the sort and rebuilds all
        // pages, while any other index is ignored.
        if (eventObject instanceof EventMapSort) {
            EventMapSort event = (EventMapSort) eventObject;
            if (event.sortIndex == this.paginatedViewData.hashCode()) {
                this.paginatedViewData.setEventSortChange(event);
                this.notifyDataSetChanged();
            }
        }
    }
}
