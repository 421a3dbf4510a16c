package app.data.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.util.AppHelpers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import p.h.a.d.p0.y.timing.GraphiteClient;

/**
 * Lets the user take a photo or pick images from the gallery, and hands back each image as a file
 * in the cache with its decoded bitmap.
 *
 * The picker is started under requestCode. With REQUEST_PICK_AND_CROP (401) a single picked image
 * is first handed to the callback to be cropped; the crop screen reports back under REQUEST_CROP
 * (49) and its output is what gets loaded. Any other request code loads the picked images as they
 * are. Every outcome goes to the callback, when one is set, and to resultObservable.
 */
public class ImagePickerHelper {

    /** Picks images and loads them as they are. */
    public static final int REQUEST_PICK_IMAGE = 400;
    /** Picks one image and asks the callback to crop it before it is loaded. */
    public static final int REQUEST_PICK_AND_CROP = 401;
    /** The crop screen's result. */
    public static final int REQUEST_CROP = 49;

    static final String KEY_REQUEST_CODE = "image_picker_request_code";
    static final String KEY_CAMERA_FILE = "image_picker_camera_file";
    static final String KEY_CROP_FILE = "image_picker_crop_file";

    public interface Callback {
        /** The tag handed back with the image about to be loaded (may be null). */
        Object getCropResult();

        /** The crop screen was left without a crop: the picker should be shown again. */
        void onPhotoRequested();

        /** The picked image at source should be cropped into target (request code REQUEST_CROP). */
        void onCropRequested(Uri source, Uri target);

        void onImageLoaded(Object tag, Bitmap bitmap, File file);

        void onImageLoadFailed(Object tag, File file);

        /** No file for the camera could be made, or nothing can pick an image. */
        void onCameraError();
    }

    public final Context context;
    public Callback callback;
    public GraphiteClient graphite;
    public int requestCode = REQUEST_PICK_IMAGE;

    /** Where a camera app writes the photo it takes. */
    public File cameraFile;
    /** Where the crop screen writes its output. */
    public File cropFile;

    public final PublishSubject<ImageCropResult> resultObservable = PublishSubject.create();

    public ImagePickerHelper(Context context, Bundle savedState, Callback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.callback = callback;
        if (savedState != null) {
            requestCode = savedState.getInt(KEY_REQUEST_CODE, REQUEST_PICK_IMAGE);
            String cameraPath = savedState.getString(KEY_CAMERA_FILE);
            cameraFile = cameraPath != null ? new File(cameraPath) : null;
            String cropPath = savedState.getString(KEY_CROP_FILE);
            cropFile = cropPath != null ? new File(cropPath) : null;
        }
    }

    public void saveState(Bundle outState) {
        outState.putInt(KEY_REQUEST_CODE, requestCode);
        if (cameraFile != null) {
            outState.putString(KEY_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
        if (cropFile != null) {
            outState.putString(KEY_CROP_FILE, cropFile.getAbsolutePath());
        }
    }

    /**
     * Shows the chooser of gallery and camera apps; the result comes back to the fragment under
     * requestCode. extraIntents are offered next to the camera apps.
     */
    public void showPicker(Fragment fragment, int titleRes, List<Intent> extraIntents, boolean allowMultiple) {
        Intent chooser = buildChooser(titleRes, extraIntents, allowMultiple);
        if (chooser != null) {
            fragment.startActivityForResult(chooser, requestCode);
        }
    }

    /** As above, with the result coming back to the activity; one image at a time. */
    public void showPicker(Activity activity, int titleRes) {
        Intent chooser = buildChooser(titleRes, null, false);
        if (chooser != null) {
            activity.startActivityForResult(chooser, requestCode);
        }
    }

    private Intent buildChooser(int titleRes, List<Intent> extraIntents, boolean allowMultiple) {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
        pickIntent.setType("image/*");
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        Intent chooser = Intent.createChooser(pickIntent, context.getString(titleRes));

        List<Intent> initialIntents = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (packageManager != null && captureIntent.resolveActivity(packageManager) != null) {
            try {
                cameraFile = File.createTempFile("camera", ".jpg", imageDir());
            } catch (IOException | IllegalArgumentException e) {
                cameraFile = null;
                report(new ImageCropResult.ImageCropCancelled());
                return null;
            }
            Uri output = FileProvider.getUriForFile(context, context.getPackageName() + ".imagepicker", cameraFile);
            // Each camera app gets its own entry in the chooser, writing to cameraFile.
            for (ResolveInfo info : packageManager.queryIntentActivities(captureIntent, 0)) {
                Intent cameraIntent = new Intent(captureIntent);
                cameraIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, output);
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                initialIntents.add(cameraIntent);
            }
        }
        if (extraIntents != null) {
            initialIntents.addAll(extraIntents);
        }
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents.toArray(new Parcelable[0]));

        if (packageManager == null || packageManager.queryIntentActivities(pickIntent, 0).isEmpty() && initialIntents.isEmpty()) {
            report(new ImageCropResult.ImageCropCancelled());
            return null;
        }
        return chooser;
    }

    /**
     * Takes the picker's and the crop screen's results; any other request code is left alone.
     * At most maxImages of a multiple pick are loaded.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, int maxImages) {
        if (requestCode == REQUEST_CROP) {
            if (resultCode != Activity.RESULT_OK) {
                // Backed out of the crop: pick again.
                report(new ImageCropResult.ImageCropEmpty());
                return;
            }
            // The crop screen may name its output; otherwise it wrote to the file given to it.
            Uri cropped = data != null && data.getData() != null ? data.getData()
                    : cropFile != null ? Uri.fromFile(cropFile) : null;
            if (cropped != null) {
                loadImages(cropped);
            } else {
                report(new ImageCropResult.ImageCropFailed());
            }
            return;
        }
        if (requestCode != this.requestCode) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            deleteCameraFile();
            report(new ImageCropResult.ImageCropFailed());
            return;
        }

        List<Uri> picked = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            for (int i = 0; i < clipData.getItemCount() && picked.size() < maxImages; i++) {
                if (clipData.getItemAt(i).getUri() != null) {
                    picked.add(clipData.getItemAt(i).getUri());
                }
            }
        } else if (data != null && data.getData() != null) {
            picked.add(data.getData());
        } else if (cameraFile != null && cameraFile.length() > 0) {
            picked.add(Uri.fromFile(cameraFile));
        }
        if (picked.isEmpty()) {
            deleteCameraFile();
            report(new ImageCropResult.ImageCropFailed());
            return;
        }

        if (requestCode == REQUEST_PICK_AND_CROP) {
            try {
                cropFile = File.createTempFile("crop", ".jpg", imageDir());
            } catch (IOException e) {
                report(new ImageCropResult.ImageCropCancelled());
                return;
            }
            report(new ImageCropResult.ImageCropUris(picked.get(0), Uri.fromFile(cropFile)));
            return;
        }
        for (Uri uri : picked) {
            loadImages(uri);
        }
    }

    /**
     * Copies the image into a cache file and decodes it off the main thread, then reports it on the
     * main thread.
     */
    private void loadImages(final Uri uri) {
        final Object tag = callback != null ? callback.getCropResult() : null;
        final File file = "file".equals(uri.getScheme()) ? new File(uri.getPath()) : newImageFile();
        Observable.fromCallable(() -> {
            if (!"file".equals(uri.getScheme())) {
                try (InputStream input = context.getContentResolver().openInputStream(uri)) {
                    FileUtils.copyInputStreamToFile(input, file);
                }
            }
            Bitmap bitmap = AppHelpers.decodeBitmapFromUri(context, Uri.fromFile(file), true);
            if (bitmap == null) {
                throw new IOException("Could not decode " + uri);
            }
            return bitmap;
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                bitmap -> report(new ImageCropResult.ImageCropBitmap(tag, bitmap, file)),
                error -> report(new ImageCropResult.ImageCropSaved(tag, file)));
    }

    private File newImageFile() {
        try {
            return File.createTempFile("picked", ".jpg", imageDir());
        } catch (IOException e) {
            return new File(imageDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        }
    }

    private File imageDir() {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        return dir;
    }

    private void deleteCameraFile() {
        if (cameraFile != null && cameraFile.length() == 0) {
            cameraFile.delete();
        }
        cameraFile = null;
    }

    /** Passes one outcome to the callback, when set, and to resultObservable. */
    private void report(ImageCropResult result) {
        Callback target = callback;
        if (target != null) {
            if (result instanceof ImageCropResult.ImageCropBitmap) {
                ImageCropResult.ImageCropBitmap loaded = (ImageCropResult.ImageCropBitmap) result;
                target.onImageLoaded(loaded.getPayload(), loaded.getBitmap(), loaded.getFile());
            } else if (result instanceof ImageCropResult.ImageCropSaved) {
                ImageCropResult.ImageCropSaved failed = (ImageCropResult.ImageCropSaved) result;
                if (graphite != null) {
                    graphite.increment("image_picker.load_failed");
                }
                target.onImageLoadFailed(failed.getPayload(), failed.getFile());
            } else if (result instanceof ImageCropResult.ImageCropUris) {
                ImageCropResult.ImageCropUris uris = (ImageCropResult.ImageCropUris) result;
                target.onCropRequested(uris.getOriginalFile(), uris.getCroppedFile());
            } else if (result instanceof ImageCropResult.ImageCropCancelled) {
                if (graphite != null) {
                    graphite.increment("image_picker.camera_error");
                }
                target.onCameraError();
            } else if (result instanceof ImageCropResult.ImageCropEmpty) {
                target.onPhotoRequested();
            }
        }
        resultObservable.onNext(result);
    }
}
