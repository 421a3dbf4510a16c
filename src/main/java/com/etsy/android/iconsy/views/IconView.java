/*
 * Draws a font glyph as this image view's picture. The constructor reads icon, color, alpha,
 * gravity and selector choice from XML attributes into public fields. refreshIcon then turns those
 * fields into a drawable through FontIconBuilder. Each setter stores its value and calls
 * refreshIcon at once, so the shown image always matches the fields.
 */
package com.etsy.android.iconsy.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import icon.font.Icon;
import icon.font.Icons;
import icon.font.Styleable;
import icon.font.ViewIds;
import icon.font.FontIconDrawable.FontIconBuilder;
import icon.font.FontIconSelector;

public class IconView extends ImageView {

  public int iconColor;
  public boolean hasSelector;
  public Icon icon;
  public int iconAlpha;
  public int gravity;

  /**
   * Ignoring every outside call keeps the FIT_XY set in the constructor, so the drawable is
   * stretched to fill the view bounds.
   */
  @Override
  public void setScaleType(ScaleType type) {
    // Scale type changes are ignored
  }

  public IconView(Context context, AttributeSet attrs) {
    super(context, attrs);

    final TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.IconView);
    try {
      int iconId = a.getResourceId(Styleable.IconView_iconChar, 0);
      // A missing iconChar attribute reads as 0 and falls back to the demo example icon. The
      // layout editor also gets the demo icon.
      if (!isInEditMode() && (iconId != 0)) {
        icon = Icons.iconsById.get(iconId);
      } else {
        icon = Icons.iconsById.get(ViewIds.ic_demo_example);
      }
      hasSelector = a.getBoolean(Styleable.IconView_hasSelector, false);
      // Absent alpha and gravity attributes default to -1, which is passed to the builder
      // unchanged.
      iconAlpha = a.getInteger(Styleable.IconView_iconAlpha, -1);
      // Without an iconColor attribute the glyph is opaque black.
      iconColor = a.getColor(Styleable.IconView_iconColor, 0xff000000);
      gravity = a.getInt(Styleable.IconView_gravity, -1);
    } finally {
      // Recycling in finally returns the TypedArray even if one of the reads throws.
      a.recycle();
    }

    // This must call super, because this class's own setScaleType does nothing.
    super.setScaleType(ScaleType.FIT_XY);
    refreshIcon();
  }

  public final void refreshIcon() {
    if (isInEditMode()) {
      // In edit mode use a stock Android drawable.
      setImageResource(android.R.drawable.ic_menu_add);
      return;
    }
    final FontIconBuilder builder = FontIconBuilder.from(getResources());
    builder.color = iconColor;
    builder.icon = icon;
    builder.gravity = gravity;
    builder.alpha = iconAlpha;
    // With hasSelector the builder is handed to FontIconSelector instead of being built directly
    // into a single drawable.
    if (hasSelector) {
      setImageDrawable(FontIconSelector.createSelector(builder));
    } else {
      setImageDrawable(builder.build());
    }
  }

  /**
   * Each setter rebuilds the drawable, so changing three values causes three rebuilds.
   */
  public void setColor(int color) {
    iconColor = color;
    refreshIcon();
  }

  public void setGravity(int gravity) {
    this.gravity = gravity;
    refreshIcon();
  }

  public void setIcon(Icon icon) {
    this.icon = icon;
    refreshIcon();
  }
}
