package com.etsy.android.lib.requests;

import android.webkit.MimeTypeMap;

import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.lib.models.datatypes.EtsyId;

import org.apache.http.entity.mime.content.FileBody;

import java.io.File;

/**
 * Upload of one listing image for a shop. The uploaded image's id is then sent with the listing
 * in its image_ids.
 */
public class ListingImageRequest extends EtsyRequest<ListingImage> {
    public ListingImageRequest(EtsyId shopId) {
        super("/shops/" + shopId.getId() + "/listing_images", RequestMethod.POST, ListingImage.class);
    }

    /**
     * Sends the file as the "image" multipart part. The request is built asynchronously and
     * handed to the callback, which sends it.
     */
    public static void uploadListingImage(EtsyId shopId, File imageFile,
                                          EtsyMultipartEntity.AsyncMultipartRequestCallback callback) {
        ListingImageRequest request = new ListingImageRequest(shopId);
        EtsyMultipartEntity entity = new EtsyMultipartEntity();
        String path = imageFile.getPath();
        String mimeType = null;
        // As for the avatar upload, the MIME type follows the file name's extension.
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(path);
        if (fileExtension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        }
        if (mimeType == null) {
            mimeType = "image/jpeg";
        }
        entity.addPart("image", new FileBody(imageFile, mimeType));
        entity.createMultipartAsync(request, callback);
    }
}
