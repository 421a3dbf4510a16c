/*
 * An EtsyId that holds either a numeric id in mId or a free-form name in mName. getId returns mId
 * when it is non-empty and otherwise mName, and equals, hashCode and toString all go through
 * getId.
 */
package com.etsy.android.lib.models.datatypes;

public class EtsyDeepLinkId extends EtsyId {

    public String mName = "";

    public EtsyDeepLinkId() {
        super();
    }

    public EtsyDeepLinkId(long id) {
        super(id);
    }

    public EtsyDeepLinkId(String id) {
        super(id);
    }

    /**
     * Routes by whether the text parses as a long: "123" goes to mId, "shop-name" or "12a" goes to
     * mName, and null changes nothing.
     */
    public void checkIdTypeAndSet(String intentId) {
        if (intentId != null) {
            try {
                Long.parseLong(intentId);
                mId = intentId;
            } catch (NumberFormatException e) {
                mName = intentId;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof EtsyDeepLinkId) {
            return ((EtsyDeepLinkId) obj).getId().equalsIgnoreCase(getId());
        }
        return super.equals(obj);
    }

    @Override
    public String getId() {
        if (super.hasId()) {
            return mId;
        } else {
            return mName;
        }
    }

    public String getName() {
        return mName;
    }

    @Override
    public boolean hasId() {
        // True when either the numeric id or the name is non-empty.
        return super.hasId() || !mName.isEmpty();
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }


    public void setName(String name) {
        if (name != null) {
            mName = name;
        }
    }

    @Override
    public String toString() {
        return getId();
    }
}
