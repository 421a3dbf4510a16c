/*
 * Shows the annotation of an existing share item. The image comes from its primary media through
 * the image loader, the sizes come from that media's original dimensions, and the listing list has
 * no click handler. It keeps the base no-op tag listener, so taps on the image add nothing, and
 * the save item returns the share item through finishWithResult.
 */
package com.etsy.android.soe.ui.shopshare.annotations;

import app.di.network.ServiceLocator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.etsy.android.lib.models.shopshare.ShareItem;
import com.etsy.android.soe.R;

import app.listing.gallery.ListingAnnotationAdapter;
import app.listing.gallery.ShareAnnotationAdapter;

public class UpdateAnnotationsFragment extends BaseAnnotationsFragment {

    @Override
    public ShareAnnotationAdapter createTagAdapter(Context context, ImageView imageView) {
        return new ShareAnnotationAdapter(context, imageView, (ShareItem) shareItem);
    }

    @Override
    public ListingAnnotationAdapter createListAdapter() {
        return new ListingAnnotationAdapter(getActivity(), ServiceLocator.imageLoader, null);
    }

    @Override
    public int getImageWidth() {
        return ((ShareItem) shareItem).getPrimaryMedia().getOriginalWidth();
    }

    @Override
    public int getImageHeight() {
        return ((ShareItem) shareItem).getPrimaryMedia().getOriginalHeight();
    }

    @Override
    public void loadImage() {
        ServiceLocator.imageLoader.loadWhenPreDrawn(((ShareItem) shareItem).getPrimaryMedia().getImage(), taggableImage.getImageView());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        // Hidden because this screen offers no tapping to add a tag; the base onCreateView sets
        // helpText first.
        helpText.setVisibility(View.GONE);
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                finishWithResult();
                return true;
        }
        return false;
    }
}
