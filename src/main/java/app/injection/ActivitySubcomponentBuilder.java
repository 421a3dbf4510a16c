/*
 * Abstract AndroidInjector.Builder fixed to PostActivity, adding no members of its own.
 */
package app.injection;

import com.etsy.android.soe.ui.shopshare.post.PostActivity;

public abstract class ActivitySubcomponentBuilder extends dagger.android.AndroidInjector.Builder<PostActivity> {}
