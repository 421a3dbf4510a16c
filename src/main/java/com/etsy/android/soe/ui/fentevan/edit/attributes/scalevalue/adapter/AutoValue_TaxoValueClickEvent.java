/*
 * Describes a click on a taxonomy value row as an immutable value: the
 * TaxonomyPropertyAndAttribute involved, the clicked TaxoPropertyViewModel and a checked flag.
 * Instances come only from the nested Builder, which rejects nulls and requires all three
 * properties. Equality and hash cover all three, so two clicks on the same row with different
 * checked states are unequal.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue.adapter;

import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import app.listing.attributes.holder.TaxoPropertyViewModel;
import app.listing.attributes.holder.TaxoValueClickEvent;

public final class AutoValue_TaxoValueClickEvent extends TaxoValueClickEvent {
    public final TaxonomyPropertyAndAttribute data;
    public final TaxoPropertyViewModel viewModel;
    /**
     * This is stored apart from the view model's own checked value, so the event can carry a state
     * that differs from the row it came from.
     */
    public final boolean checked;

    /**
     * The constructor is private and does no checks, so non-null data and viewModel depend on
     * build.
     */
    private AutoValue_TaxoValueClickEvent(
            TaxonomyPropertyAndAttribute data,
            TaxoPropertyViewModel viewModel,
            boolean checked) {
        this.data = data;
        this.viewModel = viewModel;
        this.checked = checked;
    }

    @Override
    public boolean checked() {
        return checked;
    }

    @Override
    public TaxonomyPropertyAndAttribute data() {
        return data;
    }

    @Override
    public TaxoPropertyViewModel viewModel() {
        return viewModel;
    }

    @Override
    public boolean equals(Object instance) {
        if (instance == this) {
            return true;
        }
        if (instance instanceof TaxoValueClickEvent) {
            TaxoValueClickEvent that = (TaxoValueClickEvent) instance;
            // The comparison goes from data to viewModel to the flag and stops at the first one
            // that differs. The viewModel comparison itself checks all five fields of the row.
            return (this.data.equals(that.data())
                    && this.viewModel.equals(that.viewModel())
                    && this.checked == that.checked());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.data().hashCode();
        h *= 1000003;
        h ^= this.viewModel().hashCode();
        h *= 1000003;
        // Using 1231 or 1237 for true or false matches Boolean.hashCode, so otherwise identical
        // events differ in hash by checked.
        h ^= this.checked() ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TaxoValueClickEvent{");
        builder.append("data=");
        builder.append(this.data());
        builder.append(", ");
        builder.append("viewModel=");
        builder.append(this.viewModel());
        builder.append(", ");
        builder.append("checked=");
        builder.append(this.checked());
        builder.append("}");
        return builder.toString();
    }

    public static final class Builder extends TaxoValueClickEvent.Builder {
        /**
         * This is nullable so that build can tell a flag that was never set apart from one set to
         * false.
         */
        public Boolean checked;
        public TaxonomyPropertyAndAttribute data;
        public TaxoPropertyViewModel viewModel;

        @Override
        public TaxoValueClickEvent build() {
            // Every unset property is named in field order. For example, a Builder given only the
            // data fails with "Missing required properties: viewModel checked".
            String missing = "";
            if (data == null) {
                missing += " data";
            }
            if (viewModel == null) {
                missing += " viewModel";
            }
            if (checked == null) {
                missing += " checked";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The checked value is unboxed here, which is safe because null has already been
            // rejected above.
            return new AutoValue_TaxoValueClickEvent(data, viewModel, checked);
        }

        @Override
        public TaxoValueClickEvent.Builder checked(boolean checked) {
            this.checked = checked;
            return this;
        }

        @Override
        public TaxoValueClickEvent.Builder data(TaxonomyPropertyAndAttribute data) {
            // A null argument throws at once and leaves the previously set value in place.
            if (data == null) {
                throw new NullPointerException("Null data");
            }
            this.data = data;
            return this;
        }

        @Override
        public TaxoValueClickEvent.Builder viewModel(TaxoPropertyViewModel viewModel) {
            if (viewModel == null) {
                throw new NullPointerException("Null viewModel");
            }
            this.viewModel = viewModel;
            return this;
        }
    }
}
