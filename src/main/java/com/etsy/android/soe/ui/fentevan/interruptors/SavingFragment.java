/*
 * Fills the loading-message layout with the saving screen's title, subtitle and detail text once
 * the activity exists. The fragment instance is kept across configuration changes.
 */
package com.etsy.android.soe.ui.fentevan.interruptors;

import android.content.res.Resources;
import android.os.Bundle;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.settings.LoadingMessageFragment;

public class SavingFragment extends LoadingMessageFragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The parent only keeps the host activity; the three lines are this screen's own.
        super.onActivityCreated(savedInstanceState);
        this.hostActivity = getActivity();

        Resources resources = getResources();
        titleView.setText(resources.getString(R.string.may_take_a_few_minutes));
        subtitleView.setText(resources.getString(R.string.upload_listing_message));
        detailView.setText(resources.getString(R.string.updating));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the instance is retained, onCreate does not run again on rotation, while
        // onActivityCreated still reruns and sets the texts again.
        setRetainInstance(true);
    }
}
