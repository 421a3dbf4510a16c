/*
 * A TextView whose font is always one of the Guardian typefaces, loaded through TypefaceManager
 * from a font name string resource. The style comes from the view's custom font style attribute
 * and is replaced by the system textStyle when that is bold or italic. setTypeface is overridden
 * so that any later call, whatever its arguments, reapplies the typeface for the stored style.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.etsy.android.lib.StringResources;
import com.etsy.android.lib.StyleableResources;
import com.etsy.android.uikit.typeface.TypefaceManager;

public class GuardianTextView extends TextView {

	private int fontStyle;

	public GuardianTextView(Context context) {
		super(context);
	}

	public GuardianTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(context, attrs);
	}

	public GuardianTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyAttributes(context, attrs);
	}

	private void applyAttributes(Context context, AttributeSet attrs) {
		int[] systemAttributes = new int[] { android.R.attr.textStyle };

		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				StyleableResources.GuardianTextView, 0, 0);

		TypedArray b = context.getTheme().obtainStyledAttributes(attrs,
				systemAttributes, 0, 0);

		try {
			fontStyle = a.getInteger(0, 0);
			// textStyle bold or italic overrides the custom value; bold|italic matches neither, so
			// the custom value stays.
			if (b.getInteger(0, 0) == Typeface.BOLD) {
				fontStyle = Typeface.BOLD;
			} else if (b.getInteger(0, 0) == Typeface.ITALIC) {
				fontStyle = Typeface.ITALIC;
			}
		} finally {
			a.recycle();
			b.recycle();
		}

		setTypeface(null, fontStyle);
	}

	@Override
	public void setTypeface(Typeface typeface, int style) {
		// Skipped in the layout editor's preview mode, where the typeface is left as it is.
		if (!isInEditMode()) {
			String fontName = resolveFontName(fontStyle);
			super.setTypeface(TypefaceManager.getInstance().getTypeface(getContext(), fontName));
		}
	}

	private String resolveFontName(int style) {
		String fontName;
		// Italic falls through to the regular font, as does every style other than bold and 4.
		if (style == Typeface.BOLD) {
			fontName = getContext().getString(StringResources.typeface_guardian_bold);
		} else if (style == 4) {
			// medium weight
			fontName = getContext().getString(StringResources.typeface_guardian_medium);
		} else {
            fontName = getContext().getString(StringResources.typeface_guardian_regular);
		}
		return fontName;
	}

}
