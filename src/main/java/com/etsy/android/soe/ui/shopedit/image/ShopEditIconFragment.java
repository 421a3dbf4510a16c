/*
 * Lets a seller replace their shop icon: a tap opens ImagePickerHelper, the chosen picture goes to
 * a crop screen with the configured minimum size, and the result is shown rounded in the preview
 * and kept in imageFile. The Save menu item is enabled only once imageFile is set; choosing it
 * builds a multipart upload that runs on the view model's IO scheduler and is observed on the main
 * thread by consumers bound to the view model. handleUploadState, registered in onResume, reacts
 * to the view model's uploadState: it shows progress, shows an error dialog, or stores the new
 * icon URL and returns the icon to the calling activity. imageFile and the picker's state go into
 * the saved-instance Bundle so a pending pick survives recreation.
 */
package com.etsy.android.soe.ui.shopedit.image;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.BaseModelImage;
import com.etsy.android.lib.models.apiv3.ShopIcon;
import com.etsy.android.lib.models.apiv3.ShopIconV3;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.uikit.image.CropImageUtil;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;

import androidx.appcompat.app.AlertDialog;
import app.util.AppHelpers;

import app.config.ConfigKeys;
import com.etsy.android.lib.core.ApiResult;
import app.etsy.di.BaseApplication;
import app.di.network.ServiceLocator;
import net.melsatia.Marker;
import app.etsy.image.ImageLoadRequest;
import app.etsy.image.ImageLoaderHelper;
import app.etsy.image.ResizedImageRequest;
import app.data.util.ImagePickerHelper;
import app.data.util.ProviderUtils;
import app.di.network.ViewModelFactoryImpl;
import app.sync.ShopInfoCache;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.shopedit.coverphoto.CoverPhotoErrorConsumer;
import app.shopedit.coverphoto.CoverPhotoResultConsumer;
import app.shopedit.coverphoto.IconRepository;
import app.shopedit.coverphoto.IconSaveMapper;
import app.shopedit.coverphoto.IconViewModel;
import app.shopedit.coverphoto.IconViewState;
import app.core.android.uikit.dialog.ProgressIndicator;
import app.ui.click.SafeClickListener;

import io.reactivex.Single;


import org.parceler.Parcels;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public class ShopEditIconFragment extends SOEFragment implements Marker {

    /**
     * Preview view, assigned in onCreateView and later filled by onActivityCreated or by the
     * picker callback.
     */
    public ImageView iconView;
    /**
     * Current icon, read from the "shop_image" argument; it is used for the preview only when no
     * new file has been picked.
     */
    public BaseModelImage savedShopImage;
    /**
     * Pixel sizes from resources and config: iconWidth is used as both width and height of the
     * square preview, and iconSize is the minimum crop size.
     */
    public int cornerRadius;
    public int iconSize;
    public int iconWidth;
    public ProgressIndicator progressDialog;
    public ImagePickerHelper photoPicker;
    /**
     * Stays null until a picked image has loaded; it decides whether Save is enabled, whether
     * leaving logs a discard event, and which preview onActivityCreated shows.
     */
    public File imageFile;

    public ViewModelFactoryImpl viewModelFactory;

    public IconViewModel viewModel;

    /**
     * Logs a discard event only when an unsaved image has been picked.
     */
    @Override
    public boolean shouldCloseOnBack() {
        if(imageFile != null) {
            getTracker().logEvent("shop_icon_discarded", null);
        }
        super.shouldCloseOnBack();
        return false;
    }

    /**
     * Used by both the image and its button; it sets the pick-and-crop request code before opening
     * the picker.
     */
    public final View.OnClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            photoPicker.requestCode = ImagePickerHelper.REQUEST_PICK_AND_CROP;
            photoPicker.showPicker(ShopEditIconFragment.this, R.string.photo, null, false);
        }
    };

    public ImagePickerHelper.Callback pickerCallbacks = new ImagePickerHelper.Callback() {


        @Override
        public void onPhotoRequested() {
            photoPicker.requestCode = ImagePickerHelper.REQUEST_PICK_AND_CROP;
            photoPicker.showPicker(ShopEditIconFragment.this, R.string.photo, null, false);
        }

        // Passes iconSize as both minimum height and minimum width, then opens the crop screen
        // with request code REQUEST_CROP and this fragment as its target.
        @Override
        public void onCropRequested(Uri inFile, Uri outFile) {
            CropImageUtil.Options options = new CropImageUtil.Options();
            options.setMinHeight(iconSize);
            options.setMinWidth(iconSize);

            AppNavigator navigator = Navigator.createFromContext(getActivity()).
                    createActivityNavigatorWithReferrer();
            navigator.requestCode = ImagePickerHelper.REQUEST_CROP;
            navigator.targetFragment = ShopEditIconFragment.this;
            navigator.openCropImage(inFile, outFile, options);
        }

        // Storing the file is what enables Save; invalidateOptionsMenu makes onPrepareOptionsMenu
        // run again so the item turns on. The activity is checked because the fragment may no
        // longer be attached.
        @Override
        public void onImageLoaded(Object requester, Bitmap bitmap, File file) {
            imageFile = file;
            bitmap = AppHelpers.getRoundedBitmap(bitmap, cornerRadius, iconWidth, iconWidth);
            iconView.setImageBitmap(bitmap);

            if(getActivity() != null) {
                getActivity().invalidateOptionsMenu();
            }
        }

        @Override
        public void onCameraError() {
            ProviderUtils.showToastResId(getActivity(), R.string.camera_error_creating_file);
        }

        @Override
        public void onImageLoadFailed(Object requester, File file) {
            ProviderUtils.showToastResId(getActivity(), R.string.camera_error_creating_file);
        }

        @Override
        public Object getCropResult() {
            return null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // getArguments() is assumed to be non-null here.
        if (getArguments().containsKey("shop_image")) {
            savedShopImage = (BaseModelImage) Parcels.unwrap(getArguments().getParcelable("shop_image"));
        }

        // Restored here so that onActivityCreated can redraw a picked image after recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey("file")) {
            imageFile = (File) savedInstanceState.getSerializable("file");
        }

        cornerRadius = getResources().getDimensionPixelSize(R.dimen.shop_edit_icon_full_screen_corner_radius);
        iconWidth = getResources().getDimensionPixelOffset(R.dimen.shop_edit_icon_width_full_screen);

        // Minimum icon size read from the app config; onCropRequested passes it to the crop
        // options.
        iconSize = getConfigMap().getInt(ConfigKeys.ShopIconKeys.MIN_SIZE);

        // The picker gets savedInstanceState to restore what saveState wrote in
        // onSaveInstanceState.
        photoPicker = new ImagePickerHelper(getActivity(), savedInstanceState, pickerCallbacks);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(IconViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_edit_shop_icon, container, false);
        iconView = (ImageView) rootView.findViewById(R.id.image);

        rootView.findViewById(R.id.image_click_target).setOnClickListener(clickListener);
        rootView.findViewById(R.id.image_button).setOnClickListener(clickListener);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the callback so the picker no longer calls into this fragment after it is
        // detached.
        photoPicker.callback = null;
    }

    @Override
    public void onCreateMenuItems(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_action_bar, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both ids handled here return true; any other item returns false so other handlers can
        // take it.
        switch(item.getItemId()) {
            case android.R.id.home:
                if(imageFile != null) {
                    getTracker().logEvent("shop_icon_discarded", null);
                }
                navigateUp();
                return true;
            case R.id.menu_save:
                // Save is disabled while imageFile is null, but this branch still shows a snackbar
                // if the item is triggered.
                if(imageFile == null) {
                    if(getView() != null) {
                        Snackbar snackbar = Snackbar.make(getView(),
                                R.string.choose_an_image_to_upload, Snackbar.LENGTH_SHORT);

                        snackbar.show();
                    }
                } else {
                    AppHelpers.hideKeyboard(getView());
                    EtsyId shopId = ShopInfoCache.getInstance().shopId;
                    // Setting Idle before the upload starts makes handleUploadState show the
                    // saving indicator.
                    viewModel.uploadState.setValue(IconViewState.Idle.INSTANCE);
                    IconRepository repository = viewModel.repository;

                    // Fall back to "image/jpeg" when the file's type can't be determined
                    String fileType = AppHelpers.mimeType(imageFile);
                    MediaType mediaType = MediaType.get(fileType == null ? "image/jpeg" : fileType);
                    RequestBody requestBody = RequestBody.create(imageFile, mediaType);
                    // The file is sent in a form part named "file" under its own file name.
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody);

                    // The response is mapped by IconSaveMapper, subscribed on the IO scheduler and
                    // observed on the main thread, so the consumers run where views can be
                    // touched.
                    Single upload = repository.endpoint.uploadIcon(shopId, filePart).map(IconSaveMapper.INSTANCE);
                    Single scheduledUpload = upload.subscribeOn(viewModel.schedulers.ioScheduler());
                    Disposable disposable = scheduledUpload.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CoverPhotoResultConsumer(viewModel), new CoverPhotoErrorConsumer(viewModel));
                    // The subscription is kept in the view model's CompositeDisposable, not in the
                    // fragment.
                    viewModel.compositeDisposable.add(disposable);
                }
                return true;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem saveMenuItem = menu.findItem(R.id.menu_save);
        // Runs again after each invalidateOptionsMenu, so Save tracks whether a file is present.
        saveMenuItem.setEnabled(imageFile != null);
    }

    /**
     * The preview has three cases, in this order: a picked file, decoded with its orientation and
     * rounded; the saved icon's URL for iconWidth; or the default shop icon URL.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = getActivity();
        progressDialog = new ProgressIndicator(getActivity());

        if (imageFile != null) {
            Bitmap bitmap = AppHelpers.decodeFileWithOrientation(imageFile);
            bitmap = AppHelpers.getRoundedBitmap(bitmap, cornerRadius, iconWidth, iconWidth);
            iconView.setImageBitmap(bitmap);

            // After a restore, this enables Save for the file that came back from the Bundle.
            getActivity().invalidateOptionsMenu();
        } else if (savedShopImage != null) {
            ImageLoaderHelper imageLoader = ServiceLocator.imageLoader;
            String imageUrl = savedShopImage.getImageUrlForPixelWidth(iconWidth);
            // The image is loaded only when checkUrl accepts this URL for iconView.
            if (imageLoader.checkUrl(imageUrl, iconView)) {
                ImageLoadRequest request = new ResizedImageRequest(imageUrl, iconView, cornerRadius);
                request.width = iconWidth;
                request.height = iconWidth;
                // Light gray shown until the image has loaded
                request.options.setPlaceholderColor(-1842209);
                imageLoader.loadImage(request, false);
            }
        } else {
            ServiceLocator.imageLoader.loadResized(
                    ShopIcon.getDefaultShopUrlForPixelWidth(iconWidth),
                    iconView,
                    cornerRadius,
                    iconWidth,
                    iconWidth);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pick and crop results go to the picker, which answers through pickerCallbacks.
        photoPicker.handleActivityResult(requestCode, resultCode, data, 3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Observing with the view lifecycle owner stops updates when the view is destroyed.
        viewModel.uploadState.observe(getViewLifecycleOwner(), this::handleUploadState);
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // Picker state and the file are saved together, and onCreate reads both back.
        photoPicker.saveState(out);

        if (imageFile != null) {
            out.putSerializable("file", imageFile);
        }
    }

    /**
     * Puts the icon into the result Intent under "shop_icon", wrapped with Parcels, sets result
     * code 1011 on the activity and leaves the screen.
     */
    public void finishWithResult(ShopIconV3 shopIcon) {
        Intent data = new Intent();
        data.putExtra("shop_icon", Parcels.wrap(shopIcon));
        getActivity().setResult(1011, data);
        navigateUp();
    }

    /**
     * Idle shows the progress indicator. Success hides it, and if the ApiResult failed it returns
     * without a message and the screen stays open. Otherwise it logs the image id, saves the icon
     * and finishes. Error hides the indicator and shows a dialog with the error's name, or a
     * generic message when that name is null.
     */
    public void handleUploadState(IconViewState state) {
        if (state instanceof IconViewState.Idle) {
            progressDialog.show(R.string.saving);
        } else if (state instanceof IconViewState.Success) {
            progressDialog.dismiss();

            ApiResult<ShopIconV3> resultsResource = ((IconViewState.Success) state).result;
            if (!resultsResource.isSuccess()) {
                return;
            }

            ShopIconV3 shopIcon = resultsResource.getFirstResult();
            EtsyId imageId = shopIcon.getImageId();
            getTracker().logEvent("shop_icon_saved", new HashMap<AnalyticsLogAttribute, Object>() {{
                put(AnalyticsLogAttribute.IMAGE_ID, imageId);
            }});

            saveShopIconToPrefs(shopIcon);
            finishWithResult(shopIcon);
        } else if (state instanceof IconViewState.Error) {
            String errorMessage = ((IconViewState.Error) state).handledError.getName();
            String message = errorMessage != null ?  errorMessage : getString(R.string.whoops_somethings_wrong);

            progressDialog.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            builder.setTitle(R.string.loading_problem);
            builder.setMessage(message);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                dialog.dismiss();
            });
            builder.show();
        }
    }

    /**
     * Selects an icon URL using the first value of IMG_SIZE_75 as both width and height, stores it
     * under "etsyShopIcon" in the app preferences, then refreshes ShopInfoCache. apply() writes
     * asynchronously, so the refresh can start before the write reaches disk.
     */
    public final void saveShopIconToPrefs(ShopIconV3 shopIcon) {
        Context ctx = BaseApplication.getInstance().getApplicationContext();

        String iconUrl = ImageLoaderHelper.selectUrl(BaseModelImage.IMG_SIZE_75.first,
                BaseModelImage.IMG_SIZE_75.first, shopIcon);

        SharedPreferences.Editor prefsEditor = ctx.getSharedPreferences(ProviderUtils.getPrefsName(),
                Context.MODE_PRIVATE).edit();
        prefsEditor.putString("etsyShopIcon", iconUrl);
        prefsEditor.apply();

        ShopInfoCache.getInstance().refresh(ctx);
    }

    @Override
    public String getTrackingName() {
        // Screen name used by the tracker for this view.
        return "shop_icon_view";
    }
}
