package app.shopedit.home2.model.loading;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.listing.cards.FullImageViewHolder;

/**
 * A row showing an image with a description, whose image may still be loading (e.g. a video the
 * server is still processing); a spinner stands in for the image meanwhile.
 */
public interface ShopEditLoadingRow extends ShopEditRow, FullImageViewHolder.FullImageItem {

    boolean isLoading();
}
