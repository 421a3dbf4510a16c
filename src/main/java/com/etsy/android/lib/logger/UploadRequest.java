package com.etsy.android.lib.logger;

import android.content.Context;

import com.etsy.android.lib.models.EmptyResult;
import com.etsy.android.lib.requests.EtsyRequest;

/**
 * Sends one batch of analytics logs, a JSON array of log objects, to the v2 analytics upload as
 * the form field "JsonLogs"; the response body is not read.
 */
public class UploadRequest extends EtsyRequest<EmptyResult> {

    private static final long serialVersionUID = 1L;

    public UploadRequest(Context context, String logsJson) {
        super("/apps/analytics/uploadData", RequestMethod.POST, EmptyResult.class);
        addBodyParam("JsonLogs", logsJson);
    }
}
