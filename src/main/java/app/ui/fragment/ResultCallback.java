/*
 * Callback that receives a single result of type T through onResult.
 */
package app.ui.fragment;

public interface ResultCallback<T> {
    void onResult(T result);
}
