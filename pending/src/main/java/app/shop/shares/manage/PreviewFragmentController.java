package app.shop.shares.manage;

import com.etsy.android.soe.ui.shopshare.preview.PreviewFragment;

import q.a.a;

/**
 * Fixes the fragment type to PreviewFragment; declares nothing of its own.
 */
public abstract class PreviewFragmentController extends a.a_2<PreviewFragment> {
}
