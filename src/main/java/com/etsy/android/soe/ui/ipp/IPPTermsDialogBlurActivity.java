/*
 * Shows the IPP terms as a dialog through the dialog navigator and sets the returning-from-IPP
 * flag on DashboardNavigator when the activity finishes.
 */
package com.etsy.android.soe.ui.ipp;

import android.content.DialogInterface;
import android.os.Bundle;

import com.etsy.android.soe.ui.dialog.BaseDialogActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;
import com.etsy.android.soe.ui.nav.navmanager.DashboardNavigator;

/**
 * Activity for showing ipp tos.
 * Uses Dialog theme and blurs background.
 */
public class IPPTermsDialogBlurActivity extends BaseDialogActivity {

  @Override
  protected void showDialog(DialogInterface.OnDismissListener dismissListener) {
    // The intent's extras are passed on as the dialog arguments. A new Bundle is used only when
    // getIntent() returns null.
    Bundle bundle = getIntent() != null ? getIntent().getExtras() : new Bundle();
    ActivityNavigator.from(this)
        .dialogNavigator()
        .setOnDismissListener(dismissListener)
        .setArguments(bundle).showIPPTerms();
  }

  @Override
  public void finish() {
    DashboardNavigator.getInstance().setReturningFromIpp(true);
    super.finish();
  }
}
