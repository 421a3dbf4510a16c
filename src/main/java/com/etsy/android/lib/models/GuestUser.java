package com.etsy.android.lib.models;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.Image;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A buyer who checked out without an account.
 */
public class GuestUser extends BaseFieldModel {
    protected EtsyId guestUserId = new EtsyId();
    protected String loginName = "";
    protected String firstName = "";
    protected String lastName = "";
    protected Image avatar = new Image();

    public EtsyId getGuestUserId() {
        return guestUserId;
    }

    public String getLoginName() {
        return loginName;
    }

    public Image getAvatar() {
        return avatar;
    }

    /** First and last name as the guest gave them, e.g. "Ada Byron"; "" when neither is known. */
    public String getRealName() {
        return (firstName + " " + lastName).trim();
    }

    /** The name to show for the guest: the real name, or the login name when it is unknown. */
    public String getFormattedName(Context context) {
        String realName = getRealName();
        return realName.isEmpty() ? loginName : realName;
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
            case "first_name":
                firstName = parseString(jp);
                return true;
            case "last_name":
                lastName = parseString(jp);
                return true;
            case "avatar":
                avatar = parseObject(jp, Image.class);
                return true;
            default:
                return false;
        }
    }
}
