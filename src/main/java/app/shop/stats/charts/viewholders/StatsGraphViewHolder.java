/*
 * Renders one stacked stats graph card: a chart built from the first module of a
 * StackedGraphsData, two paired filter dropdowns (line and bar), their legends, per-entry counts,
 * a date header and event rows. bind resets the texts to the empty-state string and wires both
 * dropdowns so that a choice first updates the selected flags via selectFilterOption and then
 * calls updateChart. It then draws once. updateChart replaces the chart view, recolors the legends
 * and shows details for entry 0 through updateEntryDetails. Filter 0 drives the line side and
 * filter 1 the bar side.
 */
package app.shop.stats.charts.viewholders;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;

import app.card.view.BaseCardViewHolder;
import app.shop.stats.chart2.StatsChartFactory;
import app.sync.SoeHelpers;
import ui.dropdown.DropdownViewFactory;
import ui.dropdown.SelectionCallback;

import com.etsy.android.lib.models.stats.Filter;
import com.etsy.android.lib.models.cardviewelement.stats.StatsPage;
import com.etsy.android.lib.models.stats.ModuleContainer;
import com.etsy.android.lib.models.stats.Modules;
import com.etsy.android.lib.models.stats.StackedGraphsData;
import com.etsy.android.soe.R;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsColor;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEvent;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilterOption;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.ListIterator;

public class StatsGraphViewHolder extends BaseCardViewHolder<StackedGraphsData> implements GraphMarker {
    /**
     * Held weakly so the card does not keep the activity alive; each chart rebuild reads it again.
     */
    public final WeakReference<FragmentActivity> fragmentRef;
    /**
     * The data last passed to bind; the other methods take their data as a parameter instead of
     * reading this.
     */
    public StackedGraphsData data;
    public final LayoutInflater inflater;
    public final View filtersSection;
    public final AppCompatSpinner lineSpinner;
    public final AppCompatSpinner barSpinner;
    public final TextView dateRange;
    public final FrameLayout chartContainer;
    public final TextView headerDate;
    public final TextView shopFilterTitle;
    public final TextView lineFilterTitle;
    public final TextView lineLegendTitle;
    public final TextView barFilterTitle;
    public final TextView barLegendTitle;
    public final TextView lineFilterCount;
    public final TextView barFilterCount;
    public final View eventSection;
    public final LinearLayout eventNames;
    public final LinearLayout eventCounts;
    /**
     * Placeholder for the date and both counts, read once from resources; a zero count also shows
     * it.
     */
    public final String emptyStateText;
    /**
     * Hash of the chart view last added by updateChart; it is -1 until the first chart is drawn.
     */
    public int graphViewHash = -1;
    /** The chart type this graph was bound for, as StackedGraphsViewHolder numbers them. */
    public int graphType;

    public StatsGraphViewHolder(WeakReference<FragmentActivity> fragmentRef, LayoutInflater inflater, ViewGroup parent){
        // With attachToRoot false, the inflater returns the card's own root view, and the views
        // below are looked up through it. The card is then added to parent, which shows it.
        super(inflater.inflate(R.layout.stats_item_visits_orders_view, parent, false));
        // The holder adds its own card to parent, so adding itemView again elsewhere would fail,
        // since a view can have only one parent.
        parent.addView(itemView);
        this.fragmentRef = fragmentRef;
        this.inflater = inflater;
        chartContainer = itemView.findViewById(R.id.line_and_bar_chart_container);
        filtersSection = findView(R.id.stats_filters);
        lineSpinner = itemView.findViewById(R.id.spinner_line);
        barSpinner = itemView.findViewById(R.id.spinner_bar);
        dateRange = itemView.findViewById(R.id.date_range);
        headerDate = itemView.findViewById(R.id.header_date);
        shopFilterTitle = itemView.findViewById(R.id.shop_filter_title);
        lineFilterTitle = itemView.findViewById(R.id.line_filter_title);
        lineLegendTitle = itemView.findViewById(R.id.line_legend_title);
        barFilterTitle = itemView.findViewById(R.id.bar_filter_title);
        barLegendTitle = itemView.findViewById(R.id.bar_legend_title);
        lineFilterCount = itemView.findViewById(R.id.line_filter_count);
        barFilterCount = itemView.findViewById(R.id.bar_filter_count);
        eventSection = itemView.findViewById(R.id.event_section);
        eventNames = itemView.findViewById(R.id.event_names);
        eventCounts = itemView.findViewById(R.id.event_counts);
        emptyStateText = parent.getResources().getString(R.string.shop_stats_empty_state);
    }

    @Override
    public void bind(final StackedGraphsData data) {
        this.data = data;
        shopFilterTitle.setText(StatsPage.getChannelName(data.getPages()));
        // Every bind starts from the empty state, with events hidden and the date and counts set
        // to the placeholder, so nothing from earlier data lingers when no entry is shown.
        eventSection.setVisibility(View.GONE);
        headerDate.setText(emptyStateText);
        lineFilterCount.setText(emptyStateText);
        barFilterCount.setText(emptyStateText);

        // Nothing here sets the filter section visible again, so once hidden it stays hidden for
        // this holder; the subclass hides it from the start.
        if (data.getFilters() == null) {
            filtersSection.setVisibility(View.GONE);
        }

        // Spinner setup depends on the section's visibility rather than on the data, and it reads
        // filters 0 and 1, so visible filters need at least two entries.
        if (filtersSection.getVisibility() == View.VISIBLE) {
            setupFilterSpinner(data.getFilters().get(0).options(), lineSpinner,
                    (item, index) -> {
                        selectFilterOption(
                                index,
                                data.getFilters().get(0).options(),
                                data.getFilters().get(1).options(),
                                barSpinner
                        );
                        updateChart(data);
                    }
            );

            setupFilterSpinner(data.getFilters().get(1).options(), barSpinner,
                    (item, index) -> {
                        selectFilterOption(
                                index,
                                data.getFilters().get(1).options(),
                                data.getFilters().get(0).options(),
                                lineSpinner
                        );
                        updateChart(data);
                    }
            );
        }

        // Without a date, the range text keeps whatever it showed before.
        if (data.getDate() != null) {
            dateRange.setText(data.getDate().getDateRange());
        }
        // The chart is drawn once at bind; the dropdown callbacks redraw on later choices.
        updateChart(data);



    }



    /**
     * Builds a fresh chart view for the first item's modules and swaps it in, then sets the
     * legends and shows entry 0. When filters exist, the legends come from each filter's selected
     * label. Otherwise the legend is the data title, colored by the first time series or, when
     * there is none, by the combined line data.
     */
    public void updateChart(StackedGraphsData data) {
        final ModuleContainer container = data.getItems().get(0);
        final Modules modules = container.getModules();
        final View newChart = new StatsChartFactory(fragmentRef.get(), data.getItems().get(0).getModules())
                .createChart(container.getFieldName(), inflater);
        graphViewHash = newChart.hashCode();
        // Old chart views are removed before the new one is added, so after each call the
        // container holds only the new chart.
        chartContainer.removeAllViews();
        chartContainer.addView(newChart);
        // Each legend is set only when its matching combined dataset exists, so a missing bar
        // dataset leaves the bar legend as it was.
        if (data.getFilters() != null && !data.getFilters().isEmpty()) {
            if (modules.getCombinedLineData() != null) {
                setLegend(
                        Filter.getSelected(data.getFilters().get(0).options()).label(),
                        lineFilterTitle, lineLegendTitle, modules.getCombinedLineData().color()
                );
            }
            if (modules.getCombinedBarData() != null) {
                setLegend(
                        Filter.getSelected(data.getFilters().get(1).options()).label(),
                        barFilterTitle, barLegendTitle, modules.getCombinedBarData().color()
                );
            }
        } else {
            if (!modules.getTimeSeriesDataset().isEmpty()) {
                setLegend(data.getTitle(), lineFilterTitle, lineLegendTitle,
                        modules.getTimeSeriesDataset().get(0).color());
            } else {
                setLegend(data.getTitle(), lineFilterTitle, lineLegendTitle, modules.getCombinedLineData().color());
            }
        }

        // Entry details are shown for index 0 only when combined line data exists; otherwise the
        // date, counts and events are left as they were.
        if (modules.getCombinedLineData() != null) {
            updateEntryDetails(data, 0);
        }
    }

    /**
     * Shows the line filter option whose value is dimension: the line dropdown moves to it, and its
     * listener selects it and redraws. Without filters, or for an unknown value, the chart is redrawn as it is.
     */
    public void showDimension(StackedGraphsData data, String dimension) {
        if (data.getFilters() != null && !data.getFilters().isEmpty()) {
            List<MissionControlStatsFilterOption> options = data.getFilters().get(0).options();
            // The first option whose field_value equals dimension wins.
            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).field_value().equals(dimension)) {
                    lineSpinner.setSelection(i);
                    return;
                }
            }
        }
        updateChart(data);
    }

    // Only allow one filter option to be selected at a time
    public void selectFilterOption(
            int desiredIndex,
            List<MissionControlStatsFilterOption> filter, // Filter that was just chosen
            List<MissionControlStatsFilterOption> pairedFilter, // Other filter that is paired with the selected filter
            AppCompatSpinner pairedFilterSpinner) // Paired filter dropdown spinner
    {
        // Currently selected option of each filter
        MissionControlStatsFilterOption selectedOption = Filter.getSelected(filter);
        MissionControlStatsFilterOption selectedPairedOption = Filter.getSelected(pairedFilter);
        // Both reads come before the rewrite below, so selectedOption still holds this filter's
        // previous choice, which the swap at the end needs.
        MissionControlStatsFilterOption newSelectedOption = filter.get(desiredIndex); // the option selected by the user

        // set the option selected by the user as the only selected value
        ListIterator<MissionControlStatsFilterOption> it = filter.listIterator();
        // Options are immutable, so each changed one is rebuilt with its builder and written back
        // in place through ListIterator.set; the list must therefore support set.
        while (it.hasNext()) {
            MissionControlStatsFilterOption item = it.next();
            // Compared by identity, so only the element at desiredIndex is marked, even if another
            // option has equal values.
            if (newSelectedOption == item) {
                item = MissionControlStatsFilterOption.builder(item)
                        .is_selected(true)
                        .build();
                it.set(item);
            } else if (item.is_selected()) {
                item = MissionControlStatsFilterOption.builder(item)
                        .is_selected(false)
                        .build();
                it.set(item);
            }
        }

        // If newly selected is the same as the paired option, then update the pair
        if (selectedPairedOption != null && selectedPairedOption.field_value().equals(newSelectedOption.field_value())) {
            // The paired dropdown moves to this filter's previous choice. With line on visits and
            // bar on orders, picking orders on line moves bar to visits. If that value is not in
            // the paired list, the paired dropdown stays put.
            for (int i = 0; i < pairedFilter.size(); i++) {
                MissionControlStatsFilterOption nextOption = pairedFilter.get(i);
                if (selectedOption.field_value().equals(nextOption.field_value())) {
                    pairedFilterSpinner.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Shows the date, line count, bar count and events for one entry. The line series is the first
     * time series dataset, or the combined line data when there is none. The optional bar series
     * is read at the same index. An index outside the line series changes nothing.
     */
    public final void updateEntryDetails(StackedGraphsData data, int entryIndex) {
        final Modules modules = data.getItems().get(0).getModules();
        final List<MissionControlStatsEntry> timeseries = modules.getTimeSeriesDataset().isEmpty() ? modules.getCombinedLineData().entries() : modules.getTimeSeriesDataset().get(0).entries();
        List<MissionControlStatsEntry> bars = modules.getCombinedBarData() == null ? null : modules.getCombinedBarData().entries();
        List<MissionControlStatsEvent> events = modules.getEvents();
        if (timeseries != null && entryIndex >= 0 && entryIndex < timeseries.size()) {
            MissionControlStatsEntry selectedTimeseries = timeseries.get(entryIndex);
            // A zero value shows the placeholder instead of 0, and other values lose any fraction,
            // so 12.7 shows as 12.
            lineFilterCount.setText((selectedTimeseries.value().floatValue() == 0.0F ? emptyStateText : String.valueOf(selectedTimeseries.value().intValue())));
            headerDate.setText(selectedTimeseries.subtitle());
            if (bars != null && !bars.isEmpty()) {
                MissionControlStatsEntry selectedBar = bars.get(entryIndex);
                barFilterCount.setText(selectedBar.value().floatValue() == 0.0F ? emptyStateText : String.valueOf(selectedBar.value().intValue()));
            }
            // Both columns are cleared and refilled in the same order, so the name at row i sits
            // beside its count at row i.
            eventNames.removeAllViews();
            eventCounts.removeAllViews();
            boolean hasEvents = false;
            for (int i = 0; i < events.size(); i++) {
                MissionControlStatsEvent nextEvent = events.get(i);
                // Only events tagged with this entry index are listed.
                if (nextEvent.entry_index() == entryIndex) {
                    TextView name = new TextView(eventNames.getContext());
                    name.setText(nextEvent.formatted_description());
                    eventNames.addView(name, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    TextView count = new TextView(eventNames.getContext());
                    count.setText(String.valueOf(nextEvent.count()));
                    eventCounts.addView(count, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    hasEvents = true;
                }
            }
            // The section appears only when at least one event matched this entry.
            eventSection.setVisibility(hasEvents ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Puts the same text on the filter title and the legend, and tints the legend by multiplying
     * its drawable with the color. The legend view must carry a left compound drawable, since
     * index 0 of getCompoundDrawables is tinted directly.
     */
    public final void setLegend(String filterTitleText, TextView filterTitleTextView, TextView legendTitleTextView, MissionControlStatsColor color) {
        filterTitleTextView.setText(filterTitleText);
        legendTitleTextView.setText(filterTitleText);
        int argbColor = SoeHelpers.toColorInt(color);
        Drawable legendDrawable = legendTitleTextView.getCompoundDrawables()[0];
        legendDrawable.setColorFilter(new PorterDuffColorFilter(argbColor, PorterDuff.Mode.MULTIPLY));
    }






    /**
     * Fills a dropdown with the options' labels and starts it on the first option flagged
     * is_selected, passing -1 when no option is flagged.
     */
    public void setupFilterSpinner(
            List<MissionControlStatsFilterOption> filterOptions,
            AppCompatSpinner dropdown,
            SelectionCallback<MissionControlStatsFilterOption> onSelect
    ) {
        int selectedIndex = -1;
        for (int i = 0; i < filterOptions.size(); i++) {
            if (filterOptions.get(i).is_selected()) {
                selectedIndex = i;
                // The break keeps the first flagged option if more than one is flagged.
                break;
            }
        }

        SoeHelpers.setupSpinnerWithItems(
                dropdown,
                filterOptions.toArray(new MissionControlStatsFilterOption[0]),
                new DropdownViewFactory() {
                    @Override
                    public String toDisplayString(Object item) {
                        // The dropdown holds the option objects themselves and shows each one by
                        // its label.
                        MissionControlStatsFilterOption option = (MissionControlStatsFilterOption) item;
                        return option.label();
                    }
                },
                onSelect,
                selectedIndex,
                false
        );
    }

}
