/*
 * Keeps process-wide static caches of countries and regions and loads countries from the network
 * when needed. loadCountries answers from the country cache when it is non-empty. Otherwise it
 * picks the v3 or legacy endpoint, runs the request on the IO scheduler and hands the result to a
 * CountryLoader on the main thread, which refills the cache and reports through the callback.
 * Region lists arrive through onRegionsFetched or onRegionsFetchError, and a non-empty list
 * replaces the shared regions list. Each cache has its own lock object, and readers get copies
 * built under that lock.
 */
package com.etsy.android.lib.util;

import com.etsy.android.lib.models.Country;
import com.etsy.android.lib.models.Region;
import com.etsy.android.lib.models.apiv3.CountryToRegionMap;
import com.etsy.android.soe.SOEApplication;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import app.util.AppHelpers;

import androidx.collection.SparseArrayCompat;

import app.config.ConfigKeys;
import com.etsy.android.lib.core.ApiResult;
import app.etsy.di.BaseApplication;
import p.h.a.d.countries.CountryListMapper;
import p.h.a.d.countries.CountriesRepository;
import p.h.a.d.countries.CountryMapper;
import app.log.Logger;
import app.convo.factory.SchedulerProvider;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CountryUtil {
    /**
     * Holds the last non-empty region list; the methods here read and write it under regionsLock.
     */
    public static final ArrayList<Region> regions = new ArrayList<>();
    public final static Object countryCacheLock = new Object();
    public final static Object regionsLock = new Object();
    /**
     * Keyed by country id, so a later country with an id already present replaces the earlier one;
     * 10 is only the initial capacity.
     */
    public static SparseArrayCompat<Country> countryCache = new SparseArrayCompat<>(10);
    /**
     * When requireMap is true, onRegionsFetched only notifies its callback once this is non-null.
     */
    public static CountryToRegionMap countryToRegionMap;

    public static final HashSet<String> countryIdSet = new HashSet<>();

    public interface CountryCallback {
        public void onCountriesLoaded(ArrayList<Country> res);

        public void onLoadFailed();
    }

    public interface RegionCallback {
        void onRegionsLoaded(List<Region> regions);

        void onError(String reason);
    }

    /**
     * On a cache hit the callback runs at once on the caller's thread and no request is sent; on a
     * miss it runs later on the main thread.
     */
    public static void loadCountries(CountryCallback callback) {
        if (hasCachedCountries()) {
            callback.onCountriesLoaded(getCachedCountries());
            return;
        }

        CountryLoader loader = new CountryLoader(callback);
        // The cast throws ClassCastException if the application instance is not an SOEApplication.
        SchedulerProvider schedulers = ((SOEApplication) BaseApplication.getInstance()).schedulers;
        CountriesRepository repository = BaseApplication.getInstance().countriesRepository;
        // The v3 endpoint is used when its config flag is on
        Single<ApiResult<Country>> request;
        if (repository.configMap.isEnabled(ConfigKeys.Countries.USE_V3_ENDPOINT)) {
            request = repository.countriesV3Endpoint.fetchCountriesV3().map(CountryMapper.INSTANCE);
        } else {
            request = repository.countriesEndpoint
                    .fetchCountries(!repository.session.isSignedIn() ? AppHelpers.getApiKey() : null)
                    .map(CountryListMapper.INSTANCE);
        }
        // The work runs on the IO scheduler, and observeOn moves both handlers to the main thread,
        // so callbacks may touch the UI.
        request
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loader::onCountriesResponse,
                        loader::onCountriesError);

    }

    public static class CountryLoader {

        public final CountryCallback callback;

        public CountryLoader(CountryCallback callback) {
            this.callback = callback;
        }

        /**
         * A failed result or one without results counts as a load failure; otherwise the callback
         * gets its list from the refreshed cache, not from the raw results.
         */
        public void onCountriesResponse(ApiResult result) throws Exception {
            if (!result.success || !result.hasResults()) {
                if(callback != null) {
                    callback.onLoadFailed();
                }
                Logger.DEFAULT.logDebug("Error loading countries");
                return;
            }

            cacheCountries(result.results);

            if (callback != null) {
                if (hasCachedCountries()) {
                    callback.onCountriesLoaded(getCachedCountries());
                } else {
                    callback.onLoadFailed();
                }
            }
        }

        public void onCountriesError(Throwable error) throws Exception {
            if (callback != null) {
                callback.onLoadFailed();
            }

            Logger.DEFAULT.error(error);
            Logger.DEFAULT.logDebug("Error loading countries");
        }
    }

    /**
     * Clearing first means the cache holds only the latest list; for ids 1, 2, 1 it keeps two
     * entries, with the second id-1 country. An empty list leaves the cache empty, so the next
     * loadCountries fetches again.
     */
    public static void cacheCountries(List<Country> countries) {
        synchronized (countryCacheLock) {
            countryCache.clear();
            for (Country country : countries) {
                countryCache.put(country.getCountryId(), country);
            }
        }
    }

    public static boolean hasCachedCountries() {
        synchronized (countryCacheLock) {
            return countryCache.size() > 0;
        }
    }

    /**
     * SparseArrayCompat keeps keys sorted, so countries come out in ascending id order. The list
     * is new, so callers can change it without touching the cache.
     */
    public static ArrayList<Country> getCachedCountries() {
        synchronized (countryCacheLock) {
            ArrayList res = new ArrayList<Country>();
            for (int i = 0; i < countryCache.size(); ++i) {
                res.add(countryCache.valueAt(i));
            }
            return res;
        }
    }

    /**
     * The throwable's message may be null, and it is passed on as it is.
     */
    public static void onRegionsFetchError(final RegionCallback cb,
            Throwable throwable) throws Exception {
        if (cb != null) {
            cb.onError(throwable.getMessage());
        }
    }

    /**
     * An empty list is reported as an error with an empty reason and keeps the stored regions. A
     * non-empty list is always stored. The callback gets a copy, and it is called only when the
     * map is not required or is already loaded; otherwise it is never called.
     */
    public static void onRegionsFetched(final RegionCallback cb, final boolean requireMap, List<Region> regionList) throws Exception {

        if (regionList.isEmpty()) {
            if (cb != null) {
                cb.onError("");
            }
        } else {
            synchronized (regionsLock) {
                regions.clear();
                regions.addAll(regionList);
            }
            if ((!requireMap || countryToRegionMap != null)  && cb != null) {
                cb.onRegionsLoaded(getRegions());
            }
        }
    }

    public static boolean hasRegions() {
        synchronized (regionsLock) {
            return !regions.isEmpty();
        }
    }

    public static List<Region> getRegions() {
        synchronized (regionsLock) {
            return new ArrayList<>(regions);
        }
    }

    /**
     * A Country with a caller-supplied name, an empty ISO code and a tracked position fixed at 0.
     * setTrackedPosition ignores its argument, and JsonIgnore keeps the position out of Jackson
     * output.
     */
    public static class EverywhereCountry extends Country {
        public final String mName;

        public EverywhereCountry(String name) {
            mName = name;
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public String getIsoCountryCode() {
            return "";
        }

        @Override
        @JsonIgnore
        public int getTrackedPosition() {
            return 0;
        }

        @Override
        public void setTrackedPosition(int trackedPosition) {
        }
    }
}
