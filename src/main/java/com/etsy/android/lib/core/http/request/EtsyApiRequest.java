package com.etsy.android.lib.core.http.request;

import androidx.annotation.NonNull;

import com.etsy.android.lib.core.http.url.EtsyApiUrl;

import app.net.response.ApiResponse;

/**
 * A request to the API, whose response is read as models of one class. Requests are signed
 * (sent with the member's OAuth credentials) unless the builder turns useOauth off.
 *
 * @param <ResultType>       the model class the response holds
 * @param <RequestType>      the request's own type
 * @param <ResultVersion>    the result type its responses are turned into
 * @param <UrlBuilderTarget> the URL type of the API version
 */
public abstract class EtsyApiRequest<
        ResultType,
        RequestType extends EtsyApiRequest<ResultType, RequestType, ResultVersion, UrlBuilderTarget>,
        ResultVersion extends ApiResponse,
        UrlBuilderTarget extends EtsyApiUrl>
        extends BaseHttpRequest<RequestType, ResultVersion, UrlBuilderTarget> {

    public static final long serialVersionUID = 1L;

    private final Class<ResultType> mResultClass;

    private final boolean mSigned;

    @SuppressWarnings("unchecked")
    protected EtsyApiRequest(@NonNull ApiRequestBuilder builder) {
        super(builder);
        mResultClass = builder.classType;
        mSigned = builder.useOauth;
    }

    public final Class<ResultType> getResultClass() {
        return mResultClass;
    }

    public final boolean isSigned() {
        return mSigned;
    }

    public abstract static class ApiRequestBuilder<
            ResultType,
            ResultVersion extends ApiResponse,
            UrlBuilderTarget extends EtsyApiUrl,
            UrlBuilderClass extends EtsyApiUrl.EtsyApiUrlBuilder<UrlBuilderTarget, UrlBuilderClass>,
            BuilderTarget extends EtsyApiRequest<ResultType, BuilderTarget, ResultVersion, UrlBuilderTarget>,
            BuilderClass extends ApiRequestBuilder<ResultType, ResultVersion, UrlBuilderTarget, UrlBuilderClass, BuilderTarget, BuilderClass>>
            extends BaseHttpRequest.RequestBuilder<ResultVersion, UrlBuilderTarget, UrlBuilderClass, BuilderTarget, BuilderClass> {

        public final Class<ResultType> classType;

        /** Whether the request is signed with the member's OAuth credentials. */
        public boolean useOauth = true;

        public ApiRequestBuilder(@NonNull Class<ResultType> classType, @NonNull UrlBuilderClass urlBuilder) {
            super(urlBuilder);
            this.classType = classType;
        }
    }
}
