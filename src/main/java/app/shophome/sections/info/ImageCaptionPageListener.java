/*
 * Keeps a caption TextView in step with the selected pager page by looking the page up by index in
 * the list it was given; the scroll callbacks do nothing.
 */
package app.shophome.sections.info;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.etsy.android.lib.models.ShopAboutImage;

import java.util.List;

public class ImageCaptionPageListener implements ViewPager.OnPageChangeListener {
    public final TextView captionView;
    public final List captions;

    public ImageCaptionPageListener(AboutImagesHolder holder, List captions, TextView captionView) {
        this.captions = captions;
        this.captionView = captionView;
    }
    @Override
    public void onPageSelected(int position) {
        // Items that aren't a ShopAboutImage have no caption, so the text is cleared rather than
        // left over from the previous page.
        if (captions.get(position) instanceof ShopAboutImage) {
            captionView.setText(((ShopAboutImage) captions.get(position)).getCaption());
        } else {
            captionView.setText("");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
