/*
 * Turns a multipart entity into an in-memory byte payload on an existing request, setting the
 * request's content type from the entity and applying a 25-second upload timeout. It also offers
 * an asynchronous entry point that hands the callback, request and entity to an
 * AsyncMultipartRequestTask run through AsyncExecutor.
 */
package com.etsy.android.lib.requests;

import com.etsy.android.lib.core.AsyncExecutor;
import com.etsy.android.lib.logger.EtsyLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.http.entity.mime.MultipartEntity;

/**
 * Utility class providing methods to create multipart requests.
 */
public class MultipartRequestUtil {
    private static final String TAG = EtsyLogger.getTag(MultipartRequestUtil.class);

    /**
     * Timeout applied to image upload requests.
     */
    private static final int REQUEST_TIMEOUT_FOR_IMAGE_UPLOAD = 25000;

    /**
     * Mutates and returns the same request it was given; if writing the entity throws IOException,
     * the error is logged and null is returned, so callers must check for null.
     */
    static EtsyRequest attachMultipartRequest(EtsyRequest request, MultipartEntity entity) {
        EtsyRequest multipartRequest;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            entity.writeTo(baos);
            request.setPayload(baos.toByteArray());
            request.setContentType(entity.getContentType().getValue());
            baos.close();
            request.setTimeout(REQUEST_TIMEOUT_FOR_IMAGE_UPLOAD);
            multipartRequest = request;
        } catch (IOException e) {
            EtsyLogger.d(TAG, "Failed to create multipart request.", e);
            multipartRequest = null;
        }
        return multipartRequest;
    }

    public interface AsyncMultipartRequestCallback {
        public void onRequestCreated(EtsyRequest etsyRequest);
        public void onRequestCreationFailed();
    }

    /**
     * Returns at once; the callback, request and entity are passed unchanged to the task, which
     * runs with no extra arguments.
     */
    public static void createMultipartAsync(AsyncMultipartRequestCallback callback, EtsyRequest request, MultipartEntity entity) {
        AsyncExecutor.execute(
                new AsyncMultipartRequestTask(
                        callback,
                        request,
                        entity
                ), new Void[0]);
    }
}
