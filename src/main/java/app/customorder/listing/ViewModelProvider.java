package app.customorder.listing;

import dagger.internal.Factory;

public final class ViewModelProvider implements Factory {
  /**
   * Shared instance with no state; every get() creates a fresh reducer.
   */
  public static final ViewModelProvider INSTANCE = new ViewModelProvider();

  @Override
  public Object get() {
    return new ListingStateReducer2();
  }
}
