/*
 * Singleton RxJava consumer that receives an error, casts it to Throwable and does nothing else.
 */
package app.sync;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {
   public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

   private IgnoreErrorConsumer() {
   }

   @Override
   public final void accept(Object error) {
      Throwable t = (Throwable) error;
   }
}
