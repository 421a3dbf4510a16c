package app.customorder.listing;

public final class ViewModelProvider implements q.b.b {
  /**
   * Shared instance with no state; every get() creates a fresh reducer.
   */
  public static final ViewModelProvider INSTANCE = new ViewModelProvider();

  @Override
  public Object get() {
    return new ListingStateReducer2();
  }
}
