package app.etsy.di;

public interface ApiErrorListener {
    /**
     * RequestBuilder jobs call this for a successful result that is not a list result.
     */
    void onApiError(ApiResult response);
}
