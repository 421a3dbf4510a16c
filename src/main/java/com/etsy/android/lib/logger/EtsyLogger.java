package com.etsy.android.lib.logger;

import android.util.Log;

/**
 * Tagged logging to the Android log. Messages with arguments are formatted with String.format
 * only when there are arguments, so a message holding a bare '%' is logged as it is.
 */
public final class EtsyLogger {

    /** The longest tag the Android log takes. */
    private static final int MAX_TAG_LENGTH = 23;

    private EtsyLogger() {
    }

    /** A log tag for the class: its simple name, cut to the length the log takes. */
    public static String makeLogTag(Class<?> cls) {
        String name = cls.getSimpleName();
        return name.length() > MAX_TAG_LENGTH ? name.substring(0, MAX_TAG_LENGTH) : name;
    }

    public static String makeTag(Class<?> cls) {
        return makeLogTag(cls);
    }

    public static String getTag(Class<?> cls) {
        return makeLogTag(cls);
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    public static void verbose(String tag, String message, Object... args) {
        Log.v(tag, format(message, args));
    }

    public static void debug(String tag, String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public static void info(String tag, String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public static void log(String tag, String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public static void logFormat(String tag, String message, Object[] args) {
        Log.i(tag, format(message, args));
    }

    public static void logFormatted(String tag, String message, Object[] args) {
        Log.i(tag, format(message, args));
    }

    /** An app event worth noting, such as a service starting or stopping. */
    public static void logEvent(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message, Object... args) {
        Log.w(tag, format(message, args));
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
