package com.etsy.android.uikit.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.uikit.view.ListingFullImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a listing card's images, one ListingFullImageView per image, in the container the
 * pager last gave it. Call onImagesUpdated after listingImages changes.
 */
public class ListingCardImagePagerAdapter extends PagerAdapter {

    private List<ListingImage> listingImages = new ArrayList<>();

    /** The view the pages are in; null until the pager first asks for a page. */
    public ViewGroup container;

    public List<ListingImage> getListingImages() {
        return listingImages;
    }

    /** The images to page through; null for none. */
    public void setListingImages(List<ListingImage> listingImages) {
        this.listingImages = listingImages != null ? listingImages : new ArrayList<ListingImage>();
    }

    @Override
    public int getCount() {
        return listingImages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        this.container = container;
        ListingFullImageView imageView = new ListingFullImageView(container.getContext());
        imageView.setImageInfo(listingImages.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Shows the images set last: the pager asks for its pages again. */
    public void onImagesUpdated() {
        notifyDataSetChanged();
    }
}
