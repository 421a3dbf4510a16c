/*
 * Renders ShopEditLoadingRow rows as an image-and-description card, switching between a loading
 * indicator and the image. The adapter calls matches to pick this delegate and createViewHolder
 * once per holder to inflate the layout and attach the row click listener. It then calls bind each
 * time that holder shows a row. Holders are reused across rows, so bind sets the indicator and
 * image visibility again on every call.
 */
package app.shopedit.mainmenu.rows.viewholders;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import java.util.List;

import app.etsy.image.ImageLoaderHelper;
import app.listing.cards.FullImageViewHolder;
import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.shopedit.home2.model.loading.ShopEditLoadingRow;
import app.shopedit.mainmenu.rows.ShopEditMainMenuAdapter.ActionListener;

public class ImageDescriptionDelegate extends ShopEditRowDelegate {
    public final ImageLoaderHelper imageLoader;

    public ImageDescriptionDelegate(Activity activity, ActionListener listener, ImageLoaderHelper imageLoader) {
        super(activity, listener);
        this.imageLoader = imageLoader;
    }

    @Override
    public boolean matches(Object item, List<Object> items, int position) {
        // Every item passed in must be a ShopEditRow: any other object makes this cast throw
        // instead of returning false.
        ShopEditRow row = (ShopEditRow) item;
        return row instanceof ShopEditLoadingRow;
    }

    @Override
    public void bind(Object item, RecyclerView.ViewHolder viewHolder) {
        ShopEditLoadingRow row = (ShopEditLoadingRow) item;
        ImageDescriptionHolder holder = (ImageDescriptionHolder) viewHolder;
        holder.bind(row);

        // While loading, the indicator is shown and the image is reset, so a recycled holder does
        // not keep the previous row's picture.
        if (row.isLoading()) {
            holder.loadingIndicator.setVisibility(View.VISIBLE);
            holder.image.reset();
        } else {
            // The indicator is hidden explicitly here, since a holder last bound to a loading row
            // would otherwise still show it.
            holder.image.setVisibility(View.VISIBLE);
            holder.loadingIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final ImageDescriptionHolder imageDescriptionHolder = new ImageDescriptionHolder(inflater, parent, R.layout.shop_edit_image_and_description, R.id.img, R.id.description, imageLoader);
        // Attached once per holder rather than per bind, so the same listener serves every row the
        // holder is later bound to.
        imageDescriptionHolder.itemView.setOnClickListener(new ShopEditSectionClickListener(this, imageDescriptionHolder));

        return imageDescriptionHolder;
    }

    public static class ImageDescriptionHolder extends FullImageViewHolder {
        public final View loadingIndicator;

        public ImageDescriptionHolder(final LayoutInflater inflater,
                                      final ViewGroup root,
                                      final int layout,
                                      final int imgId,
                                      final int descriptionId,
                                      final ImageLoaderHelper imageLoader) {
            super(inflater, root, layout, imgId, descriptionId, imageLoader);
            // bind uses this view on every call without a null check, so any layout given to this
            // holder needs a view with the loading_indicator id.
            loadingIndicator = findView(R.id.loading_indicator);
        }
    }

}
