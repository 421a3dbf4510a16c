/*
 * Moves the indicator against each scroll so that it tracks the content: scrolling down 30 px (dy
 * = 30) lowers its translationY by 30.
 */
package app.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.uikit.ui.core.ArrowIndicator;

public class ArrowScrollListener extends RecyclerView.OnScrollListener {
    public final ArrowIndicator indicator;
    public ArrowScrollListener(ArrowIndicator arrowIndicator){
        indicator = arrowIndicator;
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        indicator.setTranslationY(indicator.getTranslationY()-dy);
    }
}
