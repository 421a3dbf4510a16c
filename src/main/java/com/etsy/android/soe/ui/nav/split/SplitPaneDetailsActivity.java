/*
 * Keeps a details screen in step with the shared SplitPaneManager singleton. On narrow screens,
 * onCreate and onNewIntent ask the manager to show the details pane for the intent's "position"
 * extra and extras. On wide screens, onCreate only sets mDualPane, and onStart then sends the user
 * back to the parent activity. Back and Up clear the manager's state for this activity's details
 * controller, and on a wide screen saving instance state has the manager restore that controller
 * against the support fragment manager. Concrete subclasses must also be FeedItemDetailsActivity,
 * because onCreate and onNewIntent cast this to it.
 */
package com.etsy.android.soe.ui.nav.split;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.app.NavUtils;

import com.etsy.android.soe.SOEActivity;
import com.etsy.android.soe.ui.dashboard.feed.FeedItemDetailsActivity;

import app.resources.BoolRes;
import app.split.pane.controller.SplitPaneManager;
import app.nav.NavigationHelper;
import app.ui.nav.Navigator;

@Deprecated
public abstract class SplitPaneDetailsActivity extends SOEActivity {
    // Detail activity only. Set when the screen is wide, so onStart hands over to the parent activity.
    public boolean mDualPane;
    // Whether the screen is wide enough for the split view.
    public boolean mWideScreen;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after the default back handling. SplitPaneFrameFragment reads its selection back
        // from its controller when recreated, so the stored selection is dropped here.
        SplitPaneManager manager = SplitPaneManager.getInstance();
        manager.clearState(manager.getDetailsController(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The condition below re-reads the same resource, so mDualPane ends up true exactly when
        // mWideScreen is true.
        mWideScreen = getResources().getBoolean(BoolRes.width_960);
        if (getResources().getBoolean(BoolRes.width_960)) {
            // Wide screen. Don't start the details pane; onStart returns to the parent activity.
            mDualPane = true;
            return;
        }

        // The pane is requested only on first creation, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            SplitPaneManager manager = SplitPaneManager.getInstance();

            // Throws ClassCastException for any subclass that is not a FeedItemDetailsActivity.
            FeedItemDetailsActivity feedActivity = (FeedItemDetailsActivity) this;
            // The position is -1 when the intent has no "position" extra.
            manager.showDetailsPane(this,
                    feedActivity.getIntent()
                            .getIntExtra("position", -1),
                    feedActivity.getIntent()
                            .getExtras(),
                    true);
        }
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes the getIntent calls below read the new position and
        // extras instead of those from the launch intent.
        setIntent(intent);
        SplitPaneManager manager = SplitPaneManager.getInstance();

        FeedItemDetailsActivity orderActivity = (FeedItemDetailsActivity) this;
        manager.showDetailsPane(this,
                orderActivity.getIntent()
                        .getIntExtra("position", -1),
                orderActivity.getIntent()
                        .getExtras(),
                true);

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up clears the controller state the same way back does, before the default menu
            // handling runs.
            SplitPaneManager manager = SplitPaneManager.getInstance();
            manager.clearState(manager.getDetailsController(this));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mWideScreen) {
            SplitPaneManager manager = SplitPaneManager.getInstance();
            manager.restoreState(manager.getDetailsController(this), getSupportFragmentManager());
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // FLAG_ACTIVITY_CLEAR_TOP returns to an existing parent instance and removes activities
        // above it instead of stacking a new copy. This activity is then finished, with the exit
        // animation applied.
        if (mDualPane) {
            // Size class changing upward - don't show this activity.
            Intent intent = NavUtils.getParentActivityIntent(this);
            NavigationHelper nav = Navigator.createFromContext(this);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            nav.activity.startActivity(intent);
            nav.activity.finish();
            nav.applyExitAnimation();
        }
    }
}
