package com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import org.parceler.Parcels;

import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.lib.models.apiv3.ShopV3;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.core.SOEDialogLauncherActivity;
import com.etsy.android.soe.ui.shopedit.image.ShopEditCoverPhotoFragment;
import com.etsy.android.soe.ui.shopedit.image.ShopEditIconFragment;
import com.etsy.android.soe.ui.shopedit.mainmenu.ShopEditFragment;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.listing.gallery.ContextBaseAdapter;
import app.shopedit.home2.ShopHomeState;
import app.shopedit.home2.rows.ShopEditHost;
import app.shopedit.home2.rows.action.ShopEditActionRow;

/**
 * Action row that opens the shop icon editor, or with coverPhoto the cover photo editor. The
 * editors save the picture on the server themselves, so their result changes no row.
 */
public class ShopEditImageEditorRow extends ShopEditDrawableAndTextRow implements ShopEditActionRow {

    public boolean coverPhoto;

    public ShopEditImageEditorRow() {
    }

    public ShopEditImageEditorRow(boolean coverPhoto, Context context) {
        super(coverPhoto ? R.string.add_a_cover_photo : R.string.add_a_shop_icon, context);
        this.coverPhoto = coverPhoto;
    }

    @Override
    public void editActionInitiated(int mainPosition, ShopEditHost host,
                                    ContextBaseAdapter<ShopEditRow> adapter, String clickType) {
        // 1011 is the result code both editors finish with.
        ShopEditFragment fragment = (ShopEditFragment) host;
        // The cover photo editor starts from the shop's saved photo and branding option, the icon editor from
        // the saved icon (an image of its url, as the editor reads it).
        Bundle args = new Bundle();
        ShopHomeState state = fragment.shopEditViewModel.shopHomeLiveData.getValue();
        ShopV3 shop = state instanceof ShopHomeState.Loaded ? ((ShopHomeState.Loaded) state).shopHomePage.getShop() : null;
        if (coverPhoto && shop != null) {
            args.putParcelable("shop_cover_photo", Parcels.wrap(shop.mLargeBanner));
            args.putInt("cover_photo_branding_option", shop.mBrandingOption);
        } else if (shop != null && shop.mShopIcon != null) {
            args.putParcelable("shop_image", Parcels.wrap(new ListingImage(shop.mShopIcon.getUrl(), 0, shop.mShopIcon.getImageId().getId(), 0)));
        }
        fragment.createNavigator(1011).openFragment(SOEDialogLauncherActivity.class,
                coverPhoto ? ShopEditCoverPhotoFragment.class : ShopEditIconFragment.class,
                fragment.getString(coverPhoto ? R.string.edit_cover_photo_title : R.string.add_a_shop_icon), args);
    }

    @Override
    public void updateWithEditResult(ShopEditHost host, RecyclerView recyclerView,
                                     ContextBaseAdapter<ShopEditRow> adapter,
                                     int requestCode, int resultCode, Intent data,
                                     Context context, int mainPosition) {
    }
}
