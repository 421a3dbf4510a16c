/*
 * Banner card variant that uses the wide layout when the width_600 boolean resource is true for
 * the current configuration, and the standard hero layout otherwise; it plays no animation, so
 * showBanner only makes its image visible.
 */
package app.card.view;

import android.view.ViewGroup;

import app.home.action.BannerBinder;
import app.resources.BoolRes;
import app.resources.LayoutIds;
import app.etsy.image.ImageLoaderHelper;

public class HeroBannerViewHolder extends BannerCardViewHolder {

    public HeroBannerViewHolder(final ViewGroup parent,
            BannerBinder actionListener,
            ImageLoaderHelper imageLoader) {
        super(parent, actionListener, imageLoader,
                parent.getContext().getResources().getBoolean(BoolRes.width_600)
                ? LayoutIds.list_item_card_view_banner_hero_wide
                : LayoutIds.list_item_card_view_banner_hero);
    }

    @Override
    public void playAnimation(String animation) {
        // do nothing for hero banner
    }
}
