package com.etsy.android.soe.ui.dashboard.feed;

import android.content.Context;
import android.net.Uri;

import com.etsy.android.lib.core.ApiResult;
import core.platform.mobile.lib.tasks.RequestTask;
import app.db.table.ActivityJoinTable;
import app.data.util.ProviderUtils;

import com.etsy.android.lib.models.ChannelItem;
import com.etsy.android.lib.requests.ChannelRequest;
import com.etsy.android.lib.requests.EtsyRequest;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Background task that loads the shop activity channel items and stores them in the content
 * provider.
 */
public class LoadChannelItemsTask extends RequestTask {
	/**
	 * Callback interface to receive results when this task completes.
	 */
	interface ChannelItemsCallback {}

	/**
	 * Possible results when this task completes.
	 */
	enum CallBackResult {
		OK_RESULTS,      // Task completed successfully and returned at least one item.
		OK_NORESULTS,    // Task completed successfully and did not return any items.
		CONNECTION_ERROR // Task completed due to a connection error.
	}
	
	public WeakReference<Context> contextRef;
	public WeakReference<ChannelItemsCallback> callbackRef;
	public boolean shouldReplaceItems;
	public long shopId;
	public int loadedCount;

	/**
	 * Constructor.
	 *
	 * @param context The context
	 * @param shopId The shop id for channel items, or zero for activity feed
	 * @param callback A callback to use
	 */
	public LoadChannelItemsTask(
			Context context,
	        long shopId,
	        ChannelItemsCallback callback) {
		super();
		this.contextRef = new WeakReference<Context>(context);
		this.shopId = shopId;
		this.callbackRef = new WeakReference<ChannelItemsCallback>(callback);
	}

	@Override
	public EtsyRequest<ChannelItem> createRequest() {
		// The flag is set here because processResult reads it: shop id zero (activity feed)
		// replaces the stored items, while any other shop id adds to them.
		this.shouldReplaceItems = shopId == 0;
		return ChannelRequest.getShopActivity(shopId);
	}

	@Override
	public void onResult(ApiResult result) {
		// Callbacks must be ShopFeedFragment instances, because every result branch casts to it.
		// If the weakly held callback is gone, the result is dropped.
		ChannelItemsCallback callback = this.callbackRef.get();
		if (callback == null) {
			return;
		}
		// OK_RESULTS reports the shop id from the result, not the field. If items were stored but
		// resultId is zero and no connection error is flagged, no branch matches and no callback
		// is made.
		if (result.success && loadedCount > 0 && result.resultId != 0) {
			long shopId = result.resultId;
			((ShopFeedFragment) callback).onChannelItemsResult(CallBackResult.OK_RESULTS, shopId);
		} else if (result.connectionError) {
			((ShopFeedFragment) callback).onChannelItemsResult(CallBackResult.CONNECTION_ERROR, -1);
		} else if (loadedCount == 0) {
			((ShopFeedFragment) callback).onChannelItemsResult(CallBackResult.OK_NORESULTS, shopId);
		}
	}

    @Override
	public void processResult(ApiResult response) {
		Context context = this.contextRef.get();
		if (response.success) {
			List items = response.results;

			if (response.hasResults()) {
				Uri channelItemUri = ActivityJoinTable.uri;
				// Without a context nothing is stored and loadedCount keeps its previous value.
				if (context != null) {
					if (shouldReplaceItems) {
						int insertedCount = 0;
						// Old items are only replaced when the store is not locked
						if (!ProviderUtils.isInvalidFeedUri(channelItemUri)) {
							context.getContentResolver().delete(channelItemUri, null, null);
							insertedCount = ProviderUtils.insertFeedItems(context, items, channelItemUri);
						}
						// A locked store means nothing is deleted or inserted. loadedCount is then
						// zero, so a successful load is reported as OK_NORESULTS.
						loadedCount = insertedCount;
					} else {
						loadedCount = ProviderUtils.insertFeedItems(context, items, channelItemUri);
					}
				}
			}
		}
	}

    @Override
    public void deliverResult(Object response) {
        ApiResult result = (ApiResult) response;
        ChannelItemsCallback callback = this.callbackRef.get();

        if (callback != null) {
            // Same branching as onResult, so both delivery paths report identical outcomes.
            if (result.success && loadedCount > 0 && result.getResultId() != 0) {
                long shopId = result.getResultId();
                ((ShopFeedFragment) callback).onChannelItemsResult(CallBackResult.OK_RESULTS, shopId);
            } else if (result.connectionError) {
                ((ShopFeedFragment) callback).onChannelItemsResult(CallBackResult.CONNECTION_ERROR, -1);
            } else if (loadedCount == 0) {
                ((ShopFeedFragment) callback).onChannelItemsResult(CallBackResult.OK_NORESULTS, shopId);
            }
        }
    }
}
