/*
 * Immutable model for one selectable scale value: the taxonomy scale, the property-and-attribute
 * entry it belongs to, and whether it is checked. Instances come only from the nested Builder. Its
 * setters reject null and build() requires all three properties, so the fields of a built model
 * are never null. equals and hashCode cover all three fields, so toggling checked produces an
 * unequal model with a different hash.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.scale.adapter;

import com.etsy.android.lib.models.apiv3.TaxonomyValueScale;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import app.listing.attributes.scale.adapter.ScaleValueViewModel;

public final class AutoValue_ScaleValueViewModel extends ScaleValueViewModel {

  public final TaxonomyValueScale taxonomyScale;

  public final TaxonomyPropertyAndAttribute taxoPropertyAndAttribute;

  public final boolean checked;

  /**
   * Private so that construction goes through Builder, which does the null and completeness checks
   * this constructor skips.
   */
  private AutoValue_ScaleValueViewModel(
      TaxonomyValueScale taxonomyScale,
      TaxonomyPropertyAndAttribute taxoPropertyAndAttribute,
      boolean checked) {
    this.taxonomyScale = taxonomyScale;
    this.taxoPropertyAndAttribute = taxoPropertyAndAttribute;
    this.checked = checked;
  }

  @Override
  public TaxonomyValueScale taxonomyScale() {
    return taxonomyScale;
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
    return "ScaleValueViewModel{"
        + "taxonomyScale=" + taxonomyScale + ", "
        + "taxoPropertyAndAttribute=" + taxoPropertyAndAttribute + ", "
        + "checked=" + checked
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScaleValueViewModel) {
      ScaleValueViewModel that = (ScaleValueViewModel) o;
      // Accepts any ScaleValueViewModel and reads it through accessors. A null argument fails the
      // instanceof test and returns false.
      return (this.taxonomyScale.equals(that.taxonomyScale()))
          && (this.taxoPropertyAndAttribute.equals(that.taxoPropertyAndAttribute()))
          && (this.checked == that.checked());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The fields are mixed in declaration order: multiply by 1000003, then XOR with the field
    // hash.
    h ^= this.taxonomyScale.hashCode();
    h *= 1000003;
    h ^= this.taxoPropertyAndAttribute.hashCode();
    h *= 1000003;
    h ^= checked ? 1231 : 1237;
    return h;
  }

  public static final class Builder extends ScaleValueViewModel.Builder {
    public TaxonomyValueScale taxonomyScale;
    public TaxonomyPropertyAndAttribute taxoPropertyAndAttribute;
    /**
     * A Boolean rather than a boolean, so that never calling checked(...) is detectable in
     * build().
     */
    public Boolean checked;
    public Builder() {
    }
    @Override
    public ScaleValueViewModel.Builder taxonomyScale(TaxonomyValueScale taxonomyScale) {
      // Null is refused immediately, so a built model can never hold a null scale.
      if (taxonomyScale == null) {
        throw new NullPointerException("Null taxonomyScale");
      }
      this.taxonomyScale = taxonomyScale;
      return this;
    }
    @Override
    public ScaleValueViewModel.Builder taxoPropertyAndAttribute(TaxonomyPropertyAndAttribute taxoPropertyAndAttribute) {
      if (taxoPropertyAndAttribute == null) {
        throw new NullPointerException("Null taxoPropertyAndAttribute");
      }
      this.taxoPropertyAndAttribute = taxoPropertyAndAttribute;
      return this;
    }
    @Override
    public ScaleValueViewModel.Builder checked(boolean checked) {
      this.checked = checked;
      return this;
    }
    @Override
    public ScaleValueViewModel build() {
      // Reports all missing names in one message, each prefixed by a space, e.g. " taxonomyScale
      // checked" when only taxoPropertyAndAttribute was given.
      String missing = "";
      if (taxonomyScale == null) {
        missing += " taxonomyScale";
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
      // checked is unboxed here; the null check above guarantees it has a value. The builder keeps
      // its fields after build(), so it can be called again.
      return new AutoValue_ScaleValueViewModel(
          taxonomyScale,
          taxoPropertyAndAttribute,
          checked);
    }
  }

}
