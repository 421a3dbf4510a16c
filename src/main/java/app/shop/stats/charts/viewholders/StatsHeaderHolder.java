/*
 * Card for a stats section header with a title and an optional subtitle. Binding sets visibility
 * from the text: an empty title hides the whole item, and the subtitle is shown or hidden on its
 * own.
 */
package app.shop.stats.charts.viewholders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.lib.models.stats.StatsHeaderData;
import com.etsy.android.soe.R;

import app.card.view.BaseCardViewHolder;

public class StatsHeaderHolder extends BaseCardViewHolder {

    public final View headerContainer;
    public final TextView titleView;
    public final TextView subtitleView;

    public StatsHeaderHolder(LayoutInflater inflater, ViewGroup container) {
        super(inflater.inflate(R.layout.list_item_card_view_stats_section_header, container, false));
        headerContainer = findView(R.id.header_container);
        titleView = (TextView) findView(R.id.txt_stats_module_title);
        subtitleView = (TextView) findView(R.id.txt_stats_module_subtitle);
    }

    @Override
    public void bind(Object rawData) {
        StatsHeaderData data = (StatsHeaderData) rawData;

        // TextUtils.isEmpty treats null and "" alike, so a missing title collapses the header and
        // itemView, and the row takes no space in the list.
        if (TextUtils.isEmpty(data.getTitle())) {
            headerContainer.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            headerContainer.setVisibility(View.GONE);
            itemView.setVisibility(View.GONE);
        } else {
            titleView.setText(data.getTitle());
            titleView.setVisibility(View.VISIBLE);
            headerContainer.setVisibility(View.VISIBLE);
            itemView.setVisibility(View.VISIBLE);
        }

        // The subtitle is still handled when the title hid the item, so its state is already right
        // if a later bind shows the title again.
        if (TextUtils.isEmpty(data.getSubtitle())) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(data.getSubtitle());
        }
    }

}
