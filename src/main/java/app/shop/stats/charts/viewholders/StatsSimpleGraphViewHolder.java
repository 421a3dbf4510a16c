/*
 * A graph card with no filter dropdowns and no bar legend, title or count. bind only sets up the
 * dropdowns while the filter section is visible, so hiding it here skips that setup even when the
 * data carries filters.
 */
package app.shop.stats.charts.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public class StatsSimpleGraphViewHolder extends StatsGraphViewHolder implements GraphMarker {
    public StatsSimpleGraphViewHolder(WeakReference<FragmentActivity> fragmentRef, LayoutInflater inflater, ViewGroup parent){
        super(fragmentRef, inflater, parent);
        filtersSection.setVisibility(View.GONE);
        barFilterTitle.setVisibility(View.GONE);
        barLegendTitle.setVisibility(View.GONE);
        barFilterCount.setVisibility(View.GONE);
    }
}
