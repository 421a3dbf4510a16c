package com.etsy.android.lib.requests;

import android.webkit.MimeTypeMap;

import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.lib.models.datatypes.EtsyId;

import java.io.File;

import org.apache.http.entity.mime.content.FileBody;

/**
 * Uploads one image for the shop's listings. The server answers with the stored image, whose id
 * the listing then names among its images.
 */
public class ListingImageRequest extends EtsyRequest<ListingImage> {

    public ListingImageRequest(EtsyId shopId) {
        super("/shops/" + shopId + "/listings/images", RequestMethod.POST, ListingImage.class);
    }

    /**
     * Sends the file as the "image" multipart part. The request is built off the main thread and
     * handed to the callback, which queues it.
     */
    public static void uploadListingImage(EtsyId shopId, File imageFile,
            EtsyMultipartEntity.AsyncMultipartRequestCallback callback) {
        ListingImageRequest request = new ListingImageRequest(shopId);
        request.setTimeout(EtsyMultipartEntity.REQUEST_TIMEOUT_FOR_IMAGE_UPLOAD);
        EtsyMultipartEntity entity = new EtsyMultipartEntity();
        // The part's type follows the file name's extension, jpeg when there is none.
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(imageFile.getPath());
        String mimeType = "jpeg";
        if (fileExtension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        }
        entity.addPart("image", new FileBody(imageFile, mimeType));
        entity.createMultipartAsync(request, callback);
    }
}
