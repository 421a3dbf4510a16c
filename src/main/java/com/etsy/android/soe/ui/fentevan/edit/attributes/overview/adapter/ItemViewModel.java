/*
 * Abstract value type for an item row: property info, its content text, and enabled and required
 * flags, built through a Builder backed by AutoValue_ItemViewModel.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter;

import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

public abstract class ItemViewModel {

    /**
     * Goes through the builder, so a null propertyInfo or content throws NullPointerException
     * instead of producing an instance.
     */
    public static ItemViewModel create(final TaxonomyPropertyAndAttribute propertyInfo,
                                final String content,
                                final boolean enabled,
                                final boolean required) {
        return builder()
                .propertyInfo(propertyInfo)
                .content(content)
                .enabled(enabled)
                .required(required)
                .build();
    }

    public abstract TaxonomyPropertyAndAttribute propertyInfo();
    public abstract String content();
    public abstract boolean enabled();
    public abstract boolean required();

    public static Builder builder() {
        return new AutoValue_ItemViewModel.Builder();
    }

    /**
     * Fixed value 1 for every instance unless a subclass overrides it.
     */
    public int getType() {
        return 1;
    }

    /**
     * Takes the display name from the property inside propertyInfo, so the row title follows what
     * that property reports.
     */
    public String title() {
        return propertyInfo().property().getDisplayName();
    }

    public abstract static class Builder {
        public abstract Builder propertyInfo(TaxonomyPropertyAndAttribute propertyInfo);
        public abstract Builder content(String content);
        public abstract Builder enabled(boolean enabled);
        public abstract Builder required(boolean required);
        public abstract ItemViewModel build();
    }
}
