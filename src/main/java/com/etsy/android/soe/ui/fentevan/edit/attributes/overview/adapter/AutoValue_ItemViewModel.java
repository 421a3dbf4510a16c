/*
 * Immutable value holding one property's info, its content text and two flags, with field-wise
 * equality and hashing. Instances are made only through the nested Builder. Its setters collect
 * values, and build checks that all four were set before it calls the private constructor.
 * Equality and hashing use all four fields, so two instances with the same values can stand in for
 * each other as map keys or list entries.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter;

import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

public final class AutoValue_ItemViewModel extends ItemViewModel {

    public final TaxonomyPropertyAndAttribute propertyInfo;
    public final String content;
    public final boolean enabled;
    public final boolean required;

    /**
     * Private so that the null checks in Builder cannot be skipped; nothing here checks the
     * arguments again.
     */
    private AutoValue_ItemViewModel(
            final TaxonomyPropertyAndAttribute propertyInfo,
            final String content,
            final boolean enabled,
            final boolean required) {
        this.propertyInfo = propertyInfo;
        this.content = content;
        this.enabled = enabled;
        this.required = required;
    }

    @Override
    public TaxonomyPropertyAndAttribute propertyInfo() {
        return propertyInfo;
    }

    @Override
    public String content() {
        return content;
    }

    @Override
    public boolean enabled() {
        return enabled;
    }

    @Override
    public boolean required() {
        return required;
    }

    @Override
    public String toString() {
        return "ItemViewModel{"
                + "propertyInfo=" + propertyInfo + ", "
                + "content=" + content + ", "
                + "enabled=" + enabled + ", "
                + "required=" + required
                + "}";
    }

    /**
     * Accepts any ItemViewModel, not only this class, and compares through the accessors;
     * propertyInfo and content are dereferenced directly because the builder never lets them be
     * null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ItemViewModel) {
            ItemViewModel that = (ItemViewModel) o;
            return (this.propertyInfo.equals(that.propertyInfo()))
                    && (this.content.equals(that.content()))
                    && (this.enabled == that.enabled())
                    && (this.required == that.required());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before mixing in each field, so field order affects the result;
        // the booleans add 1231 or 1237, the same values Boolean.hashCode uses.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.propertyInfo.hashCode();
        h$ *= 1000003;
        h$ ^= this.content.hashCode();
        h$ *= 1000003;
        h$ ^= this.enabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.required ? 1231 : 1237;
        return h$;
    }

    public static final class Builder extends ItemViewModel.Builder {
        public TaxonomyPropertyAndAttribute propertyInfo;
        public String content;
        /**
         * Boxed so that null can mean not set yet, which build reports as missing, while the
         * setters take primitive booleans.
         */
        public Boolean enabled;
        public Boolean required;
        @Override
        public ItemViewModel.Builder propertyInfo(TaxonomyPropertyAndAttribute propertyInfo) {
            if (propertyInfo == null) {
                throw new NullPointerException("Null propertyInfo");
            }
            this.propertyInfo = propertyInfo;
            return this;
        }
        @Override
        public ItemViewModel.Builder content(String content) {
            if (content == null) {
                throw new NullPointerException("Null content");
            }
            this.content = content;
            return this;
        }
        @Override
        public ItemViewModel.Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
        @Override
        public ItemViewModel.Builder required(boolean required) {
            this.required = required;
            return this;
        }
        @Override
        public ItemViewModel build() {
            // Collects the name of every unset field before failing, so one message lists them
            // all; with only propertyInfo and content set, for example, the message is Missing
            // required properties: enabled required.
            String missing = "";
            if (this.propertyInfo == null) {
                missing += " propertyInfo";
            }
            if (this.content == null) {
                missing += " content";
            }
            if (this.enabled == null) {
                missing += " enabled";
            }
            if (this.required == null) {
                missing += " required";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ItemViewModel(
                this.propertyInfo,
                this.content,
                this.enabled,
                this.required);
        }
    }

}
