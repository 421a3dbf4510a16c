package app.sync;

/**
 * Clears SoeHelpers' sync subscription whether the sync ended with a result or an error.
 */
public final class ResetContextConsumer implements io.reactivex.functions.BiConsumer<Object, Object> {
   public static final ResetContextConsumer INSTANCE = new ResetContextConsumer();

   @Override
   public final void accept(Object result, Object error) {
      EtsySyncResult r = (EtsySyncResult) result;
      Throwable t = (Throwable) error;
      SoeHelpers.setSyncDisposable(null);
   }

   private ResetContextConsumer() {
   }
}
