/*
 * Uploads one listing image through the post queue and tracks its upload status in the local
 * content provider. UploadCallback waits for the multipart request to be built, wraps it in a
 * ListingImagePost together with the file and listing id, and queues it; if the request cannot be
 * built it shows a toast instead. Each post moves the image row through UPLOADING when queued,
 * then SUCCESS or FAILURE. On success the row is overwritten with the server's image data and the
 * local file is deleted, while on error the file is left in place.
 */
package com.etsy.android.soe.ui.fentevan.edit;

import android.content.ContentValues;
import android.content.Context;

import com.etsy.android.lib.core.posts.EtsyPostQueue;
import com.etsy.android.lib.core.posts.EtsyRequestPost;
import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.lib.requests.EtsyMultipartEntity;
import com.etsy.android.lib.requests.EtsyRequest;
import com.etsy.android.lib.requests.ListingImageRequest;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.soe.contentprovider.query.ImagesQuery;

import java.io.File;

import com.etsy.android.lib.core.ApiResult;
import app.data.util.ProviderUtils;
import app.di.network.ServiceLocator;
import app.log.Logger;

public class ListingImagePost extends EtsyRequestPost<ListingImage> {

    public String mListingStringId;
    public String mFileName;
    public String mImageId;

    public ListingImagePost() {
        super();
    }

    /**
     * Receives the outcome of building a multipart upload request and turns a successful build
     * into a queued post.
     */
    public static class UploadCallback implements EtsyMultipartEntity.AsyncMultipartRequestCallback {

        public final File file;
        public final Context context;
        public final String listingStringId;

        public UploadCallback(
                final Context context,
                final File file,
                final String listingStringId) {
            super();

            this.context = context;
            this.file = file;
            this.listingStringId = listingStringId;
        }

        @Override
        public void onRequestCreated(EtsyRequest request) {
            // Expects the created request to be a ListingImageRequest; any other request type
            // throws ClassCastException here.
            final ListingImageRequest imageRequest = (ListingImageRequest) request;
            final ListingImagePost post = new ListingImagePost(
                    imageRequest, this.file, this.listingStringId);
            EtsyPostQueue.getInstance().add(post);
        }

        @Override
        public void onRequestCreationFailed() {
            ProviderUtils.showToastText(
                    this.context, "Invalid file. Try again with a different image.");
        }
    }

    public ListingImagePost(final ListingImageRequest request, final File file, String listingStringId) {
        super(request);

        this.mListingStringId = listingStringId;
        // The file name becomes the image id used to find the provider row, so a file at
        // /cache/img1.jpg gives image id "img1.jpg" and stored path "/cache/img1.jpg".
        mImageId = file.getName();
        mFileName = file.getAbsolutePath();
    }

    @Override
    public int getVersionCode() {
        return 1;
    }

    @Override
    public void onAdded(final Context context) {
        ProviderUtils.updateImageUploadStatus(
                context, mListingStringId, mImageId, ImagesQuery.ImageUploadStatus.UPLOADING);
    }

    @Override
    public void onSuccess(Context context, ApiResult<ListingImage> result) {
        ProviderUtils.updateImageUploadStatus(
                context, mListingStringId, mImageId, ImagesQuery.ImageUploadStatus.SUCCESS);
        // Only the first result is used; the call expects the results to hold at least one image.
        final ListingImage listingImage = result.results.get(0);
        final ContentValues image = ProviderUtils.imageToContentValues(listingImage, mListingStringId, true);

        // Dropped from the values before the update, so the row is not given a rank taken from the
        // server result.
        image.remove("rank");

        // Ensure we're updating the image belonging to this listing and has the same image id
        final String selection = "listing_id = ? AND image_id = ?";
        // Matching on both ids updates only the row for this upload, even if another listing has
        // an image with the same file name.
        final String[] selectionArgs = new String[] { mListingStringId, mImageId };
        context.getContentResolver().update(
                SOEProvider.EditImagesUri.contentUri, image, selection, selectionArgs);

        // Remove the file once the image was uploaded
        File file = new File(mFileName);
        file.delete();

    }

    @Override
    public boolean onError(Context context, ApiResult<ListingImage> result) {
        // The status is marked FAILURE even when result is null; only the log line needs a result.
        ProviderUtils.updateImageUploadStatus(
                context, mListingStringId, mImageId, ImagesQuery.ImageUploadStatus.FAILURE);

        if (result != null) {
            Logger.DEFAULT.logInfo(String.format("Image errored!! %s", result.error));
        }

        return false;
    }
}
