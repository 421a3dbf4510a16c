/*
 * Each BaseMessage field has one FG method that returns it and one FS method that assigns it; they
 * do nothing else, so a value set here bypasses the JSON parsing in BaseMessage.parseField.
 */
package com.etsy.android.lib.models.cardviewelement;

/**
 * Reads and sets BaseMessage's package-visible fields for the parcel wrappers of its subclasses
 * in other packages.
 */
public class BaseMessage$$PackageHelper {

    /**
     * The private constructor keeps the class to its static methods; it cannot be instantiated
     * from outside.
     */
    private BaseMessage$$PackageHelper() {
    }

    public static boolean accessBaseMessage$FG$hasPointer(BaseMessage target) {
        return target.hasPointer;
    }

    public static void accessBaseMessage$FS$hasPointer(BaseMessage target, boolean value) {
        target.hasPointer = value;
    }

    public static String accessBaseMessage$FG$pointerPosition(BaseMessage target) {
        return target.pointerPosition;
    }

    /**
     * A null value is stored as given, replacing the empty-string default.
     */
    public static void accessBaseMessage$FS$pointerPosition(BaseMessage target, String value) {
        target.pointerPosition = value;
    }

    public static String accessBaseMessage$FG$message(BaseMessage target) {
        return target.message;
    }

    public static void accessBaseMessage$FS$message(BaseMessage target, String value) {
        target.message = value;
    }

    public static String accessBaseMessage$FG$type(BaseMessage target) {
        return target.type;
    }

    public static void accessBaseMessage$FS$type(BaseMessage target, String value) {
        target.type = value;
    }
}
