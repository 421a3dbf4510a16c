package com.etsy.android.lib.core.http.body;

import android.text.TextUtils;

import com.etsy.android.lib.requests.HttpUtil;

import java.nio.charset.Charset;
import java.util.List;

/**
 * A body implementation that will form URL encode parameters.
 */
public class FormBody extends ParamBody {
    public static final long serialVersionUID = 2031493282064349051L;

    public static class FormBodyBuilder extends ParamBodyBuilder<FormBody, FormBodyBuilder> {
        @Override public FormBodyBuilder self() {
            return this;
        }

        @Override public FormBody createBody() {
            return new FormBody(this);
        }

        @Override public byte[] buildBody() {
            // Parameters are URL-encoded into one string first, then turned into UTF-8 bytes.
            return HttpUtil.createUrlEncodingParamsFromList(params).getBytes(Charset.forName(
                    BaseHttpBody.getDefaultCharSet()));
        }
    }

    private FormBody(FormBodyBuilder builder) {
        super(builder);
    }

    @Override
    public String getContentType() {
        return HttpUtil.URL_FORM_CONTENT_TYPE;
    }

    /**
     * Adds a list of strings to this form body builder as a regular key-value pair. The value will be an empty string
     * if no values are provided in the list or all strings are empty.
     *
     * @param builder        The form body builder.
     * @param name           The name of the field.
     * @param valuesToEncode the list of string values. Nulls are ignored.
     */
    public static void addListToFormBody(final FormBodyBuilder builder, final String name, final List<String> valuesToEncode) {
        // An empty list still sends the field once with an empty value, so the server sees it as
        // present. A null list throws here.
        if (valuesToEncode.size() == 0) {
            HttpUtil.addQueryParamAsList(builder.params, name, "");
        } else {
            int validParams = 0;
            for (String value : valuesToEncode) {
                if (!TextUtils.isEmpty(value)) {
                    // Each non-empty value is added under the name with "[]" appended. For
                    // example, tags ["a", "", "b"] adds tags[]=a and tags[]=b; nulls and empty
                    // strings are skipped.
                    builder.addParam(name + "[]", value);
                    ++validParams;
                }
            }

            // If every value was null or empty, this falls back to the same empty field, under the
            // plain name, as for an empty list.
            if (validParams == 0) {
                HttpUtil.addQueryParamAsList(builder.params, name, "");
            }
        }
    }
}
