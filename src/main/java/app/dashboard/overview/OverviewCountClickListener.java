/*
 * Opens the URI carried by an overview count when its view is clicked, through an activity
 * navigator built from the hosting FragmentActivity.
 */
package app.dashboard.overview;

import android.net.Uri;
import android.view.View;

import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardOverviewCount;

import androidx.fragment.app.FragmentActivity;

import app.ui.click.SafeClickListener;
import app.ui.nav.Navigator;

public class OverviewCountClickListener extends SafeClickListener {
    public final MissionControlDashboardOverviewCount count;

    public OverviewCountClickListener(OverviewCountHolder holder, MissionControlDashboardOverviewCount count) {
        this.count = count;
    }

    @Override
    public void onSafeClick(View view) {
        // Clicks are ignored unless the view's context is an FragmentActivity, the type the navigator is built
        // from.
        if (view.getContext() instanceof FragmentActivity) {
            // OverviewCountHolder attaches this listener only when count.action() is non-null, so
            // the string parsed here is always set.
            Navigator.createFromContext((FragmentActivity) view.getContext())
                    .createActivityNavigatorWithReferrer()
                    .openUri(Uri.parse(count.action()), true);
        }
    }
}
