/*
 * Pairs a TaxonomyPropertyAndAttribute with the ScaleValueViewModel that was clicked, as an
 * immutable value. Instances can only be made through the nested Builder, which rejects null
 * fields. Equality and hash use both fields, so two events match when both the data and the view
 * model match.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue.adapter;

import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import app.listing.attributes.holder.ScaleValueClickEvent;
import app.listing.attributes.holder.ScaleValueViewModel;

public final class AutoValue_ScaleValueClickEvent extends ScaleValueClickEvent {
    public final TaxonomyPropertyAndAttribute data;
    public final ScaleValueViewModel viewModel;

    /**
     * The constructor is private and does not check for null, so the Builder's checks are the only
     * guard that keeps both fields non-null.
     */
    private AutoValue_ScaleValueClickEvent(
            TaxonomyPropertyAndAttribute data,
            ScaleValueViewModel viewModel) {
        this.data = data;
        this.viewModel = viewModel;
    }

    @Override
    public TaxonomyPropertyAndAttribute data() {
        return data;
    }

    @Override
    public ScaleValueViewModel viewModel() {
        return viewModel;
    }

    @Override
    public boolean equals(Object instance) {
        if (instance == this) {
            return true;
        }
        if (instance instanceof ScaleValueClickEvent) {
            ScaleValueClickEvent that = (ScaleValueClickEvent) instance;
            // Neither field can be null here, because build refuses to create an instance without
            // both.
            return (this.data.equals(that.data())
                    && this.viewModel.equals(that.viewModel()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each field's hash is mixed in by multiplying by 1000003 and then XOR-ing, so swapping
        // the data and view model values changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.data().hashCode();
        h *= 1000003;
        h ^= this.viewModel().hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ScaleValueClickEvent{");
        builder.append("data=");
        builder.append(this.data());
        builder.append(", ");
        builder.append("viewModel=");
        builder.append(this.viewModel());
        builder.append("}");
        return builder.toString();
    }

    /**
     * The Builder is mutable and its fields can be set in any order. Each call to build creates a
     * separate immutable event from the current values.
     */
    public static final class Builder extends ScaleValueClickEvent.Builder {
        public TaxonomyPropertyAndAttribute data;
        public ScaleValueViewModel viewModel;

        @Override
        public ScaleValueClickEvent build() {
            // The names of all unset fields are collected before throwing. For example, a Builder
            // with neither field set fails with "Missing required properties: data viewModel".
            String missing = "";
            if (data == null) {
                missing += " data";
            }
            if (viewModel == null) {
                missing += " viewModel";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ScaleValueClickEvent(data, viewModel);
        }

        @Override
        public ScaleValueClickEvent.Builder data(TaxonomyPropertyAndAttribute data) {
            // A null argument fails at once, at the call that passed it, instead of later at
            // build.
            if (data == null) {
                throw new NullPointerException("Null data");
            }
            this.data = data;
            return this;
        }

        @Override
        public ScaleValueClickEvent.Builder viewModel(ScaleValueViewModel viewModel) {
            if (viewModel == null) {
                throw new NullPointerException("Null viewModel");
            }
            this.viewModel = viewModel;
            return this;
        }
    }
}
