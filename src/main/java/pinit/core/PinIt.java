package pinit.core;

/**
 * The Pin It settings the app sets once at start: the partner id that pins are made under, and
 * whether PinItLog writes its messages.
 */
public class PinIt {

    private static String partnerId;

    public static void setPartnerId(String id) {
        partnerId = id;
    }

    public static String getPartnerId() {
        return partnerId;
    }

    public static void setDebugMode(boolean debugMode) {
        PinItLog.debugEnabled = debugMode;
    }

    public static boolean isDebugMode() {
        return PinItLog.debugEnabled;
    }
}
