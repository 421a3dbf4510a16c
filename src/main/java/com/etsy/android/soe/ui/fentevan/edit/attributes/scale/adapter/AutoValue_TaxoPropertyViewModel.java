/*
 * Immutable model for one taxonomy attribute value row. It pairs the taxonomy value with its
 * editable counterpart and the property-and-attribute entry it belongs to, plus a checked flag.
 * The nested Builder is the only way to create one. It refuses nulls per setter and requires all
 * four properties in build(), so every field of a built model is non-null. equals and hashCode
 * span all four fields.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.scale.adapter;

import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import app.listing.attributes.scale.adapter.TaxoPropertyViewModel;

public final class AutoValue_TaxoPropertyViewModel extends TaxoPropertyViewModel {

  public final TaxonomyAttributeValue taxonomyValue;

  public final EditableAttributeValue editableAttributeValue;

  public final TaxonomyPropertyAndAttribute taxoPropertyAndAttribute;

  public final boolean checked;

  /**
   * Private so that every instance passes through Builder's validation. The constructor itself
   * checks nothing.
   */
  private AutoValue_TaxoPropertyViewModel(
      TaxonomyAttributeValue taxonomyValue,
      EditableAttributeValue editableAttributeValue,
      TaxonomyPropertyAndAttribute taxoPropertyAndAttribute,
      boolean checked) {
    this.taxonomyValue = taxonomyValue;
    this.editableAttributeValue = editableAttributeValue;
    this.taxoPropertyAndAttribute = taxoPropertyAndAttribute;
    this.checked = checked;
  }

  @Override
  public TaxonomyAttributeValue taxonomyValue() {
    return taxonomyValue;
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
  public boolean checked() {
    return checked;
  }

  @Override
  public String toString() {
    return "TaxoPropertyViewModel{"
        + "taxonomyValue=" + taxonomyValue + ", "
        + "editableAttributeValue=" + editableAttributeValue + ", "
        + "taxoPropertyAndAttribute=" + taxoPropertyAndAttribute + ", "
        + "checked=" + checked
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TaxoPropertyViewModel) {
      TaxoPropertyViewModel that = (TaxoPropertyViewModel) o;
      // The four fields are compared in order through the other object's accessors, so any
      // TaxoPropertyViewModel subtype can match. The && chain stops at the first difference.
      return (this.taxonomyValue.equals(that.taxonomyValue()))
          && (this.editableAttributeValue.equals(that.editableAttributeValue()))
          && (this.taxoPropertyAndAttribute.equals(that.taxoPropertyAndAttribute()))
          && (this.checked == that.checked());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Repeats multiply-by-1000003 then XOR for each field. With checked true, the last step XORs
    // 1231, the value Boolean.hashCode gives for true.
    int h = 1;
    h *= 1000003;
    h ^= this.taxonomyValue.hashCode();
    h *= 1000003;
    h ^= this.editableAttributeValue.hashCode();
    h *= 1000003;
    h ^= this.taxoPropertyAndAttribute.hashCode();
    h *= 1000003;
    h ^= checked ? 1231 : 1237;
    return h;
  }

  public static final class Builder extends TaxoPropertyViewModel.Builder {
    public TaxonomyAttributeValue taxonomyValue;
    public EditableAttributeValue editableAttributeValue;
    public TaxonomyPropertyAndAttribute taxoPropertyAndAttribute;
    /**
     * Boxed so that null means "never set"; a primitive would default to false and hide a
     * forgotten call.
     */
    public Boolean checked;
    public Builder() {
    }
    @Override
    public TaxoPropertyViewModel.Builder taxonomyValue(TaxonomyAttributeValue taxonomyValue) {
      // Null fails fast at the setter, so build() only ever sees null for properties that were
      // never set.
      if (taxonomyValue == null) {
        throw new NullPointerException("Null taxonomyValue");
      }
      this.taxonomyValue = taxonomyValue;
      return this;
    }
    @Override
    public TaxoPropertyViewModel.Builder editableAttributeValue(EditableAttributeValue editableAttributeValue) {
      // Same fail-fast rule as the other object setters; checked needs none because it takes a
      // primitive.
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
    public TaxoPropertyViewModel.Builder checked(boolean checked) {
      this.checked = checked;
      return this;
    }
    @Override
    public TaxoPropertyViewModel build() {
      // Builds the message from every unset property rather than stopping at the first one. For
      // example, setting only checked yields "Missing required properties: taxonomyValue
      // editableAttributeValue taxoPropertyAndAttribute".
      String missing = "";
      if (taxonomyValue == null) {
        missing += " taxonomyValue";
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
      // Reached only when all four properties are set, so unboxing checked cannot hit null.
      return new AutoValue_TaxoPropertyViewModel(
          taxonomyValue,
          editableAttributeValue,
          taxoPropertyAndAttribute,
          checked);
    }
  }

}
