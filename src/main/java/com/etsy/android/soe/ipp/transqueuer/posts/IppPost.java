/*
 * Wraps one in-person payment transaction as a queued API post with a 30-second request timeout.
 * Its overrides answer three questions: whether the post is still valid for the signed-in user,
 * whether it has expired, and whether a failed result may be retried. Retrying stops when the HTTP
 * status is in a drop list chosen by the transaction type. That list is read from app config, with
 * built-in defaults.
 */
package com.etsy.android.soe.ipp.transqueuer.posts;

import android.content.Context;
import android.content.Intent;

import app.config.AppConfig;
import app.etsy.di.Session;
import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.core.posts.EtsyRequestPost;
import com.etsy.android.lib.core.posts.PostOptionsBuilder;
import com.etsy.android.lib.logger.EtsyLogger;
import com.etsy.android.lib.logger.EtsyEventLogger;
import com.etsy.android.lib.requests.EtsyRequest;
import com.etsy.android.soe.ipp.IppDropCodes;
import com.etsy.android.soe.ipp.transqueuer.TransqueuerService;
import com.etsy.android.soe.ipp.transqueuer.models.TransactionRecord;

/**
 * A service post to be handled by Transqueuer
 */
public class IppPost extends EtsyRequestPost {

    public static final String TAG = EtsyLogger.getTag(IppPost.class);

    private static final long POST_TIMEOUT_MS = 30000;

    /**
     * Supplies the timestamp used for expiry and the type used to pick drop codes, so it must be
     * set before isExpired, onAdded or shouldDropError run.
     */
    public TransactionRecord transactionRecord;

    /**
     * Id of the user who queued the post, compared as a string with the session's user id.
     */
    public String userId;

    public IppPost() {
        super();
    }

    public IppPost(EtsyRequest request, String userId, TransactionRecord transaction) {
        super(request, new PostOptionsBuilder().setTimeout(POST_TIMEOUT_MS).build());
        this.userId = userId;
        this.transactionRecord = transaction;
    }

    @Override
    public int getVersionCode() {
        return 0;
    }

    @Override
    public boolean isExpired(long currentTimeMillis) {
        // With the default of 604800000 ms (seven days), a record stamped at time T expires once
        // the current time passes T + 604800000; at exactly that moment it is still live.
        long ttl = AppConfig.getInstance().getLong("IPP.RequestTimeout", 604800000L);
        return currentTimeMillis > (transactionRecord.timestamp + ttl);
    }

    @Override
    public boolean isValidRequest() {
        // A null userId, no signed-in session, or a different signed-in user each make the post
        // invalid.
        if (userId == null) {
            return false;
        }
        Session appContext = Session.getInstance();
        if (!appContext.isSignedIn()) {
            return false;
        }

        return (userId.equals(appContext.getUserId().toString()));
    }

    @Override
    public void onAdded(Context appContext) {
        // Once the post is queued, the record goes to TransqueuerService with the "remove" action.
        Intent transquererIntent = new Intent(appContext, TransqueuerService.class);
        transquererIntent.setAction("remove");
        transquererIntent.putExtra("post", transactionRecord);
        appContext.startService(transquererIntent);
        EtsyLogger.log(TAG, "IPP Post added to queue " + transactionRecord.timestamp + " " + transactionRecord.type.name());
    }

    @Override
    public void onSuccess(Context appContext, ApiResult result) {
        EtsyLogger.log(TAG, "IPP Post successfully sent");
    }

    @Override
    public boolean onError(Context context, ApiResult apiResult) {
        // The base class decides whether to retry; this override only adds logging and returns
        // that decision unchanged.
        boolean retry = super.onError(context, apiResult);
        if (apiResult != null) {
            EtsyLogger.logFormatted(TAG, "there was an error: %s code: %d",
                    new Object[]{apiResult.getErrorMessage(), apiResult.getStatusCode()});

            // Log with EtsyEventLogger event stream
            final String eventChannel = "IPP";
            String eventText = String.format(
                    "IPP Post Error: %d - %s",
                    apiResult.getStatusCode(), apiResult.getErrorMessage());
            EtsyEventLogger.getInstance().log(eventChannel, eventText);
        }
        return retry;
    }

    @Override
    public boolean isResultRetriable(ApiResult result) {
        // A status code in the drop list makes the result non-retriable; anything else, including
        // a null result, stays retriable.
        return !shouldDropError(result);
    }

    private boolean shouldDropError(ApiResult result) {
        if (result != null) {
            int[] codes;
            // CASH and CC read their own config keys, with defaults. Any other type gets an empty
            // list, so its errors are never dropped.
            switch (transactionRecord.getType()) {
                case CASH:
                    codes = AppConfig.getInstance().getIntArray("IPPPendingTransactionSync.DropHTTPCodes.Cash", IppDropCodes.DEFAULT_DROP_CODES_CASH);
                    break;

                case CC:
                    codes = AppConfig.getInstance().getIntArray("IPPPendingTransactionSync.DropHTTPCodes.FinalizeCC", IppDropCodes.DEFAULT_DROP_CODES_FINALIZE_CC);
                    break;

                default:
                    codes = new int[0];
            }

            for (int currentCode : codes) {
                if (result.getStatusCode() == currentCode) {
                    return true;
                }
            }
        }
        return false;
    }

}
