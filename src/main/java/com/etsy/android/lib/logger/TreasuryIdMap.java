/*
 * Log attribute map preset with a single treasury id under the "treasury_id" key.
 */
package com.etsy.android.lib.logger;

import java.util.HashMap;

final class TreasuryIdMap extends HashMap<String, Object> {
    final String treasuryId;

    TreasuryIdMap(final String treasuryId) {
        super();
        this.treasuryId = treasuryId;
        this.put("treasury_id", this.treasuryId);
    }
}
