/*
 * Binds one overview count card, showing its title, count value and optional HTML info text. The
 * card is clickable only when the count has an action.
 */
package app.dashboard.overview;

import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardOverviewCount;

import app.card.view.BaseCardViewHolder;
import app.util2.TextHelpers;

public class OverviewCountHolder extends BaseCardViewHolder {
    public TextView titleView;
    public TextView countView;
    public TextView infoView;

    public OverviewCountHolder(ViewGroup parent) {
        super(TextHelpers.inflateLayout(parent, R.layout.seller_dashboard_overview_item, parent, false));

        titleView = (TextView) itemView.findViewById(R.id.overview_title);
        countView = (TextView) itemView.findViewById(R.id.overview_count);
        infoView = (TextView) itemView.findViewById(R.id.overview_info);
    }

    @Override
    public void bind(Object item) {
        MissionControlDashboardOverviewCount count = (MissionControlDashboardOverviewCount) item;
        titleView.setText(count.title());
        // The content description wraps the title in the item_button format string for
        // accessibility services.
        titleView.setContentDescription(titleView.getResources().getString(R.string.item_button, count.title()));

        countView.setText(count.count());
        if(count.info() != null) {
            // Info is parsed as HTML; a missing value clears the text so a recycled view does not
            // show the previous count's info.
            infoView.setText(Html.fromHtml(count.info()));
        } else {
            infoView.setText(null);
        }

        if(count.action() != null) {
            // Without an action the listener is removed, otherwise a recycled view would still
            // open an earlier count's URI.
            itemView.setOnClickListener(new OverviewCountClickListener(this, count));
        } else {
            itemView.setOnClickListener(null);
        }
    }
}
