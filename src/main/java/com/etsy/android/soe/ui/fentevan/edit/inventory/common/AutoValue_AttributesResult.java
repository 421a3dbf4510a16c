/*
 * Holds an immutable value of three attribute lists, the original, edited and required ones, plus
 * a Builder that gathers them and refuses to build until the edited and required lists are set.
 * Only the original list may be null. Equality and hashing compare the three lists by value, so
 * two results built from equal lists are equal. Instances come only from Builder.build(), because
 * the constructor is private.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.common;

import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;

import java.util.List;

import app.listing.edit.inventory.AttributesResult;

public final class AutoValue_AttributesResult extends AttributesResult {

  /**
   * May be null, because its setter accepts null and build() does not require it; equals and
   * hashCode guard it for that reason.
   */
  public final List<EditableAttribute> originalAttributes;
  public final List<EditableAttribute> editedAttributes;
  public final List<EditableAttribute> requiredAttributes;

  /**
   * Private, so every instance passes through build(), which has already checked that the edited
   * and required lists are non-null.
   */
  private AutoValue_AttributesResult(
      List<EditableAttribute> originalAttributes,
      List<EditableAttribute> editedAttributes,
      List<EditableAttribute> requiredAttributes) {
    this.originalAttributes = originalAttributes;
    this.editedAttributes = editedAttributes;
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
  public List<EditableAttribute> requiredAttributes() {
    return requiredAttributes;
  }

  @Override
  public String toString() {
    return "AttributesResult{"
        + "originalAttributes=" + originalAttributes + ", "
        + "editedAttributes=" + editedAttributes + ", "
        + "requiredAttributes=" + requiredAttributes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AttributesResult and reads the other side through its accessors; the edited and
    // required lists are dereferenced without a null check because build() never lets them be
    // null.
    if (o instanceof AttributesResult) {
      AttributesResult that = (AttributesResult) o;
      return ((this.originalAttributes == null) ? (that.originalAttributes() == null) : this.originalAttributes.equals(that.originalAttributes()))
           && (this.editedAttributes.equals(that.editedAttributes()))
           && (this.requiredAttributes.equals(that.requiredAttributes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in order, multiplies by 1000003 and then XORs in that field's hash, so field
    // order matters; a null original list adds 0, leaving h at 1000003 after the first field.
    int h = 1;
    h *= 1000003;
    h ^= (originalAttributes == null) ? 0 : this.originalAttributes.hashCode();
    h *= 1000003;
    h ^= this.editedAttributes.hashCode();
    h *= 1000003;
    h ^= this.requiredAttributes.hashCode();
    return h;
  }

  public static final class Builder extends AttributesResult.AttributesResultBuilder {
    public List<EditableAttribute> originalAttributes;
    public List<EditableAttribute> editedAttributes;
    public List<EditableAttribute> requiredAttributes;
    @Override
    public AttributesResult.AttributesResultBuilder originalAttributes(List<EditableAttribute> originalAttributes) {
      // No null check, since the original list is optional.
      this.originalAttributes = originalAttributes;
      return this;
    }
    @Override
    public AttributesResult.AttributesResultBuilder editedAttributes(List<EditableAttribute> editedAttributes) {
      // Fails at once on null, so a later "Missing required properties" error from build() means
      // this setter was never called.
      if (editedAttributes == null) {
        throw new NullPointerException("Null editedAttributes");
      }
      this.editedAttributes = editedAttributes;
      return this;
    }
    @Override
    public AttributesResult.AttributesResultBuilder requiredAttributes(List<EditableAttribute> requiredAttributes) {
      if (requiredAttributes == null) {
        throw new NullPointerException("Null requiredAttributes");
      }
      this.requiredAttributes = requiredAttributes;
      return this;
    }
    @Override
    public AttributesResult build() {
      // Gathers the name of every unset required list before throwing, so a builder with neither
      // set fails with "Missing required properties: editedAttributes requiredAttributes".
      String missing = "";
      if (this.editedAttributes == null) {
        missing += " editedAttributes";
      }
      if (this.requiredAttributes == null) {
        missing += " requiredAttributes";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AttributesResult(
          this.originalAttributes,
          this.editedAttributes,
          this.requiredAttributes);
    }
  }

}
