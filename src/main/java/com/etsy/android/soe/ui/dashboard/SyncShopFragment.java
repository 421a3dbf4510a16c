package com.etsy.android.soe.ui.dashboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.etsy.android.soe.R;
import com.etsy.android.soe.sync.SyncManager;
import com.etsy.android.soe.ui.core.BlurActivity;
import com.etsy.android.soe.ui.settings.LoadingMessageFragment;

import app.sync.SoeHelpers;

/**
 * Syncs the shop now and shows how far the sync has come: the pages synced out of all, then that
 * the shop is up to date, after which a blurred host closes.
 */
public class SyncShopFragment extends LoadingMessageFragment {

    public static final String TAG = "sync_shop";

    private final BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The sticky progress of an earlier sync is not this one's.
            if (!isInitialStickyBroadcast() || !stickyIsEarlier) {
                showProgress(intent.getIntExtra("sync_progress", 0), intent.getIntExtra("sync_max", 0));
            }
        }
    };

    private boolean requested;
    private boolean stickyIsEarlier;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleView.setText(R.string.sync_shop_syncing);
        if (savedInstanceState != null) {
            requested = savedInstanceState.getBoolean("sync_requested");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        stickyIsEarlier = !requested;
        hostActivity.registerReceiver(progressReceiver, new IntentFilter(SoeHelpers.getSyncAction(hostActivity)));
        if (!requested) {
            requested = true;
            SyncManager.getInstance().requestSync(hostActivity.getApplicationContext());
        }
    }

    @Override
    public void onStop() {
        hostActivity.unregisterReceiver(progressReceiver);
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("sync_requested", requested);
    }

    /**
     * A progress of -1 is the sync's end; otherwise progress of max pages are synced.
     */
    void showProgress(int progress, int max) {
        if (progress < 0) {
            titleView.setText(R.string.sync_shop_done);
            detailView.setText(null);
            if (hostActivity instanceof BlurActivity) {
                ((BlurActivity) hostActivity).dismissAfterDelay();
            }
        } else if (max > 0) {
            detailView.setText(getString(R.string.sync_shop_progress, progress, max));
        }
    }
}
