/*
 * Immutable value carrying one flag that says whether a sync succeeded; toString, equals and
 * hashCode all derive from that flag alone.
 */
package com.etsy.android.soe.sync;

import app.sync.EtsySyncResult;

public final class AutoValue_EtsySyncResult extends EtsySyncResult {
  public final boolean wasSuccessful;

  public AutoValue_EtsySyncResult(final boolean wasSuccessful) {
      this.wasSuccessful = wasSuccessful;
  }

  @Override
  public boolean wasSuccessful() {
    return wasSuccessful;
  }

  @Override
  public String toString() {
    return new StringBuilder()
          .append("EtsySyncResult{")
          .append("wasSuccessful=").append(this.wasSuccessful).append("}")
          .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    // Equality holds against any EtsySyncResult with the same flag, not only this class.
    if (o instanceof EtsySyncResult) {
        final EtsySyncResult that = (EtsySyncResult)o;
        return (this.wasSuccessful == that.wasSuccessful());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
              // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the
              // result is 1001100 for a successful sync and 1001110 for a failed one.
              h ^= this.wasSuccessful ? 1231 : 1237;
              return h;
  }
}
