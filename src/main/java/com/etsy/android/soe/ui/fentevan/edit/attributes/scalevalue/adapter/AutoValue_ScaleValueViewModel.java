/*
 * Holds one scale row of the attribute list as an immutable value: a TaxonomyValueScale, the
 * TaxonomyPropertyAndAttribute it belongs to, and a suggested-or-mapped flag. The nested Builder
 * is the only way to create one. It refuses null objects and requires all three properties to be
 * set, including the flag. Equality, hash and toString cover all three fields, so two rows are
 * equal only when the scale, the property and the flag all match.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue.adapter;

import com.etsy.android.lib.models.apiv3.TaxonomyValueScale;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import app.listing.attributes.holder.ScaleValueViewModel;

public final class AutoValue_ScaleValueViewModel extends ScaleValueViewModel {
    public final TaxonomyValueScale taxonomyScale;
    public final TaxonomyPropertyAndAttribute taxoPropertyAndAttribute;
    /**
     * Because this is a primitive, it always has a value once an instance exists, even though the
     * Builder holds it as a nullable Boolean.
     */
    public final boolean isSuggestedOrMapped;

    /**
     * The constructor is private and does no checks, so build is the only place that makes sure
     * the two object fields are non-null.
     */
    private AutoValue_ScaleValueViewModel(
            TaxonomyValueScale taxonomyScale,
            TaxonomyPropertyAndAttribute taxoPropertyAndAttribute,
            boolean isSuggestedOrMapped) {
        this.taxonomyScale = taxonomyScale;
        this.taxoPropertyAndAttribute = taxoPropertyAndAttribute;
        this.isSuggestedOrMapped = isSuggestedOrMapped;
    }

    @Override
    public boolean isSuggestedOrMapped() {
        return isSuggestedOrMapped;
    }

    @Override
    public TaxonomyPropertyAndAttribute taxoPropertyAndAttribute() {
        return taxoPropertyAndAttribute;
    }

    @Override
    public TaxonomyValueScale taxonomyScale() {
        return taxonomyScale;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.taxonomyScale().hashCode();
        h *= 1000003;
        h ^= this.taxoPropertyAndAttribute().hashCode();
        h *= 1000003;
        // The values 1231 and 1237 are the ones Boolean.hashCode returns for true and false, so
        // the flag is hashed the same way a boxed Boolean would be.
        h ^= this.isSuggestedOrMapped() ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ScaleValueViewModel{");
        builder.append("taxonomyScale=");
        builder.append(this.taxonomyScale());
        builder.append(", ");
        builder.append("taxoPropertyAndAttribute=");
        builder.append(this.taxoPropertyAndAttribute());
        builder.append(", ");
        builder.append("isSuggestedOrMapped=");
        builder.append(this.isSuggestedOrMapped());
        builder.append("}");
        return builder.toString();
    }

    @Override
    public boolean equals(Object instance) {
        if (instance == this) {
            return true;
        }
        if (instance instanceof ScaleValueViewModel) {
            ScaleValueViewModel that = (ScaleValueViewModel) instance;
            // The scale is compared first, and the comparison stops at the first field that
            // differs. The flag is compared as a primitive.
            return (this.taxonomyScale.equals(that.taxonomyScale())
                    && this.taxoPropertyAndAttribute.equals(that.taxoPropertyAndAttribute())
                    && this.isSuggestedOrMapped == that.isSuggestedOrMapped());
        } else {
            return false;
        }
    }

    public static final class Builder extends ScaleValueViewModel.Builder {
        /**
         * The flag is boxed so that a flag never set (null) can be told apart from one set to
         * false, and build can then report it as missing.
         */
        public Boolean isSuggestedOrMapped;
        public TaxonomyPropertyAndAttribute taxoPropertyAndAttribute;
        public TaxonomyValueScale taxonomyScale;

        @Override
        public ScaleValueViewModel build() {
            // The missing names are collected in field order. For example, a Builder with only the
            // scale set fails with "Missing required properties: taxoPropertyAndAttribute
            // isSuggestedOrMapped".
            String missing = "";
            if (taxonomyScale == null) {
                missing += " taxonomyScale";
            }
            if (taxoPropertyAndAttribute == null) {
                missing += " taxoPropertyAndAttribute";
            }
            if (isSuggestedOrMapped == null) {
                missing += " isSuggestedOrMapped";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The flag is unboxed here, which is safe because the null case has already thrown
            // above.
            return new AutoValue_ScaleValueViewModel(taxonomyScale, taxoPropertyAndAttribute, isSuggestedOrMapped);
        }

        @Override
        public ScaleValueViewModel.Builder isSuggestedOrMapped(boolean isSuggestedOrMapped) {
            this.isSuggestedOrMapped = isSuggestedOrMapped;
            return this;
        }

        @Override
        public ScaleValueViewModel.Builder taxoPropertyAndAttribute(TaxonomyPropertyAndAttribute taxoPropertyAndAttribute) {
            if (taxoPropertyAndAttribute == null) {
                throw new NullPointerException("Null taxoPropertyAndAttribute");
            }
            this.taxoPropertyAndAttribute = taxoPropertyAndAttribute;
            return this;
        }

        @Override
        public ScaleValueViewModel.Builder taxonomyScale(TaxonomyValueScale taxonomyScale) {
            // A null argument fails at once in the setter, and the field keeps its earlier value.
            if (taxonomyScale == null) {
                throw new NullPointerException("Null taxonomyScale");
            }
            this.taxonomyScale = taxonomyScale;
            return this;
        }
    }
}
