/*
 * Shows the DC reminder as a full-screen fragment and sets the returning-from-IPP flag on the
 * shared DashboardNavigator whenever the activity finishes.
 */
package com.etsy.android.soe.ui.ipp;

import android.os.Bundle;

import com.etsy.android.soe.R;
import app.builder.BaseActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;
import com.etsy.android.soe.ui.nav.navmanager.DashboardNavigator;

/**
 * Activity for showing the DC reminder.
 */
public class DCReminderActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.ipp_dc_reminder_title);

    // Adds the fragment only on first creation, because after recreation the fragment manager
    // restores the one already shown.
    if (savedInstanceState == null) {
      ActivityNavigator.from(this).fragmentNavigator().showDCReminder();
    }
  }

  @Override
  public void finish() {
    // The flag is set before super.finish(), so every path that ends in finish() sets it.
    DashboardNavigator.getInstance().setReturningFromIpp(true);
    super.finish();
  }
}
