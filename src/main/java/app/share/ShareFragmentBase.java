/*
 * Dagger builder base that produces the AndroidInjector used to inject
 * SocialShareShopShareBrokerFragment.
 */
package app.share;

import com.etsy.android.uikit.share.SocialShareShopShareBrokerFragment;

import dagger.android.AndroidInjector;

public abstract class ShareFragmentBase extends AndroidInjector.Builder<SocialShareShopShareBrokerFragment> {
}
