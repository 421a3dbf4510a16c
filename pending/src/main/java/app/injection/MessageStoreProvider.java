package app.injection;

import app.log.Logger;

public final class MessageStoreProvider implements q.b.b {
  public final AppModule module;

  public MessageStoreProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns Logger.INSTANCE rather than a new Logger, despite the class name.
    Logger logger = Logger.INSTANCE;
    p.l.a.c.d.l.s.a.j(logger, "Cannot return null from a non-@Nullable @Provides method");
    return logger;
  }
}
