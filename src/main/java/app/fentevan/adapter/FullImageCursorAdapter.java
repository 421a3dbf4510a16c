/*
 * Shows one listing image per cursor row. newView builds a FullImageView that fills its parent,
 * scales with FIT_CENTER and carries the img_thumbnail id. bindView finds that view by id, builds
 * a ListingImage from the cursor's current row and binds it through the loader.
 */
package app.fentevan.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.view.FullImageView;

import app.etsy.image.ImageLoaderHelper;
import app.data.util.ProviderUtils;
import app.listing.gallery.BaseCursorAdapter;

/**
 * An adapter for loading a listing image from a cursor into a {@link FullImageView}.
 */
public class FullImageCursorAdapter extends BaseCursorAdapter {

    public FullImageCursorAdapter(androidx.fragment.app.FragmentActivity activity, ImageLoaderHelper loader) {
        super(activity, loader);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        FullImageView imgView = (FullImageView) view.findViewById(R.id.img_thumbnail);
        ListingImage image = ProviderUtils.listingImageFromCursor(cursor);
        imgView.bindImage(image, loader, 2);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        FullImageView imgView = new FullImageView(context);
        imgView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imgView.setHeightRatio(-3423432.0f);
        // The id must match the lookup in bindView, which finds the image by R.id.img_thumbnail
        // instead of keeping a holder.
        imgView.setId(R.id.img_thumbnail);
        return imgView;
    }
}
