/*
 * Abstract value pairing a taxonomy property with its edited attribute and a variation flag.
 * create fills a Builder from builder() and calls build. build first calls the subclass's
 * unsafeBuild, which checks that every value is present, and then rejects the pair unless the
 * attribute's property id equals the property's. For example, ids 5 and 5 pass, while 5 and 7
 * throw IllegalArgumentException.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.shared;

import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;

public abstract class TaxonomyPropertyAndAttribute {

    public abstract TaxonomyProperty property();
    public abstract boolean isVariation();
    public abstract EditableAttribute attribute();

    public TaxonomyPropertyAndAttribute() {
    }

    public static TaxonomyPropertyAndAttribute create(TaxonomyProperty property,
                                                      EditableAttribute attribute,
                                                      boolean isVariation) {
        // The order of the setters does not matter; all checks run in build.
        return builder()
                .property(property)
                .attribute(attribute)
                .isVariation(isVariation)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_TaxonomyPropertyAndAttribute.Builder();
    }

    public abstract static class Builder {
        public abstract Builder property(TaxonomyProperty value);

        public abstract Builder isVariation(boolean isVariation);

        public abstract Builder attribute(EditableAttribute attribute);

        /**
         * Performs only the presence checks; build wraps it and adds the id match.
         */
        @Deprecated
        public abstract TaxonomyPropertyAndAttribute unsafeBuild();

        public TaxonomyPropertyAndAttribute build() {
            TaxonomyPropertyAndAttribute tpa = unsafeBuild();
            TaxonomyProperty property = tpa.property();
            EditableAttribute attribute = tpa.attribute();
            // Ids are compared with equals, so they are matched by value, not by reference.
            if (!attribute.getPropertyId().equals(property.getPropertyId())) {
                throw new IllegalArgumentException("Property and attribute pairing invalid. Property ids must match");
            }
            return tpa;
        }
    }
}
