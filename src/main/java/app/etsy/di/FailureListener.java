/*
 * Callback for failed requests; it receives the status code, the error message and the result.
 */
package app.etsy.di;

import com.etsy.android.lib.core.ApiResult;

public interface FailureListener {
    void onHttpFailure(int statusCode, String errorMessage, ApiResult response);
}
