/*
 * Holds one selectable taxonomy value row as an immutable value. It bundles the
 * TaxonomyAttributeValue, its TaxonomyValueScale, the EditableAttributeValue, the owning
 * TaxonomyPropertyAndAttribute and a checked flag. Instances come only from the nested Builder,
 * which rejects null objects and requires all five properties before it will build. Equality, hash
 * and toString all cover the five fields in the same order, so changing only the checked flag
 * gives an unequal value with a different hash. Callers that need the row in its other state build
 * a new instance.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue.adapter;

import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.apiv3.TaxonomyValueScale;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import app.listing.attributes.holder.TaxoPropertyViewModel;

public final class AutoValue_TaxoPropertyViewModel extends TaxoPropertyViewModel {
    public final TaxonomyAttributeValue taxonomyValue;
    public final TaxonomyValueScale taxonomyScale;
    public final EditableAttributeValue editableAttributeValue;
    public final TaxonomyPropertyAndAttribute taxoPropertyAndAttribute;
    /**
     * This is a primitive, so it always has a value in a built instance. The Builder tracks
     * whether it was set by using a nullable Boolean.
     */
    public final boolean checked;

    /**
     * The constructor is private and does not check for null, so the five fields rely on build
     * having checked the four object fields.
     */
    private AutoValue_TaxoPropertyViewModel(
            TaxonomyAttributeValue taxonomyValue,
            TaxonomyValueScale taxonomyScale,
            EditableAttributeValue editableAttributeValue,
            TaxonomyPropertyAndAttribute taxoPropertyAndAttribute,
            boolean checked) {
        this.taxonomyValue = taxonomyValue;
        this.taxonomyScale = taxonomyScale;
        this.editableAttributeValue = editableAttributeValue;
        this.taxoPropertyAndAttribute = taxoPropertyAndAttribute;
        this.checked = checked;
    }

    @Override
    public boolean checked() {
        return checked;
    }

    @Override
    public EditableAttributeValue editableAttributeValue() {
        return editableAttributeValue;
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
    public TaxonomyAttributeValue taxonomyValue() {
        return taxonomyValue;
    }

    @Override
    public int hashCode() {
        // The fields are mixed in declaration order, each step multiplying the running hash by
        // 1000003 and then XOR-ing in the next field. The result depends on both the values and
        // their order, and every field except checked must be non-null or the hash throws.
        int h = 1;
        h *= 1000003;
        h ^= this.taxonomyValue().hashCode();
        h *= 1000003;
        h ^= this.taxonomyScale().hashCode();
        h *= 1000003;
        h ^= this.editableAttributeValue().hashCode();
        h *= 1000003;
        h ^= this.taxoPropertyAndAttribute().hashCode();
        h *= 1000003;
        // The values 1231 and 1237 match Boolean.hashCode for true and false, so the same row
        // differs in hash only through this term when toggled.
        h ^= this.checked() ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Example shape: TaxoPropertyViewModel{taxonomyValue=..., taxonomyScale=...,
        // editableAttributeValue=..., taxoPropertyAndAttribute=..., checked=true}, where each
        // value is that object's own toString.
        builder.append("TaxoPropertyViewModel{");
        builder.append("taxonomyValue=");
        builder.append(this.taxonomyValue());
        builder.append(", ");
        builder.append("taxonomyScale=");
        builder.append(this.taxonomyScale());
        builder.append(", ");
        builder.append("editableAttributeValue=");
        builder.append(this.editableAttributeValue());
        builder.append(", ");
        builder.append("taxoPropertyAndAttribute=");
        builder.append(this.taxoPropertyAndAttribute());
        builder.append(", ");
        builder.append("checked=");
        builder.append(this.checked());
        builder.append("}");
        return builder.toString();
    }

    @Override
    public boolean equals(Object instance) {
        if (instance == this) {
            return true;
        }
        // Any TaxoPropertyViewModel implementation can be equal to this one, because the other
        // side is read through its accessors.
        if (instance instanceof TaxoPropertyViewModel) {
            TaxoPropertyViewModel that = (TaxoPropertyViewModel) instance;
            // The comparison stops at the first field that differs. The four objects are compared
            // with equals, and the flag is compared by value.
            return (this.taxonomyValue.equals(that.taxonomyValue())
                    && this.taxonomyScale.equals(that.taxonomyScale())
                    && this.editableAttributeValue.equals(that.editableAttributeValue())
                    && this.taxoPropertyAndAttribute.equals(that.taxoPropertyAndAttribute())
                    && this.checked == that.checked());
        } else {
            return false;
        }
    }

    public static final class Builder extends TaxoPropertyViewModel.Builder {
        /**
         * This is nullable so that an unset flag can be told apart from false, and build reports
         * it if it was never set.
         */
        public Boolean checked;
        public EditableAttributeValue editableAttributeValue;
        public TaxonomyPropertyAndAttribute taxoPropertyAndAttribute;
        public TaxonomyValueScale taxonomyScale;
        public TaxonomyAttributeValue taxonomyValue;

        @Override
        public TaxoPropertyViewModel build() {
            // The missing names follow the order of the checks below, not the order the setters
            // were called. For example, setting everything except the scale and the flag fails
            // with "Missing required properties: taxonomyScale checked".
            String missing = "";
            if (taxonomyValue == null) {
                missing += " taxonomyValue";
            }
            if (taxonomyScale == null) {
                missing += " taxonomyScale";
            }
            if (editableAttributeValue == null) {
                missing += " editableAttributeValue";
            }
            if (taxoPropertyAndAttribute == null) {
                missing += " taxoPropertyAndAttribute";
            }
            if (checked == null) {
                missing += " checked";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The checked value is unboxed here, which is safe because the null case has already
            // thrown.
            return new AutoValue_TaxoPropertyViewModel(taxonomyValue, taxonomyScale, editableAttributeValue,
                    taxoPropertyAndAttribute, checked);
        }

        @Override
        public TaxoPropertyViewModel.Builder checked(boolean checked) {
            this.checked = checked;
            return this;
        }

        @Override
        public TaxoPropertyViewModel.Builder editableAttributeValue(EditableAttributeValue editableAttributeValue) {
            // Each object setter throws at once on null, so a bad argument is reported at the call
            // that passed it.
            if (editableAttributeValue == null) {
                throw new NullPointerException("Null editableAttributeValue");
            }
            this.editableAttributeValue = editableAttributeValue;
            return this;
        }

        @Override
        public TaxoPropertyViewModel.Builder taxoPropertyAndAttribute(TaxonomyPropertyAndAttribute taxoPropertyAndAttribute) {
            if (taxoPropertyAndAttribute == null) {
                throw new NullPointerException("Null taxoPropertyAndAttribute");
            }
            this.taxoPropertyAndAttribute = taxoPropertyAndAttribute;
            return this;
        }

        @Override
        public TaxoPropertyViewModel.Builder taxonomyScale(TaxonomyValueScale taxonomyScale) {
            if (taxonomyScale == null) {
                throw new NullPointerException("Null taxonomyScale");
            }
            this.taxonomyScale = taxonomyScale;
            return this;
        }

        @Override
        public TaxoPropertyViewModel.Builder taxonomyValue(TaxonomyAttributeValue taxonomyValue) {
            if (taxonomyValue == null) {
                throw new NullPointerException("Null taxonomyValue");
            }
            this.taxonomyValue = taxonomyValue;
            return this;
        }
    }
}
