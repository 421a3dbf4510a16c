/*
 * Declares an AndroidInjector builder type for EditListingActivity, adding no members.
 */
package app.injection;

import com.etsy.android.soe.ui.fentevan.edit.EditListingActivity;

public abstract class EditListingInjector extends dagger.android.AndroidInjector.Builder<EditListingActivity> {}
