/*
 * Tests ApiResult built from a raw HttpResponse and a model class. A list envelope fills results
 * and takes count and total from the server's count, not from the size of results. A bare object
 * becomes a one-element results list. A 401 with a form-encoded body fails and keeps only its
 * oauth_problem pair as the problem.
 */
package com.etsy.android.lib.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

import app.etsy.di.HttpResponse;

public class ApiResultTest {

    /**
     * Builds a response from the UTF-8 bytes of the body, with the given status and no headers.
     */
    private static HttpResponse response(int status, String body) {
        return new HttpResponse(body.getBytes(StandardCharsets.UTF_8), status, Collections.<String, String>emptyMap());
    }

    @Test
    public void listEnvelopeGivesResultsAndServerCount() {
        ApiResult<Map> result = new ApiResult<>(response(200,
                "{\"count\": 7, \"type\": \"Thing\", \"results\": [{\"a\": 1}, {\"a\": 2}]}"), Map.class);
        assertTrue(result.success);
        assertTrue(result.isListResult());
        assertEquals(2, result.results.size());
        // The server says 7 while only two results came back, so count and total are taken from
        // the envelope rather than from results.size().
        assertEquals(7, result.count);
        assertEquals(7, result.total);
        // getValue gives the first result's map; the boxed 1 passed to assertEquals is an Integer,
        // so the parsed number must be one too.
        assertEquals(1, result.getValue().get("a"));
    }

    @Test
    public void bareObjectIsOneResult() {
        ApiResult<Map> result = new ApiResult<>(response(200, "{\"a\": 3}"), Map.class);
        assertTrue(result.success);
        assertFalse(result.isListResult());
        assertEquals(1, result.results.size());
        assertEquals(3, result.getResultsHead().get("a"));
    }

    @Test
    public void oauthFailureKeepsProblem() {
        ApiResult<Map> result = new ApiResult<>(response(401, "oauth_problem=token_rejected&x=y"), Map.class);
        assertFalse(result.success);
        // The problem keeps the whole "oauth_problem=token_rejected" pair and drops "x=y" after
        // the ampersand.
        assertEquals("oauth_problem=token_rejected", result.problem);
        assertEquals(401, result.getStatusCode());
    }
}
