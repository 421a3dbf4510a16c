/*
 * Abstract AndroidInjector.Builder fixed to RenewalManagementActivity, adding no members of its
 * own.
 */
package app.injection;

import com.etsy.android.soe.ui.fentevan.edit.RenewalManagementActivity;

public abstract class RenewalManagementActivityModule extends dagger.android.AndroidInjector.Builder<RenewalManagementActivity> {}
