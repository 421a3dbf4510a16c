/*
 * Checks that two v3 request builders put their scope in the endpoint: the shop vacation request
 * ends in the shop id, while the profile update ends in "/member" and not in the member's id.
 */
package com.etsy.android.lib.requests;

import static org.junit.Assert.assertTrue;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.requests.apiv3.ShopVacationRequest;

import org.junit.Test;

public class EtsyRequestTest {

    @Test
    public void v3PathsCarryTheirScope() {
        String shop = ShopVacationRequest.setVacation(new EtsyId("42"), true).getEndpoint();
        assertTrue(shop, shop.endsWith("/shop/42"));
        String member = UserProfileRequest.updateUserProfile(new EtsyId("7"), "A", "B").getEndpoint();
        assertTrue(member, member.endsWith("/member"));
    }
}
