/*
 * Receives app widget broadcasts and passes the work to WidgetUpdater. The system update callback
 * and the custom update-all action both start a stats fetch for each widget id. The single-update
 * action refreshes one widget using its appWidgetId extra. Deletion removes each deleted widget
 * and then refreshes all widgets.
 */
package com.etsy.android.soe.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.shop.dashboard.WidgetUpdater;

public class WidgetProvider extends AppWidgetProvider {
    /**
     * Built from this class's package, giving
     * com.etsy.android.soe.widgets.ACTION_UPDATE_ALL_WIDGETS.
     */
    public static final String UPDATE_ALL_WIDGETS_ACTION = (WidgetProvider.class.getPackage().getName() + ".ACTION_UPDATE_ALL_WIDGETS");
    public static final String UPDATE_WIDGET_ACTION = (WidgetProvider.class.getPackage().getName() + ".ACTION_UPDATE_WIDGET");

    @Override // android.appwidget.AppWidgetProvider
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        for (int widgetId : appWidgetIds) {
            WidgetUpdater.removeWidget(context, widgetId);
        }
        WidgetUpdater.refreshAllWidgets(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (UPDATE_WIDGET_ACTION.equals(intent.getAction())) {
            // A missing id extra gives 0.
            WidgetUpdater.refreshWidgetStats(context, intent.getIntExtra("appWidgetId", 0));
        } else if (UPDATE_ALL_WIDGETS_ACTION.equals(intent.getAction())) {
            // The ids come from the AppWidgetManager for this provider, not from the intent.
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
            for (int i : appWidgetIds) {
                WidgetUpdater.startWidgetStats(context, i);
            }
        }
        // super runs after the custom actions, so the standard widget broadcasts still reach
        // onUpdate and onDeleted.
        super.onReceive(context, intent);
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int id : appWidgetIds) {
            WidgetUpdater.startWidgetStats(context, id);
        }
    }
}
