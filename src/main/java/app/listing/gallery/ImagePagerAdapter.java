/*
 * Shows a list of images as ViewPager pages. instantiateItem delegates to createItemView, which
 * inflates a loading layout and wires click and touch handling. It shows a play icon on the first
 * page when hasVideoFirst is set. It then loads the image URL with Glide if imageUrlChecker
 * accepts it, hiding the spinner when the image is ready, and otherwise calls hideIndicator. Each
 * page view is its own key object, added and removed by identity. Taps and pinch starts reach the
 * optional listener through ImageClickListener and PinchZoomListener.
 */
package app.listing.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.core.mobile.lib.R;
import app.util.AppHelpers;
import app.etsy.image.GlideRequestBuilder;
import app.data.util.DeviceUtils;
import p.h.a.d.j1.imageurl.ImageUrlChecker;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.etsy.android.lib.models.BaseModelImage;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link PagerAdapter} for viewing images
 *
 * @param <T> {@link BaseModelImage}
 */
public class ImagePagerAdapter<T extends BaseModelImage>
        extends PagerAdapter
{
    /** list of images to display */
    public ArrayList<T> images;
    /**
     * Held weakly so the adapter does not keep the activity reachable; page creation reads it
     * through get() each time.
     */
    public Reference<Activity> activityRef;
    public ImageUrlChecker imageUrlChecker;
    public int pageOffset = 0;
    /**
     * Zero, the default, means unset. A positive portrait width alone picks the URL size. When
     * both widths are set, Glide is also given an override size, e.g. 1080 and 1920 in landscape
     * gives override(1920, 1920).
     */
    public int portraitPixelWidth;
    public int landscapePixelWidth;
    /** if first page shows the play video icon */
    public boolean hasVideoFirst;

    public ImagePagerAdapter(Activity activity, ImageUrlChecker imageUrlChecker) {
        this.activityRef = new WeakReference<Activity>(activity);
        this.images = new ArrayList<T>();
        this.imageUrlChecker = imageUrlChecker;
        this.hasVideoFirst = false;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // Matches by identity because createItemView returns the page view itself as the key
        // object.
        return view == object;
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // The object is the page view that createItemView added to the container.
        container.removeView((View) object);
    }

    @SuppressLint("CheckResult")
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        return this.createItemView(container, position);
    }

    /**
     * May be null; every caller in this package checks it before invoking.
     */
    public listener listener;
    public interface listener {

        void onImageClicked(final int position);

        void onZoomStarted(final int position);

        void onPlaybackChanged(final Boolean isPlaying);
    }

    /**
     * Each page gets its own pair of detectors. When the GestureDetector reports an event as
     * handled, it is turned into performClick, which runs the page's ImageClickListener.
     * SingleTapListener makes that happen only on a single tap-up. All other events go to the
     * scale detector. Returning true consumes every event, so the view keeps receiving the rest of
     * the gesture and clicks arrive only through performClick.
     */
    public void setupGestures(final View contentView, final int position) {
        final GestureDetector gestureDetector =
                new GestureDetector(activityRef.get(), new SingleTapListener(this));
        final ScaleGestureDetector scaleGestureDetector =
                new ScaleGestureDetector(activityRef.get(), new PinchZoomListener(this, position));

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, final MotionEvent event) {
                if (gestureDetector.onTouchEvent(event)) {
                    view.performClick();
                    return true;
                }
                scaleGestureDetector.onTouchEvent(event);
                return true;
            }
        });
    }

    public View inflateLoadingView(final LayoutInflater inflater,
            final ViewGroup container)
    {
        return inflater.inflate(R.layout.imageview_loading, container, false);
    }

    /**
     * Overridable hook; the position is ignored by this default.
     */
    public ImageView findImageView(View instantiatedView, int position) {
        return (ImageView) instantiatedView.findViewById(R.id.image);
    }

    public int getPlaceholderColor(final T image) {
        return image.getImageColor();
    }

    /**
     * Called instead of loading when the URL is rejected. This default only hides the spinner, and
     * the view and URL are passed for overriding subclasses.
     */
    public void hideIndicator(View instantiatedView, View activityIndicator, String current){
        activityIndicator.setVisibility(View.GONE);
    }

    /**
     * Inflates the page for the given position and starts loading its image
     *
     * @param container the parent View to which the view will be attached
     */
    public Object createItemView(final ViewGroup container, final int position) {
        // Only page 0 can be a video page, and only when hasVideoFirst is set; every other page is
        // a plain image.
        int mediaType;
        if (this.hasVideoFirst && position == 0) {
            mediaType = 1;
        } else {
            mediaType = 0;
        }

        // media type constants
        final int VIDEO_TYPE = 1;
        final LayoutInflater inflater = LayoutInflater.from(this.activityRef.get());
        View instantiatedView = this.inflateLoadingView(inflater, container);
        // The click listener sits on the page root and is also reached through performClick from
        // the touch listener.
        instantiatedView.setOnClickListener(new ImageClickListener(this, position));

        this.setupGestures(instantiatedView, position);
        final View activityIndicator =
                instantiatedView.findViewById(R.id.activity_indicator);
        ImageView imageView = this.findImageView(instantiatedView, position);
        // The play icon is optional in the layout; when present it is visible only on the video
        // page.
        View iconView = instantiatedView.findViewById(R.id.play_video_icon);
        if (iconView != null) {
            iconView.setVisibility(mediaType == VIDEO_TYPE ? View.VISIBLE : View.GONE);
        }
        if (mediaType == VIDEO_TYPE) {
            // The video page's preview is fitted whole inside the view, replacing the layout's
            // scale type.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        final T image = this.images.get(position);
        String current;
        // With a positive portrait width, the model is asked for a URL sized for that width;
        // otherwise its default URL is used.
        if (this.portraitPixelWidth > 0) {
            current = image.getImageUrlForPixelWidth(this.portraitPixelWidth);
        }
        else {
            current = image.getImageUrl();
        }
        // Only URLs the checker accepts go to Glide; a rejected one skips loading and goes to
        // hideIndicator.
        boolean isImageUrl = this.imageUrlChecker.isImageUrl(current);
        if (isImageUrl) {
            GlideRequestBuilder glideRequest =
                    AppHelpers.glideRequests(imageView).loadUrl(current).placeholder(
                            new ColorDrawable(this.getPlaceholderColor(image)));
            RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException pGlideException,
                        Object pModel,
                        Target<Drawable> pTarget,
                        boolean pIsFirstResource)
                {
                    // Returning false lets Glide handle the failure itself; the spinner is not
                    // hidden on failure.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable pResource,
                        Object pModel,
                        Target<Drawable> pTarget,
                        com.bumptech.glide.load.DataSource pDataSource,
                        boolean pIsFirstResource)
                {
                    activityIndicator.setVisibility(View.GONE);
                    // False lets Glide go on and set the drawable on the ImageView; the spinner is
                    // hidden first.
                    return false;
                }
            };
            glideRequest.listener(requestListener);
            // The override applies only when both widths are positive, and orientation is checked
            // once at page creation. A rotation therefore takes effect only for pages created
            // afterwards.
            if (this.portraitPixelWidth > 0 && this.landscapePixelWidth > 0) {
                int maxWidth = DeviceUtils.isLandscape(imageView) ? this.landscapePixelWidth :
                        this.portraitPixelWidth;
                glideRequest.override(maxWidth,maxWidth);
            }
            glideRequest.into(imageView);
        }
        else {
            this.hideIndicator(instantiatedView, activityIndicator, current);
        }
        // The page must be added to the container, and the same object returned, for
        // isViewFromObject's identity check to find it.
        container.addView(instantiatedView);
        return instantiatedView;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not reach the pager. notifyDataSetChanged makes ViewPager query getCount again.
     */
    public void setImages(List<T> bbsList) {
        this.images.clear();
        this.images.addAll(bbsList);
        this.notifyDataSetChanged();
    }
}
