/*
 * Shows one large image above a horizontal gallery of images when editing a post, and lets the
 * user pick, switch and crop that image. Every gallery event is re-emitted on eventRelay and then
 * handled: the add tile opens the image picker, and a selected file or URL is loaded into the
 * large view. blurryFile tracks the file behind the large view, and it is what onCropClicked sends
 * to the crop screen through onCropRequested. Within this class, activity and imagePickerHelper
 * are assigned only in the URL load callback, and only when the context is an EditPostActivity, so
 * the picker and crop paths depend on that load having finished first.
 */
package app.socialcontent.hashtags.ui;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.socialcontentcreator.editpost.EditPostActivity;
import com.etsy.android.uikit.image.CropImageUtil;
import com.etsy.android.uikit.nav.TrackingBaseActivity;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import app.util.AppHelpers;
import app.etsy.image.ImageLoadCallback;
import app.etsy.image.ImageLoadRequest;
import app.etsy.image.ImageLoaderHelper;
import app.data.util.FileUtils;
import app.data.util.ImagePickerHelper;
import app.data.util.ProviderUtils;
import app.log.Logger;
import app.listing.attributes.taxonomy.util.EventSource;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.aldevel.editpost.event.EditPostAddImageEvent;
import app.aldevel.editpost.event.EditPostEvent;
import app.aldevel.editpost.event.EditPostImageSelectedEvent;
import app.aldevel.editpost.viewholder.EditPostImagesAdapter;
import app.aldevel.editpost.viewholder.GridSpacingDecoration;
import app.aldevel.editpost.viewholder.ImageItem;
import app.aldevel.editpost.viewholder.SimpleImageFile;
import app.aldevel.editpost.viewholder.SimpleImageUrl;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CropImageViewHolder extends RecyclerView.ViewHolder implements ImagePickerHelper.Callback, EventSource<EditPostEvent> {

    public final ImageView cropImageView;
    public final RecyclerView galleryView;
    public ImageLoaderHelper imageLoader;
    /**
     * A PublishRelay delivers each event only to subscribers present at that moment and never
     * terminates; events() exposes it.
     */
    public PublishRelay<EditPostEvent> eventRelay = PublishRelay.create();
    /**
     * Set by the add-image tile; onImageLoaded appends the result to the gallery only while this
     * is set.
     */
    public boolean awaitingCameraResult;
    public EditPostImagesAdapter adapter;
    public final Logger logger;

    public ImagePickerHelper imagePickerHelper;
    public EditPostActivity activity;
    /**
     * Null until a URL bitmap has been saved to the cache or a file item has been selected; while
     * it is null, onCropClicked returns at once.
     */
    public File blurryFile;

    public CropImageViewHolder(View itemView, ImageLoaderHelper imageLoader, Logger logger) {
        super(itemView);
        this.imageLoader = imageLoader;
        cropImageView = (ImageView) itemView.findViewById(R.id.crop_image_view);
        galleryView = (RecyclerView) itemView.findViewById(R.id.gallery_container);
        this.logger = logger;

        // The gallery scrolls horizontally, and its items are spaced by the decoration built from
        // the two dimensions below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(),
            LinearLayoutManager.HORIZONTAL, false);

        int columnSpacing = (int) itemView.getContext().getResources().getDimension(
            R.dimen.clg_space_8);
        int galleryItemWidth = (int) itemView.getContext().getResources().getDimension(
            R.dimen.clg_space_16);
        galleryView.addItemDecoration(new GridSpacingDecoration(columnSpacing, galleryItemWidth));
        adapter = new EditPostImagesAdapter(imageLoader);
        // Removing the item animator means inserts and selection changes in the gallery are drawn
        // without animation.
        galleryView.setItemAnimator(null);
        // Each gallery event goes to onItemEvent; an error on the adapter's stream is only logged
        // through CropErrorConsumer.
        adapter.events().subscribe(this::onItemEvent, new CropErrorConsumer(this));

        galleryView.setLayoutManager(layoutManager);
        galleryView.setAdapter(adapter);
    }

    public void onCropClicked(View view) {

        if (blurryFile == null) return;

        trackEditImage();
        // The crop output goes to a new temp file, and the current blurryFile is the input, so the
        // crop screen never overwrites the shown file.
        File imageFile = FileUtils.createTempImageFile(activity);
        Uri inputUri = Uri.fromFile(blurryFile);
        Uri outputUri = Uri.fromFile(imageFile);
        onCropRequested(inputUri, outputUri);
    }

    public final void loadBlurredImage(String url) {

        ImageLoadRequest request = new ImageLoadRequest(url, cropImageView);

        // The work after the bitmap arrives runs in this callback; the superclass call comes first
        // so the default handling of the loaded bitmap still takes place.
        request.options = new ImageLoadCallback(cropImageView) {
            @Override
            public void onBitmapLoaded(Bitmap nullableBitmap, boolean fromMemory) {
                super.onBitmapLoaded(nullableBitmap, fromMemory);
                // Only when hosted by EditPostActivity are the activity, the picker helper and the
                // crop click handler set up; the helper is also handed to the activity through its
                // shareHelper field.
                if (itemView.getContext() instanceof EditPostActivity) {
                    activity = (EditPostActivity) itemView.getContext();
                    imagePickerHelper = new ImagePickerHelper(activity, null, CropImageViewHolder.this);
                    activity.shareHelper = imagePickerHelper;
                    cropImageView.setOnClickListener(view -> onCropClicked(view));
                }

                Context context = activity;
                // The cache file is named with the MD5 hex of the current millisecond time; if
                // hashing throws, a warning is logged and the raw millisecond string is used as
                // the name.
                String filename = String.valueOf(System.currentTimeMillis());
                try {
                    filename = ProviderUtils.md5Hex(filename);
                } catch (UnsupportedEncodingException e) {
                    Logger.DEFAULT.logWarningWithCause("Encoding error with MD5 of timestamp", e);
                } catch (NoSuchAlgorithmException e) {
                    Logger.DEFAULT.logWarningWithCause("Error with MD5 of timestamp", e);
                }

                File cacheDir = context.getCacheDir();
                File outdir = new File(cacheDir, "blurry_img_cache");
                // The cache subfolder is created on first use; mkdirs also creates any missing
                // parent folders.
                if (!outdir.exists()) {
                    outdir.mkdirs();
                }

                File outfile = new File(outdir, filename);
                // blurryFile is pointed at the saved copy, so a later crop works from this loaded
                // bitmap.
                String pathname = AppHelpers.saveBitmapToFile(nullableBitmap, outfile);
                blurryFile = new File(pathname);
            }
        };
        imageLoader.loadImage(request, false);
    }

    public final void trackEditImage() {
        // Nothing is tracked until the activity has been set by a URL load.
        if (activity == null) {
            return;
        }
        TrackingBaseActivity trackingBaseActivity = activity;
        trackingBaseActivity.getTracker().logEvent("scc_did_edit_image", null);
    }

    public final void onItemEvent(EditPostEvent event) {
        // Every event is forwarded before it is handled, so subscribers to events() also see the
        // add and selection events coming from the gallery.
        eventRelay.accept(event);

        if (event instanceof EditPostAddImageEvent) {
            awaitingCameraResult = true;
            imagePickerHelper.showPicker(activity, R.string.photo);
        } else if (event instanceof EditPostImageSelectedEvent) {

            ImageItem imageItem = ((EditPostImageSelectedEvent) event).getImageData();

            // A file item is decoded on an io thread and shown on the main thread, and a decoding
            // failure is only logged; a URL item goes through loadBlurredImage, which also
            // replaces blurryFile with a new cache file.
            if (imageItem instanceof SimpleImageFile) {
                // blurryFile is set before decoding starts, so a crop started before the decode
                // finishes already uses the selected file.
                blurryFile = ((SimpleImageFile) imageItem).getFile();
                Context context = cropImageView.getContext();
                Uri uri = Uri.fromFile(blurryFile);
                Single.<Bitmap>create(emitter -> {
                    Bitmap decoded = AppHelpers.decodeBitmapFromUri(context, uri, true);
                    if (decoded != null) {
                        emitter.onSuccess(decoded);
                    } else {
                        emitter.onError(new IllegalStateException("Could not decode " + uri));
                    }
                }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        cropImageView.setImageDrawable(new BitmapDrawable(cropImageView.getResources(), bitmap));
                    }, t -> Logger.DEFAULT.logInfo("Error decoding bitmap in crop image view holder"));
            } else if (imageItem instanceof SimpleImageUrl) {
                loadBlurredImage(((SimpleImageUrl) imageItem).getFull());
            }
        }
    }


    // ImagePickerHelper.Callback

    @Override
    public void onPhotoRequested() {
        // Opens the same picker as the add tile but leaves awaitingCameraResult unset, so the
        // result updates the large view and the relay without being added to the gallery.
        imagePickerHelper.showPicker(activity, R.string.photo);
    }

    @Override
    public void onCropRequested(Uri srcUri, Uri outputUri) {
        AppNavigator navigator = Navigator.createActivityNavigator(activity);
        // Request code for the crop result
        navigator.requestCode = 49;
        CropImageUtil.Options options = new CropImageUtil.Options();
        // The minimum crop size is set to 1 by 1.
        options.setMinWidth(1);
        options.setMinHeight(1);
        navigator.openCropImage(srcUri, outputUri, options);
    }

    @Override
    public void onCameraError() {
        ProviderUtils.showSnackbarResId(itemView, R.string.camera_error_creating_file);
    }

    @Override
    public void onImageLoaded(Object tag, Bitmap bitmap, File file) {
        if (cropImageView != null) {
            // The picked bitmap is shown right away, and its file is wrapped as a gallery item.
            cropImageView.setImageBitmap(bitmap);
            ImageItem imageSelectedEvent = new SimpleImageFile(file);
            if (awaitingCameraResult) {
                adapter.items.add(imageSelectedEvent);
                // The new item is selected and scrolled into view at the last index; with four
                // items after the append, that index is 3.
                adapter.setSelectedPosition(adapter.getItemCount() - 1);
                adapter.notifyItemInserted(adapter.items.size());
                galleryView.smoothScrollToPosition(adapter.getItemCount() - 1);
            }

            // The selection is emitted only on eventRelay and does not pass through onItemEvent,
            // so the large view is not loaded a second time.
            eventRelay.accept(new EditPostImageSelectedEvent(imageSelectedEvent));
        }
        // The flag is cleared after every result, even when nothing was shown, so a later result
        // that did not come from the add tile does not get appended.
        awaitingCameraResult = false;
    }

    @Override
    public void onImageLoadFailed(Object t, File f) {
        ProviderUtils.showSnackbarResId(itemView, R.string.camera_error_creating_file);
    }

    @Override
    public Object getCropResult() {
        // This holder gives the picker helper no crop result.
        return null;
    }

    @Override
    public Observable<EditPostEvent> events() {
        return eventRelay;
    }
}
