/*
 * Declares an abstract Dagger AndroidInjector builder type for SquareLocationChangeFragment.
 */
package app.shop.squarelocation;

import com.etsy.android.soe.ui.ipp.SquareLocationChangeFragment;

import dagger.android.AndroidInjector;

public abstract class SquareLocationChangeFragmentInjector extends
        AndroidInjector.Builder<SquareLocationChangeFragment> {
}
