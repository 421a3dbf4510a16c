/*
 * Uploads an image file as a multipart POST to /users/__SELF__/avatar and reads the response as an
 * EmptyResult. create picks a MIME type from the file's extension, attaches the file as the
 * "image" part, and starts the request asynchronously.
 */
package com.etsy.android.lib.requests;

import android.webkit.MimeTypeMap;

import com.etsy.android.lib.models.EmptyResult;

import java.io.File;

import org.apache.http.entity.mime.content.FileBody;

public class UploadUserAvatarRequest extends EtsyRequest<EmptyResult> {
    public UploadUserAvatarRequest() {
        super("/users/__SELF__/avatar", RequestMethod.POST, EmptyResult.class);
    }

    public static void create(File imageFile, EtsyMultipartEntity.AsyncMultipartRequestCallback callback) {
        UploadUserAvatarRequest request = new UploadUserAvatarRequest();
        EtsyMultipartEntity entity = new EtsyMultipartEntity();
        String path = imageFile.getPath();
        String mimeType;
        // The extension is read from the path string only, so "/tmp/pic.png" gives "png", which
        // MimeTypeMap maps to image/png.
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(path);

        if (fileExtension != null && MimeTypeMap.getSingleton().hasExtension(fileExtension)) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        } else {
            // Files whose extension is missing or unknown to MimeTypeMap are labelled JPEG,
            // whatever bytes they really contain.
            mimeType = "image/jpeg";
        }
        entity.addPart("image", new FileBody(imageFile, mimeType));
        // create returns nothing, so the outcome reaches the caller only through the callback.
        entity.createMultipartAsync(request, callback);
    }
}
