package com.etsy.android.lib.models;

import java.io.Serializable;

/**
 * A currency the member can work in: its display name, how many decimals amounts have, and its
 * unit (code and symbol).
 */
public class EtsyCurrency extends BaseModel {
    private static final long serialVersionUID = 1L;

    protected String mName = "";
    protected int mNumberPrecision;
    protected Unit mUnit = new Unit();

    public String getName() {
        return mName;
    }

    public int getNumberPrecision() {
        return mNumberPrecision;
    }

    public Unit getUnit() {
        return mUnit;
    }

    /** The ISO 4217 code of a currency and the symbol amounts in it are shown with. */
    public static class Unit implements Serializable {
        private static final long serialVersionUID = 1L;

        protected String mCurrencyCode = "";
        protected String mCurrencySymbol = "";

        public String getCurrencyCode() {
            return mCurrencyCode;
        }

        public String getCurrencySymbol() {
            return mCurrencySymbol;
        }
    }
}
