package app.etsy.di;

import app.factories.ConfigUpdatedEvent;

import io.reactivex.functions.Function;

/** Maps a {@link ConfigUpdatedEvent} to the key of its config. */
public final class RequestKeyExtractor implements Function {
  public static final RequestKeyExtractor INSTANCE = new RequestKeyExtractor();
  private RequestKeyExtractor() {}

  @Override
  public final Object apply(Object t) {
    ConfigUpdatedEvent eventKey = (ConfigUpdatedEvent)t;
    return eventKey.config.key;

  }
}
