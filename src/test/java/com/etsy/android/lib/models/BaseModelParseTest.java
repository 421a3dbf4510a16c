/*
 * Tests the static JSON readers on BaseModel with a Jackson streaming parser: objects into model
 * classes, arrays into lists, and the null and scalar helpers. parserAtValue moves the parser onto
 * the first token, where every reader here is called. The Money case checks three things. An
 * unknown field holding nested objects and arrays is skipped whole, so its inner "divisor" of 7
 * does not replace the real 100. HTML entities in strings are unescaped. The parser is left on the
 * object's END_OBJECT.
 */
package com.etsy.android.lib.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.etsy.android.lib.models.apiv3.Deeplink;
import com.etsy.android.lib.models.apiv3.Money;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import org.junit.Test;

import java.util.List;

public class BaseModelParseTest {

    private static JsonParser parserAtValue(String json) throws Exception {
        JsonParser jp = new JsonFactory().createParser(json);
        jp.nextToken();
        return jp;
    }

    @Test
    public void fieldModelSkipsUnknownNestedValuesAndReadsTheRest() throws Exception {
        JsonParser jp = parserAtValue("{\"amount\":\"1250\",\"extra\":{\"divisor\":7,\"list\":[{\"x\":1}]},"
                + "\"divisor\":100,\"currency_code\":\"USD\",\"currency_formatted_short\":\"Tom &amp; Co\"}");

        Money money = BaseModel.parseObject(jp, Money.class);

        assertEquals("1250", money.getAmount());
        assertEquals(100, money.getDivisor());
        assertEquals("USD", money.getCurrencyCode());
        assertEquals("Tom & Co", money.getCurrencyFormattedShort());
        // The parser is left on END_OBJECT with nothing after it, so a caller reading an enclosing
        // value can carry on from this token.
        assertEquals(JsonToken.END_OBJECT, jp.getCurrentToken());
        assertNull(jp.nextToken());
    }

    @Test
    public void arrayReadsEachElementAndNullGivesNull() throws Exception {
        JsonParser jp = parserAtValue("[{\"amount\":\"1\"},{\"amount\":\"2\"}]");
        List<Money> list = BaseModel.parseArray(jp, Money.class);
        assertEquals(2, list.size());
        assertEquals("2", list.get(1).getAmount());

        assertNull(BaseModel.parseObject(parserAtValue("null"), Money.class));
        // For a JSON null, parseObject gives null but parseString gives an empty string.
        assertEquals("", BaseModel.parseString(parserAtValue("null")));
        // A bare number is returned as its text.
        assertEquals("12", BaseModel.parseStringIdOrNumericValue(parserAtValue("12")));
    }

    @Test
    public void deeplinkReadsItsEventName() throws Exception {
        // The fields around event_name, including a count given as a string, are read or skipped
        // without affecting it.
        Deeplink link = BaseModel.parseObject(parserAtValue("{\"count\":\"3\",\"event_name\":\"open_orders\",\"url\":\"u\"}"), Deeplink.class);
        assertEquals("open_orders", link.getEventName());
    }
}
