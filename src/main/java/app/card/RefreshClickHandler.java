/*
 * Calls the hosting fragment's onRefresh each time SafeClickListener passes a click on through
 * onSafeClick.
 */
package app.card;

import android.view.View;

import com.etsy.android.vespa.VespaBaseFragment;

import app.ui.click.SafeClickListener;

public class RefreshClickHandler extends SafeClickListener {

    public final VespaBaseFragment fragment;

    public RefreshClickHandler(VespaBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSafeClick(View view) {
        fragment.onRefresh();
    }

}
