/*
 * Callback contract that receives an ApiResult reported as an API error.
 */
package app.etsy.di;

import com.etsy.android.lib.core.ApiResult;

public interface ApiErrorListener {
    void onApiError(ApiResult response);
}
