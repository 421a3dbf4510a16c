package com.etsy.android.lib.core.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import app.etsy.di.BaseApplication;

/**
 * Bitmaps kept as files by name in the app's cache folder ("bitmaps"), so one screen can hand an
 * image to the next by its name instead of in the intent.
 */
public final class BitmapFileStore {

    private BitmapFileStore() {
    }

    private static File file(String name) {
        return new File(new File(BaseApplication.getInstance().getCacheDir(), "bitmaps"), name);
    }

    /** The stored bitmap; null when there is none under the name or it cannot be read. */
    public static Bitmap load(String name) {
        File file = file(name);
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /** Removes the bitmap stored under the name, if any. */
    public static void delete(String name) {
        File file = file(name);
        if (file.exists() && !file.delete()) {
            throw new IllegalStateException("Could not delete " + file);
        }
    }
}
