/*
 * Dagger injector builder for the reviews fragment.
 */
package app.network.endpoints;

import com.etsy.android.soe.ui.account.ReviewsFragment;

import dagger.android.AndroidInjector;

public abstract class ReviewsFragmentRef extends AndroidInjector.Builder<ReviewsFragment> {
}
