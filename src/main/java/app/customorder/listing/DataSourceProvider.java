package app.customorder.listing;

import dagger.internal.Factory;

public final class DataSourceProvider implements Factory {
  /**
   * Shared instance, since the provider holds no state; each get() still returns a new reducer.
   */
  public static final DataSourceProvider INSTANCE = new DataSourceProvider();

  @Override
  public Object get() {
    return new ListingStateReducer();
  }
}
