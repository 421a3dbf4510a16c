package app.shop.shares;

import com.etsy.android.soe.ui.shopshare.ShopShareFragment;

import q.a.a;

/**
 * Fixes the fragment type to ShopShareFragment; declares nothing of its own.
 */
public abstract class ShopShareFragmentController extends a.a_2<ShopShareFragment> {
}
