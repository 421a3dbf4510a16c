/*
 * Decodes Base64 strings and keeps single-item attribute arrays for the enabled and pressed
 * states.
 */
package pinit.core.util;

import android.util.Base64;

public class Base64Utils {
    
    
    public static byte[] decodeBase64(String encodedValue) {
        // Malformed input throws IllegalArgumentException.
        byte[] data = Base64.decode(encodedValue, Base64.DEFAULT);
        return data;
    }
    
    
    public static int[] enabledStateAttrs = {android.R.attr.state_enabled};
    public static int[] pressedStateAttrs = {android.R.attr.state_pressed};
}
