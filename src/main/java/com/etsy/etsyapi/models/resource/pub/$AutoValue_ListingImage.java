/*
 * Builds a ListingImage from one JSON object on a Jackson stream. It reads an image id through
 * ModelParser, a base url plus seven size-specific urls, an optional color string, and optional
 * hue, saturation, height and width integers. The loop fills one local per recognized field, then
 * checks that the id and all eight urls were set, gathering every absent name into one
 * IllegalStateException before anything is built. The constructor forwards all fourteen values, in
 * the same order, to the superclass.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.etsy.auto.value.jackson.ModelParser;
import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_ListingImage extends $$AutoValue_ListingImage {

    public static ListingImage read(JsonParser parser) throws IOException {

        // Returns null for any token other than an opening brace, including a JSON null.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT)
            return null;

        EtsyId image_id = null;
        String url = null;
        String url_75x75 = null;
        String url_170x135 = null;
        String url_224xN = null;
        String url_300x300 = null;
        String url_340x270 = null;
        String url_680x540 = null;
        String url_570xN = null;
        String color = null;
        Integer hue = null;
        Integer saturation = null;
        Integer height = null;
        Integer width = null;


        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = parser.getCurrentName();
            // Steps onto the value; JSON nulls are skipped here, so a url sent as null fails the
            // required check below just like an absent one.
            parser.nextToken();
            if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                switch (currentName) {
                
                    case "image_id":
                        // Hands ModelParser the parser while it is positioned on the id's value
                        // token, and ModelParser produces the EtsyId.
                        image_id = ModelParser.parse(parser, EtsyId.class);
                        break;
            
                    case "url":
                        url = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "url_75x75":
                        // All string fields are HTML-unescaped, so "&amp;" in a url arrives as
                        // "&".
                        url_75x75 = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "url_170x135":
                        url_170x135 = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "url_224xN":
                        url_224xN = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "url_300x300":
                        url_300x300 = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "url_340x270":
                        url_340x270 = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "url_680x540":
                        url_680x540 = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "url_570xN":
                        url_570xN = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "color":
                        // color is optional and is not part of the required checks, so it may stay
                        // null.
                        color = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    case "hue":
                        // Integer fields use getValueAsInt, which gives 0 for a value it cannot
                        // convert, so a malformed hue looks like a real 0 rather than a missing
                        // one.
                        hue = parser.getValueAsInt();
                        break;
            
                    case "saturation":
                        saturation = parser.getValueAsInt();
                        break;
            
                    case "height":
                        height = parser.getValueAsInt();
                        break;
            
                    case "width":
                        width = parser.getValueAsInt();
                        break;
            
                    default:
                        // Fields that are not listed, such as other size variants, are skipped
                        // along with any nested content.
                        parser.skipChildren();
                }
            }
        }
        // The checks run in declaration order, so with image_id and url_570xN absent the message
        // is "Missing required properties: image_id url_570xN".
        String missing = "";

        if (image_id == null) {
            missing += " image_id";
        }

        if (url == null) {
            missing += " url";
        }

        if (url_75x75 == null) {
            missing += " url_75x75";
        }

        if (url_170x135 == null) {
            missing += " url_170x135";
        }

        if (url_224xN == null) {
            missing += " url_224xN";
        }

        if (url_300x300 == null) {
            missing += " url_300x300";
        }

        if (url_340x270 == null) {
            missing += " url_340x270";
        }

        if (url_680x540 == null) {
            missing += " url_680x540";
        }

        if (url_570xN == null) {
            missing += " url_570xN";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        // The argument order must match the constructor below exactly: height comes before width,
        // and swapping same-typed values would compile but silently swap fields.
        return new AutoValue_ListingImage(image_id, url, url_75x75, url_170x135, url_224xN, url_300x300, url_340x270, url_680x540, url_570xN, color, hue, saturation, height, width);
    }

    /**
     * Forwards all fourteen values unchanged to the superclass; this path does no validation, so
     * callers who construct directly get no required-field checks.
     */
    public $AutoValue_ListingImage(
        EtsyId image_id,
        String url,
        String url_75x75,
        String url_170x135,
        String url_224xN,
        String url_300x300,
        String url_340x270,
        String url_680x540,
        String url_570xN,
        String color,
        Integer hue,
        Integer saturation,
        Integer height,
        Integer width) {
        super(image_id, url, url_75x75, url_170x135, url_224xN, url_300x300, url_340x270, url_680x540, url_570xN, color, hue, saturation, height, width);
    }

}
