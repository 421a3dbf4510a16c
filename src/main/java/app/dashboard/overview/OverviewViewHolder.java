/*
 * Shows one dashboard overview stat as a card. The constructor inflates the item layout and caches
 * the title, count, year-over-year and last-updated views once. bind then fills them from the
 * item's ModuleContainer. bind casts its argument, so any other item type throws
 * ClassCastException.
 */
package app.dashboard.overview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.lib.models.stats.ModuleContainer;
import com.etsy.android.lib.models.stats.Modules;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.stats.views.YearOverYearTextView;

import app.card.view.BaseCardViewHolder;
import app.feed.decoration.LastUpdatedLabel;
import app.sync.SoeHelpers;
import app.util2.TextHelpers;

public class OverviewViewHolder extends BaseCardViewHolder {

    public TextView titleView;
    public TextView countView;
    public YearOverYearTextView yoyView;
    public LastUpdatedLabel infoView;

    public OverviewViewHolder(ViewGroup container) {
        super(TextHelpers.inflateLayout(container, R.layout.seller_dashboard_overview_item,
                container, false));

        titleView = (TextView) itemView.findViewById(R.id.overview_title);
        countView = (TextView) itemView.findViewById(R.id.overview_count);
        infoView = new LastUpdatedLabel((TextView) itemView.findViewById(R.id.overview_info));
        yoyView = (YearOverYearTextView) itemView.findViewById(R.id.overview_yoy);
        // The year-over-year view is forced visible here and bind never hides it, so it shows on
        // every card whatever the layout declares.
        yoyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void bind(Object item) {
        ModuleContainer stat = (ModuleContainer) item;
        Modules module = stat.getModules();
        titleView.setText(module.getTitle());
        countView.setText(module.getLongTotalString());
        yoyView.setYoyData(module.getYoYData());

        // The relative update time is computed from the whole container rather than from the
        // module, then handed to the label wrapper.
        String lastUpdated = SoeHelpers.updatedTimeAgo(stat);
        infoView.bindLastUpdated(lastUpdated);
    }
}
