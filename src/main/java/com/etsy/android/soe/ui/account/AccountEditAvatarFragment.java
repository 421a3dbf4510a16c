/*
 * Lets the user pick, crop and upload a new avatar image. onCreate reads the user from the
 * arguments, builds crop options from a configured minimum size and wires a crop callback into an
 * ImagePickerHelper. onActivityCreated shows either the pending local file in imageFile or the
 * user's remote avatar. The save menu item is enabled only while imageFile is set. submitAvatar
 * chooses a multipart or an older upload path by a config flag and runs it on the IO scheduler
 * with results on the main thread. Success reports a result to the activity and closes the parent
 * dialog, and failure shows an alert.
 */
package com.etsy.android.soe.ui.account;

import android.content.Intent;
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

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.config.EtsyConfigKey;
import com.etsy.android.lib.core.http.handlers.EtsyV2RequestJobException;
import com.etsy.android.lib.models.User;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.uikit.image.CropImageUtil;
import com.etsy.android.uikit.ui.dialog.IDialogFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import app.di.network.ServiceLocator;

import java.io.File;

import androidx.appcompat.app.AlertDialog;
import app.util.AppHelpers;

import app.config.ConfigKeys;
import net.melsatia.Marker;
import app.convo.factory.SchedulerProvider;
import app.data.util.ImageCropCallback;
import app.data.util.ImagePickerHelper;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.network.endpoints.AvatarUploadMapper;
import app.network.endpoints.AvatarUploadRepository;
import app.network.endpoints.AvatarUploadSource;
import app.network.endpoints.EmptyResultMapper;
import app.network.endpoints.UploadAvatarSpec;
import app.sync.SoeHelpers;
import com.etsy.android.lib.api.handlers.BackPressHandler;
import app.client.android.uikit.view.BackPressHandlerAdapter;
import app.core.android.uikit.dialog.ProgressIndicator;
import app.ui.listeners.SafeClickListener;
import app.util2.TextHelpers;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Fragment to edit user's avatar
 */
public class AccountEditAvatarFragment extends SOEFragment implements BackPressHandler, Marker {

    /**
     * Read from the "etsyUser" argument in onCreate; its profile avatar URL is what the screen
     * shows while no local file is pending.
     */
    public User user;
    public ProgressIndicator loadingDialog;
    public ImageView avatarView;
    public ImagePickerHelper imagePicker;
    public ImageCropCallback imageCropper;
    /**
     * Supplies the config map, the metrics counter and both upload endpoints used by submitAvatar.
     */
    public AvatarUploadRepository avatarUploader;

    /** The crop callback of this screen: a crop it accepts becomes the avatar waiting to be saved. */
    public abstract static class AvatarCropCallback extends ImageCropCallback {
        /**
         * Gives the callback a reference to the screen it belongs to.
         */
        public final AccountEditAvatarFragment fragment;

        public AvatarCropCallback(AccountEditAvatarFragment fragment, CropImageUtil.Options options) {
            super(options);
            this.fragment = fragment;
        }
    }

    /**
     * Pixel size from resources, used both to round the local bitmap and to load the remote
     * avatar.
     */
    public int cornerRadius;
    /**
     * Used as both width and height, so the avatar is always drawn square at this size.
     */
    public int avatarWidth;
    /**
     * The pending image. While it is non-null the save item is enabled, leaving the screen is
     * tracked as a discard, and it is shown instead of the remote avatar.
     */
    public File imageFile;
    /**
     * Cleared in onStop, which disposes an upload still in flight so its success or error callback
     * never runs on a stopped screen.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public SchedulerProvider schedulers;

    /**
     * Tracks a discard only when a picked image is pending, then delegates, and returns false
     * whatever the superclass did.
     */
    @Override
    public boolean handleBackPressed() {
        if (imageFile != null) {
            getTracker().track("shop_profile_photo_discarded", null);
        }
        super.handleBackPressed();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this the save action in onCreateMenuItems and onPrepareOptionsMenu would not be
        // shown.
        setHasOptionsMenu(true);

        // getArguments must be non-null here; if the key is absent, user stays null.
        if (getArguments().containsKey("etsyUser")) {
            user = (User) getArguments().getSerializable("etsyUser");
        }
        cornerRadius =
            getResources().getDimensionPixelSize(R.dimen.user_avatar_full_screen_corner_radius);
        avatarWidth = getResources().getDimensionPixelSize(R.dimen.user_avatar_width_full_screen);

        // The same configured minimum is applied to height and width, and the oval viewport
        // matches the rounded avatar display.
        final int minImageSize = getConfigMap().getInt(ConfigKeys.ImageKeys.MIN_AVATAR_SIZE);

        final CropImageUtil.Options options =
            new CropImageUtil.Options().setMinHeight(minImageSize)
                .setMinWidth(minImageSize)
                .setUseOvalViewport(true);

        // Must be created before imagePicker, which receives it in its constructor. onPhotoRequested
        // reads imagePicker only when called, by which time it is set.
        imageCropper = new AvatarCropCallback(this, options) {
            // Opens the crop screen with REQUEST_CROP and this fragment as target, so the crop
            // result comes back through onActivityResult to the picker.
            @Override
            public void onCropRequested(Uri input, Uri outputUri) {
                final AppNavigator navigator = Navigator.createFromContext(getActivity())
                    .createActivityNavigatorWithReferrer();
                navigator.requestCode = ImagePickerHelper.REQUEST_CROP;
                navigator.targetFragment = AccountEditAvatarFragment.this;
                navigator.openCropImage(input, outputUri, options);
            }

            @Override
            public void onPhotoRequested() {
                // Same steps as photoClickListener: the request code must be set before showPicker
                // so the result is handled as pick-then-crop.
                imagePicker.requestCode = ImagePickerHelper.REQUEST_PICK_AND_CROP;
                imagePicker.showPicker(AccountEditAvatarFragment.this, R.string.photo, null, false);
            }
        };

        // Passing savedInstanceState lets the picker restore what saveState wrote before
        // recreation.
        imagePicker = new ImagePickerHelper(getActivity(), savedInstanceState, imageCropper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                    ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_user_avatar, container, false);

        avatarView = (ImageView) view.findViewById(R.id.image);

        // The image and the separate button both open the same picker.
        view.findViewById(R.id.image_click_target).setOnClickListener(photoClickListener);
        view.findViewById(R.id.image_button).setOnClickListener(photoClickListener);

        return view;
    }

    @Override
    public void onCreateMenuItems(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_action_bar, menu);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        hostActivity = getActivity();

        final Fragment parentFragment = getParentFragment();

        // Inside a dialog host, the window is made large, outside taps no longer cancel it, and
        // back presses are routed to handleBackPressed through the adapter.
        if (parentFragment instanceof IDialogFragment) {
            final IDialogFragment dialogFragment = (IDialogFragment)parentFragment;
            dialogFragment.setWindowMode(IDialogFragment.WindowMode.LARGE);

            dialogFragment.getDialog().setCanceledOnTouchOutside(false);

            dialogFragment.setBackPressHandler(new BackPressHandlerAdapter(this), false);
        }

        // Created here and shared by showSavingProgress, showUploadError and onUploadSuccess.
        loadingDialog = new ProgressIndicator(getActivity());

        if (imageFile != null) {
            // The file is decoded with its orientation applied, then rounded by cornerRadius and
            // sized to avatarWidth on both sides.
            final Bitmap croppedAndRounded = AppHelpers.getRoundedBitmap(AppHelpers.decodeFileWithOrientation(imageFile),
                cornerRadius, avatarWidth, avatarWidth);
            avatarView.setImageBitmap(croppedAndRounded);
        } else {
            // No local file, so the remote avatar URL for this width is loaded with the same
            // rounding and size.
            ServiceLocator.imageLoader.loadResized(
                    user.getProfile().getAvatarUrl(avatarWidth), avatarView, cornerRadius,
                avatarWidth, avatarWidth);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Forward the result to the image picker.
        imagePicker.handleActivityResult(requestCode, resultCode, intent, 3);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the savedInstanceState passed to the picker's constructor in onCreate.
        imagePicker.saveState(outState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the picker's callback so it holds no reference back to this detached fragment.
        imagePicker.callback = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes current work but, unlike dispose, leaves the container usable for later
        // submits.
        disposables.clear();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Save stays disabled until a picked image is pending.
        menu.findItem(R.id.menu_save).setEnabled(imageFile != null);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The up button tracks a discard the same way handleBackPressed does, then navigates
            // up and consumes the event.
            case android.R.id.home:
                if (imageFile != null) {
                    getTracker().track(
                        "shop_profile_photo_discarded",
                        null);
                }
                navigateUp();
                return true;
            case R.id.menu_save:
                submitAvatar();
                return true;
            default:
                return false;
        }
    }

    public final View.OnClickListener photoClickListener = new SafeClickListener() {
        @Override
        public void onViewClick(View view) {
            // The request code must be set before showPicker so the returned image goes on to
            // cropping.
            imagePicker.requestCode = ImagePickerHelper.REQUEST_PICK_AND_CROP;
            imagePicker.showPicker(AccountEditAvatarFragment.this, R.string.photo, null, false);
        }
    };

    public final void submitAvatar() {
        // With no file there is nothing to send; the IllegalStateException is not an
        // EtsyV2RequestJobException, so the dialog shows the generic message.
        if (imageFile == null) {
            final Throwable t = new IllegalStateException("Image file must not be null.");

            showUploadError(t);
            return;
        }

        final AvatarUploadRepository repository = avatarUploader;
        final UploadAvatarSpec spec = new UploadAvatarSpec(imageFile);

        // Multipart upload when the config flag is on, otherwise the older upload path
        final Completable upload;
        if (repository.getConfigMap().isEnabled(ConfigKeys.NetworkKeys.UPLOAD_USER_AVATAR)) {
            final EtsyConfigKey key = ConfigKeys.NetworkKeys.UPLOAD_USER_AVATAR;
            TextHelpers.dispatchConfigValue(key,
                "EtsyConfigKeys.NetworkMo\u2026zation.UPLOAD_USER_AVATAR", key, repository.getGraphite());
            // The form part is named "image" and carries the file's own name and detected media
            // type.
            final String fileName = spec.getAvatarImage().getName();
            final String extension = AppHelpers.mimeType(spec.getAvatarImage());
            // When AppHelpers.mimeType returns null, the media type falls back to "image/jpeg".
            final MediaType mediaType = MediaType.parse(extension == null ? "image/jpeg" : extension);
            final MultipartBody.Part part = MultipartBody.Part.createFormData("image", fileName, RequestBody.create(spec.getAvatarImage(), mediaType));
            // The response is mapped and then ignored, so only completion or failure reaches the
            // subscriber.
            upload = repository.getEndpoint().uploadAvatar(part).map(EmptyResultMapper.INSTANCE).ignoreElement();
        } else {
            final EtsyConfigKey key = ConfigKeys.NetworkKeys.UPLOAD_USER_AVATAR;
            // The older path counts its use in the metrics client before building the request from
            // the spec and passing it through AvatarUploadMapper.
            repository.getGraphite().increment(AppHelpers.getNetworkModernizationRetrofitKey(key));
            upload = Single.create(new AvatarUploadSource(spec))
                .flatMap(request -> (Single<Object>) new AvatarUploadMapper(repository).apply(request))
                .ignoreElement();
        }

        // doOnSubscribe sits below subscribeOn, so the progress dialog is shown on the calling
        // thread, which is the main thread when save is tapped.
        final Disposable disposable = upload
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) this::showSavingProgress)
            .subscribe(this::onUploadSuccess, this::showUploadError);

        // Kept so onStop can dispose the upload.
        disposables.add(disposable);
    }

    /**
     * Takes the Disposable only to fit the Consumer that doOnSubscribe expects; it hides the
     * keyboard first so it does not cover the progress dialog.
     */
    public void showSavingProgress(final Disposable d) throws Exception {
        AppHelpers.hideKeyboard(getView());
        loadingDialog.show(R.string.saving);
    }

    public final void showUploadError(final Throwable throwable) {
        final String genericErrorMessage = getActivity().getString(R.string.loading_problem);
        // Only an EtsyV2RequestJobException gets its own message shown; every other error gets the
        // generic loading_problem text.
        final String errorMessage = (throwable instanceof EtsyV2RequestJobException)
            ? throwable.getMessage() : genericErrorMessage;

        // Dismissed even on the early null-file path, where the dialog was never shown.
        loadingDialog.dismiss();

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.image_failed_to_upload);
        builder.setMessage(errorMessage);

        builder.setPositiveButton(R.string.ok, (dialogInterface1, which) -> {
            dialogInterface1.dismiss();
        });
        builder.show();
    }

    public final void onUploadSuccess() {
        getTracker().track("shop_profile_photo_saved", null);
        loadingDialog.dismiss();

        final Intent intent = new Intent();
        // An empty intent with result code 1031 tells the host activity the avatar was saved.
        getActivity().setResult(1031, intent);

        // Closes the dialog that hosts this fragment, ending the edit flow.
        SoeHelpers.dismissParentDialog(this);
    }

    @Override
    public String getTrackingName() {
        return "shop_profile_photo_view";
    }
}
