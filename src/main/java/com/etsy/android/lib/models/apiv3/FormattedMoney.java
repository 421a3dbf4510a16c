/*
 * Holds a money display template and the Money values that fill it in, set from the JSON fields
 * "format" and "arguments" by parseField or through the setters. toString renders them into text.
 * Equality and hashing use only these two fields, and the tracked position is always 0, with its
 * setter doing nothing.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.util.CrashUtil;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.IllegalFormatConversionException;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.UnknownFormatConversionException;

import org.apache.commons.lang3.ObjectUtils;

/**
 * A formatted money model
 *
 */
public class FormattedMoney extends BaseFieldModel {
    public static final long serialVersionUID = -618920105921433188L;
    public String mFormatString;
    /**
     * Starts as an empty list, so before any arguments are set toString formats with no arguments;
     * setArguments or a parsed "arguments" field replaces it.
     */
    public List<Money> mArguments = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FormattedMoney)) {
            return false;
        }
        FormattedMoney fm = (FormattedMoney) o;
        // List equality depends on order, so the same Money values in a different order compare
        // unequal.
        return ObjectUtils.equals(mFormatString, fm.mFormatString) && ObjectUtils.equals(mArguments, fm.mArguments);
    }

    public List<Money> getArguments() {
        return mArguments;
    }

    public String getFormatString() {
        return mFormatString;
    }

    @JsonIgnore
    @Override
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        // ObjectUtils.hashCode gives 0 for null, so with both fields null the result is 31 * (31 *
        // 17) = 16337.
        hashCode = 31 * hashCode + ObjectUtils.hashCode(mFormatString);
        hashCode = 31 * hashCode + ObjectUtils.hashCode(mArguments);
        return hashCode;
    }

    @Override
    public boolean parseField(JsonParser parser, String fieldName) throws IOException {
        switch (fieldName) {
            case "format":
                mFormatString = BaseModel.parseString(parser);
                return true;
            case "arguments":
                mArguments = BaseModel.parseArray(parser, Money.class);
                return true;
        }
        // Any field name other than "format" and "arguments" is reported as not handled.
        return false;
    }

    public void setArguments(List<Money> arguments) {
        mArguments = arguments;
    }

    public void setFormatString(String formatString) {
        mFormatString = formatString;
    }

    @Override
    public void setTrackedPosition(int trackedPosition) {
        // No op
    }

    /**
     * Formats the arguments into the format string, where each %m placeholder takes one argument.
     * If the format string doesn't match the arguments, the raw format string is returned.
     */
    @Override
    public String toString() {
        String formatString = mFormatString;
        try {
            // Each %m becomes %s, so each Money is rendered through its own toString; for example
            // "%m off" with one argument becomes "%s off" filled with that Money's text.
            formatString = String.format(formatString.replace("%m", "%s"), mArguments.toArray());
        } catch (IllegalFormatConversionException e) {
            // The assignment above never completed, so after logging, formatString still holds the
            // raw template that gets returned.
            CrashUtil.getInstance().logException(e);
        } catch (UnknownFormatConversionException e) {
            CrashUtil.getInstance().logException(e);
        } catch (MissingFormatArgumentException e) {
            CrashUtil.getInstance().logException(e);
        }
        return formatString;
    }
}
