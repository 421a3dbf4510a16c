/*
 * Shows the request-reader screen as a dialog and sets the returning-from-IPP flag on
 * DashboardNavigator when it finishes.
 */
package com.etsy.android.soe.ui.ipp;

import android.content.DialogInterface;
import android.os.Bundle;

import com.etsy.android.lib.logger.EtsyLogger;
import com.etsy.android.soe.ui.dialog.BaseDialogActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;
import com.etsy.android.soe.ui.nav.navmanager.DashboardNavigator;

public class RequestReaderDialogBlurActivity extends BaseDialogActivity {

  private static final String LOG_TAG = EtsyLogger.makeTag(RequestReaderDialogBlurActivity.class);

  @Override
  protected void showDialog(DialogInterface.OnDismissListener dismissListener) {
    // The launching intent's extras become the dialog arguments. A new Bundle is used only when
    // there is no intent.
    Bundle bundle = getIntent() != null ? getIntent().getExtras() : new Bundle();
    // Unlike the full-screen version, no from-settings flag is passed here; anything the dialog
    // needs comes only from the arguments bundle.
    ActivityNavigator.from(this)
        .dialogNavigator()
        .setOnDismissListener(dismissListener)
        .setArguments(bundle).showRequestReader();
  }

  @Override
  public void finish() {
    DashboardNavigator.getInstance().setReturningFromIpp(true);
    super.finish();
  }
}
