/*
 * Immutable value behind ServerDrivenLayoutBaseAction with six fields. The type, path, method and
 * both Boolean flags must be non-null, while body_params may be null. equals and hashCode use all
 * six fields and handle a null body_params explicitly.
 */
package com.etsy.etsyapi.models.resource.pub;

import java.util.List;

public abstract class $$AutoValue_ServerDrivenLayoutBaseAction extends ServerDrivenLayoutBaseAction {

  public final String type;

  public final String path;

  public final String method;

  public final Boolean auth_needed;

  public final Boolean refresh_needed;

  public final List<Object> body_params;

  /**
   * Checks the required arguments in declaration order, so the first null among them is the one
   * named in the NullPointerException.
   */
  public $$AutoValue_ServerDrivenLayoutBaseAction(
      String type,
      String path,
      String method,
      Boolean auth_needed,
      Boolean refresh_needed,
      List<Object> body_params) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (path == null) {
      throw new NullPointerException("Null path");
    }
    this.path = path;
    if (method == null) {
      throw new NullPointerException("Null method");
    }
    this.method = method;
    if (auth_needed == null) {
      throw new NullPointerException("Null auth_needed");
    }
    this.auth_needed = auth_needed;
    if (refresh_needed == null) {
      throw new NullPointerException("Null refresh_needed");
    }
    this.refresh_needed = refresh_needed;
    // Stored without a null check and without a copy, so the caller's list is shared and later
    // changes to it show up in equals and hashCode.
    this.body_params = body_params;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String path() {
    return path;
  }

  @Override
  public String method() {
    return method;
  }

  @Override
  public Boolean auth_needed() {
    return auth_needed;
  }

  @Override
  public Boolean refresh_needed() {
    return refresh_needed;
  }

  @Override
  public List<Object> body_params() {
    return body_params;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ServerDrivenLayoutBaseAction{");
    sb.append("type=").append(type).append(", ");
    sb.append("path=").append(path).append(", ");
    sb.append("method=").append(method).append(", ");
    sb.append("auth_needed=").append(auth_needed).append(", ");
    sb.append("refresh_needed=").append(refresh_needed).append(", ");
    // A null body_params prints as "body_params=null".
    sb.append("body_params=").append(body_params);
    return sb.append("}").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServerDrivenLayoutBaseAction) {
      ServerDrivenLayoutBaseAction that = (ServerDrivenLayoutBaseAction) o;
      // The five required fields are dereferenced directly because the constructor rules out null;
      // only body_params needs the null-aware test.
      return (this.type.equals(that.type()))
           && (this.path.equals(that.path()))
           && (this.method.equals(that.method()))
           && (this.auth_needed.equals(that.auth_needed()))
           && (this.refresh_needed.equals(that.refresh_needed()))
           && (this.body_params == null ? that.body_params() == null : this.body_params.equals(that.body_params()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in one field's hash in
    // declaration order, so actions that are equal under equals get the same code.
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.path.hashCode();
    h *= 1000003;
    h ^= this.method.hashCode();
    h *= 1000003;
    h ^= this.auth_needed.hashCode();
    h *= 1000003;
    h ^= this.refresh_needed.hashCode();
    h *= 1000003;
    // A null list contributes 0, matching equals, where two null lists count as equal.
    h ^= (body_params == null) ? 0 : this.body_params.hashCode();
    return h;
  }
}
