/*
 * Holds in one immutable result both the attribute lists and the inventory values of a load step:
 * the original, edited and required attributes, and the original and edited inventory. A Builder
 * collects the five values. Its setters reject null for the edited attributes, edited inventory
 * and required attributes, and build() will not create the result until those three are set. Both
 * original values are optional and may stay null. Equality and hashing compare all five fields by
 * value and handle the null originals explicitly.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.common;

import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;

import java.util.List;

import app.listing.edit.inventory.LoadInventoryTaskResult;

public final class AutoValue_LoadInventoryTaskResult extends LoadInventoryTaskResult {

  /**
   * Null when the builder was given no original attributes; equals and hashCode check for that.
   */
  public final List<EditableAttribute> originalAttributes;
  public final List<EditableAttribute> editedAttributes;
  /**
   * Null when no original inventory was set, and guarded the same way in equals and hashCode.
   */
  public final EditableInventoryValue originalInventory;
  public final EditableInventoryValue editedInventory;
  public final List<EditableAttribute> requiredAttributes;

  /**
   * Private, so the non-null guarantees that build() enforces hold for every instance.
   */
  private AutoValue_LoadInventoryTaskResult(
      List<EditableAttribute> originalAttributes,
      List<EditableAttribute> editedAttributes,
      EditableInventoryValue originalInventory,
      EditableInventoryValue editedInventory,
      List<EditableAttribute> requiredAttributes) {
    this.originalAttributes = originalAttributes;
    this.editedAttributes = editedAttributes;
    this.originalInventory = originalInventory;
    this.editedInventory = editedInventory;
    this.requiredAttributes = requiredAttributes;
  }

  @Override
  public List<EditableAttribute> originalAttributes() {
    return originalAttributes;
  }

  @Override
  public List<EditableAttribute> editedAttributes() {
    return editedAttributes;
  }

  @Override
  public EditableInventoryValue originalInventory() {
    return originalInventory;
  }

  @Override
  public EditableInventoryValue editedInventory() {
    return editedInventory;
  }

  @Override
  public List<EditableAttribute> requiredAttributes() {
    return requiredAttributes;
  }

  @Override
  public String toString() {
    return "LoadInventoryTaskResult{"
        + "originalAttributes=" + originalAttributes + ", "
        + "editedAttributes=" + editedAttributes + ", "
        + "originalInventory=" + originalInventory + ", "
        + "editedInventory=" + editedInventory + ", "
        + "requiredAttributes=" + requiredAttributes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoadInventoryTaskResult) {
      LoadInventoryTaskResult that = (LoadInventoryTaskResult) o;
      // Compares fields in declaration order and stops at the first mismatch; the three required
      // fields are compared without null checks because they are never null in a built instance.
      return ((this.originalAttributes == null) ? (that.originalAttributes() == null) : this.originalAttributes.equals(that.originalAttributes()))
           && (this.editedAttributes.equals(that.editedAttributes()))
           && ((this.originalInventory == null) ? (that.originalInventory() == null) : this.originalInventory.equals(that.originalInventory()))
           && (this.editedInventory.equals(that.editedInventory()))
           && (this.requiredAttributes.equals(that.requiredAttributes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the five field hashes in declaration order, multiplying by 1000003 before each XOR;
    // each null original adds 0, and the order means swapping two differently hashed fields
    // usually changes the result.
    int h = 1;
    h *= 1000003;
    h ^= (originalAttributes == null) ? 0 : this.originalAttributes.hashCode();
    h *= 1000003;
    h ^= this.editedAttributes.hashCode();
    h *= 1000003;
    h ^= (originalInventory == null) ? 0 : this.originalInventory.hashCode();
    h *= 1000003;
    h ^= this.editedInventory.hashCode();
    h *= 1000003;
    h ^= this.requiredAttributes.hashCode();
    return h;
  }

  public static final class Builder extends LoadInventoryTaskResult.Builder {
    public List<EditableAttribute> originalAttributes;
    public List<EditableAttribute> editedAttributes;
    public EditableInventoryValue originalInventory;
    public EditableInventoryValue editedInventory;
    public List<EditableAttribute> requiredAttributes;
    @Override
    public LoadInventoryTaskResult.Builder originalAttributes(List<EditableAttribute> originalAttributes) {
      // No null check, because the original attributes are optional.
      this.originalAttributes = originalAttributes;
      return this;
    }
    @Override
    public LoadInventoryTaskResult.Builder editedAttributes(List<EditableAttribute> editedAttributes) {
      if (editedAttributes == null) {
        throw new NullPointerException("Null editedAttributes");
      }
      this.editedAttributes = editedAttributes;
      return this;
    }
    @Override
    public LoadInventoryTaskResult.Builder originalInventory(EditableInventoryValue originalInventory) {
      this.originalInventory = originalInventory;
      return this;
    }
    @Override
    public LoadInventoryTaskResult.Builder editedInventory(EditableInventoryValue editedInventory) {
      // Rejects null immediately, so a null edited inventory can never reach build() through this
      // setter.
      if (editedInventory == null) {
        throw new NullPointerException("Null editedInventory");
      }
      this.editedInventory = editedInventory;
      return this;
    }
    @Override
    public LoadInventoryTaskResult.Builder requiredAttributes(List<EditableAttribute> requiredAttributes) {
      if (requiredAttributes == null) {
        throw new NullPointerException("Null requiredAttributes");
      }
      this.requiredAttributes = requiredAttributes;
      return this;
    }
    @Override
    public LoadInventoryTaskResult build() {
      // Appends a name for each of the three required values left unset, in field order; for
      // example, a builder with only editedAttributes set throws "Missing required properties:
      // editedInventory requiredAttributes".
      String missing = "";
      if (this.editedAttributes == null) {
        missing += " editedAttributes";
      }
      if (this.editedInventory == null) {
        missing += " editedInventory";
      }
      if (this.requiredAttributes == null) {
        missing += " requiredAttributes";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order, which matches the field order used by
      // equals, hashCode and toString.
      return new AutoValue_LoadInventoryTaskResult(
          this.originalAttributes,
          this.editedAttributes,
          this.originalInventory,
          this.editedInventory,
          this.requiredAttributes);
    }
  }

}
