/*
 * Glide target that puts a loaded bitmap into a RemoteViews image slot, for use where a normal
 * view cannot be bound directly.
 */
package app.shop.dashboard;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.bumptech.glide.request.transition.Transition;

/**
 * Target to load shop icon into RemoteViews
 */
public final class ShopIconTarget extends com.bumptech.glide.request.target.CustomTarget {
  public final RemoteViews remoteViews;

  public ShopIconTarget(RemoteViews rv) {
    remoteViews = rv;
  }

  @Override public void onLoadCleared(Drawable placeholder) {
    return;
  }

  /**
   * The resource is cast to Bitmap, so the load must be requested as a bitmap or this cast throws.
   */
  @Override public void onResourceReady(Object resource, Transition transition) {
    Bitmap shopIconBitmap = (Bitmap) resource;
    remoteViews.setImageViewBitmap(com.etsy.android.soe.R.id.image_shop_icon, shopIconBitmap);
  }
}
