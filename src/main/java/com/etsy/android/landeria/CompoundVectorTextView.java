/*
 * Renders up to four compound drawables around its text from vector resources named in XML
 * attributes, with an optional shared size, tint, top offset and padding. The constructor reads
 * every attribute first, then builds each drawable through createDrawable, which relies on those
 * fields already holding their values. It then installs the drawables either with the bounds
 * createDrawable set or at their intrinsic size. setDrawableTint later retints whatever compound
 * drawables the view currently holds.
 */
package com.etsy.android.landeria;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import androidx.appcompat.widget.AppCompatTextView;

import com.etsy.android.soe.R;

/**
 * an extension to TextView that supports vector compound drawables with optional size, tint and padding
 */
@Deprecated
public class CompoundVectorTextView extends AppCompatTextView {

    // Ids default to -1 so no drawable is inflated when attributes are not read (edit mode)
    public int leftDrawableId = -1, topDrawableId = -1, rightDrawableId = -1, bottomDrawableId = -1;
    /**
     * Each stays null unless its id attribute is present; a null slot is passed straight to the
     * compound-drawable setters and leaves that side empty.
     */
    public Drawable leftDrawable, topDrawable, rightDrawable, bottomDrawable;
    public int drawableTint;
    /**
     * -1 means the size attribute was absent. In edit mode the attributes are never read, so this
     * stays 0 and the constructor takes the sized path with all-null drawables.
     */
    public int drawableSize;
    public int drawablePadding;
    /**
     * Pixel offset added to both the top and bottom of each sized drawable's bounds, moving it
     * down without changing its size; it is ignored when drawableSize is -1.
     */
    public int extraTopPadding;

    public CompoundVectorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.sk_CompoundVectorTextView,
                0, 0
            );
            try {
                leftDrawableId = a.getResourceId(R.styleable.sk_CompoundVectorTextView_sk_drawableLeft, -1);
                rightDrawableId = a.getResourceId(R.styleable.sk_CompoundVectorTextView_sk_drawableRight, -1);
                topDrawableId = a.getResourceId(R.styleable.sk_CompoundVectorTextView_sk_drawableTop, -1);
                bottomDrawableId = a.getResourceId(R.styleable.sk_CompoundVectorTextView_sk_drawableBottom, -1);
                drawableSize = a.getDimensionPixelSize(R.styleable.sk_CompoundVectorTextView_sk_drawableSize, -1);
                extraTopPadding = a.getDimensionPixelSize(R.styleable.sk_CompoundVectorTextView_sk_drawableExtraTopPadding, 0);
                drawablePadding = a.getDimensionPixelSize(R.styleable.sk_CompoundVectorTextView_sk_drawablePadding, 0);
                drawableTint = a.getColor(R.styleable.sk_CompoundVectorTextView_sk_drawableTint, -1);
            } finally {
                // Recycled in finally so the TypedArray is returned even if one of the lookups
                // throws.
                a.recycle();
            }
        }

        if (leftDrawableId != -1) {
            leftDrawable = createDrawable(leftDrawableId);
        }

        if (rightDrawableId != -1) {
            rightDrawable = createDrawable(rightDrawableId);
        }

        if (bottomDrawableId != -1) {
            bottomDrawable = createDrawable(bottomDrawableId);
        }

        if (topDrawableId != -1) {
            topDrawable = createDrawable(topDrawableId);
        }

        // setCompoundDrawables keeps the bounds createDrawable assigned, including the
        // extraTopPadding shift. The intrinsic variant overwrites bounds with each drawable's own
        // size, so extraTopPadding has no effect there.
        if (drawableSize != -1) {
            setCompoundDrawables(
                leftDrawable,
                topDrawable,
                rightDrawable,
                bottomDrawable
            );
        } else {
            setCompoundDrawablesWithIntrinsicBounds(
                leftDrawable,
                topDrawable,
                rightDrawable,
                bottomDrawable
            );
        }
    }

    /**
     * helper method to inflate a drawable and apply tint and bounds as necessary
     *
     * @param drawableId drawable resource id
     * @return inflated drawable
     */
    public final Drawable createDrawable(int drawableId) {
        // mutate gives this view its own drawable state, so the tint set below does not spread to
        // other drawables loaded from the same resource.
        final Drawable drawable = VectorDrawableCompat.create(
            getContext().getResources(),
            drawableId,
            getContext().getTheme()
        ).mutate();

        if (drawableTint != -1) {
            drawable.setTint(drawableTint);
        }

        if (drawableSize != -1) {
            // Example: drawableSize 24 and extraTopPadding 4 give bounds (0, 4, 24, 28).
            drawable.setBounds(0, extraTopPadding, drawableSize, extraTopPadding + drawableSize);
        }

        // Runs once per created drawable but always applies the same drawablePadding, so the
        // result matches a single call.
        setCompoundDrawablePadding(drawablePadding);

        return drawable;
    }

    /**
     * set the tint of the drawables on this view
     */
    public void setDrawableTint(int tint) {
        // The array holds left, top, right and bottom, with null for empty sides. The drawableTint
        // field is not updated, so drawables created later by createDrawable still use the
        // attribute tint.
        Drawable[] drawables = getCompoundDrawables();
        for (Drawable d : drawables) {
            if (d != null) {
                d.setTint(tint);
            }
        }
    }
}
