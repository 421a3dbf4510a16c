/*
 * Immutable state for one row of the value list: the taxonomy value, the editable value, the
 * property and attribute pair it belongs to, and whether the row is enabled and checked. The
 * nested Builder is the only way to create one. Its object setters reject null, and build() names
 * every property left unset. equals and hashCode cover all five fields, so two rows that differ
 * only in enabled or checked are not equal.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.selection.adapter;

import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import app.listing.attributes.selection.TaxonomyValueViewModel;

public final class AutoValue_TaxonomyValueViewModel extends TaxonomyValueViewModel {

  public final TaxonomyAttributeValue taxonomyValue;
  public final EditableAttributeValue editableAttributeValue;
  public final TaxonomyPropertyAndAttribute taxoPropertyAndAttribute;
  public final boolean enabled;
  public final boolean checked;

  /**
   * Private so that only the Builder, after its null checks, can call it. This keeps the three
   * object fields non-null for equals and hashCode.
   */
  private AutoValue_TaxonomyValueViewModel(
      TaxonomyAttributeValue taxonomyValue,
      EditableAttributeValue editableAttributeValue,
      TaxonomyPropertyAndAttribute taxoPropertyAndAttribute,
      boolean enabled,
      boolean checked) {
    this.taxonomyValue = taxonomyValue;
    this.editableAttributeValue = editableAttributeValue;
    this.taxoPropertyAndAttribute = taxoPropertyAndAttribute;
    this.enabled = enabled;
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
  public boolean enabled() {
    return enabled;
  }

  @Override
  public boolean checked() {
    return checked;
  }

  @Override
  public String toString() {
    return "TaxonomyValueViewModel{"
         + "taxonomyValue=" + taxonomyValue + ", "
         + "editableAttributeValue=" + editableAttributeValue + ", "
         + "taxoPropertyAndAttribute=" + taxoPropertyAndAttribute + ", "
         + "enabled=" + enabled + ", "
         + "checked=" + checked
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any TaxonomyValueViewModel with matching
    // fields counts as equal.
    if (o instanceof TaxonomyValueViewModel) {
      TaxonomyValueViewModel that = (TaxonomyValueViewModel) o;
      return (this.taxonomyValue.equals(that.taxonomyValue()))
           && (this.editableAttributeValue.equals(that.editableAttributeValue()))
           && (this.taxoPropertyAndAttribute.equals(that.taxoPropertyAndAttribute()))
           && (this.enabled == that.enabled())
           && (this.checked == that.checked());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the five fields in declaration order, multiplying by 1000003 before each XOR. The two
    // booleans contribute 1231 for true and 1237 for false, so toggling checked alone changes the
    // hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= taxonomyValue.hashCode();
    h$ *= 1000003;
    h$ ^= editableAttributeValue.hashCode();
    h$ *= 1000003;
    h$ ^= taxoPropertyAndAttribute.hashCode();
    h$ *= 1000003;
    h$ ^= enabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= checked ? 1231 : 1237;
    return h$;
  }

  public static final class Builder extends TaxonomyValueViewModel.Builder {
    public TaxonomyAttributeValue taxonomyValue;
    public EditableAttributeValue editableAttributeValue;
    public TaxonomyPropertyAndAttribute taxoPropertyAndAttribute;
    /**
     * enabled and checked are boxed so that null marks a flag never set; build() then reports it
     * instead of silently defaulting to false.
     */
    public Boolean enabled;
    public Boolean checked;
    @Override
    public TaxonomyValueViewModel.Builder taxonomyValue(TaxonomyAttributeValue taxonomyValue) {
      if (taxonomyValue == null) {
        throw new NullPointerException("Null taxonomyValue");
      }
      this.taxonomyValue = taxonomyValue;
      return this;
    }
    @Override
    public TaxonomyValueViewModel.Builder editableAttributeValue(EditableAttributeValue editableAttributeValue) {
      if (editableAttributeValue == null) {
        throw new NullPointerException("Null editableAttributeValue");
      }
      this.editableAttributeValue = editableAttributeValue;
      return this;
    }
    @Override
    public TaxonomyValueViewModel.Builder taxoPropertyAndAttribute(TaxonomyPropertyAndAttribute taxoPropertyAndAttribute) {
      if (taxoPropertyAndAttribute == null) {
        throw new NullPointerException("Null taxoPropertyAndAttribute");
      }
      this.taxoPropertyAndAttribute = taxoPropertyAndAttribute;
      return this;
    }
    @Override
    public TaxonomyValueViewModel.Builder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }
    @Override
    public TaxonomyValueViewModel.Builder checked(boolean checked) {
      this.checked = checked;
      return this;
    }
    @Override
    public TaxonomyValueViewModel build() {
      // Builds a single message naming every gap. For example, a builder given only taxonomyValue
      // fails with " editableAttributeValue taxoPropertyAndAttribute enabled checked" after the
      // prefix.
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
      if (enabled == null) {
        missing += " enabled";
      }
      if (checked == null) {
        missing += " checked";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TaxonomyValueViewModel(
          taxonomyValue,
          editableAttributeValue,
          taxoPropertyAndAttribute,
          enabled,
          checked);
    }
  }

}
