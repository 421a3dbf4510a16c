/*
 * Base for bodies built from named string parameters: a self-typed builder collects
 * ParameterValues in insertion order, and build() turns them into bytes through the subclass's
 * buildBody before constructing the body, which stores those bytes and writes them verbatim.
 */
package com.etsy.android.lib.core.http.body;

import com.etsy.android.lib.requests.HttpUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class ParamBody extends BaseHttpBody {
    public static final long serialVersionUID = 1256269173206870130L;
    public static class ParameterValue implements Serializable {
        public static final int TYPE_STRING = 0;
        public static final int TYPE_ARRAY = 1;

        /**
         * Defaults to TYPE_STRING when the one-argument constructor is used; the initial empty
         * list in mValue is always replaced by the constructor argument.
         */
        public int mType = TYPE_STRING;
        public List<String> mValue = new ArrayList<>();

        public ParameterValue(List<String> value) {
            this.mValue = value;
        }

        public ParameterValue(List<String> value, int type) {
            this(value);
            this.mType = type;
        }

        public int getType() {
            return mType;
        }

        public List<String> getValue() {
            return mValue;
        }
    }

    /**
     * BuilderClass is the concrete builder type, so addParam returns it through self() and chained
     * calls keep the subclass's methods.
     */
    public abstract static class ParamBodyBuilder<
            BuilderTarget extends ParamBody,
            BuilderClass extends ParamBodyBuilder<BuilderTarget, BuilderClass>> {

        /**
         * A LinkedHashMap keeps parameters in insertion order, which becomes the field order of
         * the encoded body.
         */
        public final HashMap<String, ParameterValue> params = new LinkedHashMap<>(0);
        public byte[] bodyBytes;

        public abstract BuilderClass self();
        public abstract BuilderTarget createBody();

        public abstract byte[] buildBody();

        public BuilderClass addParam(final String name, final String value) {
            HttpUtil.addQueryParamAsList(params, name, value);
            return self();
        }

        public final BuilderTarget build() {
            // buildBody must run before createBody because the body's constructor copies
            // bodyBytes; parameters added after build() do not change a body that is already
            // built.
            bodyBytes = buildBody();
            return createBody();
        }
    }

    public byte[] mBody;

    public ParamBody(ParamBodyBuilder<?, ?> paramBodyBuilder) {
        mBody = paramBodyBuilder.bodyBytes;
    }

    public byte[] getBody() {
        return mBody;
    }

    @Override
    public void writeBody(OutputStream contentTypeHeaderValue) throws IOException {
        contentTypeHeaderValue.write(mBody);
    }
}
