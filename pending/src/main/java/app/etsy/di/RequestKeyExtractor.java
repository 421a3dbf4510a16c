package app.etsy.di;

import app.factories.ConfigUpdatedEvent;

import s.b.d0.g;

/** Maps a {@link ConfigUpdatedEvent} to the key of its config. */
public final class RequestKeyExtractor implements g {
  public static final RequestKeyExtractor INSTANCE = new RequestKeyExtractor();
  private RequestKeyExtractor() {}

  @Override
  public final Object apply(Object t) {
    ConfigUpdatedEvent eventKey = (ConfigUpdatedEvent)t;
    return eventKey.config.key;

  }
}
