/*
 * Empty module type; the activity providers only test its instance for null.
 */
package app.di.network;

public class ActivityModule {
}
