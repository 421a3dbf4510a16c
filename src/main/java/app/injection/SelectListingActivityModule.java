/*
 * Abstract AndroidInjector.Builder fixed to SelectListingActivity, adding no members of its own.
 */
package app.injection;

import com.etsy.android.soe.ui.fentevan.SelectListingActivity;

public abstract class SelectListingActivityModule extends dagger.android.AndroidInjector.Builder<SelectListingActivity> {}
