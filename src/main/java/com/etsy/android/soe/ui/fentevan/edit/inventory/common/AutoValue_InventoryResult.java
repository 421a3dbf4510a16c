/*
 * Holds an immutable pair of inventory values, the original and the edited one, with a Builder
 * that requires only the edited value. Equality and hashing compare both values through their own
 * equals and hashCode, and a null original is a valid state.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.common;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;

import app.listing.edit.inventory.InventoryResult;

public final class AutoValue_InventoryResult extends InventoryResult {

  /**
   * The only field whose setter and build() allow null.
   */
  public final EditableInventoryValue originalInventory;
  public final EditableInventoryValue editedInventory;

  private AutoValue_InventoryResult(
      EditableInventoryValue originalInventory,
      EditableInventoryValue editedInventory) {
    this.originalInventory = originalInventory;
    this.editedInventory = editedInventory;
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
  public String toString() {
    return "InventoryResult{"
        + "originalInventory=" + originalInventory + ", "
        + "editedInventory=" + editedInventory
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InventoryResult) {
      InventoryResult that = (InventoryResult) o;
      // Accepts any InventoryResult; editedInventory is dereferenced directly because build()
      // never produces a null one.
      return ((this.originalInventory == null) ? (that.originalInventory() == null) : this.originalInventory.equals(that.originalInventory()))
           && (this.editedInventory.equals(that.editedInventory()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null original contributes 0, so for a null original h is still 1000003 after this step.
    h ^= (originalInventory == null) ? 0 : this.originalInventory.hashCode();
    h *= 1000003;
    h ^= this.editedInventory.hashCode();
    return h;
  }

  public static final class Builder extends InventoryResult.Builder {
    public EditableInventoryValue originalInventory;
    public EditableInventoryValue editedInventory;
    @Override
    public InventoryResult.Builder originalInventory(EditableInventoryValue originalInventory) {
      this.originalInventory = originalInventory;
      return this;
    }
    @Override
    public InventoryResult.Builder editedInventory(EditableInventoryValue editedInventory) {
      // Throws on null right away, so a "Missing required properties" error from build() means
      // this setter was never called.
      if (editedInventory == null) {
        throw new NullPointerException("Null editedInventory");
      }
      this.editedInventory = editedInventory;
      return this;
    }
    @Override
    public InventoryResult build() {
      // Only editedInventory can be reported here, giving "Missing required properties:
      // editedInventory".
      String missing = "";
      if (this.editedInventory == null) {
        missing += " editedInventory";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InventoryResult(
          this.originalInventory,
          this.editedInventory);
    }
  }

}
