package app.customorder.listing;

public final class DataSourceProvider implements q.b.b {
  /**
   * Shared instance, since the provider holds no state; each get() still returns a new reducer.
   */
  public static final DataSourceProvider INSTANCE = new DataSourceProvider();

  @Override
  public Object get() {
    return new ListingStateReducer();
  }
}
