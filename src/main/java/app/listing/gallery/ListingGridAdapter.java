/*
 * Base class for grid adapters that derive listing card and image sizes from the screen width, the
 * column count and padding dimensions. The constructor stores the activity's resources, inflater
 * and device helper. computeSizes, or refreshSizes, must run before the size fields are read.
 * setActivity swaps the activity-bound helpers but does not recompute the sizes.
 */
package app.listing.gallery;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.etsy.image.ImageLoaderHelper;
import app.data.util.DeviceUtils;
import app.resources.DimenRes;
import app.resources.Drawables;
import app.resources.IntegerRes;

public abstract class ListingGridAdapter {
    public static final int multiListingColumns = IntegerRes.multi_listing_columns_count;
    public static final int cardBackground = Drawables.bg_card;
    public FragmentActivity activity;
    public LayoutInflater inflater;
    public ImageLoaderHelper imageLoader;
    public int layoutType;
    public int imageWidth, imageHeight;
    public int innerWidth;
    public DeviceUtils displayHelper;
    public int landscapeFlag;
    public int gutterPadding;
    public int shadowPadding;
    public int horizontalPadding;
    public Resources resources;

    public ListingGridAdapter(FragmentActivity activity, ImageLoaderHelper imageLoader, int layoutType) {
        this.layoutType = layoutType;
        this.activity = activity;
        this.resources = activity.getResources();
        this.inflater = activity.getLayoutInflater();
        this.imageLoader = imageLoader;
        this.shadowPadding = activity.getResources().getDimensionPixelSize(DimenRes.listing_card_shadow_padding);
        displayHelper = new DeviceUtils(activity);
    }

    public abstract View decorateView(View view);

    /**
     * Card width is the display width minus outer padding on both sides, split across the columns,
     * minus a gutter on each side. The image sits inside the shadow padding at a 4:3 ratio.
     */
    public void computeSizes() {
        int deviceWidth = displayHelper.displayMetrics.widthPixels;
        landscapeFlag = displayHelper.isLandscape() ? 1 : 0;
        horizontalPadding = resources.getDimensionPixelSize(
                DimenRes.padding_large) - 2 * (resources.getDimensionPixelSize(
                DimenRes.padding_medium) - resources.getDimensionPixelOffset(DimenRes.listing_card_shadow_padding));
        // Tablets add one more shadow padding to the outer margin.
        if (DeviceUtils.isTablet(activity)) {
            horizontalPadding += resources.getDimensionPixelOffset(DimenRes.listing_card_shadow_padding);
        }
        gutterPadding = resources.getDimensionPixelSize(
                DimenRes.padding_medium) - resources.getDimensionPixelOffset(DimenRes.listing_card_shadow_padding);

        // For example, a width of 1080 pixels, horizontal padding of 24, two columns and gutters
        // of 8 give innerWidth 1032 / 2 - 16 = 500. A shadow padding of 4 then gives imageWidth
        // 492 and imageHeight 369.
        int shortDimension = deviceWidth - horizontalPadding * 2;
        innerWidth = shortDimension / getColumnCount() - gutterPadding * 2;
        imageWidth = innerWidth - shadowPadding * 2;
        imageHeight = (int) (imageWidth * 0.75f);
    }

    public int getColumnCount() {
        return resources.getInteger(multiListingColumns);
    }

    public void refreshSizes() {
        computeSizes();
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
        resources = activity.getResources();
        this.inflater = activity.getLayoutInflater();
        displayHelper = new DeviceUtils(activity);
    }
}
