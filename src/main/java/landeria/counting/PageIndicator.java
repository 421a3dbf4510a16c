package landeria.counting;

import androidx.viewpager.widget.ViewPager;

/**
 * An indicator bound to a ViewPager that also receives that pager's page-change callbacks.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener
{
    void setViewPager(ViewPager view);
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
