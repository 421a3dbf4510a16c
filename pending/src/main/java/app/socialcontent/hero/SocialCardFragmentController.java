package app.socialcontent.hero;

import com.etsy.android.soe.ui.socialcontentcreator.contentcreator.SocialContentCreatorFragment;

import q.a.a;

/**
 * Fixes the fragment type to SocialContentCreatorFragment; declares nothing of its own.
 */
public abstract class SocialCardFragmentController extends a.a_2<SocialContentCreatorFragment> {
}
