/*
 * Holds an id as a string, with null turned into "", and compares ids without regard to letter
 * case. The numeric helpers parse mId as a long and treat text that fails to parse as 0.
 */
package com.etsy.android.lib.models.datatypes;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores an id as a string.
 */
public class EtsyId implements Serializable {

    public EtsyId(){}

    /**
     * Internal representation of the id.
     */
    public String mId = "";

    public EtsyId(long id) {
        mId = String.valueOf(id);
    }

    public EtsyId(String id) {
        setId(id);
    }

    public EtsyId(com.etsy.etsyapi.models.EtsyId etsyId) {
        this(etsyId.id());
    }

    /**
     * Builds a new list in input order, wrapping each API id in its own EtsyId.
     */
    public static List<EtsyId> from(List<com.etsy.etsyapi.models.EtsyId> etsyApiIdList) {
        List<EtsyId> retList = new ArrayList<EtsyId>();
        for (com.etsy.etsyapi.models.EtsyId saId : etsyApiIdList) {
            retList.add(new EtsyId(saId));
        }

        return retList;

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj instanceof EtsyId) {
            // Compares ignoring case, so "AB12" equals "ab12".
            return ((EtsyId)obj).getId().equalsIgnoreCase(getId());
        } else {
            return super.equals(obj);
        }
    }

    public String getId() {
        return mId;
    }

    /**
     * "42" gives 42, and "abc" or "" gives 0 instead of throwing.
     */
    public long getIdAsLong() {
        try {
            return Long.parseLong(mId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean hasId() {
        return !TextUtils.isEmpty(mId);
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < mId.length(); i++) {
            // Folding each character through upper and then lower case makes "AB" and "ab" hash
            // alike, which keeps hashCode in line with the case-insensitive equals.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(mId.charAt(i)));
        }
        return h;
    }

    public boolean isGreaterThanZero() {
        return getIdAsLong() > 0;
    }

    public boolean isNumeric() {
        // Any value that parses to a nonzero long counts, including "-5"; "0" and non-numeric text
        // do not.
        return getIdAsLong() != 0;
    }

    public void setId(String id) {
        if (id == null) {
            // manually set null to blank
            mId = "";
            return;
        }
        mId = id;
    }

    @Override
    public String toString() {
        return mId;
    }

    /** The id of the given number. */
    public static EtsyId create(long id) {
        return new EtsyId(id);
    }

    /**
     * Tolerates null, which returns false.
     */
    public static boolean hasId(EtsyId id) {
        return id != null && id.hasId();
    }

}
