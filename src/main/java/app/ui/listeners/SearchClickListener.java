/*
 * Collapses the EtsySearchView it was built with, through setExpanded(false), whenever the view it
 * listens on is clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.etsy.android.uikit.view.EtsySearchView;

public class SearchClickListener implements View.OnClickListener {

    public final EtsySearchView cardView;

    public SearchClickListener(EtsySearchView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onClick(View view) {
        cardView.setExpanded(false);
    }
}
