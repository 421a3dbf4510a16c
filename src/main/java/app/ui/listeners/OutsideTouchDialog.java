/*
 * Shows a DialogFragment's content in a dialog whose back key and outside taps dismiss the
 * fragment instead of cancelling the dialog. Back presses go first to the fragment in the child
 * container, and outside taps are checked in onTouchEvent against the decor view's bounds, gated
 * by cancelOnOutsideTouch.
 */
package app.ui.listeners;

import app.util.AppHelpers;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.builder.ListContract;

/**
 * Dialog that dismisses its fragment on a touch outside of it and lets the
 * child fragment handle back key presses before the dialog does.
 */
public class OutsideTouchDialog extends Dialog {
  public DialogFragment fragment;
  public int fragmentContainerId;
  public boolean cancelOnOutsideTouch = true;

  public OutsideTouchDialog(FragmentActivity activity, DialogFragment fragment, int themeResId, int fragmentContainerId) {
    super(activity, themeResId);
    this.fragment = fragment;
    this.fragmentContainerId = fragmentContainerId;
    // Platform cancelling is switched off; the overridden setCanceledOnTouchOutside below keeps
    // the platform flag off and stores true in cancelOnOutsideTouch instead.
    setCancelable(false);
    setCanceledOnTouchOutside(true);
    // Clear the window margins
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.verticalMargin = 0;
    params.horizontalMargin = 0;
  }

  public final boolean isTouchOutside(MotionEvent event) {
    Rect dialogBounds = new Rect();
    getWindow().getDecorView().getHitRect(dialogBounds);

    // Only an ACTION_DOWN counts, with its point truncated to int and tested against the decor
    // view's hit rectangle.
    return  !dialogBounds.contains((int) event.getX(), (int) event.getY()) &&
            (event.getAction() == MotionEvent.ACTION_DOWN);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    isTouchOutside(event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  public void onBackPressed() {
    FragmentManager cfm = fragment.getChildFragmentManager();
    if (cfm.getBackStackEntryCount() > 0) {
      // Whatever sits in the container is cast to ListContract, so it must implement it whenever
      // the child back stack is non-empty; a null lookup falls through to dismissal.
      ListContract sf = (ListContract)cfm.findFragmentById(this.fragmentContainerId);
      if (sf != null)
        if (sf.handleBackPressed())
          return;
    }
    fragment.dismiss();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // hideKeyboard runs only once the touch is outside and the flag is set, and the fragment is
    // dismissed only when it returns false.
    if (isTouchOutside(event) && cancelOnOutsideTouch && !AppHelpers.hideKeyboard(getCurrentFocus())) {
      fragment.dismiss();
      return true;
    }

    return super.onTouchEvent(event);
  }

  @Override
  public void setCanceledOnTouchOutside(boolean cancel) {
    super.setCanceledOnTouchOutside(false);
    cancelOnOutsideTouch = cancel;
  }


}
