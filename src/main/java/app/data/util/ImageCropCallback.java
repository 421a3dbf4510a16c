/*
 * Handles image picker outcomes for a cropped avatar. An image below the minimum size in the
 * options is rejected with a toast. Otherwise the cropped file is stored on the avatar fragment
 * and a rounded version of the bitmap is shown. Camera errors and load failures are reported as
 * toasts through the application instance.
 */
package app.data.util;

import android.content.Context;
import android.graphics.Bitmap;

import app.resources.StringIds;

import app.etsy.di.BaseApplication;
import app.util.AppHelpers;

import com.etsy.android.soe.ui.account.AccountEditAvatarFragment;
import com.etsy.android.uikit.image.CropImageUtil;

import java.io.File;

public abstract class ImageCropCallback implements ImagePickerHelper.Callback {
    public CropImageUtil.Options options;

    @Override
    public Object getCropResult() {
        return null;
    }

    public ImageCropCallback(CropImageUtil.Options options) {
        this.options = options;
    }

    @Override
    public void onImageLoaded(Object requestObj, Bitmap croppedBitmap, File croppedImage) {
        // With a minimum of 200×200, a 300×150 bitmap fails on height: the toast names both limits
        // and nothing is stored on the fragment.
        if (croppedBitmap.getWidth() < this.options.getMinWidth() || croppedBitmap.getHeight() < this.options.getMinHeight()) {
            Context context = BaseApplication.getInstance();
            ProviderUtils.showToastText(context, context.getString(StringIds.error_image_too_small, Integer.valueOf(this.options.getMinWidth()), Integer.valueOf(this.options.getMinHeight())));
            return;
        }
        // Only the avatar screen's callback extends this class
        AccountEditAvatarFragment.AvatarCropCallback callback = (AccountEditAvatarFragment.AvatarCropCallback) this;
        AccountEditAvatarFragment fragment = callback.fragment;
        fragment.imageFile = croppedImage;
        int avatarBorder = fragment.cornerRadius;
        int avatarSize = fragment.avatarWidth;
        // Rounds the corners by the fragment's corner radius and scales to a square of the avatar
        // width on each side.
        Bitmap avatarBitmap = AppHelpers.getRoundedBitmap(croppedBitmap, avatarBorder, avatarSize, avatarSize);
        fragment.avatarView.setImageBitmap(avatarBitmap);
        // Rebuilds the options menu so items that depend on the new image can update; the activity
        // is null once the fragment is detached.
        if (callback.fragment.getActivity() != null) {
            callback.fragment.getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onCameraError() {
        ProviderUtils.showToastResId(BaseApplication.getInstance(), StringIds.no_available_chooser);
    }

    @Override
    public void onImageLoadFailed(Object requestObj, File file) {
        ProviderUtils.showToastResId(BaseApplication.getInstance(), StringIds.camera_error_creating_file);
    }
}
