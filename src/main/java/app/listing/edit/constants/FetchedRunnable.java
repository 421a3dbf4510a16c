/*
 * Reports the fetch outcome to a callback when run, so the loader can post it through the main
 * thread's handler.
 */
package app.listing.edit.constants;

public class FetchedRunnable implements Runnable {

    public final InputField.PropertiesCallback callback;
    public final boolean success;

    public FetchedRunnable(PropertiesLoader propertiesLoader, InputField.PropertiesCallback callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void run() {
        callback.onFetched(success);
    }
}
