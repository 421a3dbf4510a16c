/*
 * Holds three int identifiers, 2131886080 to 2131886082; chaching and notification are set in the
 * static block.
 */
package app.resources;

public final class NotificationRes {
    public static final int chaching;
    public static final int favorite = 2131886081;
    public static final int notification;

    static {
        chaching = 2131886080;
        notification = 2131886082;
    }
}
