/*
 * Static icon registries: a SparseArray from int IDs to Icon values, seeded at class load with one
 * entry, and an initially empty map from Icon classes to strings.
 */
package icon.font;

import android.util.SparseArray;

import com.etsy.android.iconsy.fonts.DemoFontIcon;

import java.util.HashMap;
import java.util.Map;

public final class Icons {

  /**
   * SparseArray keys by int without boxing, so a ViewIds constant is used directly as the key.
   */
  public static SparseArray<Icon> iconsById = new SparseArray<>();

  public static Map<Class<? extends Icon>, String> iconClasses = new HashMap<>();

  static {
    iconsById.put(ViewIds.ic_demo_example, DemoFontIcon.EXAMPLE);
  }
}
