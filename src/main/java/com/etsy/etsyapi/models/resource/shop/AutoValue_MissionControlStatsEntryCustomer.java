/*
 * Groups an id, a name string and an Image for a stats entry's customer, forwarded in that order
 * to the superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.pub.Image;

public final class AutoValue_MissionControlStatsEntryCustomer extends $AutoValue_MissionControlStatsEntryCustomer {

    public AutoValue_MissionControlStatsEntryCustomer(EtsyId user_id, String name, Image image) {
        super(user_id, name, image);
    }
}
