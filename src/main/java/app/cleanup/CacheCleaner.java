/*
 * Clears locally cached data through the content resolver: listing drafts, sections, images,
 * listings, temporary inventory rows, edited attribute rows, sales history, the activity feed,
 * tags, materials, inventory tables and attributes, and then resets sync state. The deletes run
 * one after another on the caller's thread in this fixed order. An exception from any step
 * propagates and skips every step after it.
 */
package app.cleanup;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.data.util.ProviderUtils;
import app.log.Logger;
import app.sync.SoeHelpers;
import com.etsy.android.soe.contentprovider.SOEProvider;

public class CacheCleaner {
    public static void clearAll(Context mContext) {
        ListingDraftHelper.deleteAllListings(mContext);
        mContext.getContentResolver().delete(SOEProvider.SectionsUri.contentUri, null, null);
        mContext.getContentResolver().delete(SOEProvider.ImagesUri.contentUri, null, null);
        mContext.getContentResolver().delete(SOEProvider.EditImagesUri.contentUri, null, null);
        mContext.getContentResolver().delete(SOEProvider.ListingUri.contentUri, null, null);
        InventoryDao.deleteTemporaryRows(mContext.getContentResolver());
        // Only rows with edit type 2 or 3 are removed here
        ContentResolver editResolver = mContext.getContentResolver();
        editResolver.delete(SOEProvider.AttributesUri.contentUri, "edit_type = ? OR edit_type = ?",
                new String[]{String.valueOf(2), String.valueOf(3)});
        editResolver.delete(SOEProvider.AttributeValuesUri.contentUri, "edit_type = ? OR edit_type = ?",
                new String[]{String.valueOf(2), String.valueOf(3)});
        mContext.getContentResolver().delete(SOEProvider.IppSalesHistoryUri.contentUri, null, null);
        Uri feedUri = SOEProvider.ActivityUri.contentUri;
        // A feed URI that ProviderUtils judges invalid is only logged as an error and is never
        // deleted; the remaining cleanup still runs.
        if (ProviderUtils.isInvalidFeedUri(feedUri)) {
            Logger.DEFAULT.logErrorWithCause(String.format("clearFeedItems - invalid feedUri(%s) - ignoring", feedUri), null);
        } else {
            Logger.DEFAULT.logDebug(String.format("clearFeedItems - feedUri(%s)", feedUri));
            mContext.getContentResolver().delete(feedUri, null, null);
        }
        ContentResolver tagResolver = mContext.getContentResolver();
        tagResolver.delete(SOEProvider.TagsUri.contentUri, null, null);
        tagResolver.delete(SOEProvider.MaterialsUri.contentUri, null, null);
        ContentResolver inventoryResolver = mContext.getContentResolver();
        inventoryResolver.delete(SOEProvider.InventoryValuesUri.contentUri, null, null);
        inventoryResolver.delete(SOEProvider.InventoryPropertiesUri.contentUri, null, null);
        inventoryResolver.delete(SOEProvider.InventoryChannelsUri.contentUri, null, null);
        ContentResolver attributeResolver = mContext.getContentResolver();
        // These deletes have no filter, so they also remove every attribute and attribute value
        // row left by the earlier edit_type-filtered pass on the same two URIs.
        attributeResolver.delete(SOEProvider.AttributesUri.contentUri, null, null);
        attributeResolver.delete(SOEProvider.AttributeValuesUri.contentUri, null, null);
        // Sync state is reset last, after all the cached rows have been deleted.
        SoeHelpers.getSyncUtil().reset(mContext);
    }
}
