/*
 * Abstract Dagger AndroidInjector builder for SocialShareActivity; it declares nothing further.
 */
package app.injection;

import com.etsy.android.soe.ui.shopshare.post.SocialShareActivity;

import dagger.android.AndroidInjector;

public abstract class SocialShareActivityBuilder extends AndroidInjector.Builder<SocialShareActivity> {}
