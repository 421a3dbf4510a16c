/*
 * Inflates the customer-interest item layout without attaching it and keeps its parent frame,
 * title view and subtitle view in public final fields. The views are looked up once in the
 * constructor, so later code can set them without searching again.
 */
package app.shop.stats.charts.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.card.view.BaseCardViewHolder;

import com.etsy.android.soe.R;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;

public class CustomerInterestViewHolder extends BaseCardViewHolder<MissionControlStatsEntry> {
    public final FrameLayout parentView;
    public final TextView titleView;
    public final TextView subtitleView;

    public CustomerInterestViewHolder(LayoutInflater inflaterIn, ViewGroup parent) {
        super(inflaterIn.inflate(R.layout.view_shop_stats_customer_interest_item, parent, false));
        parentView = itemView.findViewById(R.id.customer_interest_parent);
        titleView = itemView.findViewById(R.id.customer_interest_title);
        subtitleView = itemView.findViewById(R.id.customer_interest_subtitle);
    }

}
