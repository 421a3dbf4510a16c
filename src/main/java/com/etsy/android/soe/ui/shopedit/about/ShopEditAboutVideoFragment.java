/*
 * Shows the shop's about video screen: help and terms text with links from config, a picker for a
 * first upload, and the existing video with preview, share, replace and delete actions. Once a
 * video has been picked it switches to an uploading view. Picking goes through videoPicker with
 * request code 500; onActivityResult then starts ShopAboutVideoUploadService, sets result 1011 and
 * shows the uploading view. uploadedVideo records that switch and is saved with the instance
 * state, so a recreated screen shows the uploading view again. Deletion reports through the view
 * model's state LiveData, which handleDeleteState turns into a progress dialog, a result with back
 * navigation, or a snackbar.
 */
package com.etsy.android.soe.ui.shopedit.about;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.etsy.android.lib.models.ShopAboutVideo;
import com.etsy.android.lib.util.NetworkUtils;
import com.etsy.android.lib.util.NotificationType;
import com.etsy.android.soe.R;
import com.etsy.android.soe.sync.ShopAboutVideoUploadService;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.ShopVideoShareData;
import com.etsy.android.soe.ui.view.UploadClapView;
import com.etsy.android.uikit.ui.core.TrackingBaseDialogFragment;

import javax.inject.Inject;

import androidx.appcompat.app.AlertDialog;

import net.melsatia.Marker;
import app.config.ConfigKeys;
import app.data.util.ChooserLauncher;
import app.data.util.DeviceUtils;
import app.data.util.ProviderUtils;
import app.di.network.ViewModelFactoryImpl;
import app.ui.nav.Navigator;
import app.shop.about.CloseClickListener;
import app.shop.about.DeleteVideoClickListener;
import app.shop.about.ReplaceVideoClickHandler;
import app.shop.about.ReplaceVideoClickListener;
import app.shop.about.ShopAboutVideoState;
import app.shop.about.ShopAboutVideoStateDone;
import app.shop.about.ShopAboutVideoStateError;
import app.shop.about.ShopAboutVideoStateLoading;
import app.shop.about.ShopAboutVideoViewModel;
import app.shop.about.VideoChooseClickListener;
import app.shop.about.VideoPreviewClickListener;
import app.shop.about.VideoShareClickListener;
import app.shop.about.VideoUrlClickHandler;
import app.shopedit.about.UploadClapRunnable;
import app.sync.SoeHelpers;

import org.parceler.Parcels;

public class ShopEditAboutVideoFragment extends TrackingBaseDialogFragment implements Marker {
    /**
     * Ties the chooser launched by videoPicker to the matching branch in onActivityResult.
     */
    private static final int VIDEO_PICKER_ID = 500;

    private static final String SHOP_VIDEO = "shop_video";
    private static final String SHOP_VIDEO_SHARE_DATA = "shop_video_share_data";

    /**
     * Set once an upload starts. When true, onViewCreated shows the uploading view, and the flag
     * survives recreation under "uploaded_video".
     */
    public boolean uploadedVideo;

    /**
     * Created only on the Loading delete state, hence the null checks before each dismiss.
     */
    public Dialog progressDialog;

    //views
    public View uploadingView;
    public View pickerView;
    public View videoView;

    public ChooserLauncher videoPicker;
    /**
     * The shop's current video from the arguments, or null when there is none. The upload service
     * is told whether it is non-null.
     */
    public ShopAboutVideo aboutVideo;
    public ShopVideoShareData shareData;

    public ShopAboutVideoViewModel viewModel;

    @Inject
    public ViewModelFactoryImpl viewModelFactory;

    @Override
    public String getTrackingName() {
        return "shop_video_overview";
    }

    @Override
    public View createContentView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_about_video, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        // Both arguments are unwrapped with Parcels. aboutVideo is checked for null below before
        // any use.
        aboutVideo = (ShopAboutVideo) Parcels.unwrap(args.getParcelable(SHOP_VIDEO));
        shareData = (ShopVideoShareData) Parcels.unwrap(args.getParcelable(SHOP_VIDEO_SHARE_DATA));

        if (aboutVideo != null) {
            // clear the video upload notification
            NotificationManager mNotificationManager =
                    (NotificationManager) getActivity()
                            .getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(NotificationType.ABOUT_VIDEO_UPLOAD.getId());
        }

        // Built with VIDEO_PICKER_ID so its result arrives in onActivityResult under that code.
        videoPicker = new ChooserLauncher(getActivity(), null, VIDEO_PICKER_ID);

        // Restores the uploading flag so onViewCreated can show the uploading view again after
        // recreation.
        if (savedInstanceState != null) {
            uploadedVideo = savedInstanceState.getBoolean("uploaded_video", false);
        }

        viewModel = new ViewModelProvider(this, viewModelFactory).get(ShopAboutVideoViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uploadingView = view.findViewById(R.id.about_video_uploading);
        pickerView = view.findViewById(R.id.about_video_picker);
        videoView = view.findViewById(R.id.about_video_view);

        // The help and terms URLs come from config. Each is linked only on its highlight phrase,
        // which is also inserted into the matching description text.
        String helpUrl = getConfigMap().getStringValue(
                ConfigKeys.SoeShopVideoKeys.UPLOAD_HELP_URL);
        String urlToTerms = getConfigMap().getStringValue(
                ConfigKeys.VIDEO_TERMS_URL);

        // init views
        view.findViewById(R.id.about_video_help).setOnClickListener(new VideoUrlClickHandler(this));

        TextView helpDescriptionView = (TextView) view.findViewById(R.id.about_video_help_description);
        String helpDescriptionHighlight = getString(R.string.about_video_help_description_highlight);
        helpDescriptionView.setText(getString(R.string.about_video_help_description, helpDescriptionHighlight));
        SoeHelpers.linkifyWithUrl(helpDescriptionView, helpDescriptionHighlight, helpUrl, false);

        TextView termsView = (TextView) view.findViewById(R.id.about_video_terms_info);
        String helpTermsDescriptionHighlight = getString(R.string.about_video_terms_description_highlight);
        termsView.setText(getString(R.string.about_video_terms_description, helpTermsDescriptionHighlight));
        SoeHelpers.linkifyWithUrl(termsView, helpTermsDescriptionHighlight, urlToTerms, false);

        // The upload and done buttons are wired in every state.
        view.findViewById(R.id.upload_button).setOnClickListener(new ReplaceVideoClickHandler(this));
        Button doneButton = (Button) view.findViewById(R.id.done_button);
        doneButton.setOnClickListener(new CloseClickListener(this));

        // An upload in progress takes precedence. Otherwise a video without an error shows its
        // thumbnail, fetched for the screen width, and its action buttons, and the picker is
        // hidden. With no video, or a video with an error, the views are left as inflated.
        if (uploadedVideo) {
            showUploading();
        } else if (aboutVideo != null && !aboutVideo.hasError()) {
            int width = new DeviceUtils(getActivity()).displayMetrics.widthPixels;
            ImageView playerImage = (ImageView) view.findViewById(R.id.about_video_player_image);
            lifecycleDelegate.requestTracker.load(aboutVideo.getThumbnail().getImageUrlForPixelWidth(width), playerImage);

            view.findViewById(R.id.about_video_player).setOnClickListener(new VideoPreviewClickListener(this));
            view.findViewById(R.id.share_button).setOnClickListener(new VideoShareClickListener(this));
            view.findViewById(R.id.replace_button).setOnClickListener(new ReplaceVideoClickListener(this));
            view.findViewById(R.id.delete_button).setOnClickListener(new DeleteVideoClickListener(this));
            pickerView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
        }

        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed.
        viewModel.state
                .observe(getViewLifecycleOwner(), this::handleDeleteState);
    }

    public void handleDeleteState(ShopAboutVideoState state) {
        if (state instanceof ShopAboutVideoStateLoading) {
            showDeletingDialog();
        } else if (state instanceof ShopAboutVideoStateDone) {
            // A finished delete returns result 1011 with "shop_video_deleted" set to true,
            // navigates back, then dismisses the dialog if one was shown.
            requireActivity().setResult(
                    1011,
                    new Intent().putExtra("shop_video_deleted", true)
            );
            Navigator.createFromContext(getActivity()).goBack();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } else if (state instanceof ShopAboutVideoStateError) {
            // On error the screen stays open and a snackbar is shown.
            ProviderUtils.showSnackbarResId(getView(), R.string.about_video_delete_error);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Creates a new progress dialog on each call and stores it in progressDialog for the later
     * dismiss.
     */
    public final void showDeletingDialog() {
        Activity activity = getActivity();
        String message = getString(R.string.deleting_video);
        progressDialog = ProviderUtils.createProgressDialog(activity, message);
        progressDialog.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("uploaded_video", uploadedVideo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's request code is handled here; all other codes go to super. A pick is
        // used only when the result is OK, the fragment is attached, and the intent carries a URI,
        // so a cancelled pick does nothing.
        if (requestCode == VIDEO_PICKER_ID) {
            if (resultCode == Activity.RESULT_OK && getActivity() != null && data != null &&
                    data.getData() != null) {
                Uri video = data.getData();
                // Result code 1011 is set without extras before the upload is started.
                getActivity().setResult(1011);
                showUploading();

                // upload the video
                ShopAboutVideoUploadService.startUpload(getActivity(), video, aboutVideo != null);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void showUploading() {
        // Returns when any view is unbound or the fragment is detached. In that case uploadedVideo
        // is left unchanged.
        if (uploadingView == null || pickerView == null || videoView == null ||
                getActivity() == null) {
            return;
        }

        UploadClapView clap = (UploadClapView) uploadingView.findViewById(R.id.about_video_upload_image);
        if (clap != null) {
            // The clap animation runnable is posted to the view's queue rather than run directly.
            clap.post(new UploadClapRunnable(clap));
        }
        // Set here so that onSaveInstanceState keeps the uploading view across recreation.
        uploadedVideo = true;

        getActivity().setTitle(R.string.about_video_upload_hang_tight);

        uploadingView.setVisibility(View.VISIBLE);
        pickerView.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            SoeHelpers.handleBackPress(getActivity().getSupportFragmentManager(), Navigator.createFromContext(getActivity()));
            return true;
        } else {
            return false;
        }
    }

    /* click handlers */

    public static void pickVideo(final ShopEditAboutVideoFragment fragment) {
        // On Wi-Fi the chooser opens at once. On any other network type a non-cancelable dialog
        // warns first, and its upload button hands the fragment to VideoChooseClickListener.
        NetworkUtils.NetworkType networkType = NetworkUtils.NetworkType.getNetworkType(NetworkUtils.getInstance().context);
        if (networkType == NetworkUtils.NetworkType.WIFI) {
            fragment.videoPicker.launchVideoOrFileChooser(fragment, R.string.choose_image);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            builder.setTitle(R.string.about_video_upload_no_wifi_title);
            builder.setMessage(R.string.about_video_upload_no_wifi_message);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.upload_video, new VideoChooseClickListener(fragment));
            builder.setNegativeButton(R.string.cancel, null);
            builder.create().show();
        }
    }
}
