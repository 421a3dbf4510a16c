package com.etsy.android.lib.models;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A buyer who checked out without an account.
 */
public class GuestUser extends BaseFieldModel {
    protected EtsyId guestUserId = new EtsyId();
    protected String loginName = "";

    public EtsyId getGuestUserId() {
        return guestUserId;
    }

    public String getLoginName() {
        return loginName;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "guest_user_id":
                guestUserId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "login_name":
                loginName = parseString(jp);
                return true;
            default:
                return false;
        }
    }
}
