package app.network.endpoints;

import com.etsy.android.soe.ui.account.ReviewsFragment;

import q.a.a;

/**
 * No members; it only fixes the type argument to ReviewsFragment.
 */
public abstract class ReviewsFragmentRef extends a.a_2<ReviewsFragment> {
}
