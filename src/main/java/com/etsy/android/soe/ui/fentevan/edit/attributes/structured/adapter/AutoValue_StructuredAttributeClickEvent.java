/*
 * Immutable record of one click on a structured attribute value. It holds the property/attribute
 * pair, the value clicked, the row's view model and the new checked state. It provides
 * field-by-field equality, hashing and a text form. The nested Builder rejects null objects in its
 * setters, and build throws IllegalStateException naming every value left unset. Unlike
 * TaxonomyPropertyAndAttribute, there is no cross-field check: any four non-null values are
 * accepted.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.structured.adapter;

import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import structured.attributes.ui.adapter.StructuredAttributeClickEvent;
import structured.attributes.ui.adapter.StructuredAttributeViewModel;

public final class AutoValue_StructuredAttributeClickEvent extends StructuredAttributeClickEvent {

  public final TaxonomyPropertyAndAttribute data;

  public final EditableAttributeValue editableAttributeValue;

  public final StructuredAttributeViewModel viewModel;

  public final boolean checked;

  /**
   * Private, and reached only through Builder.build after every value is known to be present, so
   * later methods dereference the fields without null checks.
   */
  private AutoValue_StructuredAttributeClickEvent(
      TaxonomyPropertyAndAttribute data,
      EditableAttributeValue editableAttributeValue,
      StructuredAttributeViewModel viewModel,
      boolean checked) {
    this.data = data;
    this.editableAttributeValue = editableAttributeValue;
    this.viewModel = viewModel;
    this.checked = checked;
  }

  @Override
  public TaxonomyPropertyAndAttribute data() {
    return data;
  }

  @Override
  public EditableAttributeValue editableAttributeValue() {
    return editableAttributeValue;
  }

  @Override
  public StructuredAttributeViewModel viewModel() {
    return viewModel;
  }

  @Override
  public boolean checked() {
    return checked;
  }

  @Override
  public String toString() {
    return "StructuredAttributeClickEvent{"
         + "data=" + data + ", "
         + "editableAttributeValue=" + editableAttributeValue + ", "
         + "viewModel=" + viewModel + ", "
         + "checked=" + checked
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any StructuredAttributeClickEvent and reads the other side through its accessors;
    // all four values must match for equality, checked included.
    if (o instanceof StructuredAttributeClickEvent) {
      StructuredAttributeClickEvent that = (StructuredAttributeClickEvent) o;
      return (this.data.equals(that.data()))
           && (this.editableAttributeValue.equals(that.editableAttributeValue()))
           && (this.viewModel.equals(that.viewModel()))
           && (this.checked == that.checked());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in declaration order; checked adds 1231
    // for true and 1237 for false. Two events that differ only in checked therefore hash
    // differently in most cases.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    h$ *= 1000003;
    h$ ^= editableAttributeValue.hashCode();
    h$ *= 1000003;
    h$ ^= viewModel.hashCode();
    h$ *= 1000003;
    h$ ^= checked ? 1231 : 1237;
    return h$;
  }

  public static final class Builder extends StructuredAttributeClickEvent.Builder {
    public TaxonomyPropertyAndAttribute data;
    public EditableAttributeValue editableAttributeValue;
    public StructuredAttributeViewModel viewModel;
    /**
     * Boxed so that an unset flag stays null and build can report it; a primitive would silently
     * default to false.
     */
    public Boolean checked;
    public Builder() {
    }
    @Override
    public StructuredAttributeClickEvent.Builder data(TaxonomyPropertyAndAttribute data) {
      // Rejects null here, so build's null checks can only catch setters that were never called.
      if (data == null) {
        throw new NullPointerException("Null data");
      }
      this.data = data;
      return this;
    }
    @Override
    public StructuredAttributeClickEvent.Builder editableAttributeValue(EditableAttributeValue editableAttributeValue) {
      if (editableAttributeValue == null) {
        throw new NullPointerException("Null editableAttributeValue");
      }
      this.editableAttributeValue = editableAttributeValue;
      return this;
    }
    @Override
    public StructuredAttributeClickEvent.Builder viewModel(StructuredAttributeViewModel viewModel) {
      if (viewModel == null) {
        throw new NullPointerException("Null viewModel");
      }
      this.viewModel = viewModel;
      return this;
    }
    @Override
    public StructuredAttributeClickEvent.Builder checked(boolean checked) {
      this.checked = checked;
      return this;
    }
    @Override
    public StructuredAttributeClickEvent build() {
      // Collects the name of every missing value before throwing. With only checked set, the
      // message is "Missing required properties: data editableAttributeValue viewModel".
      String missing = "";
      if (data == null) {
        missing += " data";
      }
      if (editableAttributeValue == null) {
        missing += " editableAttributeValue";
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
      // checked is unboxed here, which is safe only because the null check above has already
      // thrown if it was never set.
      return new AutoValue_StructuredAttributeClickEvent(
          data,
          editableAttributeValue,
          viewModel,
          checked);
    }
  }

}
