/*
 * Immutable value that holds a taxonomy property, the attribute being edited for it and a
 * variation flag, with field-by-field equality, hashing and a text form. Instances come only from
 * the nested Builder. Its setters reject null objects, and its unsafeBuild checks that all three
 * values were given. The abstract parent's build calls unsafeBuild and then adds the property-id
 * check, so a value built through build has three non-null parts whose ids match.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.shared;

import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;

public final class AutoValue_TaxonomyPropertyAndAttribute extends TaxonomyPropertyAndAttribute {

  public final TaxonomyProperty property;

  public final boolean isVariation;

  public final EditableAttribute attribute;

  /**
   * Private, and called only from unsafeBuild after every value has been checked, so equals,
   * hashCode and toString can dereference all fields without null checks.
   */
  private AutoValue_TaxonomyPropertyAndAttribute(
      TaxonomyProperty property,
      boolean isVariation,
      EditableAttribute attribute) {
    this.property = property;
    this.isVariation = isVariation;
    this.attribute = attribute;
  }

  @Override
  public TaxonomyProperty property() {
    return property;
  }

  @Override
  public boolean isVariation() {
    return isVariation;
  }

  @Override
  public EditableAttribute attribute() {
    return attribute;
  }

  @Override
  public String toString() {
    return "TaxonomyPropertyAndAttribute{"
         + "property=" + property + ", "
         + "isVariation=" + isVariation + ", "
         + "attribute=" + attribute
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any TaxonomyPropertyAndAttribute, not just this class, and reads the other side
    // through its accessors, so two instances are equal exactly when all three parts are equal.
    if (o instanceof TaxonomyPropertyAndAttribute) {
      TaxonomyPropertyAndAttribute that = (TaxonomyPropertyAndAttribute) o;
      return (this.property.equals(that.property()))
           && (this.isVariation == that.isVariation())
           && (this.attribute.equals(that.attribute()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in order multiplies by 1000003 and XORs in that field's
    // hash; the result depends on field order. A boolean adds 1231 for true and 1237 for false,
    // the same values Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= property.hashCode();
    h$ *= 1000003;
    h$ ^= isVariation ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= attribute.hashCode();
    return h$;
  }

  public static final class Builder extends TaxonomyPropertyAndAttribute.Builder {
    public TaxonomyProperty property;
    /**
     * Boxed so that null can mean "never set"; a primitive would default to false and unsafeBuild
     * could not report it as missing.
     */
    public Boolean isVariation;
    public EditableAttribute attribute;
    public Builder() {
    }
    @Override
    public TaxonomyPropertyAndAttribute.Builder property(TaxonomyProperty property) {
      if (property == null) {
        throw new NullPointerException("Null property");
      }
      this.property = property;
      return this;
    }
    @Override
    public TaxonomyPropertyAndAttribute.Builder isVariation(boolean isVariation) {
      this.isVariation = isVariation;
      return this;
    }
    @Override
    public TaxonomyPropertyAndAttribute.Builder attribute(EditableAttribute attribute) {
      if (attribute == null) {
        throw new NullPointerException("Null attribute");
      }
      this.attribute = attribute;
      return this;
    }
    @Override
    public TaxonomyPropertyAndAttribute unsafeBuild() {
      // Each absent name is appended with a leading space; with neither property nor attribute
      // set, the message reads "Missing required properties: property attribute".
      String missing = "";
      if (property == null) {
        missing += " property";
      }
      if (isVariation == null) {
        missing += " isVariation";
      }
      if (attribute == null) {
        missing += " attribute";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // isVariation is unboxed here, and that cannot fail because the null check above has already
      // thrown if it was never set.
      return new AutoValue_TaxonomyPropertyAndAttribute(
          property,
          isVariation,
          attribute);
    }
  }

}
