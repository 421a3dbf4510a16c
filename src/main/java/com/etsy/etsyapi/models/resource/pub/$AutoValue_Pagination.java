/*
 * Reads paging metadata into a Pagination: a total count, a page size, the total number of pages,
 * the current page and an HTML-decoded order string. Unlike the sibling readers, it fills a
 * Builder's fields directly and returns builder.build(), with no required-property list of its
 * own.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_Pagination extends $$AutoValue_Pagination {

    public static Pagination read(JsonParser parser) throws IOException {

        // The builder is created before the start-token check, so a non-object token still returns
        // null and the builder is discarded.
        Builder builder = new Builder();

        if (parser.getCurrentToken() != JsonToken.START_OBJECT)
            return null;

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = parser.getCurrentName();
            parser.nextToken();
            if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                switch (currentName) {
                
                    case "total_count":
                        // getValueAsInt gives 0 for a value it cannot convert, so "total_count":
                        // "abc" becomes 0, not null.
                        builder.totalCount = parser.getValueAsInt();
                        break;
            
                    case "per_page":
                        builder.perPage = parser.getValueAsInt();
                        break;
            
                    case "total_pages":
                        builder.totalPages = parser.getValueAsInt();
                        break;
            
                    case "current_page":
                        builder.currentPage = parser.getValueAsInt();
                        break;
            
                    case "order":
                        builder.order = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                        break;
            
                    default:
                        parser.skipChildren();
                }
            }
        }
        // Fields that were absent or JSON null stay unset on the builder, and what build() does
        // with them decides the outcome.
        return builder.build();
    }

    /**
     * Forwards the five values in order to the superclass without checking them.
     */
    public $AutoValue_Pagination(
        Integer totalCount,
        Integer perPage,
        Integer totalPages,
        Integer currentPage,
        String order) {
        super(totalCount, perPage, totalPages, currentPage, order);
    }

}
