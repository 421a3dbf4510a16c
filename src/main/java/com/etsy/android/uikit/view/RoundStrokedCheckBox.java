/*
 * Replaces the checkbox button with a round background: a stroked ring by default, and a filled
 * circle with a centered check icon when the view is in the activated state. The constructor calls
 * applyAttributes. It reads sizes and colors from the styled attributes into the public fields,
 * and only then builds the state drawable from them, so the fields hold their values before the
 * drawable helpers run. The look switches on android state_activated, not on the checked state, so
 * it follows setActivated rather than setChecked.
 */
package com.etsy.android.uikit.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.Gravity;

import com.etsy.android.lib.util.fonts.StandardFontIcon;

import app.resources.AppColorRes;
import app.resources.Styleables;
import app.etsy.di.BaseApplication;
import icon.font.FontIconDrawable;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * This is a view that looks like a CheckBox, but allows toggling of the color states.
 */
public class RoundStrokedCheckBox extends AppCompatCheckBox {

    public int unselectedStrokeWidth;
    public int unselectedStrokeColor;
    public int selectedDrawableColor;
    public int selectedBackgroundColor;
    public int selectedDrawableInset;

    public RoundStrokedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    private Drawable getBackgroundDrawable() {
        StateListDrawable background = new StateListDrawable();
        // State entries are matched in the order added, and WILD_CARD matches every state, so the
        // activated entry must come first or its look would never show.
        background.addState(new int[] { android.R.attr.state_activated }, getCheckedDrawable());
        background.addState(StateSet.WILD_CARD, getDefaultDrawable());
        return background;
    }

    private Drawable getCheckedDrawable() {
        ShapeDrawable circleBackground = new ShapeDrawable(new OvalShape());
        circleBackground.getPaint().setColor(selectedBackgroundColor);
        circleBackground.getPaint().setStyle(Paint.Style.FILL);
        circleBackground.getPaint().setAntiAlias(true);

        FontIconDrawable.FontIconBuilder builder =
                FontIconDrawable.FontIconBuilder.create(BaseApplication.getInstance().getResources());
        builder.icon = StandardFontIcon.CHECK;
        builder.color = selectedDrawableColor;
        builder.gravity = Gravity.CENTER;
        FontIconDrawable checkMark = builder.build();

        Drawable[] drawables = { circleBackground, checkMark };
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        // Layer 1, the check icon, is inset more on the left and top than on the right and bottom;
        // with inset 4 and stroke 2 the insets are left 5, top 6, right 4 and bottom 4, while
        // layer 0, the filled circle, covers the full bounds.
        int inset = selectedDrawableInset;
        int unselectedStrokeOffset = unselectedStrokeWidth;
        layerDrawable.setLayerInset(1, inset + unselectedStrokeOffset / 2, inset + unselectedStrokeOffset,
                inset, inset);
        return layerDrawable;
    }

    private Drawable getDefaultDrawable() {
        ShapeDrawable defaultCircle = new ShapeDrawable(new OvalShape()) {
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void getOutline(Outline outline) {
                // The outline follows the same inset bounds as the ring, so shadows and outline
                // clipping match the drawn circle.
                outline.setOval(getBounds());

            }

            /**
             * Inset girth so strokes are not cut off. Inset is half stroke width, so half of stroke is
             * "out it bounds" and the other half would be "in it bounds".
             */
            @Override
            public void setBounds(int left, int top, int right, int bottom) {
                Rect newBounds = new Rect(left, top, right, bottom);
                // With the default stroke of 2, bounds 0,0,48,48 become 1,1,47,47; an odd stroke
                // such as 3 insets by only 1 because of integer division.
                newBounds.inset(unselectedStrokeWidth / 2, unselectedStrokeWidth / 2);
                super.setBounds(newBounds.left, newBounds.top, newBounds.right, newBounds.bottom);
            }
        };
        // Color and stroke width are copied into the paint now, so later changes to these fields
        // do not reach this drawable, although the setBounds override above reads
        // unselectedStrokeWidth each time it runs.
        defaultCircle.getPaint().setColor(unselectedStrokeColor);
        defaultCircle.getPaint().setStrokeWidth(unselectedStrokeWidth);
        defaultCircle.getPaint().setStyle(Paint.Style.STROKE);
        defaultCircle.getPaint().setAntiAlias(true);

        return defaultCircle;
    }

    /**
     * Calling this again rereads the attribute set, overwriting any field values set in code, and
     * installs a newly built background.
     */
    @SuppressLint("ResourceAsColor")
    public final void applyAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.RoundStrokedCheckBox);
        // Defaults when an attribute is absent: a 2 pixel white stroke, a black fill, a white
        // check icon and no icon inset.
        unselectedStrokeWidth = a.getDimensionPixelSize(Styleables.RoundStrokedCheckBox_unselectedStrokeWidth, 2);
        unselectedStrokeColor = a.getColor(Styleables.RoundStrokedCheckBox_unselectedStrokeColor, getResources()
                .getColor(AppColorRes.clg_color_white));
        selectedBackgroundColor = a.getColor(Styleables.RoundStrokedCheckBox_selectedBackgroundColor, getResources()
                .getColor(AppColorRes.clg_color_black));
        selectedDrawableColor = a.getColor(Styleables.RoundStrokedCheckBox_selectedDrawableColor,
                getResources().getColor(AppColorRes.clg_color_white));
        selectedDrawableInset = a.getDimensionPixelSize(Styleables.RoundStrokedCheckBox_selectedDrawableInset, 0);
        a.recycle();

        Drawable inside = getBackgroundDrawable();
        inside.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        setBackgroundDrawable(inside);
        // Removing the button drawable leaves the background as the only visual, so the standard
        // checkbox box is not drawn.
        setButtonDrawable(null);
    }
}
