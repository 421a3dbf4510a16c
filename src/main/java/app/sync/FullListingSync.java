package app.sync;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.EditableListingV3;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.SOEApplication;

import java.util.ArrayList;
import java.util.List;

import app.convo.factory.SchedulerProvider;
import app.customorder.listing.ListingRepository;
import app.customorder.listing.ShopSpecs;
import app.etsy.di.BaseApplication;
import com.etsy.android.lib.core.ApiResult;
import app.log.Logger;
import app.util.AppHelpers;


import io.reactivex.Single;

public class FullListingSync extends ListingSyncBase {

    public final boolean useLastModified;
    /**
     * Kept unchanged so resetState can restart from the same point.
     */
    public final long startTimestamp;
    /**
     * Moves forward as pages arrive and is sent as the request's timestamp.
     */
    public long lastTimestamp;
    public int offset;
    public int totalCount;
    public SchedulerProvider mScheduler;
    public ListingRepository mSyncService;

    public FullListingSync(Context context, long syncTimestamp, boolean useLastModified) {
        super(context);
        SOEApplication app = (SOEApplication) BaseApplication.getInstance();

        this.useLastModified = useLastModified;
        this.startTimestamp = syncTimestamp;
        this.lastTimestamp = syncTimestamp;
        this.offset = 0;
        this.totalCount = 0;
        mScheduler = app.schedulerProvider;
        mSyncService = app.listingRepository;

    }

    /**
     * Requests 40 listings per page. This must match the 40 step in advanceOffset.
     */
    @Override
    public Single<ApiResult<EditableListingV3>> fetchPage() {
        // subscribe on the io scheduler, handle the page on success
        return mSyncService.fetchListings(new ShopSpecs(
                ShopInfoCache.getInstance().shopId.toString(),
                40,
                offset,
                lastTimestamp))
                .subscribeOn(mScheduler.ioScheduler())
                .doOnSuccess(this::onPageLoaded)
                .doOnError(e -> {
                    Logger.DEFAULT.logVerbose("Sync listings result ERROR");
                    String error = AppHelpers.toUserFriendlyErrorMessage(e);
                    showError(error);
                    // A failed request marks the sync finished, so runSync stops after a single
                    // failed page.
                    this.finished = true;
                });
    }


    /**
     * Restores the values from construction, so each runSync starts from startTimestamp at offset
     * 0.
     */
    @Override
    public void resetState() {
        lastTimestamp = startTimestamp;
        offset = 0;
        totalCount = 0;
    }

    public void onPageLoaded(ApiResult result) throws Exception {
        if (result.success && !result.results.isEmpty()) {
            // totalCount only grows. For example, counts of 120 and then 100 keep 120.
            if (totalCount < result.count) {
                totalCount = result.count;
            }

            List<EditableListing> listings = new ArrayList<>(result.results);
            saveListings(listings, totalCount);

            // If the total count is within the limit of the request,
            // we don't need to request anymore.
            if (totalCount <= result.limit) {
                // With a count of 30 and a limit of 40, the sync ends after one page. With 95, it
                // continues.
                this.finished = true;
            } else {
                // Advance the offset and continue syncing
                // if there are more listings to sync.
                advanceOffset();
            }
        } else if (result.success) {
            Logger.DEFAULT.logVerbose("Sync listings result came back empty. Sync complete.");
            this.finished = true;
        } else {
            Logger.DEFAULT.logInfo("Sync listings result ERROR");
            String error = result.error;
            showError(error);
            this.finished = true;
        }
    }

    /**
     * With lastTimestamp 1000 and a new value of 1000, the offset goes 0, 40, 80. A new value of
     * 1500 sets lastTimestamp to 1500 and the offset back to 0. With useLastModified the
     * timestamp stays, so the offset only moves on.
     */
    public final void advanceOffset() {
        final long newLastTimestamp = useLastModified ?
                lastTimestamp :
                preferences.getLastSyncTimestamp();

        // If the timestamp didn't change since we last requested,
        // continue from the previous offset + 40; otherwise restart
        // at offset 0 from the new timestamp.
        if (newLastTimestamp == lastTimestamp) {
            offset += 40;
        } else {
            lastTimestamp = newLastTimestamp;
            offset = 0;
        }
    }

}
