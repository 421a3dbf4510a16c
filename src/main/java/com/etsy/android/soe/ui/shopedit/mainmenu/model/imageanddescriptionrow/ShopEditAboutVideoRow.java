package com.etsy.android.soe.ui.shopedit.mainmenu.model.imageanddescriptionrow;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.IFullImage;
import com.etsy.android.lib.models.ShopAboutVideo;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.mainmenu.ShopEditFragment;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.ShopVideoShareData;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.listing.gallery.ContextBaseAdapter;
import app.shopedit.home2.model.loading.ShopEditLoadingRow;
import app.shopedit.home2.rows.ShopEditHost;
import app.shopedit.home2.rows.action.ShopEditActionRow;

/**
 * The shop's about video: a picture with a line telling its state (none yet, uploading, being
 * processed, ready). While the video uploads or the server processes it, a spinner shows. A tap
 * opens the video screen.
 */
public class ShopEditAboutVideoRow implements ShopEditLoadingRow, ShopEditActionRow {

    /** View type of an image-and-description row. */
    public static final int VIEW_TYPE_IMAGE_AND_DESCRIPTION = 5;

    public ShopAboutVideo mVideo;
    public ShopVideoShareData mShareData;
    public boolean mLoading;
    public CharSequence mDescription;
    public Drawable mDrawable;

    public ShopEditAboutVideoRow() {
    }

    public ShopEditAboutVideoRow(ShopAboutVideo video, ShopVideoShareData shareData,
                                 boolean uploading, Context context) {
        mShareData = shareData;
        updateContentForState(video, uploading, context);
    }

    /**
     * Sets the row from the video's current state; uploading says whether an upload is running.
     */
    public void updateContentForState(ShopAboutVideo video, boolean uploading, Context context) {
        mVideo = video;
        mLoading = uploading || (video != null && video.isProcessing());
        int descriptionRes;
        if (uploading) {
            descriptionRes = R.string.about_video_upload_in_progress;
        } else if (video == null || video.hasError()) {
            descriptionRes = R.string.add_a_video;
        } else if (video.isProcessing()) {
            descriptionRes = R.string.about_video_upload_hang_tight;
        } else {
            descriptionRes = R.string.about_video_view_title;
        }
        mDescription = context.getString(descriptionRes);
        restoreComplexStateIfNecessary(context);
    }

    @Override
    public boolean isLoading() {
        return mLoading;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_IMAGE_AND_DESCRIPTION;
    }

    @Override
    public void editActionInitiated(int mainPosition, ShopEditHost host,
                                    ContextBaseAdapter<ShopEditRow> adapter, String clickType) {
        ((ShopEditFragment) host).openAboutVideo(mVideo, mShareData);
    }

    @Override
    public void updateWithEditResult(ShopEditHost host, RecyclerView recyclerView,
                                     ContextBaseAdapter<ShopEditRow> adapter, int requestCode,
                                     int resultCode, Intent data, Context context, int mainPosition) {
        // The video screen was opened with 1001; what it changed shows after a fresh fetch.
        if (requestCode == 1001) {
            ((ShopEditFragment) host).loadShopHome();
        }
    }

    /** The picture is a drawable, which a parcel does not carry; it is made again here. */
    @Override
    public void restoreComplexStateIfNecessary(Context context) {
        mDrawable = ContextCompat.getDrawable(context, R.drawable.shop_edit_video_placeholder);
    }

    @Override
    public int getImageType() {
        // a local drawable
        return 2;
    }

    @Override
    public int getImageShape() {
        return 0;
    }

    @Override
    public ImageView.ScaleType getScaleType() {
        return ImageView.ScaleType.CENTER_INSIDE;
    }

    @Override
    public float getHeightRatio() {
        return 0.5f;
    }

    @Override
    public IFullImage getImage() {
        return null;
    }

    @Override
    public Drawable getDrawable() {
        return mDrawable;
    }

    @Override
    public CharSequence getDescription() {
        return mDescription;
    }

    @Override
    public CharSequence getHint() {
        return null;
    }
}
