/*
 * Immutable model for one selectable row in the structured attributes list. It holds the taxonomy
 * value shown, the matching editable value, the property/attribute pair it belongs to, and whether
 * the row is checked. Equality and hashing cover all four values, so two rows for the same value
 * but with different checked states compare unequal. This lets a list diff treat a toggle as a
 * change. The nested Builder rejects null objects in its setters, and build throws
 * IllegalStateException naming every value left unset. No check ties the taxonomy value to the
 * pair's property.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.structured.adapter;

import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import structured.attributes.ui.adapter.StructuredAttributeViewModel;

public final class AutoValue_StructuredAttributeViewModel extends StructuredAttributeViewModel {

  public final TaxonomyAttributeValue taxonomyValue;

  public final EditableAttributeValue editableAttributeValue;

  public final TaxonomyPropertyAndAttribute taxoPropertyAndAttribute;

  public final boolean checked;

  /**
   * Private, and reached only through Builder.build once all four values are present, so no field
   * is null in a built instance.
   */
  private AutoValue_StructuredAttributeViewModel(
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
    return "StructuredAttributeViewModel{"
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
    // Accepts any StructuredAttributeViewModel and reads the other side through its accessors;
    // taxonomy value, editable value, pair and checked flag must all match.
    if (o instanceof StructuredAttributeViewModel) {
      StructuredAttributeViewModel that = (StructuredAttributeViewModel) o;
      return (this.taxonomyValue.equals(that.taxonomyValue()))
           && (this.editableAttributeValue.equals(that.editableAttributeValue()))
           && (this.taxoPropertyAndAttribute.equals(that.taxoPropertyAndAttribute()))
           && (this.checked == that.checked());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in declaration order, so field order
    // affects the result; checked contributes 1231 when true and 1237 when false.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= taxonomyValue.hashCode();
    h$ *= 1000003;
    h$ ^= editableAttributeValue.hashCode();
    h$ *= 1000003;
    h$ ^= taxoPropertyAndAttribute.hashCode();
    h$ *= 1000003;
    h$ ^= checked ? 1231 : 1237;
    return h$;
  }

  public static final class Builder extends StructuredAttributeViewModel.Builder {
    public TaxonomyAttributeValue taxonomyValue;
    public EditableAttributeValue editableAttributeValue;
    public TaxonomyPropertyAndAttribute taxoPropertyAndAttribute;
    /**
     * Boxed so that null marks a flag never set; a primitive false could not be told apart from an
     * explicit false.
     */
    public Boolean checked;
    public Builder() {
    }
    @Override
    public StructuredAttributeViewModel.Builder taxonomyValue(TaxonomyAttributeValue taxonomyValue) {
      // Nulls are refused at the setter; build reports only values that were never set.
      if (taxonomyValue == null) {
        throw new NullPointerException("Null taxonomyValue");
      }
      this.taxonomyValue = taxonomyValue;
      return this;
    }
    @Override
    public StructuredAttributeViewModel.Builder editableAttributeValue(EditableAttributeValue editableAttributeValue) {
      if (editableAttributeValue == null) {
        throw new NullPointerException("Null editableAttributeValue");
      }
      this.editableAttributeValue = editableAttributeValue;
      return this;
    }
    @Override
    public StructuredAttributeViewModel.Builder taxoPropertyAndAttribute(TaxonomyPropertyAndAttribute taxoPropertyAndAttribute) {
      if (taxoPropertyAndAttribute == null) {
        throw new NullPointerException("Null taxoPropertyAndAttribute");
      }
      this.taxoPropertyAndAttribute = taxoPropertyAndAttribute;
      return this;
    }
    @Override
    public StructuredAttributeViewModel.Builder checked(boolean checked) {
      this.checked = checked;
      return this;
    }
    @Override
    public StructuredAttributeViewModel build() {
      // Appends each missing name with a leading space. If only taxonomyValue was set, the message
      // is "Missing required properties: editableAttributeValue taxoPropertyAndAttribute checked".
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
      // Unboxes checked, which cannot fail because the null check above has already thrown if it
      // was never set.
      return new AutoValue_StructuredAttributeViewModel(
          taxonomyValue,
          editableAttributeValue,
          taxoPropertyAndAttribute,
          checked);
    }
  }

}
