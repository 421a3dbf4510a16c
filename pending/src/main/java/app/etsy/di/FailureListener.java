package app.etsy.di;

public interface FailureListener {
    /**
     * RequestBuilder jobs call this with the status code and message when a result is not
     * successful.
     */
    void onHttpFailure(int statusCode, String errorMessage, ApiResult response);
}
