/*
 * Shows a list of images in a swipeable, zoomable pager that opens at a given position. onCreate
 * reads the list and start position from the arguments, onCreateView finds the pager and page
 * indicator, and onActivityCreated connects the adapter to both, so they must run in that order.
 * The list is saved with the instance state and read back when the arguments gave none. With no
 * list at all, the host activity is finished.
 */
package com.etsy.android.soe.ui.core;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.data.util.DeviceUtils;
import p.h.a.d.j1.imageurl.ImageUrlChecker;
import net.melsatia.Marker;
import app.listing.gallery.ImagePagerAdapter;
import com.etsy.android.lib.models.BaseModelImage;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.stylekit.views.pageindicator.CirclePageIndicator;
import com.etsy.android.uikit.adapter.FullImagesPagerAdapter;

import java.util.ArrayList;

/**
 * A standard wrapper around {@link FullImagesPagerAdapter}.
 */
public class SOEDetailedImageFragment extends SOEFragment implements Marker {

    public static final String IMAGE_LIST_KEY = "image_list";

    public ImageUrlChecker mImageLoader;

    public ArrayList<BaseModelImage> mImageList;

    public int mPosition;
    public ViewPager mViewPager;

    public FullImagesPagerAdapter mPagerAdapter;
    public CirclePageIndicator mPageIndicator;

    /**
     * When a scroll settles (offset 0 on page i), zoom is reset on pages i-1 and i+1, so pages
     * swiped back to appear unzoomed. For example, settling on page 3 resets pages 2 and 4. This
     * listener is attached through the indicator, so it runs only when there is more than one
     * image.
     */
    public final ViewPager.SimpleOnPageChangeListener mPageChangeListener =
            new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i2) {
                    if (v == 0) {
                        mPagerAdapter.resetZoom(i-1);
                        mPagerAdapter.resetZoom(i + 1);
                    }
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        mImageList = (ArrayList<BaseModelImage>) bundle.getSerializable(IMAGE_LIST_KEY);
        // A missing "position" reads as 0, the first image.
        mPosition = bundle.getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detailed_image, container, false);
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        mViewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.margin_large));
        mPageIndicator = (CirclePageIndicator) view.findViewById(R.id.circle_page_indicator);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = getActivity();

        // Falls back to the saved list only when the arguments supplied none.
        if (mImageList == null && savedInstanceState != null) {
            mImageList = (ArrayList<BaseModelImage>) savedInstanceState.getSerializable(IMAGE_LIST_KEY);
        }

        if (mImageList != null) {
            mPagerAdapter = new FullImagesPagerAdapter(
                    hostActivity,
                    new PagerListener(),
                    mImageLoader,
                    getTracker(),
                    null,
                    null);
            mPagerAdapter.setImages(mImageList);
            DeviceUtils deviceUtils = new DeviceUtils(hostActivity);
            DisplayMetrics displayMetrics = deviceUtils.displayMetrics;
            // The adapter sizes full images to the screen's pixel dimensions. For example, a
            // 1080×1920 display gives 1080 wide in portrait and 1920 wide in landscape.
            mPagerAdapter.portraitPixelWidth = displayMetrics.widthPixels;
            mPagerAdapter.landscapePixelWidth = displayMetrics.heightPixels;
            mPagerAdapter.notifyDataSetChanged();
            mViewPager.setAdapter(mPagerAdapter);
            mViewPager.setCurrentItem(mPosition);

            // show/hide the circle page indicator
            boolean shouldShowIndicator = mImageList.size() > 1;
            if (!shouldShowIndicator) {
                mPageIndicator.setVisibility(View.GONE);
            } else {
                mPageIndicator.setOnPageChangeListener(mPageChangeListener);
                mPageIndicator.setViewPager(mViewPager);
                mPageIndicator.setVisibility(View.VISIBLE);
            }
        } else {
            hostActivity.finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(IMAGE_LIST_KEY, mImageList);
    }

    /**
     * The adapter requires a listener. Image clicks, zoom starts and playback changes are all
     * ignored in this viewer.
     */
    private class PagerListener implements ImagePagerAdapter.listener {
        @Override public void onImageClicked(int pos) {}
        @Override public void onZoomStarted(int pos) {}
        @Override public void onPlaybackChanged(Boolean value) {}
    }
}
