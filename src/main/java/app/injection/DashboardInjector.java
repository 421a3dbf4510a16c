/*
 * Declares an AndroidInjector builder type for DashboardActivity, adding no members.
 */
package app.injection;

import com.etsy.android.soe.ui.dashboard.DashboardActivity;

public abstract class DashboardInjector extends dagger.android.AndroidInjector.Builder<DashboardActivity> {}
