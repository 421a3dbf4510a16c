/*
 * Passes the transaction id of the tapped appreciation photo to the shop-about callbacks.
 */
package app.shophome.sections;

import android.view.View;

import com.etsy.android.lib.models.apiv3.AppreciationPhoto;

import app.etsy.translations.ShopAboutCallbacks;
import app.ui.listeners.SafeClickListener;

public class AppreciationPhotoClickListener extends SafeClickListener {

    public final ShopAboutCallbacks callbacks;
    public final AppreciationPhoto photo;

    /**
     * The holder argument is accepted but not stored; the listener needs only the callbacks and
     * the photo.
     */
    public AppreciationPhotoClickListener(@SuppressWarnings("unused") AppreciationPhotoViewHolder holder,
                                          ShopAboutCallbacks callbacks, AppreciationPhoto photo) {
        this.callbacks = callbacks;
        this.photo = photo;
    }

    @Override
    public void onViewClick(View view) {
        // The photo's transaction id is the only data passed on.
        callbacks.onSectionClicked(photo.getTransactionId());
    }
}
