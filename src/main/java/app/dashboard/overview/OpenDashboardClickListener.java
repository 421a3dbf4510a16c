/*
 * Click listener that opens MainActivity on the Stats dashboard destination by putting that
 * destination's route name in the "dashboard_content" extra.
 */
package app.dashboard.overview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.etsy.android.soe.ui.dashboard.MainActivity;

import app.ui.click.SafeClickListener;
import app.dashboard.DashboardDestination;

public class OpenDashboardClickListener extends SafeClickListener {
    public OpenDashboardClickListener(StackedGraphsHolder holder) {
    }

    @Override
    public void onSafeClick(View view) {
        // A view whose context is not an Activity makes the click do nothing.
        if (view.getContext() instanceof Activity) {
            Activity activity = (Activity) view.getContext();
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("dashboard_content", DashboardDestination.Stats.INSTANCE.getRouteName());
            activity.startActivity(intent);
        }
    }
}
