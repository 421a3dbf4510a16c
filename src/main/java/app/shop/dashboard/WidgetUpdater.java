/*
 * Schedules, cancels and triggers widget data updates. scheduleWidgetAlarm queues one update at
 * once and sets a repeating alarm whose PendingIntent comes from createUpdatePendingIntent;
 * removeWidget rebuilds that same PendingIntent to cancel it and then drops the widget from the
 * "widget_prefs" store. refreshAllWidgets and refreshWidgetStats push updates through the stats
 * service without touching alarms.
 */
package app.shop.dashboard;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.etsy.android.soe.widgets.WidgetProvider;
import com.etsy.android.soe.widgets.WidgetStatsService;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

import app.log.Logger;
import app.market.client.core.runtime.state.FeatureFlags;
import app.data.util.ProviderUtils;
import app.sync.SoeHelpers;

/*
 * Methods for cancelling and scheduling alarms that update widget data.
 */
public class WidgetUpdater {

	/**
	 * Set as the intent data, so it takes part in the intent matching that lets removeWidget
	 * cancel the alarm scheduled earlier.
	 */
	public static final Uri STATS_URI = Uri.parse(
			"content://com.etsy.android.soe.widgets.widgetstatsservice");

	/**
	 * The widget id is the request code, so each widget gets its own PendingIntent;
	 * FLAG_CANCEL_CURRENT replaces any earlier one for that id.
	 */
	public static PendingIntent createUpdatePendingIntent(Context context, int appWidgetId) {
		Intent updateWidget = new Intent(context, WidgetProvider.class);
		updateWidget.setAction(WidgetProvider.UPDATE_WIDGET_ACTION);
		updateWidget.setData(STATS_URI);
		updateWidget.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		return PendingIntent
				.getBroadcast(context, appWidgetId, updateWidget, PendingIntent.FLAG_CANCEL_CURRENT);
	}

	/**
	 * Both the feature flag and a stored shop id are needed; a missing shop id alone hides the
	 * widget.
	 */
	public static boolean canShowWidget(Context context) {
		return FeatureFlags.isEnabled()
				&& ProviderUtils.getShopId2(context).hasId();
	}

	/**
	 * Widgets with no stored prefs get no alarm at all.
	 */
	public static void startWidgetStats(Context context, int appWidgetId) {
		if (SoeHelpers.hasWidgetPrefs(context, appWidgetId)) {
			long freq;
			try {
				freq = SoeHelpers.getWidgetJson(context, appWidgetId).getLong("frequency");
			} catch (JSONException e) {
				// A frequency that cannot be read falls back to 120000 ms, two minutes between
				// updates.
				freq = 120000L;
				Logger.DEFAULT.logWarningWithCause("Couldn't parse frequency from widget JSON", e);
			}
			scheduleWidgetAlarm(context, appWidgetId, freq);
		}
	}

	/**
	 * An update is queued at once, then the repeating alarm first fires one period later: with
	 * frequency 120000 it fires at now plus two minutes and every two minutes after that. RTC
	 * alarms do not wake a sleeping device.
	 */
	public static void scheduleWidgetAlarm(Context context, int appWidgetId, long frequency) {
		Intent updateWidgetData = new Intent(context, WidgetStatsService.class);
		updateWidgetData.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		WidgetStatsService.enqueueStatsUpdate(context, updateWidgetData);

		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis() + frequency, frequency,
				createUpdatePendingIntent(context, appWidgetId));
	}

	/**
	 * The per-widget key is committed before the id list is parsed, so bad JSON in "id_list" still
	 * leaves that key removed while the list stays unchanged.
	 */
	public static void removeWidget(Context context, int appWidgetId) {
		// cancel alarm to update widget
		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(createUpdatePendingIntent(context, appWidgetId));
		// remove id from widget ids in shared prefs
		SharedPreferences prefs = context
				.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		String widgetKey = String.format(Locale.ROOT, "widget_%d", appWidgetId);
		prefsEditor.remove(widgetKey);
		prefsEditor.commit();
		// remove id from list of widgets
		prefs = context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE);
		String idsStr = prefs.getString("id_list", "[]");
		try {
			JSONArray ids = new JSONArray(idsStr);
			JSONArray newIds = new JSONArray();
			// Every matching entry is dropped: removing 3 from [3,7,3] stores [7]. A missing list
			// reads as "[]" and is stored back empty.
			for (int i = 0; i < ids.length(); i++) {
				int id = ids.getInt(i);
				if (id != appWidgetId) {
					newIds.put(id);
				}
			}
			prefsEditor = prefs.edit();
			prefsEditor.putString("id_list", newIds.toString());
			prefsEditor.commit();
		} catch (JSONException e) {
			Logger.DEFAULT.logInfo("Could not parse JSON when removing id from widget list in shared preferences");
		}
	}

	// Widgets are refreshed only when they can no longer be shown and one of them still has prefs
	public static void refreshAllWidgets(Context context) {
		// Widget ids are grouped by five time-frame types, 0 to 4; the first widget found with
		// prefs ends both loops.
		boolean hasWidget = false;
		if (!WidgetUpdater.canShowWidget(context)) {
			for (int type = 0; type < 5; type++) {
				for (int id : SoeHelpers.getWidgetIdsForTimeFrame(context, type)) {
					if (SoeHelpers.hasWidgetPrefs(context, id)) {
						hasWidget = true;
						break;
					}
				}
				if (hasWidget) {
					break;
				}
			}
		}
		if (hasWidget) {
			for (int type = 0; type < 5; type++) {
				for (Integer id : SoeHelpers.getWidgetIdsForTimeFrame(context, type)) {
					WidgetStatsService.refreshWidget(context, id);
				}
			}
		}
	}

	/**
	 * Queues a single update for one widget without scheduling or changing any alarm.
	 */
	public static void refreshWidgetStats(Context context, int appWidgetId) {
		Intent updateWidgetData = new Intent(context, WidgetStatsService.class);
		updateWidgetData.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		WidgetStatsService.enqueueStatsUpdate(context, updateWidgetData);
	}

}
