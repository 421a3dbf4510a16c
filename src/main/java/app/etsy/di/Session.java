package app.etsy.di;

/**
 * The signed-in member's session, as the app's parts are handed it.
 */
public class Session {
}
