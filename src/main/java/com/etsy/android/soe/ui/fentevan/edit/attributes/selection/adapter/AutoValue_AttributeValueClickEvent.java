/*
 * Immutable value describing a click on an attribute value: the property and attribute pair, the
 * editable value, the row's view model, and the checked state. Instances come only from the nested
 * Builder. Its setters reject null objects, and build() reports every unset property in one
 * failure. equals and hashCode cover all four fields, and equals accepts any
 * AttributeValueClickEvent, not just this class.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.selection.adapter;

import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import app.listing.attributes.selection.AttributeValueClickEvent;
import app.listing.attributes.selection.TaxonomyValueViewModel;

public final class AutoValue_AttributeValueClickEvent extends AttributeValueClickEvent {

  public final TaxonomyPropertyAndAttribute data;
  public final EditableAttributeValue editableAttributeValue;
  public final TaxonomyValueViewModel viewModel;
  public final boolean checked;

  /**
   * Private, so the Builder is the only path in. Its checks ensure no object field is null, which
   * equals and hashCode depend on when they call methods on those fields.
   */
  private AutoValue_AttributeValueClickEvent(
      TaxonomyPropertyAndAttribute data,
      EditableAttributeValue editableAttributeValue,
      TaxonomyValueViewModel viewModel,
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
  public TaxonomyValueViewModel viewModel() {
    return viewModel;
  }

  @Override
  public boolean checked() {
    return checked;
  }

  @Override
  public String toString() {
    return "AttributeValueClickEvent{"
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
    if (o instanceof AttributeValueClickEvent) {
      AttributeValueClickEvent that = (AttributeValueClickEvent) o;
      // Reads the other object through its accessors, so any AttributeValueClickEvent with equal
      // fields matches.
      return (this.data.equals(that.data()))
           && (this.editableAttributeValue.equals(that.editableAttributeValue()))
           && (this.viewModel.equals(that.viewModel()))
           && (this.checked == that.checked());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in order: multiply by 1000003, then XOR in the field's hash. For example,
    // starting from 1, the first multiply gives 1000003 before data's hash is XORed in. checked
    // adds 1231 for true and 1237 for false, matching Boolean.hashCode, and overflow simply wraps.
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

  public static final class Builder extends AttributeValueClickEvent.Builder {
    public TaxonomyPropertyAndAttribute data;
    public EditableAttributeValue editableAttributeValue;
    public TaxonomyValueViewModel viewModel;
    /**
     * Boxed so that null means "never set", which lets build() detect a missing checked flag; a
     * primitive would default to false and hide the gap.
     */
    public Boolean checked;
    @Override
    public AttributeValueClickEvent.Builder data(TaxonomyPropertyAndAttribute data) {
      if (data == null) {
        throw new NullPointerException("Null data");
      }
      this.data = data;
      return this;
    }
    @Override
    public AttributeValueClickEvent.Builder editableAttributeValue(EditableAttributeValue editableAttributeValue) {
      if (editableAttributeValue == null) {
        throw new NullPointerException("Null editableAttributeValue");
      }
      this.editableAttributeValue = editableAttributeValue;
      return this;
    }
    @Override
    public AttributeValueClickEvent.Builder viewModel(TaxonomyValueViewModel viewModel) {
      if (viewModel == null) {
        throw new NullPointerException("Null viewModel");
      }
      this.viewModel = viewModel;
      return this;
    }
    @Override
    public AttributeValueClickEvent.Builder checked(boolean checked) {
      this.checked = checked;
      return this;
    }
    @Override
    public AttributeValueClickEvent build() {
      // Collects the name of every missing property. For example, if only data was set, the
      // message ends " editableAttributeValue viewModel checked".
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
      return new AutoValue_AttributeValueClickEvent(
          data,
          editableAttributeValue,
          viewModel,
          checked);
    }
  }

}
