/*
 * Tests the query helpers in HttpUtil. Values added under one name are grouped, so the second
 * "tags[]" is encoded right after the first and ahead of "q", although "q" was added between them.
 * Encoding is form style: a space becomes "+", and brackets and the ampersand are percent-encoded.
 * Parsing gathers repeated names into lists and decodes %20. getPathPart drops the query and
 * fragment, with or without a host.
 */
package com.etsy.android.lib.requests;

import static org.junit.Assert.assertEquals;

import com.etsy.android.lib.core.http.body.ParamBody;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class HttpUtilTest {

    @Test
    public void repeatedNamesAreEncodedInOrder() {
        Map<String, ParamBody.ParameterValue> params = new LinkedHashMap<>();
        HttpUtil.addQueryParamAsList(params, "tags[]", "a b");
        HttpUtil.addQueryParamAsList(params, "q", "x&y");
        HttpUtil.addQueryParamAsList(params, "tags[]", "c");
        assertEquals("tags%5B%5D=a+b&tags%5B%5D=c&q=x%26y", HttpUtil.createUrlEncodingParamsFromList(params));
    }

    @Test
    public void queryIsParsedAndPathKept() {
        String url = "https://host/v2/shops/1?a=1&b=x%20y&a=2#top";
        Map<String, ParamBody.ParameterValue> params = HttpUtil.parseQueryParamsAsList(url);
        assertEquals(Arrays.asList("1", "2"), params.get("a").getValue());
        assertEquals(Arrays.asList("x y"), params.get("b").getValue());
        assertEquals("/v2/shops/1", HttpUtil.getPathPart(url));
        assertEquals("/v3/x", HttpUtil.getPathPart("/v3/x?y=1"));
    }
}
