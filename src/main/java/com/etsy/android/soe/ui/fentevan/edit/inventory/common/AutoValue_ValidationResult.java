/*
 * Holds an immutable validation outcome for a group of inventory edit items: the items that failed
 * and a group-level error message. Both values are required and neither may be null; the Builder
 * checks this in its setters and again in build(). The type parameter ties the error items to one
 * kind of InventoryEditItem, while equals accepts any ValidationResult whatever its type argument.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.common;

import java.util.List;

import app.listing.edit.inventory.ValidationResult;
import inventory.edit.field.model.InventoryEditItem;

public final class AutoValue_ValidationResult<T extends InventoryEditItem> extends ValidationResult<T> {

  public final List<T> errorItems;
  public final String groupError;

  private AutoValue_ValidationResult(
      List<T> errorItems,
      String groupError) {
    this.errorItems = errorItems;
    this.groupError = groupError;
  }

  @Override
  public List<T> errorItems() {
    return errorItems;
  }

  @Override
  public String groupError() {
    return groupError;
  }

  @Override
  public String toString() {
    return "ValidationResult{"
        + "errorItems=" + errorItems + ", "
        + "groupError=" + groupError
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValidationResult) {
      // Casts to a wildcard type because the element type is erased at run time, so results with
      // different T but equal lists and messages compare equal.
      ValidationResult<?> that = (ValidationResult<?>) o;
      return (this.errorItems.equals(that.errorItems()))
           && (this.groupError.equals(that.groupError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.errorItems.hashCode();
    h *= 1000003;
    // Hashed without a null check because build() has already rejected a null groupError.
    h ^= this.groupError.hashCode();
    return h;
  }

  public static final class Builder<T extends InventoryEditItem> extends ValidationResult.Builder<T> {
    public List<T> errorItems;
    public String groupError;
    @Override
    public ValidationResult.Builder<T> errorItems(List<T> errorItems) {
      if (errorItems == null) {
        throw new NullPointerException("Null errorItems");
      }
      this.errorItems = errorItems;
      return this;
    }
    @Override
    public ValidationResult.Builder<T> groupError(String groupError) {
      if (groupError == null) {
        throw new NullPointerException("Null groupError");
      }
      this.groupError = groupError;
      return this;
    }
    @Override
    public ValidationResult<T> build() {
      // With both values unset, this throws "Missing required properties: errorItems groupError".
      String missing = "";
      if (this.errorItems == null) {
        missing += " errorItems";
      }
      if (this.groupError == null) {
        missing += " groupError";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ValidationResult<T>(
          this.errorItems,
          this.groupError);
    }
  }

}
