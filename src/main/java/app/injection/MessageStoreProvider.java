package app.injection;

import app.di.network.AppModule;

import app.log.Logger;

public final class MessageStoreProvider implements dagger.internal.Factory {
  public final AppModule module;

  public MessageStoreProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns Logger.DEFAULT rather than a new Logger, despite the class name.
    Logger logger = Logger.DEFAULT;
    dagger.internal.Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
    return logger;
  }
}
