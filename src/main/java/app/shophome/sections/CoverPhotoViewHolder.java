/*
 * Shows a shop's cover photo. The inflated root is itself a FullImageView, so bind passes the
 * Image straight to it and recycle resets it.
 */
package app.shophome.sections;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.etsy.android.lib.models.apiv3.Image;
import com.etsy.android.uikit.view.FullImageView;

import app.card.view.BaseCardViewHolder;
import app.resources.LayoutIds;

/**
 * Shop cover photo view holder.
 */
public class CoverPhotoViewHolder extends BaseCardViewHolder {

    public CoverPhotoViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.shop_cover_photo, parent, false));
    }

    @Override
    public void bind(Object viewModel) {
        // Expects an Image view model; any other type fails this cast.
        Image image = (Image) viewModel;
        ((FullImageView) itemView).setImageInfo(image);
    }

    @Override
    public void recycle() {
        ((FullImageView) itemView).reset();
    }
}
