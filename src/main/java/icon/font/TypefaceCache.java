/*
 * Eagerly created singleton whose only state is a HashMap from string keys to Typeface objects.
 */
package icon.font;

import android.graphics.Typeface;

import java.util.HashMap;

public class TypefaceCache {

  public static TypefaceCache instance = new TypefaceCache();

  public final HashMap<String, Typeface> cache = new HashMap<>();
}
