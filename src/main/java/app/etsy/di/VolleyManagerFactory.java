/*
 * Dagger factory that creates a new VolleyRequestManager from the provided Context on every get
 * call; it keeps no instance itself.
 */
package app.etsy.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolleyManagerFactory implements Factory {

  public final Provider<Context> contextProvider;

  public VolleyManagerFactory(final Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new VolleyRequestManager(contextProvider.get());
  }
}
