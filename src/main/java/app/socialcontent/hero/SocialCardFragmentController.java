/*
 * Declares an AndroidInjector.Builder for SocialContentCreatorFragment and adds no members of its
 * own.
 */
package app.socialcontent.hero;

import com.etsy.android.soe.ui.socialcontentcreator.contentcreator.SocialContentCreatorFragment;

import dagger.android.AndroidInjector;

public abstract class SocialCardFragmentController extends AndroidInjector.Builder<SocialContentCreatorFragment> {
}
