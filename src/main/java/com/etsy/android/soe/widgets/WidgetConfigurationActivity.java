/*
 * Lets the user configure a home-screen stats widget in a dialog, then saves that configuration.
 * onCreate reads the widget id from the launching intent and shows a WidgetConfigurationFragment
 * inside a dialog. The fragment reports the chosen time window back into selectedDateRange.
 * Dismissing the dialog or pressing back runs saveWidgetConfiguration, which schedules refreshes,
 * writes the settings to widget_prefs and queues a first stats fetch. When this activity resolved
 * the launching intent, it also returns the id with RESULT_OK.
 */
package com.etsy.android.soe.widgets;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.stats.StatsPickerDateRange;
import com.etsy.android.uikit.nav.TrackingBaseActivity;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.etsy.di.BaseApplication;
import app.log.Logger;
import app.ui.nav.DialogBuilder;
import app.ui.nav.Navigator;
import app.shop.dashboard.WidgetUpdater;

public class WidgetConfigurationActivity extends TrackingBaseActivity {
    /**
     * Stays 0 if the launching intent lacks the appWidgetId extra.
     */
    public int appWidgetId;
    /**
     * The refresh interval in milliseconds that gets saved with the widget. 120000 is two minutes,
     * and nothing in this class assigns it again.
     */
    public long refreshFrequency = 120000;
    /**
     * Overwritten by the fragment's spinner callback each time a window is picked.
     */
    public StatsPickerDateRange selectedDateRange = StatsPickerDateRange.DEFAULT;

    /**
     * Order: schedule the refresh alarm, store settings, append the id to id_list, queue a first
     * stats fetch, then return RESULT_OK with the id.
     */
    public final void saveWidgetConfiguration(int appWidgetId2) {
        getTracker().logEvent("widget_added", null);
        int idx = this.selectedDateRange.idx;
        long refreshFreq = this.refreshFrequency;
        WidgetUpdater.scheduleWidgetAlarm(this, appWidgetId2, refreshFreq);
        SharedPreferences.Editor editor = getSharedPreferences("widget_prefs", MODE_PRIVATE).edit();
        // Falls back to an empty JSON object, so the widget's key is still written if building the
        // object fails.
        String widgetSettings = "{}";
        try {
            JSONObject obj = new JSONObject();
            // With the defaults this produces {"time_frame":<DEFAULT idx>,"frequency":120000}.
            obj.put("time_frame", idx);
            obj.put("frequency", refreshFreq);
            widgetSettings = obj.toString();
        } catch (JSONException e) {
            Logger.DEFAULT.logInfo("Couldn't create json for widget information");
        }
        // The key is widget_<id>, for example widget_42. Locale.ROOT keeps the digits ASCII
        // whatever the device locale is.
        editor.putString(String.format(Locale.ROOT, "widget_%d", Integer.valueOf(appWidgetId2)), widgetSettings);
        // commit writes synchronously, so the settings are stored before the id list is read from
        // the same file.
        editor.commit();
        SharedPreferences prefs = getSharedPreferences("widget_prefs", MODE_PRIVATE);
        // A missing list starts as []. Duplicates are not checked, so saving the same id twice
        // turns [42] into [42,42].
        String list = prefs.getString("id_list", "[]");
        try {
            JSONArray widgetIds = new JSONArray(list);
            widgetIds.put(appWidgetId2);
            SharedPreferences.Editor idListEditor = prefs.edit();
            idListEditor.putString("id_list", widgetIds.toString());
            idListEditor.commit();
        } catch (JSONException e2) {
            Logger.DEFAULT.logWarningWithCause("Could not parse JSON when adding id to widget list in shared preferences", e2);
        }
        Intent i = new Intent(this, WidgetStatsService.class);
        i.putExtra("appWidgetId", appWidgetId2);
        WidgetStatsService.enqueueStatsUpdate(this, i);
        Intent intent = getIntent();
        // The result is set and the activity finished only when the launching intent resolves to
        // this activity in this app's build.
        ComponentName cn = intent.resolveActivity(getPackageManager());
        if (BaseApplication.getInstance().isSoeBuild() && cn.getClassName().equals("com.etsy.android.soe.widgets.WidgetConfigurationActivity")) {
            intent.putExtra("appWidgetId", appWidgetId2);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back skips super, so pressing back closes the activity only when saveWidgetConfiguration
        // reaches finish().
        saveWidgetConfiguration(this.appWidgetId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("appWidgetId")) {
            this.appWidgetId = getIntent().getExtras().getInt("appWidgetId");
        }
        // Any dismissal of the dialog saves the configuration.
        DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                WidgetConfigurationActivity widgetConfigurationActivity = WidgetConfigurationActivity.this;
                widgetConfigurationActivity.saveWidgetConfiguration(widgetConfigurationActivity.appWidgetId);
            }
        };
        WidgetConfigurationFragment.DateRangeListener listener = new WidgetConfigurationFragment.DateRangeListener() {
            @Override
            public void onDateRangeChanged(StatsPickerDateRange range) {
                WidgetConfigurationActivity.this.selectedDateRange = range;
            }
        };
        DialogBuilder createDialog = Navigator.createFromContext(this).createDialog();
        createDialog.dismissListener = onDismissListener;
        // The fragment receives the builder's args and the listener before showDialog, so both are
        // in place when it is shown.
        WidgetConfigurationFragment fragment = new WidgetConfigurationFragment();
        fragment.setArguments(createDialog.args);
        fragment.listener = listener;
        createDialog.showDialog(createDialog.activity.getString(R.string.widget_config_title), fragment, createDialog.activity.getString(R.string.done), fragment.clickListener, true);
    }
}
