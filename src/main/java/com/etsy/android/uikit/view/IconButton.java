/*
 * Draws a button whose text and an icon to its left stay centered together. The constructor takes
 * size and padding from dimension resources, then lets styled attributes override them and supply
 * the main and alternate icons and tints. onDraw shifts the canvas right by half the icon block
 * before the normal text draw. It then draws the icon just left of the text, using the alternate
 * icon when showAlt is set and one exists. setShowAlt redraws after toggling it.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.sync.SoeHelpers;
import app.resources.AppColorRes;
import app.resources.DimenRes;
import app.core.Styleable;

/**
 * A button that shows an icon next to the Button text
 */
public class IconButton extends AppCompatButton {

    public Drawable iconDrawable;
    public Drawable iconAltDrawable;
    public int iconTint;
    public int iconAltTint;
    public int iconPadding;
    public int iconSize;
    public final int colorBlack = AppColorRes.clg_color_black;
    public boolean showAlt = false;

    public IconButton(Context c, AttributeSet attrs) {
        super(c, attrs);
        // Only attributes actually set in XML are visited by the index loop below, so absent ones
        // keep their defaults.
        TypedArray a = c.obtainStyledAttributes(attrs, Styleable.IconButton);

        iconSize = getResources().getDimensionPixelSize(DimenRes.icon_button_size);
        iconPadding = getResources()
                .getDimensionPixelSize(DimenRes.icon_button_padding);

        for (int index = 0; index < a.getIndexCount(); index++) {
            int attr = a.getIndex(index);
            if (attr == Styleable.IconButton_iconSrc) {
                int drawableId = a.getResourceId(attr, 0);
                iconDrawable = SoeHelpers.getMutatedDrawable(getContext(),
                        drawableId);
            } else if(attr == Styleable.IconButton_iconAltSrc) {
                int drawableId = a.getResourceId(attr, 0);
                iconAltDrawable = SoeHelpers.getMutatedDrawable(getContext(), drawableId);
            } else if (attr == Styleable.IconButton_iconPadding) {
                iconPadding = a.getDimensionPixelSize(attr, 0);
            } else if (attr == Styleable.IconButton_iconSize) {
                iconSize = a.getDimensionPixelSize(attr, 0);
            } else if(attr == Styleable.IconButton_showAlt) {
                showAlt = a.getBoolean(attr, false);
            }  else if (attr == Styleable.IconButton_iconTint) {
                // From API 23 the color lookup takes the theme; older versions use the deprecated
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    iconTint = a.getColor(attr,
                            getResources().getColor(colorBlack, getContext().getTheme()));
                } else {
                    iconTint = a.getColor(attr,
                            getResources().getColor(colorBlack));
                }
            } else if(attr == Styleable.IconButton_iconAltTint) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    iconAltTint = a.getColor(attr,
                            getResources().getColor(colorBlack, getContext().getTheme()));
                } else {
                    iconAltTint = a.getColor(attr,
                            getResources().getColor(colorBlack));
                }
            }
        }

        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Example: width 200, text 80, iconSize 24, padding 8 gives a shift of 16. The text spans
        // 76 to 156 and the icon 44 to 68 on screen, so the whole group sits centered on 100.
        int iconShift = (iconSize + iconPadding) / 2;

        // save and restore bracket the translation so it doesn't carry into later drawing.
        canvas.save();
        canvas.translate(iconShift, 0);

        super.onDraw(canvas);

        Drawable drawable = iconDrawable;
        int tint = iconTint;

        // The alternate tint is used only together with the alternate icon; with no alternate
        // icon, the main icon and tint stay.
        if(showAlt) {
            if(iconAltDrawable != null) {
                drawable = iconAltDrawable;
                tint = iconAltTint;
            }
        }

        if (drawable != null) {
            final float textWidth = getPaint().measureText(getText().toString());
            // Centered text start in translated coordinates; the icon sits iconSize plus
            // iconPadding to its left.
            final float textStartX = getWidth() / 2.0f - (textWidth / 2.0f);

            final int left = (int)(textStartX - iconSize - iconPadding);
            // Centers the icon vertically in the button.
            final int top = getHeight() / 2 - iconSize / 2;
            drawable.setBounds(left, top, left + iconSize, top + iconSize);
            drawable.setTint(tint);

            drawable.draw(canvas);
        }
        canvas.restore();
    }

    public void setShowAlt(boolean showAlt) {
        this.showAlt = showAlt;
        // Triggers onDraw so the icon swap shows right away.
        invalidate();
    }
}
