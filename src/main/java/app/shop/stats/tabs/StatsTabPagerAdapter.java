/*
 * Builds one ViewPager page per TabsViewData item: a chart from StatsChartFactory above a legend
 * with one row per time series. Each legend row shows the series subtitle, total and
 * year-over-year data and tints its color swatch with the series color. Tapping a row's
 * YearOverYearTextView opens a tooltip PopupWindow with the year-over-year explanation. Pages are
 * the inflated views themselves, added in instantiateItem and removed in destroyItem.
 * getItemPosition is not overridden, so data changes do not rebuild pages already shown.
 */
package app.shop.stats.tabs;

import androidx.viewpager.widget.PagerAdapter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.etsy.android.lib.models.stats.TabsViewData;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.stats.views.YearOverYearTextView;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsDatasetTimeSeries;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionTrafficHero;

import androidx.fragment.app.FragmentActivity;

import app.resources.AppColorRes;
import app.resources.DimenRes;
import app.shop.stats.chart2.StatsChartFactory;
import app.sync.SoeHelpers;
import androidx.core.content.ContextCompat;

public class StatsTabPagerAdapter extends PagerAdapter {

    /**
     * Holds the hosting FragmentActivity, passed to StatsChartFactory for each page.
     */
    public final FragmentActivity parentFragmentManager;
    public final TabsViewData tabsViewData;
    /**
     * One inflater is reused for the page, its legend rows and every tooltip.
     */
    public final LayoutInflater layoutInflater;

    public StatsTabPagerAdapter(FragmentActivity parentFragmentManager, TabsViewData tabsViewData,
                                LayoutInflater layoutInflater) {
        this.tabsViewData = tabsViewData;
        this.layoutInflater = layoutInflater;
        this.parentFragmentManager = parentFragmentManager;
    }

    @Override
    public int getCount() {
        return tabsViewData.getItems().size();
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final View view = layoutInflater.inflate(R.layout.item_stats_tab_view, container, false);
        final LinearLayout chartContainer = view.findViewById(R.id.chart_container);
        final LinearLayout moduleButtonContainer = view.findViewById(R.id.chart_legend_container);
        // Clearing runs before the chart is added, so the chart is the container's only child even
        // if the layout declares children of its own.
        chartContainer.removeAllViews();
        Bundle bundle = new Bundle();
        // Set isStacked to true for Traffic Hero
        bundle.putBoolean(
                "is_stacked",
                tabsViewData.getSection() instanceof MissionControlStatsSectionTrafficHero);
        // Unlike PaginatedViewPagerAdapter, this bundle carries no max_value, only is_stacked, and
        // the chart is added without a null check.
        chartContainer.addView(new StatsChartFactory(parentFragmentManager,
                tabsViewData.getItems().get(position).getModules(), bundle).createChart(
                tabsViewData.getItems().get(position).getFieldName(), layoutInflater));
        // Legend rows follow the dataset order of this item's time series, and each row gets its
        // own popup window and click listener.
        for (MissionControlStatsDatasetTimeSeries timeSeries : tabsViewData.getItems().get(
                position).getModules().getTimeSeriesDataset()) {
            final View chartLegendItemView = layoutInflater.inflate(R.layout.item_orders_and_rev_chart_legend,
                    moduleButtonContainer, false);
            final TextView channelText = chartLegendItemView.findViewById(R.id.chart_legend_channel);
            final TextView valueText = chartLegendItemView.findViewById(R.id.chart_legend_value);
            final YearOverYearTextView yearOverYearTextView = chartLegendItemView.findViewById(
                    R.id.your_shop_stats_ui_yoy_explanation);
            final ImageView imageView = chartLegendItemView.findViewById(R.id.chart_legend_color);
            final Drawable drawable = imageView.getDrawable();
            // MULTIPLY multiplies the series color into the swatch's pixels, so white pixels show
            // the series color exactly and darker pixels stay darker.
            drawable.setColorFilter(
                    new PorterDuffColorFilter(
                            SoeHelpers.toColorInt(timeSeries.color()),
                            PorterDuff.Mode.MULTIPLY));
            channelText.setText(timeSeries.subtitle());
            yearOverYearTextView.setYoyData(timeSeries.yoy_metadata());
            valueText.setText(timeSeries.total_with_metric());
            // The same explanation fills the tooltip and is announced on click; yoy_metadata() is
            // dereferenced directly, so each series must carry it.
            final String popupText = timeSeries.yoy_metadata().explanation();
            // The YearOverYearTextView is passed only for layout parameters; attach is false, so
            // the tooltip lives solely inside the PopupWindow.
            View tooltipView = layoutInflater.inflate(R.layout.shop_stats_tooltip, yearOverYearTextView, false);
            ((TextView) tooltipView.findViewById(R.id.txt_message)).setText(popupText);
            PopupWindow popupWindow = new PopupWindow(tooltipView.getContext());
            popupWindow.setContentView(tooltipView);
            // A transparent background leaves only the tooltip layout visible.
            popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(tooltipView.getContext(),
                    AppColorRes.transparent)));
            // Width is fixed from a dimension resource while height wraps the message, so longer
            // explanations grow taller, not wider.
            popupWindow.setWidth(tooltipView.getContext().getResources().getDimensionPixelOffset(
                    DimenRes.shop_stats_popup_wide_width));
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setTouchable(true);
            // With a background drawable set, touches outside the popup dismiss it.
            popupWindow.setOutsideTouchable(true);
            // The popup anchors below the tapped YearOverYearTextView, while tooltipView is the
            // view that announces the text.
            yearOverYearTextView.setOnClickListener(
                    new StatsPopupClickListener(this, popupWindow, tooltipView, popupText));
            moduleButtonContainer.addView(chartLegendItemView);
        }
        // The page is added and returned as its own key, matching the identity check in
        // isViewFromObject.
        container.addView(view);
        return view;
    }
}
