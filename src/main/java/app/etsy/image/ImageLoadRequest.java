/*
 * Bundles one load's URL, target view and callback, with width and height left at -1 until a
 * caller sets them.
 */
package app.etsy.image;

import android.widget.ImageView;

/**
 * Request for loading an image into an ImageView.
 */
public class ImageLoadRequest  {

  public String url;
  public int width = -1;
  public int height = -1;
  public ImageView view;
  public ImageLoadCallback options;


  public ImageLoadRequest(final String url, final ImageView view) {
    this.url = url;
    this.view = view;
    this.options = new ImageLoadCallback(view);

  }
}
