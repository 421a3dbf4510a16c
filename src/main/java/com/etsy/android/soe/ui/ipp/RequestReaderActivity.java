/*
 * Shows the request-reader fragment, telling it whether it was opened from settings. It sets
 * DashboardNavigator's returning-from-IPP flag when the activity finishes.
 */
package com.etsy.android.soe.ui.ipp;

import android.os.Bundle;

import com.etsy.android.soe.R;
import app.builder.BaseActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;
import com.etsy.android.soe.ui.nav.navmanager.DashboardNavigator;

public class RequestReaderActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.ipp_request_reader_title);
        // False when there is no intent or the "ipp_request_reader_from_settings" extra is
        // missing.
        boolean fromSettings = getIntent() != null && getIntent().getBooleanExtra("ipp_request_reader_from_settings", false);
        // The flag is read on every creation but passed on only when the fragment is first added.
        if (savedInstanceState == null) {
          ActivityNavigator.from(this).fragmentNavigator().showRequestReader(fromSettings);
        }
    }

    @Override
    public void finish() {
        DashboardNavigator.getInstance().setReturningFromIpp(true);
        super.finish();
    }
}
