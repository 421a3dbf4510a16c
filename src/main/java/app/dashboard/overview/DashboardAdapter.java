/*
 * Maps dashboard view-type ids to card view holders for the dashboard list. The constructor builds
 * one ShopAdvisorAnimator, one ShopAdvisorAdapter and one StackedGraphsChart and stores each in
 * componentCache under its view type. createViewHolder later takes the animator and the suggestion
 * adapter back out, so every holder of those types shares the same instance. Metrics and
 * stacked-graph holders receive this adapter and get the flat card style.
 */
package app.dashboard.overview;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.etsy.android.soe.R;

import androidx.fragment.app.FragmentActivity;

import app.card.AdapterCallbacks;
import app.card.AdapterConfig;
import app.card.view.BaseCardViewHolder;
import dashboard.marketingtools.MarketingToolsViewHolder;
import app.dashboard.shopadvisor.ShopAdvisorAdapter;
import app.dashboard.shopadvisor.ShopAdvisorAnimationHelper;
import app.dashboard.shopadvisor.ShopAdvisorAnimator;
import app.dashboard.shopadvisor.ShopAdvisorSectionViewHolder;
import app.dashboard.shopadvisor.SuggestionViewHolder;
import app.stats.chart.stacked.StackedGraphsChart;
import app.shop.stats.charts.viewholders.StatsHeaderHolder;
import app.log.AnalyticsTracker;

/**
 * Creates the view holders for the dashboard sections.
 */
public class DashboardAdapter
        extends app.card.ViewHolderFactory<FragmentActivity> {

    /**
     * Passed to the shop advisor animator and suggestion adapter when the constructor builds them;
     * reassigning the field later does not reach those components.
     */
    public ShopAdvisorAnimationHelper sectionFactory;
    /**
     * Handed to each SuggestionViewHolder as it is created.
     */
    public final boolean isEnabled;

    public DashboardAdapter(FragmentActivity context,
                            AnalyticsTracker tracker,
                            AdapterCallbacks adapterCallbacks,
                            AdapterConfig adapterConfig,
                            ShopAdvisorAnimationHelper sectionFactory,
                            boolean isEnabled) {
        super(context, tracker, adapterCallbacks, adapterConfig);
        this.sectionFactory = sectionFactory;
        this.isEnabled = isEnabled;
        // Calls the base registerBinders explicitly because this class overrides it with an empty
        // body; it runs only after sectionFactory and isEnabled are assigned.
        super.registerBinders();

        ShopAdvisorAnimator shopAdvisorAnimator = new ShopAdvisorAnimator(this.context,
                this.tracker, this.callbacks, this.sectionFactory);
        // Cached per view type so createViewHolder can give the same animator to every shop
        // advisor section holder.
        componentCache.put(R.id.view_type_dashboard_shop_advisor, shopAdvisorAnimator);
        ShopAdvisorAdapter suggestionAdapter = new ShopAdvisorAdapter(this.context,
                this.tracker, this.config, this.sectionFactory);
        componentCache.put(R.id.view_type_shop_advisor_suggestion, suggestionAdapter);

        StackedGraphsChart stackedGraphsChart = new StackedGraphsChart(this.context, this.tracker);
        componentCache.put(R.id.view_type_stacked_graphs_view, stackedGraphsChart);
    }

    @Override
    public int getHorizontalSectionHeight(int viewType) {
        // The local holds a dimension resource id, not pixels; only the shop advisor suggestion
        // type assigns one, and its pixel size becomes the horizontal section height.
        int padding = 0;
        switch (viewType) {
            case R.id.view_type_shop_advisor_suggestion:
                padding = R.dimen.shop_advisor_container_height;
                break;
        }
        return context.getResources().getDimensionPixelSize(padding);
    }

    @Override
    public void registerBinders() {
        // no-op; the constructor registers the base binders itself
    }

    @Override
    public BaseCardViewHolder createViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Resources resources = parent.getResources();
        // Unknown view types return null rather than throwing.
        switch (viewType) {
            case R.id.view_type_dashboard_traffic_hero_stat:
                return new OverviewViewHolder(parent);
            case R.id.view_type_dashboard_overview_metric:
                return new OverviewCountHolder(parent);
            case R.id.view_type_dashboard_overview_metrics:
                OverviewMetricsHolder overviewMetricsView = new OverviewMetricsHolder(parent, this);
                // Card background and margins are added after inflation, on the holder's root
                // view.
                applyCardStyle(resources, (ViewGroup) overviewMetricsView.itemView);
                return overviewMetricsView;
            case R.id.view_type_shop_advisor_suggestion:
                // Reuses the adapter cached in the constructor; the null default applies only if
                // that entry is absent.
                ShopAdvisorAdapter suggestionAdapter = (ShopAdvisorAdapter) componentCache.get(viewType,
                        null);
                return new SuggestionViewHolder(parent, suggestionAdapter, imageLoader, isEnabled);
            case R.id.view_type_dashboard_shop_advisor:
                ShopAdvisorAnimator shopAdvisorAnimator = (ShopAdvisorAnimator) componentCache.get(viewType,
                        null);
                ShopAdvisorSectionViewHolder
                        sectionViewHolder = new ShopAdvisorSectionViewHolder(context, parent,
                        tracker, this, shopAdvisorAnimator);
                return sectionViewHolder;
            case R.id.view_type_dashboard_marketing_tools:
                return new MarketingToolsViewHolder(parent);
            case R.id.view_type_stacked_graphs_view:
                StackedGraphsHolder stackedGraphsView = new StackedGraphsHolder(parent, this);
                applyCardStyle(resources, (ViewGroup) stackedGraphsView.itemView);
                return stackedGraphsView;
            case R.id.view_type_dashboard_esa_banner:
                return new EsaBannerViewHolder(parent);
            case R.id.view_type_stats_header:
                return new StatsHeaderHolder(layoutInflater, parent);
            default:
                return null;
        }
    }

    @Deprecated
    public static void applyCardStyle(Resources resources, ViewGroup cardView) {
        // One card_view_margin value is applied to all four sides. The cast needs the view's
        // layout params to be MarginLayoutParams, otherwise it throws ClassCastException.
        // requestLayout makes the new margins take effect.
        final int cardMargin = resources.getDimensionPixelSize(R
                .dimen.card_view_margin);
        final ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
        cardView.setBackground(resources.getDrawable(R.drawable
                .bg_flat_card));
        layoutParams.setMargins(
                cardMargin, cardMargin, cardMargin, cardMargin);
        cardView.requestLayout();
    }
}
