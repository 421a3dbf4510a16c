/*
 * Dagger AndroidInjector builder type for YourSubscriptionWebFragment.
 */
package app.tiers.di;

import com.etsy.android.soe.ui.tiers.YourSubscriptionWebFragment;

public abstract class SubscriptionWebFragmentInjector extends dagger.android.AndroidInjector.Builder<YourSubscriptionWebFragment> {}
