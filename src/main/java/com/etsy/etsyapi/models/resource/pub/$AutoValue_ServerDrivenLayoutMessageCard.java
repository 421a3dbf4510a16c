/*
 * Reads a message card from one JSON object. Six properties are HTML-decoded strings: title,
 * sub_title, image, link_title, link_path and deep_link_url. It also reads a try_again flag and a
 * nested landing page, which it parses through ModelParser. No field is required, so there is no
 * missing-property check, and every property that is absent or JSON null stays null in the built
 * card.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.etsy.auto.value.jackson.ModelParser;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_ServerDrivenLayoutMessageCard extends $$AutoValue_ServerDrivenLayoutMessageCard {

    public static ServerDrivenLayoutMessageCard read(JsonParser parser) throws IOException {

        // Returns null unless the parser is on an opening brace.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT)
            return null;

        String title = null;
        String sub_title = null;
        String image = null;
        Boolean try_again = null;
        String link_title = null;
        String link_path = null;
        String deep_link_url = null;
        ServerDrivenLayoutLandingPageLink landing_page = null;


        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = parser.getCurrentName();
            parser.nextToken();
            if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                switch (currentName) {
                
                    case "title":
                        title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "sub_title":
                        sub_title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "image":
                        image = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "try_again":
                        // getValueAsBoolean turns a value it cannot convert, such as a float, into
                        // false, so a malformed flag reads as false rather than null.
                        try_again = parser.getValueAsBoolean();
                        break;
            
                    case "link_title":
                        link_title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "link_path":
                        link_path = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "deep_link_url":
                        deep_link_url = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "landing_page":
                        // ModelParser receives the parser on the nested object's value token; the
                        // loop's next nextToken call reaches the following field name only if the
                        // parser is left on the nested object's closing brace.
                        landing_page = ModelParser.parse(parser, ServerDrivenLayoutLandingPageLink.class);
                        break;
            
                    default:
                        // Unknown keys are skipped along with any nested content.
                        parser.skipChildren();
                }
            }
        }
        // Even an empty object {} yields a card with all eight properties null.
        return new AutoValue_ServerDrivenLayoutMessageCard(title, sub_title, image, try_again, link_title, link_path, deep_link_url, landing_page);
    }

    /**
     * Forwards the eight values unchanged, in this order, to the superclass.
     */
    public $AutoValue_ServerDrivenLayoutMessageCard(
        String title,
        String sub_title,
        String image,
        Boolean try_again,
        String link_title,
        String link_path,
        String deep_link_url,
        ServerDrivenLayoutLandingPageLink landing_page) {
        super(title, sub_title, image, try_again, link_title, link_path, deep_link_url, landing_page);
    }

}
