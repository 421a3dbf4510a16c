/*
 * Lets the user add a new shop about photo with a caption, or edit the caption of an existing
 * photo or delete it. onCreate picks the mode from the arguments: either an existing
 * ShopAboutImage, or a picked File held in photoFile, which the picker callback also fills. Saving
 * in onOptionsItemSelected sets the view model state to Empty, then subscribes to an update or
 * upload request whose consumers push further states. handleState, registered in onResume, turns
 * each state into a progress dialog, an error line or a finish with result code 1011. The view
 * model must exist (onCreate) and the loading dialog must be built (onActivityCreated) before any
 * state arrives.
 */
package com.etsy.android.soe.ui.shopedit.about;

import kotlin.collections.MapsKt;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.etsy.android.lib.config.EtsyConfigKey;
import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.BaseModelImage;
import com.etsy.android.lib.models.ShopAboutImage;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.requests.apiv3.ShopAboutImageRequest;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.ui.core.TextEditDialogFragment;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Pair;

import androidx.appcompat.app.AlertDialog;
import app.util.AppHelpers;

import app.etsy.di.BaseApplication;
import app.etsy.di.RequestBuilder;
import app.etsy.image.ImageLoadCallback;
import app.etsy.image.ImageLoadRequest;
import net.melsatia.Marker;
import app.config.ConfigKeys;
import app.log.Logger;
import app.data.util.DeviceUtils;
import app.data.util.ImagePickerHelper;
import app.data.util.ProviderUtils;
import app.di.network.ViewModelFactoryImpl;
import app.ui.nav.Navigator;
import app.shop.about.AboutPhotoRepository;
import app.shop.about.AboutPhotoState;
import app.shop.about.DeletePhotoClickListener;
import app.shop.about.AboutPhotoValueMapper;
import app.shop.about.ShopAboutViewModel;
import app.shop.about.ShopAboutPhotoUpdateErrorConsumer;
import app.shop.about.ShopAboutImageListUnwrapper;
import app.shop.about.ShopAboutPhotoUpdatedConsumer;
import app.shop.about.ShopAboutPhotoUploadErrorConsumer;
import app.shop.about.ShopAboutPhotoUploadedConsumer;
import app.di.network.ServiceLocator;
import app.sync.ShopInfoCache;
import app.sync.SoeHelpers;
import app.core.android.uikit.dialog.ProgressIndicator;
import app.ui.listeners.SafeClickListener;

import io.reactivex.Single;


import org.parceler.Parcels;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public class ShopEditAboutPhotoFragment extends TextEditDialogFragment implements Marker {

    public TextView addPhotoText;
    public View addPhotoLayout;
    public ImageView photoImage;
    public ImagePickerHelper mediaPicker;
    @Inject
    public ShopInfoCache shop;
    /**
     * Read from config in onCreate. The character counter and the save check both use it, so a
     * caption longer than this is never sent.
     */
    public int maxCaptionLength;

    public ProgressIndicator loadingDialog;

    /**
     * Non-null selects edit mode: the view shows the photo and the delete button, and save updates
     * the caption and rank instead of uploading.
     */
    public ShopAboutImage aboutImage;
    public ShopAboutViewModel viewModel;
    /**
     * The picked image awaiting upload. It is kept across recreation through onSaveInstanceState
     * under "file".
     */
    public File photoFile;

    @Inject
    public ViewModelFactoryImpl viewModelFactory;

    /**
     * Resizes the target view so its height equals the loaded bitmap's pixel height before showing
     * it. For example, a 1080x720 bitmap makes the view 720 px tall whatever its layout height
     * was.
     */
    public static class BitmapImageTarget extends ImageLoadCallback {

        public BitmapImageTarget(ImageView photoImage) {
            super(photoImage);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, boolean fromCache) {
            super.onBitmapLoaded(bitmap, fromCache);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = bitmap.getHeight();
            view.setLayoutParams(params);
            view.setImageBitmap(bitmap);
        }
    }

    /**
     * Receives results from mediaPicker. A loaded image is stored in photoFile and shown, so the
     * save action can upload it. Load and camera failures show a snackbar only while an activity
     * is attached.
     */
    public ImagePickerHelper.Callback pickerCallback = new ImagePickerHelper.Callback() {

        @Override
        public Object getCropResult() {
            return null;
        }

        @Override
        public void onPhotoRequested() {
            mediaPicker.showPicker(ShopEditAboutPhotoFragment.this,
                    R.string.photo, null, false);
        }

        @Override
        public void onImageLoaded(Object extra, Bitmap bitmap, File file) {
            photoFile = file;
            showPhoto(bitmap);
        }

        @Override
        public void onImageLoadFailed(Object extra, File file) {
            if (getActivity() != null) {
                ProviderUtils.showSnackbarResId(getView(), R.string.camera_error_creating_file);
            }
        }
        @Override
        public void onCropRequested(Uri contentUri, Uri outputUri) {
        }

        @Override
        public void onCameraError() {
            if (getActivity() != null) {
                ProviderUtils.showSnackbarResId(getView(), R.string.camera_error_creating_file);
            }
        }
    };

    @Override
    public String getTrackingName() {
        return "shop_about_photo_edit";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // Arguments are assumed present. An existing image takes precedence over a file, so when
        // both keys are present only "shop_image" is read.
        Bundle args = getArguments();

        if (args.containsKey("shop_image")) {
            aboutImage = (ShopAboutImage) args.getSerializable("shop_image");
        } else if (args.containsKey("file")) {
            photoFile = (File) args.getSerializable("file");
        }

        // A file saved during recreation overrides the argument, keeping a photo picked after the
        // fragment was first opened.
        if (savedInstanceState != null && savedInstanceState.containsKey("file")) {
            photoFile = (File) savedInstanceState.getSerializable("file");
        }

        mediaPicker = new ImagePickerHelper(getActivity(), savedInstanceState, pickerCallback);
        maxCaptionLength = getConfigMap().getInt(ConfigKeys.ShopAbout.PHOTO_CAPTION_MAX_LENGTH);

        // The view model is scoped to this fragment, so it and its disposables outlive
        // configuration changes of the view.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ShopAboutViewModel.class);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null file is written. onCreate checks containsKey, so nothing is restored
        // otherwise.
        if (photoFile != null) {
            outState.putSerializable("file", photoFile);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        photoImage = (ImageView) view.findViewById(R.id.image);
        addPhotoLayout = view.findViewById(R.id.add_photo_layout);
        addPhotoText = (TextView) view.findViewById(R.id.add_photo_text);

        View tipsLayout = view.findViewById(R.id.tips_layout);
        View deleteButton = view.findViewById(R.id.delete_button);

        // In add mode the placeholder opens the picker. In edit mode the photo and delete button
        // are shown, and delete asks for confirmation first.
        if (aboutImage == null) {
            photoImage.setVisibility(View.GONE);
            tipsLayout.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.GONE);
            addPhotoLayout.setVisibility(View.VISIBLE);
            addPhotoLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(View v) {
                    mediaPicker.showPicker(ShopEditAboutPhotoFragment.this,
                            R.string.photo, null, false);
                }
            });
        } else {
            photoImage.setVisibility(View.VISIBLE);
            tipsLayout.setVisibility(View.GONE);
            addPhotoLayout.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
            deleteButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(View v) {
                    confirmDelete(ShopEditAboutPhotoFragment.this);
                }
            });
        }

        editText.setHint(R.string.caption_hint);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The loading dialog is built here, and handleState relies on it, so states must not be
        // delivered before this point.
        loadingDialog = new ProgressIndicator(getActivity());

        // add a character counter
        characterCounter.setObservable(editText);
        characterCounter.setMaxChars(maxCaptionLength);
        characterCounter.setVisibility(View.VISIBLE);

        if (aboutImage != null) {
            // The URL is requested for the screen width in pixels, so the image is fetched at a
            // size matching full-width display.
            int screenWidth = new DeviceUtils(getActivity()).displayMetrics.widthPixels;
            String url = aboutImage.getImageUrlForPixelWidth(screenWidth);

            ImageLoadRequest request = new ImageLoadRequest(url, photoImage);
            request.options = new BitmapImageTarget(photoImage);
            ServiceLocator.imageLoader.loadImage(request, false);

            String caption = aboutImage.getCaption();
            // Clearing first and appending only a non-null caption leaves the field empty when
            // there is no caption.
            editText.setText("");
            if (caption != null) {
                editText.append(caption);
            }
        } else if (photoFile != null) {
            Bitmap bitmap = AppHelpers.decodeFileWithOrientation(photoFile);
            showPhoto(bitmap);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Removing earlier observers first stops each resume from adding another observer.
        // this::handleState is a new object every time, and each extra observer would receive
        // every state.
        viewModel.state.removeObservers(getViewLifecycleOwner());
        viewModel.state.observe(
                getViewLifecycleOwner(), this::handleState);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem doneItem = menu.findItem(R.id.menu_save);
        // Save stays disabled until there is a photo. showPhoto invalidates the menu so this runs
        // again after a pick.
        boolean hasPhoto = (photoFile != null || aboutImage != null);
        doneItem.setEnabled(hasPhoto);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_action_bar, menu);

        Resources resources = BaseApplication.getInstance().getResources();
        SoeHelpers.tintMenuIcons(resources, menu);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picker results are routed to mediaPicker, which reports back through pickerCallback.
        mediaPicker.handleActivityResult(requestCode, resultCode, data, 3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Sets the picker's callback field to null once the fragment is destroyed.
        mediaPicker.callback = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_save) {
            // The length check runs first. With a limit of 500, a 501-character caption shows an
            // error on the field, nothing is sent, and the item still counts as handled.
            if (getInputText().length() > maxCaptionLength) {
                editText.setError(getString(R.string.field_too_long_error, maxCaptionLength));
            } else if (aboutImage != null) {
                EtsyId shopId = shop.shopId;
                EtsyId imageId = aboutImage.getImageId();
                String inputText = getInputText();
                // The existing rank is resent as a string alongside the new caption.
                String rank = String.valueOf(aboutImage.getRank());

                // update the caption and rank of the existing photo
                viewModel.state.setValue(AboutPhotoState.Empty.INSTANCE);
                // The Empty state set just above makes handleState hide the keyboard and show the
                // saving dialog before the request is built.
                AboutPhotoRepository repository = viewModel.repository;
                EtsyConfigKey requestKey = ConfigKeys.RequestFlags.UPDATE_ABOUT_PHOTO_REQUEST;
                Single request;
                // A config flag chooses the request path: either the endpoint call with a
                // caption/rank map, or a RequestBuilder job with the same two params. Both paths
                // increment the same counter key first, and each maps its result to what the
                // consumers expect.
                if (repository.etsyConfigMap.isEnabled(requestKey)) {
                    repository.graphite.increment(AppHelpers.getNetworkModernizationRetrofitKey(requestKey));
                    request = repository.aboutPhotoEndpoint.updateAboutPhoto(shopId, imageId,
                            MapsKt.mapOf(new Pair<>("caption", inputText), new Pair<>("rank", rank)))
                            .map(ShopAboutImageListUnwrapper.INSTANCE);
                } else {
                    repository.graphite.increment(AppHelpers.getNetworkModernizationRetrofitKey(requestKey));
                    ShopAboutImageRequest apiRequest = ShopAboutImageRequest.update(shopId, imageId);
                    RequestBuilder builder = new RequestBuilder<>(apiRequest);
                    builder.params.put("caption", inputText);
                    builder.params.put("rank", rank);
                    request = AppHelpers.runJobAsSingle(repository.session, builder).map(AboutPhotoValueMapper.INSTANCE);
                }
                // Work runs on the view model's IO scheduler and results come back on the main
                // thread. There the consumers update the view model state that handleState
                // observes.
                Single scheduled = request.subscribeOn(viewModel.rxSchedulers.ioScheduler());
                Disposable disposable = scheduled.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ShopAboutPhotoUpdatedConsumer<>(viewModel), new ShopAboutPhotoUpdateErrorConsumer<>(viewModel));
                // Holding the disposable in the view model ties the subscription's lifetime to the
                // view model rather than to this fragment's view.
                viewModel.disposables.add(disposable);
            } else if (photoFile != null) {
                EtsyId shopId = shop.shopId;
                File file = photoFile;
                String inputText = getInputText();

                // upload the new photo together with its caption
                viewModel.state.setValue(AboutPhotoState.Empty.INSTANCE);
                AboutPhotoRepository repository = viewModel.repository;
                // The upload is multipart: a "caption" form field plus a "file" part carrying the
                // file name and its contents with the resolved media type.
                MultipartBody.Part captionPart = MultipartBody.Part.createFormData("caption", inputText);
                String fileName = file.getName();
                MediaType.Companion mediaTypes = MediaType.Companion;
                String extension = AppHelpers.mimeType(file);
                // Files without an extension are sent as "image/jpeg".
                MediaType mediaType = mediaTypes.get(extension == null ? "image/jpeg" : extension);
                Single request = repository.aboutPhotoEndpoint.uploadAboutPhoto(shopId, captionPart,
                        MultipartBody.Part.createFormData("file", fileName, RequestBody.create(file, mediaType)))
                        .map(ShopAboutImageListUnwrapper.INSTANCE);
                Single scheduled = request.subscribeOn(viewModel.rxSchedulers.ioScheduler());
                Disposable disposable = scheduled.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ShopAboutPhotoUploadedConsumer<>(viewModel), new ShopAboutPhotoUploadErrorConsumer<>(viewModel));
                viewModel.disposables.add(disposable);
            } else {
                // Reached only when there is neither an existing image nor a picked file. The
                // add-photo label is recolored instead of sending anything.
                addPhotoText.setTextColor(getResources().getColor(R.color.clg_color_brick));
            }

            return true;
        } else if (itemId == android.R.id.home) {
            // Up navigation uses the shared back handling with this activity's fragment manager.
            SoeHelpers.handleBackPress(getActivity().getSupportFragmentManager(), Navigator.createFromContext(getActivity()));
            return true;
        }

        return false;
    }

    /**
     * Driven by the Empty state: hides the keyboard, then shows the progress dialog with the
     * saving text.
     */
    public final void showSaving() {
        AppHelpers.hideKeyboard(getView());
        loadingDialog.show(R.string.saving);
    }

    /**
     * Dismisses the progress dialog but keeps the screen open with the message visible, so save
     * can be pressed again.
     */
    public final void showError(String errorMessage) {
        loadingDialog.dismiss();
        errorText.setText(errorMessage);
        errorText.setVisibility(View.VISIBLE);
    }

    /**
     * Logs the unexpected empty result and closes the screen without an image extra.
     */
    public final void showEmptyResponseError() {
        Logger.DEFAULT.logMessage("Unexpected empty response when updating shop about photo");
        loadingDialog.dismiss();
        finishWithResult(null);
    }

    public final void showPhoto(Bitmap bitmap) {
        // Returns early when the views are not bound yet, for example when a picker result arrives
        // before onViewCreated. onActivityCreated later shows photoFile instead.
        if (addPhotoLayout == null || photoImage == null) {
            return;
        }

        addPhotoLayout.setVisibility(View.GONE);
        photoImage.setVisibility(View.VISIBLE);
        photoImage.setImageBitmap(bitmap);

        if (getActivity() != null) {
            // Invalidating the menu reruns onPrepareOptionsMenu, so save becomes enabled.
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    /**
     * Empty marks a save or delete under way, Loading a save that returned no image, Loaded the
     * saved image and Hidden a deleted one.
     */
    public void handleState(AboutPhotoState state) {
        if (state instanceof AboutPhotoState.Empty) {
            showSaving();
        } else if (state instanceof AboutPhotoState.Loading) {
            showEmptyResponseError();
        } else if (state instanceof AboutPhotoState.Error) {
            showError(((AboutPhotoState.Error) state).getError());
        } else if (state instanceof AboutPhotoState.Loaded) {
            // Loaded logs the saved image's id, then returns that image to the caller.
            ShopAboutImage image = ((AboutPhotoState.Loaded) state).getShopAboutImage();
            logPhotoEvent(image, "shop_about_photo_saved");
            loadingDialog.dismiss();
            finishWithResult(image);
        } else if (state instanceof AboutPhotoState.Hidden) {
            // Hidden logs with the image being edited, since no new image is returned.
            logPhotoEvent(aboutImage, "shop_about_photo_deleted");
            loadingDialog.dismiss();
            finishWithResult(null);
        }
    }

    public final void logPhotoEvent(ShopAboutImage image, String event) {
        final EtsyId imageId = image.getImageId();
        // The event carries the image id as its only attribute.
        getTracker().logEvent(event, new HashMap<AnalyticsLogAttribute, Object>() {{
            put(AnalyticsLogAttribute.IMAGE_ID, imageId);
        }});
    }

    /**
     * Always sets result code 1011 on the host activity. A non-null image is wrapped with Parcels
     * under "about_image", so a delete or an empty response returns an intent without that extra.
     */
    public void finishWithResult(ShopAboutImage about) {
        Intent data = new Intent();
        if (about != null) {
            data.putExtra("about_image", Parcels.wrap(about));
        }

        getActivity().setResult(1011, data);

        finishHostActivity();
    }

    /**
     * The positive button hands the fragment to DeletePhotoClickListener. Cancel has no listener,
     * so it only closes the dialog.
     */
    public static void confirmDelete(final ShopEditAboutPhotoFragment fragment) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setMessage(R.string.shop_photo_confirm_delete);
        builder.setPositiveButton(R.string.delete, new DeletePhotoClickListener(fragment));
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }
}
