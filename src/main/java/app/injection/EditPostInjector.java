/*
 * Declares an AndroidInjector builder type for EditPostActivity, adding no members.
 */
package app.injection;

import com.etsy.android.soe.ui.socialcontentcreator.editpost.EditPostActivity;

public abstract class EditPostInjector extends dagger.android.AndroidInjector.Builder<EditPostActivity> {}
