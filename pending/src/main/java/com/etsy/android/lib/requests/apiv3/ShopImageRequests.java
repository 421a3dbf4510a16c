/*
 * Builds multipart upload requests for a shop's images: one sends a branding option and an
 * optional cover file to the large-banner path, the other sends an icon file to the icon path.
 * Both read the file's extension with MimeTypeMap and map it to a MIME type, falling back to the
 * literal "jpeg" when the extension or its mapping is missing. They then wrap the parts in a
 * MultipartBody on an ApiV3Builder and cast the built request.
 */
package com.etsy.android.lib.requests.apiv3;

import android.webkit.MimeTypeMap;

import com.etsy.android.lib.core.http.body.MultipartBody;
import com.etsy.android.lib.core.http.request.BaseHttpRequest;
import com.etsy.android.lib.core.http.request.EtsyApiV3Request;
import com.etsy.android.lib.models.apiv3.ShopCoverPhotoSaveResult;
import com.etsy.android.lib.models.apiv3.ShopIconV3;
import com.etsy.android.lib.models.datatypes.EtsyId;

import java.io.File;
import java.io.UnsupportedEncodingException;

import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

public class ShopImageRequests {

    public static EtsyApiV3Request<ShopCoverPhotoSaveResult> saveCoverPhoto(EtsyId shopId,
            int brandingOption, File file) {
        // The StringBody constructor declares UnsupportedEncodingException. If it is thrown, this
        // method returns null instead of a request, so callers must check the result.
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.addPart("branding_option", new StringBody(Integer.toString(brandingOption)));
            // With a null file the body holds only the branding_option part.
            if(file != null) {
                // getFileExtensionFromUrl takes the extension from the path, for example
                // "/x/banner.png" gives "png". getMimeTypeFromExtension then maps that to
                // "image/png".
                String ext
                        = MimeTypeMap.getFileExtensionFromUrl(file.getPath());
                String mimeType = "jpeg";
                if (ext != null) {
                    String found = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                    if (found != null) {
                        mimeType = found;
                    }
                }
                builder.addPart("file", new FileBody(file, mimeType));
            }
            // shopId goes through String.valueOf, so the path holds its toString form.
            // setRequestMethod returns the builder, which gets its body before build is called.
            BaseHttpRequest.Builder requestBuilder = new EtsyApiV3Request.ApiV3Builder<>(ShopCoverPhotoSaveResult.class,
                    "/etsyapps/v3/bespoke/shop/" + String.valueOf(shopId) + "/images/large-banner").setRequestMethod(1);
            requestBuilder.body = new MultipartBody(builder, null);
            return (EtsyApiV3Request<ShopCoverPhotoSaveResult>) requestBuilder.build();
        } catch (final UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Unlike saveCoverPhoto, file must not be null, because getPath is called on it straight away.
     * No try block is needed because no checked exception is thrown here.
     */
    public static EtsyApiV3Request<ShopIconV3> uploadIcon(EtsyId shopId, File file) {

        // Based on the file extension, otherwise default to jpeg.
        String ext = MimeTypeMap.getFileExtensionFromUrl(file.getPath());
        String mimeType = "jpeg";
        if (ext != null) {
            String found = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (found != null) {
                mimeType = found;
            }
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addPart("file", new FileBody(file, mimeType));
        BaseHttpRequest.Builder requestBuilder = new EtsyApiV3Request.ApiV3Builder<>(ShopIconV3.class,
                "/etsyapps/v3/bespoke/shop/" + String.valueOf(shopId) + "/images/icon"
        ).setRequestMethod(1);
        requestBuilder.body = new MultipartBody(builder, null);
        return (EtsyApiV3Request<ShopIconV3>) requestBuilder.build();
    }
}
