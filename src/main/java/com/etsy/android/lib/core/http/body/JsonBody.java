/*
 * Request body that serializes to a UTF-8 JSON document, taken from a preset JSONObject, an
 * EtsyAssociativeArray or the collected parameters, in that order of precedence. Parameters become
 * object keys in insertion order, and each value's type code decides whether it becomes a string,
 * an array, parsed JSON or null.
 */
package com.etsy.android.lib.core.http.body;

import com.etsy.android.lib.models.EtsyAssociativeArray;
import com.etsy.android.lib.requests.HttpUtil;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import app.log.Logger;

/**
 * A body implementation that will use parameters and create a JSON string in the body.
 */
public class JsonBody extends ParamBody {
    public static final long serialVersionUID = -1171261363665530314L;

    public static class JsonParameterValue extends ParamBody.ParameterValue {
        /**
         * Codes 2 and 3 continue after ParameterValue's 0 and 1, so one type field covers all four
         * cases in buildBody.
         */
        public static final int TYPE_JSON_ARRAY = 3;
        public static final int TYPE_JSON_OBJECT = 2;

        public JsonParameterValue(List<String> value, int type) {
            super(value, type);
        }
    }
    public static class JsonBodyBuilder extends ParamBodyBuilder<JsonBody, JsonBodyBuilder> {

        public JSONObject jsonObject = null;
        public EtsyAssociativeArray associativeArray = null;

        @Override public JsonBodyBuilder self() {
            return this;
        }

        @Override public JsonBody createBody() {
            return new JsonBody(this);
        }

        @Override public JsonBodyBuilder addParam(String key, String value) {
            // Unlike the base addParam, this passes true as the extra argument to
            // HttpUtil.addQueryParamAsList.
            HttpUtil.addQueryParamAsList(params, key, value, true);
            return self();
        }

        @Override public byte[] buildBody() {
            byte[] bodyString = new byte[]{};

            Charset charSet = Charset.forName(JsonBody.getDefaultCharSet());

            // A set jsonObject wins and params are ignored; associativeArray is used only when
            // jsonObject is null.
            if (this.jsonObject != null) {
                bodyString = this.jsonObject.toString().getBytes(charSet);
            } else if (this.associativeArray != null) {
                bodyString = this.associativeArray.toJSON().getBytes(charSet);
            } else {
                try {
                    JSONStringer stringer = new JSONStringer();
                    stringer.object();
                    for (Map.Entry<String, ParameterValue> entry : params.entrySet()) {
                        stringer.key(entry.getKey());

                        List<String> values = entry.getValue().getValue();
                        switch (entry.getValue().getType()) {
                            case ParameterValue.TYPE_ARRAY:
                                stringer.value(new JSONArray(values));
                                break;
                            case JsonParameterValue.TYPE_JSON_OBJECT:
                                // Both JSON types parse the first stored string as JSON text, so
                                // the value is embedded as a nested object or array rather than as
                                // a quoted string.
                                stringer.value(new JSONObject(values.get(0)));
                                break;
                            case JsonParameterValue.TYPE_JSON_ARRAY:
                                stringer.value(new JSONArray(values.get(0)));
                                break;
                            default:
                                // Untyped values collapse by count: a:["1"], b:["x","y"], c:[]
                                // become {"a":"1","b":["x","y"],"c":null}.
                                if (values.size() > 1) {
                                    stringer.value(new JSONArray(values));
                                } else if (values.size() == 1) {
                                    stringer.value(values.get(0));
                                } else {
                                    stringer.value(null);
                                }
                                break;
                        }


                    }
                    stringer.endObject();
                    bodyString = stringer.toString().getBytes(charSet);
                } catch (JSONException e) {
                    // On a JSON error the warning is logged and the empty array from the start is
                    // returned, since bodyString is only replaced after endObject succeeds.
                    Logger.DEFAULT.logWarningWithCause("buildBody: ", e);
                }
            }
            return bodyString;
        }
    }

    /**
     * Built with no parameters, so its body is the bytes of "{}".
     */
    public static JsonBody EMPTY_BODY = (JsonBody) new JsonBodyBuilder().build();


    private JsonBody(JsonBodyBuilder builder) {
        super(builder);
    }

    @Override
    public String getContentType() {
        return "application/json";
    }
}
