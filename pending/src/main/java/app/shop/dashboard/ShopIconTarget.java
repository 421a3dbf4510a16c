package app.shop.dashboard;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import p.f.a.o.h.b;

/**
 * Target to load shop icon into RemoteViews
 */
public final class ShopIconTarget extends p.f.a.o.g.c {
  public final RemoteViews remoteViews;

  public ShopIconTarget(RemoteViews rv) {
    remoteViews = rv;
  }

  /**
   * The Drawable passed in is ignored, so the views keep whatever image they had.
   */
  @Override public void j(Drawable placeholder) {
    return;
  }

  /**
   * The resource must be a Bitmap, since any other type throws ClassCastException.
   */
  @Override public void b(Object resource, b transition) {
    Bitmap shopIconBitmap = (Bitmap) resource;
    // Only these RemoteViews change, and nothing in this class applies them to a widget.
    remoteViews.setImageViewBitmap(com.etsy.android.soe.R.id.image_shop_icon, shopIconBitmap);
  }
}
