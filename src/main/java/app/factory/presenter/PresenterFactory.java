/*
 * Dagger factory that builds a new LoggingReducer on each get() call, handing it the Logger its
 * provider returns at that moment.
 */
package app.factory.presenter;

import app.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<LoggingReducer> {
  public final Provider<Logger> presenterProvider;

  public PresenterFactory(Provider<Logger> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoggingReducer get() {
    return new LoggingReducer(presenterProvider.get());
  }
}
