/*
 * Declares an AndroidInjector.Builder for PostFragment and adds no members of its own.
 */
package app.shop.shares.create;

import com.etsy.android.soe.ui.shopshare.post.PostFragment;

import dagger.android.AndroidInjector;

public abstract class PostFragmentController extends AndroidInjector.Builder<PostFragment> { }
