package com.etsy.android.lib.core;

import com.android.volley.NetworkError;
import com.android.volley.TimeoutError;
import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.etsy.di.EtsyApiMapper;
import app.etsy.di.HttpResponse;
import app.main.core.lib.network.single.ApiResultSingle;
import app.net.response.ApiResponse;

/**
 * The outcome of one API request, typed by the model it carries: the models it returned, and the
 * one model a single-object request returned.
 * <p>
 * Built from a raw response, it reads the body: a list envelope {"count": 2, "results": [...]},
 * a bare array, or one bare object. A failed response keeps the server's error text instead: the
 * X-Error-Detail header if sent, else the body; an OAuth failure body ("oauth_problem=...") is
 * also kept as the problem.
 */
public class ApiResult<T> extends ApiResponse {

    /** The app's API mapper's factory: its parsers carry the mapper, whose deserializers models read nested values with. */
    private static final JsonFactory JSON = EtsyApiMapper.INSTANCE.factory;
    private static final String ERROR_DETAIL_HEADER = "X-Error-Detail";
    private static final String OAUTH_PROBLEM = "oauth_problem=";

    /** The models the request returned; empty when it returned none. */
    public List<T> results = new ArrayList<>();

    /** The same list as results, for a response that was a list (see isListResult). */
    public List<T> data = Collections.emptyList();

    /** Whether the request succeeded and its body could be read. */
    public boolean success;

    /** The number of models the server has in all: the envelope's count, else the list size. */
    public int count;

    /** The same as count. */
    public int total;

    /** The page size the request asked for: the envelope's params.limit; 0 when it has none. */
    public int limit;

    /** The server's error text for a failed request; null otherwise. */
    public String errorMessage;

    /** The same as errorMessage. */
    public String error;

    /** The OAuth problem of a failed request, e.g. "oauth_problem=token_rejected"; null otherwise. */
    public String problem;

    /**
     * The errors the server reported by name, for a response that lists them; null when it lists
     * none, as a v2 response does (its error is in errorMessage).
     */
    public List<ApiResultSingle.Error> errors;

    /** Whether the result came from the response cache rather than the network. */
    public boolean fromCache;

    /** Whether the request failed for want of a connection: no network, or no answer in time. */
    public boolean connectionError;

    /** The id of what the result is for (such as a shop), when whoever ran the request set it; 0 otherwise. */
    public long resultId;

    public Class<T> responseClass;

    private boolean listResult;

    private T value;

    public ApiResult() {
        super((HttpResponse) null);
        success = true;
    }

    public ApiResult(List<T> results, T value) {
        super((HttpResponse) null);
        this.results = results;
        this.value = value;
        this.success = true;
        this.count = this.total = results.size();
    }

    /** A result for a request that got a response; the body is read as models of responseClass. */
    public ApiResult(HttpResponse response, Class<T> responseClass) {
        super(response);
        this.responseClass = responseClass;
        if (isSuccess()) {
            readBody();
        } else {
            readError();
        }
    }

    /** A result for a request that failed with the given error; response is what came back, if any. */
    public ApiResult(Exception error, HttpResponse response, Class<T> responseClass) {
        super(error, response);
        this.responseClass = responseClass;
        readError();
        connectionError = error instanceof NetworkError || error instanceof TimeoutError;
        if (errorMessage == null && error != null) {
            errorMessage = this.error = error.getMessage();
        }
    }

    private void readBody() {
        byte[] body = getData();
        try {
            if (body != null && body.length > 0 && responseClass != null) {
                try (JsonParser jp = JSON.createParser(body)) {
                    JsonToken token = jp.nextToken();
                    if (token == JsonToken.START_ARRAY) {
                        results = BaseModel.parseArray(jp, responseClass);
                        listResult = true;
                    } else if (token == JsonToken.START_OBJECT) {
                        readObject(jp, body);
                    }
                }
            }
            if (!results.isEmpty()) {
                value = results.get(0);
            }
            if (listResult) {
                data = results;
                if (count == 0) {
                    count = results.size();
                }
            }
            total = count;
            success = true;
        } catch (IOException | RuntimeException e) {
            success = false;
            errorMessage = error = "Could not read the response: " + e.getMessage();
        }
    }

    /** Reads an object body: a list envelope if it has results, else one bare model. */
    private void readObject(JsonParser jp, byte[] body) throws IOException {
        boolean envelope = false;
        List<T> read = new ArrayList<>();
        int readCount = 0;
        while (jp.nextToken() == JsonToken.FIELD_NAME) {
            String field = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            if ("results".equals(field)) {
                envelope = true;
                if (token == JsonToken.START_ARRAY) {
                    read = BaseModel.parseArray(jp, responseClass);
                    listResult = true;
                } else {
                    T one = BaseModel.parseObject(jp, responseClass);
                    if (one != null) {
                        read.add(one);
                    }
                }
            } else if ("count".equals(field) && token == JsonToken.VALUE_NUMBER_INT) {
                readCount = jp.getIntValue();
            } else if ("params".equals(field) && token == JsonToken.START_OBJECT) {
                // The request parameters echoed back; the limit may come as a number or a string.
                while (jp.nextToken() == JsonToken.FIELD_NAME) {
                    String param = jp.getCurrentName();
                    jp.nextToken();
                    if ("limit".equals(param)) {
                        limit = jp.getValueAsInt(0);
                    } else {
                        jp.skipChildren();
                    }
                }
            } else {
                jp.skipChildren();
            }
        }
        if (envelope) {
            results = read;
            count = readCount;
        } else {
            try (JsonParser whole = JSON.createParser(body)) {
                whole.nextToken();
                T one = BaseModel.parseObject(whole, responseClass);
                if (one != null) {
                    results.add(one);
                }
            }
        }
    }

    private void readError() {
        success = false;
        String detail = getHeader(ERROR_DETAIL_HEADER);
        byte[] body = getData();
        String text = body == null ? null : new String(body, StandardCharsets.UTF_8).trim();
        if (text != null && text.startsWith(OAUTH_PROBLEM)) {
            int end = text.indexOf('&');
            problem = end < 0 ? text : text.substring(0, end);
        }
        if (detail != null && !detail.isEmpty()) {
            errorMessage = detail;
        } else if (text != null && !text.isEmpty()) {
            errorMessage = text;
        }
        error = errorMessage;
    }

    /** Whether the response was a list (an envelope's results array, or a bare array). */
    public boolean isListResult() {
        return listResult;
    }

    public boolean isSuccessful() {
        return success;
    }

    /** A result read from a body alone (no raw response kept) succeeded as it was read. */
    @Override
    public boolean isSuccess() {
        return getStatusCode() == -1 ? success : super.isSuccess();
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getError() {
        return error;
    }

    public long getResultId() {
        return resultId;
    }

    public List<T> getResults() {
        return results;
    }

    public boolean hasResults() {
        return results != null && !results.isEmpty();
    }

    /** The response's one model (for a list, its first), or null when it had none. */
    public T getValue() {
        return value;
    }

    public boolean hasValue() {
        return value != null;
    }

    /** The parsed model; the same as getValue(). */
    public T getModel() {
        return value;
    }

    /** The same as getValue(). */
    public T getResult() {
        return value;
    }

    /** The same as getValue(). */
    public T getResultsHead() {
        return value;
    }

    /** The same as getValue(). */
    public T getFirstResult() {
        return value;
    }
}
