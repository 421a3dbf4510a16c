/*
 * Loads listing edit constants keyed by listing and current shop, first from a memory map and then
 * from a serialized file read on one background thread. Callbacks run directly when the caller is
 * already on the main thread; otherwise they are posted to a main-looper handler, so they always
 * run on the main thread. A memory hit reports ready with isCache false. A miss reports started,
 * then either ready with isCache true after reading the file, or fetched when no file could be
 * read.
 */
package app.listing.edit.constants;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.SerializationUtils;

import app.etsy.di.BaseApplication;
import app.etsy.di.PriorityThreadFactory;
import app.data.util.ProviderUtils;
import app.sync.ShopInfoCache;
import app.util2.TextHelpers;

public class PropertiesLoader implements InputField {

    /**
     * A single background thread, so disk reads run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND));
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A concurrent map because the executor thread writes while callers read; 5 is only the
     * initial capacity.
     */
    public final ConcurrentHashMap<String, ListingEditConstants> constantsCache = new ConcurrentHashMap<>(5);

    public PropertiesLoader() {
    }

    /**
     * Creates the shared loader the first time Holder is touched, through class initialization.
     */
    public static final class Holder {
        public static final PropertiesLoader instance = new PropertiesLoader();
    }

    /**
     * Builds "constants-" plus the given id inside a private app directory named dirName; load
     * passes the cache key here, not the raw listing id.
     */
    public static File constantsFile(String listingId, String dirName) {
        String fileName = TextHelpers.concatStrings("constants-", listingId);
        File allergensDir = BaseApplication.getInstance().getDir(dirName, Context.MODE_PRIVATE);
        return new File(allergensDir, fileName);
    }

    /**
     * The key is listing id, underscore, shop id; for example, listing 42 in shop 7 gives 42_7, so
     * shops do not share entries.
     */
    public static String cacheKey(String listingId) {
        return TextHelpers.newBuilderTwoStrings(listingId, "_").append(ShopInfoCache.getInstance().shopId).toString();
    }

    /**
     * Retrieve listing edit constants for the given listing ID, from the in memory cache
     * or the disk cache.
     *
     * @param listingId listing ID.
     * @param callback  see {@link PropertiesCallback}
     */
    public void load(final String listingId, final PropertiesCallback callback) {

        final String key = cacheKey(listingId);

        ListingEditConstants listingEditConstants = constantsCache.get(key);
        if (listingEditConstants != null) {

            if (ProviderUtils.isMainThread()) {
                callback.onConstantsReady(listingEditConstants, false);
            } else {
                mainHandler.post(new ConstantsReadyRunnable(this, callback, listingEditConstants, false));
            }

        } else {

            if (ProviderUtils.isMainThread()) {
                callback.onStarted();
            } else {
                mainHandler.post(new StartedRunnable(this, callback));
            }

            // The file read runs off the calling thread; key is captured now, so a later shop
            // change does not alter which file is read.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    ListingEditConstants listingEditConstants = null;
                    try {

                        File fileCache = constantsFile(key, "listing-edit-constants");
                        // try-with-resources closes the stream even when deserialization throws.
                        try (FileInputStream fis = new FileInputStream(fileCache)) {
                            listingEditConstants = SerializationUtils.deserialize(fis);
                        }

                    } catch (Throwable t) {
                        // a missing or unreadable cache file leaves the constants unset
                    }

                    if (listingEditConstants != null) {
                        // Filling the memory map lets the next load for this key skip the disk.
                        constantsCache.put(key, listingEditConstants);
                        // On the executor thread this check is false, so delivery goes through
                        // mainHandler.
                        if (ProviderUtils.isMainThread()) {
                            callback.onConstantsReady(listingEditConstants, true);
                        } else {
                            mainHandler.post(new ConstantsReadyRunnable(PropertiesLoader.this, callback,
                                    listingEditConstants, true));
                        }
                    } else {

                        // With nothing read, the callback gets onFetched instead of
                        // onConstantsReady.
                        if (ProviderUtils.isMainThread()) {
                            callback.onFetched(true);
                        } else {
                            mainHandler.post(new FetchedRunnable(PropertiesLoader.this, callback, true));
                        }
                    }
                }
            });

        }

    }

}
