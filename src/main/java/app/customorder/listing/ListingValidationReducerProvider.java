/*
 * Dagger factory whose shared INSTANCE returns a new ListingValidationReducer from each get(),
 * caching nothing.
 */
package app.customorder.listing;

import dagger.internal.Factory;

public final class ListingValidationReducerProvider implements Factory {
  public static final ListingValidationReducerProvider INSTANCE = new ListingValidationReducerProvider();

  @Override
  public Object get() {
    return new ListingValidationReducer();
  }
}
