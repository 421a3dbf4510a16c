/*
 * Shared no-op completion callback; run does nothing, so a finished request needs no follow-up.
 */
package app.shop.stats.charts.viewholders;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {

  public static final EmptyAction INSTANCE = new EmptyAction();

  private EmptyAction() {
  }

  @Override
  public final void run() {
  }
}
