/*
 * Refreshes the shop-stats home screen widget in the background. Work queued through
 * enqueueStatsUpdate reaches onHandleWork, which passes the widget id to refreshWidget; that skips
 * widgets without stored preferences and calls updateWidget with the saved time frame index.
 * updateWidget shows an unavailable message when background data is restricted, the widget can't
 * be shown, or there is no connection. Otherwise it pushes a loading state, fetches the shop's
 * dashboard on the I/O scheduler, and hands the result to renderWidget, or to showUnavailableState
 * on error. Every path ends by replacing the whole widget layout through AppWidgetManager.
 */
package com.etsy.android.soe.widgets;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.JobIntentService;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.etsy.android.lib.requests.EtsyShopChannelType;
import com.etsy.android.lib.util.NetworkUtils;
import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEApplication;
import com.etsy.android.soe.ui.auth.SignInActivity;
import com.etsy.android.soe.ui.dashboard.MainActivity;
import com.etsy.android.soe.ui.dashboard.stats.StatsPickerDateRange;
import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardPage;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleContainer;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleTimeSeries;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionTrafficHero;

import java.util.List;

import app.deserializers.common.dashboard.sdl.items.DashboardItem;
import app.ui.LogTags;
import app.di.network.ServiceLocator;
import app.etsy.di.BaseApplication;
import com.etsy.android.lib.core.ApiResult;
import app.log.Logger;
import app.convo.factory.SchedulerProvider;
import app.dashboard.DashboardDestination;
import app.sync.ShopInfoCache;
import app.sync.SoeHelpers;
import app.shop.dashboard.DashboardMapper;
import app.shop.dashboard.DashboardService;
import app.shop.dashboard.ShopIconTarget;
import app.shop.dashboard.WidgetUpdater;
import app.util.AppHelpers;

public class WidgetStatsService extends JobIntentService {

    public static final String TAG = LogTags.tagFor(WidgetStatsService.class);

    /**
     * Unique job ID for this service.
     */
    private static final int JOB_ID = 21213;

    /**
     * JOB_ID must stay fixed: JobIntentService throws if this component was enqueued earlier with
     * another id.
     */
    public static void enqueueStatsUpdate(Context context, Intent work) {
        ComponentName componentName = new ComponentName(context, WidgetStatsService.class);
        JobIntentService.enqueueWork(context, componentName, JOB_ID, work);
    }

    /**
     * Each queued update names its widget with the app widget id extra; that widget is refreshed.
     */
    @Override
    protected void onHandleWork(Intent work) {
        // Intents without the extra fall back to INVALID_APPWIDGET_ID and are dropped without
        // touching any widget.
        int widgetId = work.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            refreshWidget(this, widgetId);
        }
    }

    /**
     * Builds the full stats layout from a fetched dashboard and pushes it to one widget. Only the
     * first page in the result is read, and only its first traffic hero section. With a null or
     * empty result, or no such section, the stats row stays empty while the shop icon, name and
     * time frame are still filled in. timeFrame indexes the picker selection labels, so it must be
     * a valid position in that array.
     */
    public static void renderWidget(Context context, int widgetId, int timeFrame, ApiResult<MissionControlDashboardPage> dashboard) throws Exception {
        final SOEApplication app = (SOEApplication) BaseApplication.getInstance();

        final ShopInfoCache shopInfoCache = app.shopInfoCache;

        final AppWidgetManager manager = AppWidgetManager.getInstance(context);
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_stats);
        final int shopIconSize = context.getResources().getDimensionPixelSize(R.dimen.widget_shop_header);
        final int shopIconCorner = context.getResources().getDimensionPixelSize(R.dimen.widget_avatar_corner_radius);

        // The layout is freshly inflated, so this only guarantees the stats row starts with no
        // children before cells are appended.
        remoteViews.removeAllViews(R.id.stats_items);

        MissionControlStatsSectionTrafficHero section = null;
        // Short-circuit order matters: the null and emptiness checks guard the get(0) and list()
        // calls that follow.
        if (dashboard != null && !dashboard.results.isEmpty() && !((MissionControlDashboardPage) dashboard.results.get(0)).list().isEmpty()) {
            for (DashboardItem item : ((MissionControlDashboardPage) dashboard.results.get(0)).list()) {
                if (item instanceof MissionControlStatsSectionTrafficHero) {
                    section = (MissionControlStatsSectionTrafficHero) item;
                    break;
                }
            }
        }
        if (section != null) {
            // Each container becomes one tappable cell, with a divider view between neighbouring
            // cells.
            final List<MissionControlStatsModuleContainer> statsModuleContainers = section.stacked_graphs_view();
            for (int i = 0; i < statsModuleContainers.size(); i++) {
                MissionControlStatsModuleContainer statsModuleContainer = statsModuleContainers.get(i);
                MissionControlStatsModuleTimeSeries statsModuleTimeSeries = statsModuleContainer.line_chart();
                RemoteViews stats = new RemoteViews(context.getPackageName(), R.layout.widget_stats_item);

                int background = R.drawable.widget_selector;
                // The first and last cells get the left and right selectors, and middle cells get
                // the plain one. Example: three containers give left, plain, right. With a single
                // container, i == 0 is checked first, so that cell gets only the left selector.
                if (i == 0) {
                    // first item
                    background = R.drawable.widget_selector_left;
                } else if (i == statsModuleContainers.size() - 1) {
                    // last item
                    background = R.drawable.widget_selector_right;
                }

                stats.setInt(R.id.stats_item_container, "setBackgroundResource", background);
                stats.setTextViewText(R.id.text_title, statsModuleTimeSeries.title());
                stats.setTextViewText(R.id.text_amount, statsModuleTimeSeries.total_string());
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("dashboard_content", DashboardDestination.Stats.INSTANCE.getRouteName());
                // Every cell uses request code 1 and an equal intent, so all cells share one
                // PendingIntent that opens MainActivity on the stats destination.
                stats.setOnClickPendingIntent(R.id.stats_item_container, PendingIntent.getActivity(context, 1, intent, 0));
                remoteViews.addView(R.id.stats_items, stats);
                // Example: three containers add cell, divider, cell, divider, cell, five children
                // in all; no divider follows the last cell.
                if (i < statsModuleContainers.size() - 1) {
                    remoteViews.addView(R.id.stats_items, new RemoteViews(context.getPackageName(), R.layout.widget_divider));
                }
            }
        }

        //get shop icon
        AppHelpers.glideRequests(context).asBitmap()
            .load(shopInfoCache.shopIconUrl)
            .apply(new RequestOptions()
                .override(shopIconSize, shopIconSize)
                .transform(new RoundedCorners(shopIconCorner)))
            .into(new ShopIconTarget(remoteViews));

        remoteViews.setTextViewText(R.id.text_widget_shop_name, ShopInfoCache.getInstance().shopName);
        // Hides the spinner that updateWidget's loading layout made visible.
        remoteViews.setViewVisibility(R.id.activity_indicator, View.GONE);
        // The saved position selects the label for the chosen range, so it must be a valid index
        // into that array.
        remoteViews.setTextViewText(R.id.time_frame, StatsPickerDateRange.getTimePickerSelections(context)[timeFrame]);

        // A RuntimeException from the update is logged both to the logger and through the listing
        // repository, then swallowed. The caller sees no error and the widget keeps its previous
        // content.
        try {
            manager.updateAppWidget(widgetId, remoteViews);
        } catch (RuntimeException e) {
            Logger.DEFAULT.logWarningWithCause("Runtime Exception updating widget in SOE. Possible TransactionTooLarge exception ", e);
            ServiceLocator.INSTANCE.getListingRepository().logErrorWithNamespace(TAG, "Runtime Exception updating widget in SOE. Possible TransactionTooLarge exception: " + e);
        }
    }

    public static void refreshWidget(Context context, int widgetId) {

        // The time frame is read before the preference check but is only used when the preferences
        // are still present.
        final int timeFrameIndex = SoeHelpers.getWidgetTimeFrame(context, widgetId);
        // If the widget's preferences were removed, don't update it.
        if (SoeHelpers.hasWidgetPrefs(context, widgetId)) {
            updateWidget(context, widgetId, timeFrameIndex);
        }
    }

    /**
     * Shows the empty layout with one tappable message, chosen in priority order: background data
     * restricted (API 24 and up), then signed in but stats unavailable, then a sign-in prompt.
     */
    public static void showUnavailableState(Context context, int widgetId) {
        final AppWidgetManager manager = AppWidgetManager.getInstance(context);
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_stats_empty);
        remoteViews.setViewVisibility(R.id.activity_indicator, View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && NetworkUtils.getInstance().isBackgroundDataRestricted(context)) {
            remoteViews.setTextViewText(R.id.bottom, context.getString(R.string.widget_background_data_off));
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS);
            // The package: URI scopes the settings screen to this app.
            Uri uri = Uri.parse(
                new StringBuilder("package:")
                    .append(context.getPackageName())
                    .toString()
            );
            intent.setData(uri);
            final PendingIntent pending;
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                // The settings activity is available
                pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                // Settings activity is not available
                Intent intent1 = new Intent(context, MainActivity.class);
                pending = PendingIntent.getActivity(context, 0, intent1, 0);
            }
            remoteViews.setOnClickPendingIntent(R.id.bottom, pending);
        } else if (WidgetUpdater.canShowWidget(context)) {
            remoteViews.setTextViewText(R.id.bottom, context.getString(R.string.widget_shop_stats_unavailable));
            Intent intent1 = new Intent(context, MainActivity.class);
            PendingIntent pending = PendingIntent.getActivity(context, 0, intent1, 0);
            remoteViews.setOnClickPendingIntent(R.id.bottom, pending);

        } else {
            remoteViews.setTextViewText(R.id.bottom, context.getString(R.string.widget_sign_in));
            Intent intent = new Intent(context, SignInActivity.class);
            intent.putExtra("type", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take this intent's
            // extras, so the type flag it carries is current.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.bottom, pendingIntent);
        }

        // Replaces the whole widget layout, discarding any stats or loading indicator pushed
        // earlier.
        manager.updateAppWidget(widgetId, remoteViews);
    }

    /**
     * Appwidget update
     *
     * @param context   context
     * @param widgetId  widgetId int
     * @param timeFrame index of the selected time frame
     */
    @SuppressLint({"DefaultLocale", "CheckResult"})
    public static void updateWidget(final Context context, final int widgetId, final int timeFrame) {
        Logger.DEFAULT.logDebug(String.format("updateWidget widgetId=%d timeFrame=%d", widgetId, timeFrame));

        // This is the same restriction check that showUnavailableState makes first, so on this
        // path it shows the background-data message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && NetworkUtils.getInstance().isBackgroundDataRestricted(context)) {
            showUnavailableState(context, widgetId);
        } else if (WidgetUpdater.canShowWidget(context)) {

            if (NetworkUtils.getInstance().isConnected()) {
                // Networking is available...make the request
                final SOEApplication app = (SOEApplication) BaseApplication.getInstance();
                final DashboardService dashboardService = app.dashboardService;
                final SchedulerProvider schedulers = app.schedulers;
                EtsyId shopId = EtsyId.create(app.shopInfoCache.shopId.getIdAsLong());

                final AppWidgetManager manager = AppWidgetManager.getInstance(context);
                final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_stats);
                remoteViews.setViewVisibility(R.id.activity_indicator, View.VISIBLE);
                // The loading layout is pushed before the request so the spinner shows while the
                // fetch runs; renderWidget or showUnavailableState later replaces it.
                manager.updateAppWidget(widgetId, remoteViews);

                // The widget's saved position is mapped to a date range, whose string form is sent
                // as the range parameter.
                final String statsPickerDateRange = StatsPickerDateRange.getRangeForWidgetPosition(timeFrame).toString();
                // The returned subscription isn't stored, so nothing here cancels the request once
                // it has started.
                dashboardService.endpoint
                    .fetchDashboard(
                        String.valueOf(shopId.id().longValue()),
                        EtsyShopChannelType.ETSY_SHOP.toString(),
                        statsPickerDateRange
                    )
                    .map(DashboardMapper.Companion.getInstance())
                    .subscribeOn(schedulers.ioScheduler())
                    .subscribe(
                        (dashboard) -> renderWidget(context, widgetId, timeFrame, (ApiResult<MissionControlDashboardPage>) dashboard),
                        (throwable) -> {
                            // The error handler uses the application instance rather than the
                            // passed context. It shows the unavailable state only if the widget
                            // can still be shown; otherwise the loading layout stays in place.
                            if (WidgetUpdater.canShowWidget(BaseApplication.getInstance())) {
                                showUnavailableState(BaseApplication.getInstance(), widgetId);
                            }
                        }
                    );
            } else {
                // With no connection, the request is skipped. Because background data isn't
                // restricted and the widget can be shown, showUnavailableState ends in its
                // stats-unavailable message.
                showUnavailableState(context, widgetId);
            }

        } else {
            // showUnavailableState re-runs the same checks, so here it ends in the sign-in prompt
            // unless background data became restricted in the meantime.
            showUnavailableState(context, widgetId);
        }
    }
}
