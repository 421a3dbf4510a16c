/*
 * Dagger AndroidInjector builder for ShareShopAboutVideoActivity, adding nothing beyond the
 * inherited builder.
 */
package app.injection;

import com.etsy.android.soe.ui.shopshare.post.ShareShopAboutVideoActivity;

public abstract class ShareShopAboutVideoActivityInjector extends dagger.android.AndroidInjector.Builder<ShareShopAboutVideoActivity> {
}
