/*
 * An immutable pairing of a view id with a model class, with value equality over both parts. The
 * constructor rejects a null class, so equals and hashCode call methods on modelClass without null
 * checks.
 */
package com.etsy.android.lib.models.apiv3.vespa;

import com.etsy.android.lib.models.BaseModel;

public final class AutoValue_ViewTypeMapping extends ViewTypeMapping {

  public final int viewId;
  public final Class<? extends BaseModel> modelClass;

  public AutoValue_ViewTypeMapping(
      int viewId,
      Class<? extends BaseModel> modelClass) {
    this.viewId = viewId;
    if (modelClass == null) {
      throw new NullPointerException("Null modelClass");
    }
    this.modelClass = modelClass;
  }

  @Override
  public int viewId() {
    return viewId;
  }

  @Override
  public Class<? extends BaseModel> modelClass() {
    return modelClass;
  }

  @Override
  public String toString() {
    return "ViewTypeMapping{"
         + "viewId=" + viewId + ", "
         + "modelClass=" + modelClass
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so it matches any ViewTypeMapping with equal parts, not only
    // this class.
    if (o instanceof ViewTypeMapping) {
      ViewTypeMapping that = (ViewTypeMapping) o;
      return (this.viewId == that.viewId())
           && (this.modelClass.equals(that.modelClass()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, viewId 5 gives 1000003 ^ 5 = 1000006 after the first two steps. The next
    // multiply wraps on int overflow, which only scrambles bits.
    int h = 1;
    h *= 1000003;
    h ^= viewId;
    h *= 1000003;
    h ^= modelClass.hashCode();
    return h;
  }

}
