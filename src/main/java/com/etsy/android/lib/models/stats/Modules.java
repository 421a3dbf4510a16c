/*
 * Flattens one API module into a single mutable object that chart and banner views read through
 * getters; the module is of the default, visits/orders, time-series or banner kind. Every typed
 * constructor first runs the two-argument one to set the section and the date range, then copies
 * the fields that its kind carries. Fields a kind lacks keep their defaults, which are empty
 * strings, empty lists or null. The visits/orders constructor also merges its datasets into one
 * line series and one bar series, summing entry values index by index through sumDatasetValue.
 */
package com.etsy.android.lib.models.stats;

import com.etsy.android.lib.models.cardviewelement.StatsDateRange;
import com.etsy.android.lib.models.stats.Filter;
import com.etsy.etsyapi.models.resource.shop.$$AutoValue_MissionControlStatsDatasetVisitsOrders;
import com.etsy.etsyapi.models.resource.shop.$$AutoValue_MissionControlStatsEntry;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsColor;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsDatasetDefault;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsDatasetTimeSeries;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsDatasetVisitsOrders;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEmptyState;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEvent;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilter;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleBanner;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleDefault;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleTimeSeries;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleVisitsOrders;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsYearOverYear;

import java.util.ArrayList;
import java.util.List;

import app.deserializers.models.missioncontrol.sections.stats.MissionControlStatsItem;

public class Modules {
    public final MissionControlStatsItem mSection;
    /**
     * Built from the page list when one is given, and null otherwise.
     */
    public final StatsDateRange mStatsDateRange;
    public MissionControlStatsAction mDismissAction;
    public MissionControlStatsAction mAction;
    public MissionControlStatsColor mBannerColor;
    /**
     * String fields start as empty strings and list fields as empty lists, so getters return those
     * rather than null when a constructor never sets the field. A tab accessor that returns null
     * still overwrites the default with null.
     */
    public String mTitle = "";
    public List<MissionControlStatsDatasetTimeSeries> mTimeSeriesDataset = new ArrayList<MissionControlStatsDatasetTimeSeries>();
    public List<MissionControlStatsDatasetDefault> mDefaultDataset = new ArrayList<MissionControlStatsDatasetDefault>();
    /**
     * Stays null for banner modules, because only the default, visits/orders and time-series
     * constructors set it.
     */
    public Float mTotal;
    public String mTotalString = "";
    public List<MissionControlStatsEvent> mEvents = new ArrayList<MissionControlStatsEvent>();
    public MissionControlStatsEmptyState mEmptyState;
    public MissionControlStatsYearOverYear mYoYData;
    public MissionControlStatsDatasetVisitsOrders mCombinedLineData;
    public MissionControlStatsDatasetVisitsOrders mCombinedBarData;
    public String mLongTotalString = "";
    public String mShortTotalString = "";
    public String mButtonText = "";

    public Modules(
            final MissionControlStatsPageList pages,
            final MissionControlStatsItem section,
            final MissionControlStatsModuleDefault tab) {
        this(pages, section);
        // The list returned by tab.datasets() is stored without copying here. setDefaultDataset
        // later clears and refills that stored list.
        mDefaultDataset = tab.datasets();
        mTitle = tab.title();
        mTotalString = tab.total_string();
        mTotal = tab.total();
        mTotalString = tab.total_string();
        mEmptyState = tab.empty_state();
        mLongTotalString = tab.long_total_string();
        mShortTotalString = tab.short_total_string();
    }

    public Modules(
            final MissionControlStatsPageList pages,
            final MissionControlStatsItem section,
            final MissionControlStatsModuleVisitsOrders tab) {
        this(pages, section);

        mTitle = tab.title();
        // Both series start null, so the first matching dataset seeds each sum. A series with no
        // matching dataset stays null.
        mCombinedLineData = null;
        mCombinedBarData = null;

        List<MissionControlStatsFilter> filters = section.filters();
        List<MissionControlStatsDatasetVisitsOrders> visitsOrdersDataset = tab.datasets();
        if (filters != null) {
            // Only the selected option of each filter group matters. Its field_value is compared
            // with each dataset's filter_value.
            String lineField = Filter.getSelected(filters, "line_filter").field_value();
            String barField = Filter.getSelected(filters, "bar_filter").field_value();
            for (MissionControlStatsDatasetVisitsOrders visitsOrdersData : visitsOrdersDataset) {
                // A dataset whose filter_value matches both fields is added to the line series
                // only, and a dataset matching neither is skipped. Example: with line field
                // "visits", datasets "visits" [1, 2] and "visits" [3, 4] give line entries [4, 6].
                if (visitsOrdersData.filter_value().equals(lineField)) {
                    mCombinedLineData = sumDatasetValue(visitsOrdersData, mCombinedLineData);
                } else if (visitsOrdersData.filter_value().equals(barField)) {
                    mCombinedBarData = sumDatasetValue(visitsOrdersData, mCombinedBarData);
                }
            }
        } else {
            // Without filters, every dataset is summed into the line series and the bar series
            // stays null.
            for (MissionControlStatsDatasetVisitsOrders dataset : tab.datasets()) {
                mCombinedLineData = sumDatasetValue(dataset, mCombinedLineData);
            }
        }

        mTotalString = tab.total_string();
        mEvents = tab.events();
        mTotal = tab.total();
        mTotalString = tab.total_string();
        mLongTotalString = tab.long_total_string();
        mShortTotalString = tab.short_total_string();
    }

    public Modules(
            final MissionControlStatsPageList pages,
            final MissionControlStatsItem section,
            final MissionControlStatsModuleTimeSeries tab) {
        this(pages, section);
        mTimeSeriesDataset = tab.datasets();
        mTitle = tab.title();
        mTotalString = tab.total_string();
        mYoYData = tab.yoy_metadata();
        mTotal = tab.total();
        mTotalString = tab.total_string();
        mLongTotalString = tab.long_total_string();
        mShortTotalString = tab.short_total_string();
    }

    public Modules(
            final MissionControlStatsPageList pages,
            final MissionControlStatsItem section,
            final MissionControlStatsModuleBanner tab) {
        this(pages, section);
        mTitle = tab.title();
        mButtonText = tab.button_text();
        // The banner's title also serves as its total string. mTotal, mEvents and the datasets
        // keep their defaults.
        mTotalString = tab.title();
        mBannerColor = tab.background_color();
        mAction = tab.action();
        mDismissAction = tab.dismiss_action();
    }

    public Modules(
            final MissionControlStatsPageList pages,
            final MissionControlStatsItem section) {
        mSection = section;
        mStatsDateRange = pages != null ? new StatsDateRange(pages) : null ;
    }

    /**
     * Returns newDataset itself when there is no running total yet. Otherwise the result keeps
     * every field of totalDataset except entries, which are rebuilt with summed values. Each new
     * entry keeps the other fields of the old entry at the same index.
     */
    private MissionControlStatsDatasetVisitsOrders sumDatasetValue(
            MissionControlStatsDatasetVisitsOrders newDataset,
            MissionControlStatsDatasetVisitsOrders totalDataset) {

        if (totalDataset == null) {
            return newDataset;
        }
        MissionControlStatsDatasetVisitsOrders.Builder visitOrderBuilder = MissionControlStatsDatasetVisitsOrders.builder(totalDataset);
        ArrayList<MissionControlStatsEntry> newEntries = new ArrayList<MissionControlStatsEntry>();
        // The loop runs over newDataset's entries, so totalDataset must have at least as many.
        // Extra entries of totalDataset are left out of the result. Example: totals [1, 2, 3] plus
        // new [4, 5] give [5, 7].
        for (int i = 0; i < newDataset.entries().size(); i++) {
            MissionControlStatsEntry oldEntry = totalDataset.entries().get(i);
            Float sum = oldEntry.value() + newDataset.entries().get(i).value();

            MissionControlStatsEntry.Builder entryBuilder = MissionControlStatsEntry.builder(oldEntry);
            // The generated builder's field is written directly
            $$AutoValue_MissionControlStatsEntry.Builder generatedEntryBuilder = ($$AutoValue_MissionControlStatsEntry.Builder) entryBuilder;
            generatedEntryBuilder.value = sum;
            newEntries.add(i, generatedEntryBuilder.build());
        }
        // The entries field of the generated builder is written directly, as the entry value is
        // above, replacing the list copied from totalDataset.
        $$AutoValue_MissionControlStatsDatasetVisitsOrders.Builder generatedVisitOrderBuilder = ($$AutoValue_MissionControlStatsDatasetVisitsOrders.Builder) visitOrderBuilder;
        generatedVisitOrderBuilder.entries = newEntries;
        return generatedVisitOrderBuilder.build();
    }

    public StatsDateRange getDateRange() {
        return mStatsDateRange;
    }

    public MissionControlStatsYearOverYear getYoYData() {
        return mYoYData;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getButtonText() {
        return mButtonText;
    }

    public List<MissionControlStatsDatasetTimeSeries> getTimeSeriesDataset() {
        return mTimeSeriesDataset;
    }

    public MissionControlStatsAction getAction() {
        return mAction;
    }

    public MissionControlStatsColor getBannerColor() {
        return mBannerColor;
    }

    public MissionControlStatsAction getDismissAction() {
        return mDismissAction;
    }

    public MissionControlStatsDatasetVisitsOrders getCombinedLineData() {
        return mCombinedLineData;
    }

    public MissionControlStatsDatasetVisitsOrders getCombinedBarData() {
        return mCombinedBarData;
    }

    public Float getTotal() {
        return mTotal;
    }

    public String getTotalString() {
        return mTotalString;
    }

    public String getLongTotalString() {
        return mLongTotalString;
    }

    public String getShortTotalString() {
        return mShortTotalString;
    }

    public MissionControlStatsEmptyState getEmptyState() {
        return mEmptyState;
    }

    public List<MissionControlStatsEvent> getEvents() {
        return mEvents;
    }

    public List<MissionControlStatsDatasetDefault> getDefaultDataset() {
        return mDefaultDataset;
    }

    public void setDefaultDataset(List<MissionControlStatsDatasetDefault> datasets) {
        // Clears before copying, so datasets must not be the same list as mDefaultDataset, or the
        // result is empty. Any other holder of the stored list sees the change.
        mDefaultDataset.clear();
        mDefaultDataset.addAll(datasets);
    }
}
