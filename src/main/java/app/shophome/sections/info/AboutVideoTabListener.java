/*
 * Page-tap listener for the about image pager that opens the shop's video through the presenter;
 * its zoom and playback callbacks do nothing.
 */
package app.shophome.sections.info;

import com.etsy.android.lib.models.ShopAboutVideo;

import app.etsy.translations.ShopAboutCallbacks;
import app.listing.gallery.ImagePagerAdapter;

/**
 * Shows the shop's about video when its page is tapped.
 */
public class AboutVideoTabListener implements ImagePagerAdapter.listener {
    public final ShopAboutCallbacks presenter;
    public final ShopAboutVideo video;

    public AboutVideoTabListener(AboutImagesHolder holder, ShopAboutCallbacks presenter, ShopAboutVideo video) {
        this.presenter = presenter;
        this.video = video;
    }

    @Override
    public void onImageClicked(int position) {
        // AboutImagesHolder puts the video thumbnail at index 0 whenever it sets this listener, so
        // only that page opens the video.
        if (position == 0) {
            presenter.showAboutVideo(video);
        }
    }

    @Override
    public void onZoomStarted(int position) {
    }

    @Override
    public void onPlaybackChanged(Boolean shouldShow) {

    }
}
