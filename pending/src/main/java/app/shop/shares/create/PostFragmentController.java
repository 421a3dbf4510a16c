package app.shop.shares.create;

import com.etsy.android.soe.ui.shopshare.post.PostFragment;

import q.a.a;

/**
 * Fixes the fragment type to PostFragment; declares nothing of its own.
 */
public abstract class PostFragmentController extends a.a_2<PostFragment> { }
