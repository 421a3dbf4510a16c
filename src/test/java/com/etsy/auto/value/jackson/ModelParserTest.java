/*
 * Tests ModelParser.parse, which reads a generated model through the model's own reader from a
 * parser placed on its first token. An object fills width, height and the unescaped url, and the
 * unknown "x" array is skipped. A parser placed on an array gives null. An object holding only
 * width makes the reader throw IllegalStateException, which parse passes on rather than turning
 * into null.
 */
package com.etsy.auto.value.jackson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.etsy.etsyapi.models.resource.pub.ImageSize;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;

import org.junit.Test;

public class ModelParserTest {

    private static JsonParser parserOn(String json) throws Exception {
        JsonParser parser = new JsonFactory().createParser(json);
        parser.nextToken();
        return parser;
    }

    @Test
    public void parseReadsTheModelThroughItsOwnReader() throws Exception {
        ImageSize size = ModelParser.parse(parserOn("{\"width\":75,\"height\":60,\"url\":\"a &amp; b\",\"x\":[1]}"), ImageSize.class);
        assertEquals(Integer.valueOf(75), size.width());
        assertEquals(Integer.valueOf(60), size.height());
        assertEquals("a & b", size.url());
    }

    @Test
    public void parseGivesNullWhenNotOnAnObject() throws Exception {
        assertNull(ModelParser.parse(parserOn("[]"), ImageSize.class));
    }

    @Test(expected = IllegalStateException.class)
    public void parsePassesOnTheReadersFailure() throws Exception {
        ModelParser.parse(parserOn("{\"width\":75}"), ImageSize.class);
    }
}
