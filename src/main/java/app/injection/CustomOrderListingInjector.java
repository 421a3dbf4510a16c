/*
 * Declares an AndroidInjector builder type for CustomOrderListingActivity, adding no members of
 * its own.
 */
package app.injection;

import com.etsy.android.soe.ui.convos.customorderlisting.CustomOrderListingActivity;

public abstract class CustomOrderListingInjector extends dagger.android.AndroidInjector.Builder<CustomOrderListingActivity> {}
