package app.shop.stats.charts.viewholders;

import io.reactivex.functions.Consumer;

// Ignores errors of the request it is subscribed to.
public final class ErrorConsumer implements Consumer<Throwable> {

  /**
   * One shared instance, since the class keeps no state.
   */
  public static final ErrorConsumer INSTANCE = new ErrorConsumer();

  private ErrorConsumer() {
  }

  @Override
  public final void accept(Throwable throwable) {
  }
}
