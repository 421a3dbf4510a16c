/*
 * Immutable click event that bundles the shared taxonomy property-and-attribute data, the scale
 * value view model that was clicked, and a checked flag. The constructor is private, so instances
 * come only from the nested Builder. Its build() refuses to run until all three properties are
 * set, which keeps every field of a built event non-null. equals and hashCode combine all three
 * fields.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.scale.adapter;

import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;

import app.listing.attributes.scale.adapter.ScaleAttributeClickEvent;
import app.listing.attributes.scale.adapter.ScaleValueViewModel;

public final class AutoValue_ScaleAttributeClickEvent extends ScaleAttributeClickEvent {

  public final TaxonomyPropertyAndAttribute data;

  public final ScaleValueViewModel viewModel;

  public final boolean checked;

  private AutoValue_ScaleAttributeClickEvent(
      TaxonomyPropertyAndAttribute data,
      ScaleValueViewModel viewModel,
      boolean checked) {
    this.data = data;
    this.viewModel = viewModel;
    this.checked = checked;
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
  public boolean checked() {
    return checked;
  }

  @Override
  public String toString() {
    return "ScaleAttributeClickEvent{"
        + "data=" + data + ", "
        + "viewModel=" + viewModel + ", "
        + "checked=" + checked
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScaleAttributeClickEvent) {
      ScaleAttributeClickEvent that = (ScaleAttributeClickEvent) o;
      // Compares against any ScaleAttributeClickEvent through its accessors, not just this class.
      // The instanceof test also makes a null argument return false.
      return (this.data.equals(that.data()))
          && (this.viewModel.equals(that.viewModel()))
          && (this.checked == that.checked());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value and then XOR-ing in the field's
    // hash. Because the field order matters, reordering these steps changes every hash.
    int h = 1;
    h *= 1000003;
    h ^= this.data.hashCode();
    h *= 1000003;
    h ^= this.viewModel.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= checked ? 1231 : 1237;
    return h;
  }

  public static final class Builder extends ScaleAttributeClickEvent.Builder {
    public TaxonomyPropertyAndAttribute data;
    public ScaleValueViewModel viewModel;
    /**
     * Boxed so that an unset flag stays null and build() can tell it apart from false.
     */
    public Boolean checked;
    public Builder() {
    }
    @Override
    public ScaleAttributeClickEvent.Builder data(TaxonomyPropertyAndAttribute data) {
      // Failing in the setter, rather than later in build(), points the stack trace at the caller
      // that passed null.
      if (data == null) {
        throw new NullPointerException("Null data");
      }
      this.data = data;
      return this;
    }
    @Override
    public ScaleAttributeClickEvent.Builder viewModel(ScaleValueViewModel viewModel) {
      if (viewModel == null) {
        throw new NullPointerException("Null viewModel");
      }
      this.viewModel = viewModel;
      return this;
    }
    @Override
    public ScaleAttributeClickEvent.Builder checked(boolean checked) {
      this.checked = checked;
      return this;
    }
    @Override
    public ScaleAttributeClickEvent build() {
      // Collects every unset property before throwing. For example, if only viewModel was set, the
      // message is "Missing required properties: data checked".
      String missing = "";
      if (data == null) {
        missing += " data";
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
      return new AutoValue_ScaleAttributeClickEvent(
          data,
          viewModel,
          checked);
    }
  }

}
