/*
 * Extends an id with an optional name, so either one can identify the object. getAvailableId picks
 * the id when one is set and the name otherwise, and toString, hashCode and equals all build on
 * it. Two instances are equal when those chosen strings match without regard to case.
 */
package com.etsy.android.lib.models.datatypes;

public class EtsyNameId extends EtsyId {

    /**
     * Starts as "" and setName never stores null, so isEmpty in hasId cannot fail on a null name.
     */
    private String mName = "";

    public EtsyNameId(){
        super();
    }

    public EtsyNameId(long id){
        super(id);
    }

    public EtsyNameId(String id){
        super(id);
    }

    public void setName(String name) {
        if(name != null) {
            mName = name;
        }
    }

    // Numeric values are stored as the id, anything else as the name
    @Deprecated
    public void checkIdTypeAndSet(String id) {
        if(id != null) {
            try {
                // Parsed only as a test. "42" becomes the id and "my-shop" becomes the name. A
                // number too large for a long, such as a 20-digit string, also fails to parse and
                // so is stored as the name.
                Long.parseLong(id);
                mId = id;
            } catch (NumberFormatException e) {
                mName = id;
            }
        }
    }

    @Override
    public boolean hasId() {
        return super.hasId() || !mName.isEmpty();
    }

    @Deprecated
    public String getAvailableId() {
        return super.hasId() ? getId() : mName;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return getAvailableId();
    }

    @Override
    public int hashCode() {
        return caseInsensitiveHash(getAvailableId());
    }

    private static int caseInsensitiveHash(String s) {
        int h = 0;
        // Each character is folded through upper and then lower case, the same folding that
        // equalsIgnoreCase uses. This way "Shop" and "SHOP", which compare equal, also get the
        // same hash.
        for (int i = 0; i < s.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }

    @Override
    public boolean equals(Object obj) {
        // A value of any other type falls back to the parent class's equality rule.
        return obj instanceof EtsyNameId ?
                ((EtsyNameId) obj).getAvailableId().equalsIgnoreCase(getAvailableId()) : super.equals(obj);
    }
}
