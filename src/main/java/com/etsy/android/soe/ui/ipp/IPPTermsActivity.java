/*
 * Shows the IPP terms as a full-screen fragment titled from resources, and sets
 * DashboardNavigator's returning-from-IPP flag when it finishes.
 */
package com.etsy.android.soe.ui.ipp;

import android.os.Bundle;

import com.etsy.android.soe.R;
import app.builder.BaseActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;
import com.etsy.android.soe.ui.nav.navmanager.DashboardNavigator;

/**
 * Activity for showing ipp tos
 */
public class IPPTermsActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.ipp_terms_title);

    // Adds the fragment only on first creation; after recreation the fragment manager restores it.
    if (savedInstanceState == null) {
      ActivityNavigator.from(this).fragmentNavigator().showIPPTerms();
    }
  }

  @Override
  public void finish() {
    DashboardNavigator.getInstance().setReturningFromIpp(true);
    super.finish();
  }
}
