/*
 * Calls onStarted on the callback when run, so the loader can post the start notice to the main
 * thread.
 */
package app.listing.edit.constants;

public class StartedRunnable implements Runnable {

    public final InputField.PropertiesCallback callback;

    public StartedRunnable(PropertiesLoader propertiesLoader, InputField.PropertiesCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onStarted();
    }
}
