/*
 * An ImageView that spins in steps: rotate applies an instant 45-degree turn that stays in place,
 * and when it ends the listener posts the next step 100 ms later while spinning is true. Spinning
 * starts on construction and whenever the view is set visible; stop, and any other visibility,
 * clears the flag and drops queued steps.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class ActivityIndicatorView extends ImageView {

	private float rotation = 0;
	Handler handler = new Handler();
	boolean spinning;

	Animation.AnimationListener animationListener = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// Checked so that a step ending after stop schedules nothing further.
			if (spinning) {
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						rotate();
					}
				}, 100);
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}
	};

	public ActivityIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.start();
	}

	public ActivityIndicatorView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.start();
	}

	public void start() {
		// do nothing if we're already spinning.
		if (spinning) {
			return;
		}

		spinning = true;
		if (handler == null) {
			handler = new Handler();
		}

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				rotate();
			}
		}, 50);
	}

	public void stop() {
		spinning = false;
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
	}

	public void rotate() {
		// Turns about the view's center from the current angle; e.g. with rotation 90 it goes from
		// 90 to 135, and rotation then becomes 135.
		RotateAnimation rotateAnimation = new RotateAnimation(rotation,
				rotation + 45, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setFillEnabled(true);
		rotateAnimation.setFillAfter(true);
		rotateAnimation.setDuration(0);
		rotateAnimation.setAnimationListener(animationListener);
		startAnimation(rotateAnimation);
		rotation += 45;
	}

	@Override
	public void setVisibility(int visibility) {
		if (visibility == View.VISIBLE) {
			this.start();
		} else {
			this.stop();
		}
		super.setVisibility(visibility);
	}

}
