/*
 * Shows the DC reminder as a dialog through the dialog navigator and sets the returning-from-IPP
 * flag on DashboardNavigator when it finishes.
 */
package com.etsy.android.soe.ui.ipp;

import android.content.DialogInterface;
import android.os.Bundle;

import com.etsy.android.soe.ui.dialog.BaseDialogActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;
import com.etsy.android.soe.ui.nav.navmanager.DashboardNavigator;

/**
 * Activity for showing the DC reminder.
 * Displays as a dialog using a special theme.
 */
public class DCReminderDialogBlurActivity extends BaseDialogActivity {

  @Override
  protected void showDialog(DialogInterface.OnDismissListener dismissListener) {
    // The launching intent's extras become the dialog arguments. A new Bundle is used only when
    // there is no intent at all.
    Bundle bundle = getIntent() != null ? getIntent().getExtras() : new Bundle();
    // The dismiss listener comes from BaseDialogActivity and is attached before the dialog is
    // shown.
    ActivityNavigator.from(this)
        .dialogNavigator()
        .setOnDismissListener(dismissListener)
        .setArguments(bundle).showDCReminder();
  }

  @Override
  public void finish() {
    DashboardNavigator.getInstance().setReturningFromIpp(true);
    super.finish();
  }
}
