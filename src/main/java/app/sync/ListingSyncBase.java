/*
 * Runs a blocking, page-by-page listing sync: runSync() resets subclass state, then calls
 * fetchPage() and waits on each request until a subclass sets finished or cancelled is set.
 * Subclasses pass each page to saveListings(), which stores it, broadcasts progress and may move
 * the stored sync timestamp forward, and they report problems through showError().
 */
package app.sync;

import android.content.ContentResolver;
import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.EditableListingV3;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.R;

import java.util.List;

import app.cleanup.ListingDraftHelper;
import app.etsy.di.BaseApplication;
import com.etsy.android.lib.core.ApiResult;
import app.log.Logger;
import app.timezone.di.UserPreferences;

import io.reactivex.Single;

abstract public class ListingSyncBase {

    public boolean finished;
    public boolean cancelled;
    public Context context;
    public ContentResolver resolver;
    public SyncPreferences preferences;
    public int pagesSynced;

    abstract public void resetState();

    abstract public Single<ApiResult<EditableListingV3>> fetchPage();

    public ListingSyncBase(Context context) {
        this.context = context;
        this.resolver = context.getContentResolver();
        this.preferences = new SyncPreferences();
        this.cancelled = false;
    }

    /**
     * Blockingly runs the sync
     */
    public void runSync() {
        resetState();
        finished = false;
        pagesSynced = 0;
        SoeHelpers.sendSyncProgress(context, 0, 100); //Sending "starting" progress
        while (!finished && !cancelled) {
            try {
                Single<ApiResult<EditableListingV3>> request = fetchPage();
                // Blocking here lets the subclass's success and error handling run before the next
                // loop check; a failed request throws, so the loop ends after that handling.
                request.blockingGet();
            } catch (Exception e) {
                Logger.DEFAULT.logMessage("The sync loop run job failed. Ending loop.");
                break;
            }
        }
        SoeHelpers.sendSyncProgress(context, -1, 0); //Sending "finished" progress
    }


    /**
     * Saves the listings we pull down locally
     */
    public void saveListings(List<EditableListing> list, int totalCount) {

        // Adds the number of listings, not pages: pages of 40 and 15 give 55, which is sent with
        // totalCount as progress.
        pagesSynced += list.size();
        SoeHelpers.sendSyncProgress(context, pagesSynced, totalCount);
        if (list.size() > 0) {
            Logger.DEFAULT.logVerbose("Syncing " + list.size() + " listings to DB");

            // Lists longer than 40 are saved in two calls, the first 40 and then all the rest, so
            // 95 listings save as 40 and 55.
            if (list.size() > 40) {
                ListingDraftHelper.saveListings(this.resolver, list.subList(0, 40));
                ListingDraftHelper.saveListings(this.resolver, list.subList(40, list.size()));
            } else {
                ListingDraftHelper.saveListings(this.resolver, list);
            }

            // Store one past the newest lastModifiedTimestamp of this page
            // if it is newer than the stored value.
            long mostRecentSyncTsz = Math.max(list.get(0).getLastModifiedTsz(), list.get(list.size() - 1).getLastModifiedTsz());
            long lastSyncTimeStamp = preferences.getLastSyncTimestamp();
            // Only the first and last listings set the newest time: with a stored 1000 and times
            // 900 and 1200, 1201 is written; with 900 and 950, nothing is.
            if (mostRecentSyncTsz + 1 > lastSyncTimeStamp) {
                BaseApplication app = BaseApplication.getInstance();
                new UserPreferences(app).putLong2("mostRecentSyncTsz",
                        mostRecentSyncTsz + 1);
            }
        }
    }

    public void showError(String error) {
        // A null message falls back to the generic listing sync error string.
        if (error != null) {
            SoeHelpers.sendSyncError(context, error);
        } else {
            SoeHelpers.sendSyncError(context, context.getString(R.string.listing_sync_error));
        }
    }

}
