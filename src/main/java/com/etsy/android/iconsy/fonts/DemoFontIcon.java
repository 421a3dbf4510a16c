/*
 * Declares one icon constant whose toString returns the glyph string it was built with.
 */
package com.etsy.android.iconsy.fonts;

import icon.font.Icon;

public enum DemoFontIcon implements Icon {

  EXAMPLE("H");

  public String mIcon;

  DemoFontIcon(String header) {
    mIcon = header;
  }

  @Override
  public String toString() {
    return mIcon;
  }
}
