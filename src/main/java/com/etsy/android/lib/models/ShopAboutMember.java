package com.etsy.android.lib.models;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.apiv3.Image;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * A member of a shop, shown in its about section: name, roles, bio and photo.
 */
public class ShopAboutMember extends BaseFieldModel {

    public EtsyId mId = new EtsyId();
    public String mName = "";
    public String mBio = "";
    public String[] mRoleList = new String[0];
    public Image mImage;
    public String mImageUrl190x190 = "";

    public EtsyId getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getBio() {
        return mBio;
    }

    /** The member's roles in the shop, e.g. "owner" or "designer". */
    public String[] getRoleList() {
        return mRoleList;
    }

    /** The member's photo; null when there is none. */
    public Image getImage() {
        return mImage;
    }

    public String getImageUrl190x190() {
        return mImageUrl190x190;
    }

    /** The parameters a tap on this member is logged with: the member's id. */
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        HashMap<AnalyticsLogAttribute, Object> parameters = new HashMap<>();
        parameters.put(AnalyticsLogAttribute.SHOP_MEMBER_ID, mId.getId());
        return parameters;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "shop_member_id":
                mId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "name":
                mName = parseString(jp);
                return true;
            case "bio":
                mBio = parseString(jp);
                return true;
            case "role":
                List<String> roles = parseStringArray(jp);
                mRoleList = roles.toArray(new String[0]);
                return true;
            case "image":
                mImage = parseObject(jp, Image.class);
                return true;
            case "url_190x190":
                mImageUrl190x190 = parseStringURL(jp);
                return true;
            default:
                return false;
        }
    }
}
