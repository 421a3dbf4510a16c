/*
 * A RelativeLayout with a custom read drawable state that drawable selectors can match once
 * setRead(true) is called.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.etsy.android.lib.AttrResources;

public class ReadStateRelativeLayout extends RelativeLayout {

	public static final int[] readState = { AttrResources.state_read };

	boolean read;

	public ReadStateRelativeLayout(Context context) {
		super(context);
	}

	public ReadStateRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is reserved so that mergeDrawableStates has room for the read state.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (read) {
			mergeDrawableStates(drawableState, readState);
		}
		return drawableState;
	}

	public void setRead(boolean read) {
		this.read = read;
		// Makes the drawables pick up the new state.
		refreshDrawableState();
	}

}
