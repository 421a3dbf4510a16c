package app.data.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Scratch files in the app's cache and copying into them.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** A new empty file in the cache directory. */
    public static File createTempFile(Context context) throws IOException {
        return File.createTempFile("tmp", null, context.getCacheDir());
    }

    /** A new empty JPEG file in the cache directory, for an image to be written to. */
    public static File createTempImageFile(Context context) {
        try {
            return File.createTempFile("img", ".jpg", context.getCacheDir());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot create an image file in the cache", e);
        }
    }

    /** The cache file a content image is copied to so it can be read from a path. */
    public static File getUriToImageFile(Context context) {
        return new File(context.getCacheDir(), "uri_image.jpg");
    }

    /** Copies the whole stream into the file, replacing what it held; the stream stays open. */
    public static void copyInputStreamToFile(InputStream input, File file) throws IOException {
        if (input == null) {
            throw new NullPointerException("input is null");
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** The android.resource Uri of a raw resource of the app. */
    public static Uri resourceIdToUri(Context context, int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId);
    }
}
