/*
 * Abstract Dagger AndroidInjector builder bound to SocialContentCreatorActivity, with no members
 * of its own.
 */
package app.injection;

import com.etsy.android.soe.ui.socialcontentcreator.contentcreator.SocialContentCreatorActivity;

import dagger.android.AndroidInjector;

public abstract class SocialContentCreatorActivityBuilder extends AndroidInjector.Builder<SocialContentCreatorActivity> {}
