/*
 * Remembers one gallery page's position and, on click, forwards it to the pager adapter's
 * listener. The listener is looked up at click time, so one set after the page was built still
 * receives the click.
 */
package app.listing.gallery;

import android.view.View;

import app.ui.click.SafeClickListener;

public class ImageClickListener
        extends SafeClickListener
{
    public final int position;
    public final ImagePagerAdapter pagerAdapter;

    public ImageClickListener(ImagePagerAdapter pagerAdapter, int position) {
        super();
        this.pagerAdapter = pagerAdapter;
        this.position = position;
    }

    @Override
    public void onSafeClick(View v) {
        if (this.pagerAdapter.listener != null) {
            this.pagerAdapter.listener.onImageClicked(this.position);
        }
    }
}
