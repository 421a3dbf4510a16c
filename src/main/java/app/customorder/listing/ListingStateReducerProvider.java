/*
 * Dagger Factory singleton whose get builds a fresh ListingStateReducer on every call, typed as a
 * raw Object.
 */
package app.customorder.listing;

import dagger.internal.Factory;

public final class ListingStateReducerProvider implements Factory {
  public static final ListingStateReducerProvider INSTANCE = new ListingStateReducerProvider();

  @Override
  public Object get() {
    return new ListingStateReducer();
  }
}
