package com.etsy.android.lib.logger;

import com.etsy.android.lib.models.datatypes.EtsyNameId;

import java.util.HashMap;

/**
 * Single user_id entry, read once; userId must be non-null.
 */
final class UserIdMap4 extends HashMap<String, Object> {
    final EtsyNameId userId;

    UserIdMap4(final EtsyNameId userId) {
        super();
        this.userId = userId;
        this.put("user_id", this.userId.getAvailableId());
    }
}
