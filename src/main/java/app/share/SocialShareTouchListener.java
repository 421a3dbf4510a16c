/*
 * Stateless singleton touch listener that passes every event to
 * SocialShareBrokerFragment.consumeTouch and returns true, so the view it is set on consumes all
 * touches.
 */
package app.share;

import android.view.MotionEvent;
import android.view.View;

import com.etsy.android.uikit.share.SocialShareBrokerFragment;

public final class SocialShareTouchListener implements View.OnTouchListener {
  public static final SocialShareTouchListener INSTANCE = new SocialShareTouchListener();

  /**
   * Private, so INSTANCE is the only instance.
   */
  private SocialShareTouchListener() {
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    SocialShareBrokerFragment.consumeTouch(v, event);
    return true;
  }
}
