/*
 * A User whose JSON wraps the actual user data in a "TargetUser" field. parseData walks the
 * object, passes that field's value to User's parser and skips every other field. Its tracked
 * position is fixed at 0.
 */
package com.etsy.android.lib.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public class FavoriteUser extends User {
    public static final long serialVersionUID = 4146158149850402898L;

    public FavoriteUser() {
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String name = jp.getCurrentName();
            jp.nextToken();

            // Null values are passed over, including a null TargetUser, which leaves the inherited
            // fields unset.
            if (jp.getCurrentToken() != JsonToken.VALUE_NULL) {
                if ("TargetUser".equals(name)) {
                    super.parseData(jp);
                } else {
                    jp.skipChildren();
                }
            }
        }
    }

    @JsonIgnore
    @Override
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int trackedPosition) {
        // no-op
    }
}
