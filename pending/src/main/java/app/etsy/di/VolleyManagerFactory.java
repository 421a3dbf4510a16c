package app.etsy.di;

import android.content.Context;

import q.b.b;

import t.a.a;

public final class VolleyManagerFactory implements b {

  public final a<Context> contextProvider;

  public VolleyManagerFactory(final a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new manager on every call, using the provider's current context.
   */
  @Override
  public Object get() {
    return new VolleyRequestManager(contextProvider.get());
  }
}
