/*
 * Declares an AndroidInjector.Builder for PreviewFragment and adds no members of its own.
 */
package app.shop.shares.manage;

import com.etsy.android.soe.ui.shopshare.preview.PreviewFragment;

import dagger.android.AndroidInjector;

public abstract class PreviewFragmentController extends AndroidInjector.Builder<PreviewFragment> {
}
