/*
 * Declares an AndroidInjector builder type for ListingImageActivity, adding no members.
 */
package app.injection;

import com.etsy.android.soe.ui.fentevan.edit.ListingImageActivity;

public abstract class ListingImageInjector extends dagger.android.AndroidInjector.Builder<ListingImageActivity> {}
