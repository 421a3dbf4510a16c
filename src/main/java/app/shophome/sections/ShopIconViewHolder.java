/*
 * Shows the shop's icon in the FullImageView found in the inflated layout. bind hands it the Image
 * view model, and recycle calls reset on it.
 */
package app.shophome.sections;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.etsy.android.lib.models.apiv3.Image;
import com.etsy.android.uikit.view.FullImageView;

import app.card.view.BaseCardViewHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Shop icon view holder.
 */
public class ShopIconViewHolder extends BaseCardViewHolder {
    public final FullImageView shopIcon;

    public ShopIconViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.shop_home_icon, parent, false));

        shopIcon = (FullImageView) itemView.findViewById(ViewIds.shop_icon);
    }

    @Override
    public void bind(Object viewModel) {
        Image image = (Image) viewModel;
        shopIcon.setImageInfo(image);
    }

    @Override
    public void recycle() {
        shopIcon.reset();
    }
}
