package app.config;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.etsy.android.lib.config.ConfigValue;
import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.JsonNodeResult;
import com.etsy.android.soe.R;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.etsy.di.BaseApplication;
import app.factories.ConfigUpdatedEvent;
import io.reactivex.schedulers.Schedulers;

/**
 * The config the app fetched from the server; ConfigUpdatedEvent carries it to subscribers. One
 * instance holds the values in a ConfigMap and keeps them in the app's preferences, so the last
 * config is there again after a restart.
 */
public class AppConfig {

    private static final String PREFS_NAME = "app_config";

    /** Values sent along with every analytics event are named with this prefix. */
    private static final String ANALYTICS_PARAMETER_PREFIX = "AnalyticsParameters.";

    /** Whether the signed-in member is staff. */
    private static final String ADMIN_KEY = "IsAdmin";

    private static AppConfig sInstance;

    public final ConfigMap configMap = new ConfigMap();

    /** Values that hold until the server sends its own. */
    public final Map<String, String> defaultSettings = new HashMap<>();

    /** Whether a config fetched from the server has been taken yet in this process. */
    private volatile boolean fetched;

    public static synchronized AppConfig getInstance() {
        if (sInstance == null) {
            sInstance = new AppConfig();
        }
        return sInstance;
    }

    /** Loads the stored config, over the defaults (the app's config_defaults, read once). */
    public void initialize(Context context) {
        if (defaultSettings.isEmpty()) {
            for (String entry : context.getResources().getStringArray(R.array.config_defaults)) {
                int split = entry.indexOf('=');
                defaultSettings.put(entry.substring(0, split), entry.substring(split + 1));
            }
        }
        applyDefaults(context, null);
        configMap.putAll(readStored(context));
    }

    /** Reads the stored config again, then fetches a new one from the server (update). */
    public void refresh(Context context) {
        initialize(context);
        update(context);
    }

    /**
     * Fetches this install's config from the server (GET /v2/apps/config) with what config loading
     * needs, the application's ConfigDependencies. Its values replace those of the same names and
     * are stored; then the config's listeners hear of it: the ConfigUpdateRelay and the "config
     * updated" broadcast. A failed fetch is reported by ConfigErrorConsumer and leaves the config as
     * it was.
     */
    @SuppressWarnings({"CheckResult", "unchecked"})
    public void update(Context context) {
        Context appContext = context.getApplicationContext();
        BaseApplication application = BaseApplication.getInstance();
        ConfigDependencies dependencies = application.featureFlags;
        InstallInfo install = dependencies.getInstallInfo();
        dependencies.getEndpoint().getConfig("android", install.packageName, install.version, install.uuid, getString(ConfigKeys.API_KEY.getName(), ""))
                .map(JsonNodeMapper.Companion.getInstance())
                .map(result -> succeeded((ApiResult<JsonNodeResult>) result))
                .doOnSuccess(new ConfigSuccessConsumer<>(dependencies))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    Map<String, String> values = configValues(result.getValue().getData());
                    configMap.putAll(values);
                    SharedPreferences.Editor stored = prefs(appContext).edit();
                    for (Map.Entry<String, String> value : values.entrySet()) {
                        stored.putString(value.getKey(), value.getValue());
                    }
                    stored.apply();
                    application.configUpdateRelay.getConfigUpdates().accept(new ConfigUpdatedEvent(this, !fetched));
                    fetched = true;
                    LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent("com.etsy.etsyconfig.updated"));
                }, new ConfigErrorConsumer<>(dependencies));
    }

    /** The config response if the server answered it with a config; else the server's refusal as an error. */
    private static ApiResult<JsonNodeResult> succeeded(ApiResult<JsonNodeResult> result) throws IOException {
        if (!result.isSuccessful() || result.getValue() == null || result.getValue().getData() == null) {
            throw new IOException("The config could not be fetched: " + result.getErrorMessage());
        }
        return result;
    }

    /** The values of a config response's model: each field of its "config" object, by name, as text. */
    private static Map<String, String> configValues(JsonNode model) {
        Map<String, String> values = new HashMap<>();
        Iterator<Map.Entry<String, JsonNode>> fields = model.path("config").fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            values.put(field.getKey(), field.getValue().asText());
        }
        return values;
    }

    /** Drops every value and starts again from the given defaults, for a newly signed-in member. */
    public void resetForUser(Context context, Map<String, String> defaults) {
        configMap.clear();
        if (defaults != null) {
            configMap.putAll(defaults);
        }
    }

    /** Removes the stored config. */
    public void clearLocalData(Context context) {
        prefs(context).edit().clear().apply();
    }

    /** Sets each default the map lacks, then the given overrides (which may be null). */
    public void applyDefaults(Context context, Map<String, String> overrides) {
        Map<String, String> current = configMap.asMap();
        Map<String, String> missing = new HashMap<>();
        for (Map.Entry<String, String> entry : defaultSettings.entrySet()) {
            if (!current.containsKey(entry.getKey())) {
                missing.put(entry.getKey(), entry.getValue());
            }
        }
        configMap.putAll(missing);
        if (overrides != null) {
            configMap.putAll(overrides);
        }
    }

    public boolean isAdmin() {
        return getBoolean(ADMIN_KEY);
    }

    /** The values sent with every analytics event, by name without the prefix. */
    public Map<String, Object> getAnalyticsParameters() {
        Map<String, Object> parameters = new HashMap<>();
        for (Map.Entry<String, String> entry : configMap.asMap().entrySet()) {
            if (entry.getKey().startsWith(ANALYTICS_PARAMETER_PREFIX)) {
                parameters.put(entry.getKey().substring(ANALYTICS_PARAMETER_PREFIX.length()), entry.getValue());
            }
        }
        return parameters;
    }

    private String raw(String name) {
        return configMap.asMap().get(name);
    }

    public boolean getBoolean(String name) {
        return new ConfigValue(raw(name)).asBoolean();
    }

    public String getString(String name, String defaultValue) {
        String value = raw(name);
        return value == null ? defaultValue : value;
    }

    public int getInt(String name, int defaultValue) {
        try {
            return Integer.parseInt(getString(name, "").trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long getLong(String name, long defaultValue) {
        try {
            return Long.parseLong(getString(name, "").trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public int[] getIntArray(String name, int[] defaultValue) {
        String value = raw(name);
        return value == null ? defaultValue : new ConfigValue(value).asIntArray();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static Map<String, String> readStored(Context context) {
        Map<String, String> stored = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs(context).getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                stored.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return stored;
    }
}
