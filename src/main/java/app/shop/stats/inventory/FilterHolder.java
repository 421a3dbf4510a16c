/*
 * View holder for a filter row with a spinner. When an option is chosen, it sends a pair of the
 * filter's field name and the option's field value to the listener registry of the view's context,
 * if that context is a ListenerHolder; otherwise the choice goes nowhere.
 */
package app.shop.stats.inventory;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.stats.Filter;
import com.etsy.android.soe.R;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilterOption;

import app.listeners.ListenerHolder;
import app.listeners.stats.NamedPair;

public class FilterHolder extends RecyclerView.ViewHolder {

    public final AppCompatSpinner spinner;

    public FilterHolder(View itemView) {
        super(itemView);
        this.spinner = (AppCompatSpinner) itemView.findViewById(R.id.filter_spinner);
    }

    public void onOptionSelected(
            Filter filter,
            MissionControlStatsFilterOption value,
            int pos) {
        if (itemView.getContext() instanceof ListenerHolder) {
            ((ListenerHolder) itemView.getContext()).getListenerRegistry()
                    .notifyAll(new NamedPair(filter.getFieldName(), value.field_value()));
        }
    }
}
