/*
 * Card that shows a stats section's empty-state message in a single text view, inflated from the
 * empty-stats layout.
 */
package app.shop.stats.charts.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.lib.models.stats.PaginatedViewData;
import com.etsy.android.soe.R;

import app.card.view.BaseCardViewHolder;

public class StatsEmptyStateHolder extends BaseCardViewHolder {

    public TextView emptyStateText;

    public StatsEmptyStateHolder(LayoutInflater inflater, ViewGroup container) {
        super(inflater.inflate(R.layout.view_shop_stats_empty, container, false));
        emptyStateText = (TextView) findView(R.id.empty_state_text);
    }

    @Override
    public void bind(Object rawData) {
        PaginatedViewData data = (PaginatedViewData) rawData;
        // Reads the message from the first item only, so the bound data must hold at least one
        // item whose modules carry an empty state.
        emptyStateText.setText(data.getItems().get(0).getModules().getEmptyState().message());
    }
}
