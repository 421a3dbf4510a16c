/*
 * Syncs all listings by limit/offset paging: each fetchPage() asks for 40 listings at the current
 * offset with no timestamp filter, and each successful page is saved through the base class and
 * moves the offset forward. Once the offset reaches the reported total, it records a
 * completed-sync flag for the signed-in account and stops the runSync() loop; a failed page shows
 * an error and stops the loop too.
 */
package app.sync;

import android.content.Context;
import android.text.TextUtils;

import com.etsy.android.lib.models.apiv3.editable.EditableListingV3;
import com.etsy.android.lib.models.datatypes.EtsyId;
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

public class PagedListingSync extends ListingSyncBase {

    /**
     * Starts at 0 and steps by 40, the page size requested in fetchPage().
     */
    public int offset;
    public SchedulerProvider mScheduler;
    public ListingRepository mSyncService;

    public PagedListingSync(Context context) {
        super(context);
        SOEApplication app = (SOEApplication) BaseApplication.getInstance();
        this.offset = 0;

        mScheduler = app.schedulerProvider;
        mSyncService = app.listingRepository;
    }

    @Override
    public Single<ApiResult<EditableListingV3>> fetchPage() {
        // subscribe on the io scheduler, handle the page on success
        return mSyncService.fetchListings(new ShopSpecs(
                ShopInfoCache.getInstance().shopId.toString(),
                40,
                offset,
                null))
                .subscribeOn(mScheduler.ioScheduler())
                .doOnSuccess(this::onPageLoaded)
                .doOnError(e -> {
                    // Runs for request failures and also for exceptions thrown from onPageLoaded,
                    // such as the not-signed-in error, so either one ends the sync with an error
                    // message.
                    Logger.DEFAULT.logVerbose("Sync listings result ERROR");
                    String error = AppHelpers.toUserFriendlyErrorMessage(e);
                    showError(error);
                    this.finished = true;
                });
    }

    @Override
    public void resetState() {
        offset = 0;
    }


    public void onPageLoaded(ApiResult result) throws Exception {
        if (result.success) {
            // An empty successful page is still passed on, and it reaches updateOffsetState, which
            // decides whether paging ends.
            List<EditableListing> currentResults = new ArrayList<>(result.results);

            saveListings(currentResults, result.count);

            updateOffsetState(result.count);
        } else {
            Logger.DEFAULT.logVerbose("Sync listings result ERROR");
            String error = result.error;
            showError(error);
            this.finished = true;
        }

    }

    public final void updateOffsetState(int totalListingCount) {

        // With a total of 95 the offset goes 40, 80, then 120 and paging stops; a total of 0 stops
        // after the first page, since 40 >= 0.
        offset += 40;
        if (offset >= totalListingCount) {
            Logger.DEFAULT.logVerbose("Finished limit/offset sync. Synced "
                    + totalListingCount + " listings.");
            // Mark the sync as completed in the signed-in user's preferences.
            Context applicationContext = BaseApplication.getInstance().getApplicationContext();
            EtsyId id = new EtsyId(AppHelpers.getCurrentAccountId());
            // An empty account id means no signed-in user; the exception propagates out of
            // onPageLoaded and ends the sync.
            if (TextUtils.isEmpty(id.getId())) {
                throw new RuntimeException("Trying to access preferences for a user that is not signed in. If access is meant to be for all users of the device MultiprocessSharedPreferences should be called with general()");
            }
            applicationContext.getSharedPreferences("account-info-" + id.getId(), 0).edit()
                    .putBoolean("completedSuccessfulSync", true).apply();
            this.finished = true;
        } else {
            this.finished = false;
        }
    }
}
