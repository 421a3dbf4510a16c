/*
 * Declares an AndroidInjector builder type for EditListingFieldActivity, adding no members.
 */
package app.injection;

import com.etsy.android.soe.ui.fentevan.edit.EditListingFieldActivity;

public abstract class EditListingFieldInjector extends dagger.android.AndroidInjector.Builder<EditListingFieldActivity> {}
