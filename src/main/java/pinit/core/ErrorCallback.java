package pinit.core;

/**
 * Callback that receives an error.
 */
public abstract class ErrorCallback {

    /**
     * Called with the exception that caused the failure.
     * @param response the exception
     */
    public abstract void onError(Exception response);
}
