package com.etsy.android.lib.logger;

import com.etsy.android.lib.models.datatypes.EtsyNameId;

import java.util.HashMap;

/**
 * One user_id entry from getAvailableId; userId must not be null.
 */
final class UserIdMap3 extends HashMap<String, Object> {
    final EtsyNameId userId;

    UserIdMap3(final EtsyNameId userId) {
        super();
        this.userId = userId;
        this.put("user_id", this.userId.getAvailableId());
    }
}
