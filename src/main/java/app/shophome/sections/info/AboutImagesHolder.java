/*
 * Shows the shop's about images in a 16:9 view pager, with an optional video thumbnail first, a
 * page indicator and a caption line. The constructor sizes the pager to the screen width, less
 * side margins on tablets and wide screens, and hands that width to the image adapter. Each bind
 * rebuilds the image list and puts the first ready video's thumbnail at index 0, with an
 * AboutVideoTabListener that opens the video. It also installs an ImageCaptionPageListener over
 * the same list, so captions follow the selected page.
 */
package app.shophome.sections.info;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.etsy.android.lib.models.ShopAboutImage;
import com.etsy.android.lib.models.ShopAboutVideo;
import com.etsy.android.lib.shophome.model.section.ShopHomeAboutSectionViewModel;
import com.etsy.android.stylekit.views.pageindicator.CirclePageIndicator;

import java.util.ArrayList;

import app.card.view.BaseCardViewHolder;
import app.resources.DimenRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.etsy.translations.ShopAboutCallbacks;
import app.data.util.DeviceUtils;
import p.h.a.d.j1.imageurl.ImageUrlChecker;
import app.listing.gallery.ImagePagerAdapter;

/**
 * Displays a viewpager of images for 'About' section.
 */
public class AboutImagesHolder extends BaseCardViewHolder {
    public final ImagePagerAdapter adapter;
    public final TextView captionView;
    public final ShopAboutCallbacks presenter;
    public final CirclePageIndicator pageIndicator;

    public AboutImagesHolder(ViewGroup container, ShopAboutCallbacks presenter, ImageUrlChecker imageUrlChecker) {
        super(LayoutInflater.from(container.getContext())
                .inflate(LayoutIds.shop_home_about_images, container, false));
        ViewPager viewPager = itemView.findViewById(ViewIds.viewpager);
        DeviceUtils deviceUtils = new DeviceUtils(itemView.getContext());
        int width = deviceUtils.displayMetrics.widthPixels;
        //constrain our width on tablet
        if (DeviceUtils.isTablet(itemView) || DeviceUtils.isWideScreen(itemView)) {
            width -= 2 * itemView.getResources().getDimensionPixelOffset(DimenRes.margin_large);
        }
        // Same sizing as the local markets map: a 1440 px width gives an 810 px tall pager.
        int height = (int) (width * 9F / 16); //always use 16/9 ratio
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        params.width = width;
        params.height = height;
        ViewPager pager = viewPager;
        adapter = new ImagePagerAdapter((Activity) itemView.getContext(), imageUrlChecker);
        // The adapter gets the pager's width, which is the same in both orientations, for its
        // image URLs.
        adapter.portraitPixelWidth = width;
        adapter.landscapePixelWidth = width;
        pager.setAdapter(adapter);
        CirclePageIndicator vp_indicator = itemView.findViewById(ViewIds.vp_indicator);
        vp_indicator.setViewPager(pager);
        pageIndicator = vp_indicator;
        captionView = itemView.findViewById(ViewIds.caption);
        this.presenter = presenter;
    }

    @Override
    public void bind(Object viewModel) {
        ShopHomeAboutSectionViewModel aboutSectionViewModel = (ShopHomeAboutSectionViewModel) viewModel;
        // Copied into a new ArrayList, so inserting the thumbnail never changes the shop about's
        // own image list.
        ArrayList images = new ArrayList(aboutSectionViewModel.getShopAbout().getImages());
        // Counted before any video thumbnail is added, so only the about images decide whether the
        // indicator shows.
        if (images.size() == 1) {
            pageIndicator.setVisibility(View.GONE);
        } else {
            pageIndicator.setVisibility(View.VISIBLE);
        }
        ImagePagerAdapter imagePagerAdapter = adapter;
        ShopAboutVideo video = aboutSectionViewModel.getShopAbout().getFirstReadyVideo();
        // The flag is reset on every bind and is false when the shop has no ready video.
        imagePagerAdapter.hasVideoFirst = video != null;
        if (video != null) {
            images.add(0, video.getThumbnail());
            ShopAboutCallbacks shopAboutCallbacks = this.presenter;
            imagePagerAdapter.listener = new AboutVideoTabListener(this, shopAboutCallbacks, video);
        }
        if (images != imagePagerAdapter.images) {
            imagePagerAdapter.setImages(images);
            TextView caption = captionView;
            // The caption is set from the first item only when it is a ShopAboutImage; otherwise
            // the caption text is left unchanged.
            if (images.get(0) instanceof ShopAboutImage) {
                caption.setText(((ShopAboutImage) images.get(0)).getCaption());
            }
            // The page listener gets the same list the adapter shows, so page positions match list
            // indexes, including the thumbnail at 0.
            pageIndicator.setOnPageChangeListener(new ImageCaptionPageListener(this, images, caption));
        }
    }


}
