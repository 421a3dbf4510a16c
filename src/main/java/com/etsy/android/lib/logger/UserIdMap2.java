package com.etsy.android.lib.logger;

import com.etsy.android.lib.models.datatypes.EtsyNameId;

import java.util.HashMap;

/**
 * Single user_id entry taken at construction; a null userId throws here.
 */
final class UserIdMap2 extends HashMap<String, Object> {
    final EtsyNameId userId;

    UserIdMap2(final EtsyNameId userId) {
        super();
        this.userId = userId;
        this.put("user_id", this.userId.getAvailableId());
    }
}
