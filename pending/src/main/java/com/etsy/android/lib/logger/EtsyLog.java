/*
 * Builds one analytics log record as a nested map and serializes it with the shared Jackson
 * mapper. The first construction fills a static cache with app, visit, device, region and config
 * fields. Later getInstance calls reuse that cached map and rewrite only the per-event parts
 * through refresh. logMessage and logStats swap the "data" section of the same cache, and toJson
 * writes out whatever the cache holds at that moment. All instances share the static instance and
 * cache, so the last event applied wins.
 */
package com.etsy.android.lib.logger;

import android.os.Build;

import com.etsy.android.lib.config.AppConfig;
import com.etsy.android.lib.config.AppInfo;
import com.etsy.android.lib.config.EtsyBuild;
import com.etsy.android.lib.core.AppContext;
import com.etsy.android.lib.core.ObjectMapperProvider;
import com.etsy.android.lib.logger.loggers.StatsDErrorLogger;
import com.etsy.android.lib.util.NetworkUtils;
import com.etsy.android.lib.util.TextUtils2;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class EtsyLog {

    /**
     * Most recently constructed instance; once set, getInstance refreshes and returns it instead
     * of building a new one.
     */
    private static EtsyLog instance;
    /**
     * Top-level log map shared by every instance; the device section, app name, version, market
     * and download-time fields are written only when it is first built and are never refreshed.
     */
    private static Map<String, Object> cachedLogData;
    private VisitSession session;
    private EtsyBuild etsyBuild;
    private ObjectMapper mapper;

    public EtsyLog(VisitSession session, LogEvent event, EtsyBuild etsyBuild) {
        super();

        this.session = session;
        this.etsyBuild = etsyBuild;
        mapper = ObjectMapperProvider.getInstance().getObjectMapper();

        // When an earlier instance left a cache, only the event-dependent parts are rewritten,
        // using the session passed here for the visit fields.
        if (cachedLogData != null) {
            refresh(cachedLogData, event);
        } else {
            Map<String, Object> logBuilder = new HashMap<String, Object>();
            logBuilder.put("app_version", AppInfo.getInstance().getAppVersion());
            logBuilder.put("app_name", AppInfo.getInstance().getAppName());
            logBuilder.put("etsy_analytics_version", getAnalyticsVersion(event));
            logBuilder.put("is_android", 1);
            logBuilder.put("market", this.etsyBuild.toString());
            addEventMetadata(logBuilder, event);

            Map<String, Object> dataBuilder = new HashMap<String, Object>();
            dataBuilder.put("app_download_time", formatTimestamp(AppInfo.getInstance().getDownloadTime()));
            dataBuilder.put("app_last_update_time", formatTimestamp(AppInfo.getInstance().getLastUpdateTime()));
            dataBuilder.put("app_initial_start_time", formatTimestamp(session.getInitialStartTime()));
            dataBuilder.put("app_start_time", formatTimestamp(session.getStartTime()));
            dataBuilder.put("domain_hash", "111461200");
            addVisitFields(session, event, dataBuilder);
            logBuilder.put("visit", dataBuilder);

            logBuilder.put("data", addEventData(new HashMap<String, Object>(), event));

            Map<String, Object> deviceBuilder = new HashMap<String, Object>();
            deviceBuilder.put("device_id", AppInfo.getInstance().getDeviceId());
            deviceBuilder.put("android_id", AppInfo.getInstance().getAndroidId());
            deviceBuilder.put("device_system_name", Build.VERSION.SDK_INT);
            deviceBuilder.put("device_system_version", Build.VERSION.RELEASE);
            deviceBuilder.put("hardware_platform_string", Build.MODEL);
            deviceBuilder.put("hardware_platform", Build.HARDWARE);
            deviceBuilder.put("hardware_manufacturer", Build.MANUFACTURER);
            deviceBuilder.put("hardware_model", Build.ID);

            logBuilder.put("device", deviceBuilder);
            logBuilder.put("region", getLocaleInfo());
            // Config analytics parameters are merged last, so any key they share with the fields
            // above overwrites them.
            logBuilder.putAll(AppConfig.getInstance().getAnalyticsParameters());

            cachedLogData = logBuilder;
        }

        // Set after the cache is filled, so every later getInstance call takes the refresh path.
        instance = this;
    }

    /**
     * Builds an instance only the first time; afterwards the session and etsyBuild passed here are
     * ignored and the stored instance is refreshed with its own session.
     */
    public static EtsyLog getInstance(VisitSession session, LogEvent event, EtsyBuild etsyBuild) {
        if (instance == null) {
            return new EtsyLog(session, event, etsyBuild);
        }

        return instance.refresh(cachedLogData, event);
    }

    @SuppressWarnings("unchecked")
    private EtsyLog refresh(Map<String, Object> logBuilder, LogEvent event) {
        addEventMetadata(logBuilder, event);

        Map<String, Object> dataBuilder;
        // The existing visit map is reused so its download and start timestamps survive; if it is
        // missing, a new map gets only the visit fields.
        if (logBuilder.get("visit") == null) {
            dataBuilder = new HashMap<String, Object>();
        } else {
            dataBuilder = (Map<String, Object>) logBuilder.get("visit");
        }

        addVisitFields(session, event, dataBuilder);
        logBuilder.put("visit", dataBuilder);
        // Event data is always rebuilt from an empty map, so a label, value or attributes from an
        // earlier event cannot carry over.
        logBuilder.put("data", addEventData(new HashMap<String, Object>(), event));
        logBuilder.put("region", getLocaleInfo());
        logBuilder.putAll(AppConfig.getInstance().getAnalyticsParameters());
        cachedLogData = logBuilder;
        return this;
    }

    private void addEventMetadata(Map<String, Object> logBuilder, LogEvent event) {
        logBuilder.put("data_type", event.logType.toString());
        // 1 only for PAGEVIEW events, 0 for every other type.
        logBuilder.put("primary_event", (event.logType == LogType.PAGEVIEW) ? 1 : 0);
        logBuilder.put("network_tag", NetworkUtils.getInstance().getActiveNetworkInfo().getType());
        logBuilder.put("advertising_id", AppInfo.getInstance().getAdvertisingId());
    }

    private void addVisitFields(VisitSession session, LogEvent event, Map<String, Object> dataBuilder) {
        dataBuilder.put("page_count", event.pageCount);
        dataBuilder.put(".user_id", AppContext.getInstance().getCurrentUserId().getAvailableId());
        dataBuilder.put("isAdmin", AppConfig.getInstance().isAdmin() ? 1 : 0);
        dataBuilder.put("visit_id", session.getVisitId());
        dataBuilder.put("session_count", session.getSessionCount());
        dataBuilder.put("session_id", session.getSessionId());
        dataBuilder.put("session_id_time", formatTimestamp(session.getSessionIdTime()));
        dataBuilder.put("last_session_id", session.getLastSessionId());
        dataBuilder.put("last_session_id_time", formatTimestamp(session.getLastSessionIdTime()));
        dataBuilder.put("log_created_time", formatTimestamp(session.getLogCreatedTime()));
        dataBuilder.put("app_foreground_time", formatTimestamp(session.getForegroundTime()));
    }

    /**
     * Rebuilt on every refresh, so a locale or time-zone change between events shows up; a US
     * English device gives language "en" and region "US".
     */
    private Map<String, Object> getLocaleInfo() {
        Locale currentLocale = Locale.getDefault();
        Map<String, Object> region = new HashMap<String, Object>();
        region.put("accept-languages", currentLocale.getLanguage());
        region.put("time_zone", TimeZone.getDefault().getID());
        region.put("region", currentLocale.getCountry());
        return region;
    }

    /**
     * Needs the cache to exist already, from a constructor or getInstance call; otherwise the put
     * throws NullPointerException.
     */
    public EtsyLog logMessage(String namespace, String message) {
        cachedLogData.put("data", buildLogMessageData(namespace, message));
        return this;
    }

    /**
     * Like logMessage, but the data section holds the stats type name, the namespace and the stats
     * map itself.
     */
    public EtsyLog logStats(StatsDErrorLogger.Type statsTypes, String namespace, HashMap<String, String> stats) {
        cachedLogData.put("data", buildStatsData(statsTypes, namespace, stats));
        return this;
    }

    /**
     * A Jackson failure is logged and the initial empty string is returned instead of throwing.
     */
    public String toJson() {
        String isElidedAndroid = "";

        try {
            isElidedAndroid = mapper.writeValueAsString(cachedLogData);
        } catch (JsonProcessingException e) {
            EtsyLogger.error("", "issue with logging", e);
        }

        return isElidedAndroid;
    }

    private Map<String, Object> buildStatsData(StatsDErrorLogger.Type statsTypes, String namespace, HashMap<String, String> stats) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("sd_type", statsTypes.name());
        data.put("sd_namespace", namespace);
        data.put("stats", stats);
        return data;
    }

    private Map<String, Object> buildLogMessageData(String namespace, String message) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("log_message", message);
        data.put("log_namespace", namespace);
        return data;
    }

    private Map<String, Object> addEventData(Map<String, Object> dataBuilder, LogEvent event) {
        // A non-empty eventType fills both event_type and event_action, with eventInView kept
        // apart; otherwise eventInView becomes event_type. For example, "tap" with "cart" gives
        // event_type=tap, event_action=tap, event_in_view=cart.
        if (event.eventType != null && !event.eventType.equals("")) {
            dataBuilder.put("event_type", event.eventType);
            dataBuilder.put("event_in_view", event.eventInView);
            dataBuilder.put("event_action", event.eventType);
        } else {
            dataBuilder.put("event_type", event.eventInView);
        }

        // Optional fields are added only when set, so an absent value leaves no key rather than a
        // null entry.
        if (event.eventLabel != null) {
            dataBuilder.put("event_label", event.eventLabel);
        }

        if (event.eventValue != null) {
            dataBuilder.put("event_value", event.eventValue);
        }

        if (event.attributes != null) {
            dataBuilder.put("attributes", event.attributes);
        }

        if (TextUtils2.isNotEmpty(event.orientation)) {
            dataBuilder.put("orientation", event.orientation);
        }

        return dataBuilder;
    }

    /**
     * Turns milliseconds into seconds with up to four decimals and no grouping, using US symbols
     * so the separator is a dot; 1234567 gives "1234.567" and 1500 gives "1.5".
     */
    private String formatTimestamp(long timestamp) {
        return new DecimalFormat("##########.####",
                new DecimalFormatSymbols(Locale.US))
                .format(timestamp / 1000d);
    }

    /**
     * "0.8" when the EtsyAnalyticsUseV8 flag is on, otherwise "0.7".
     */
    private String getAnalyticsVersion(LogEvent event){
        String version = "0.7";
        if(AppConfig.getInstance().getBoolean("EtsyAnalyticsUseV8")){
            version = "0.8";
        }

        return version;
    }

}
