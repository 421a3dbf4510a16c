package app.sync;

/**
 * Clears SoeHelpers.activeSync whether the sync ended with a result or an error.
 */
public final class ResetContextConsumer implements s.b.d0.b {
   public static final ResetContextConsumer INSTANCE = new ResetContextConsumer();

   @Override
   public final void a(Object result, Object error) {
      EtsySyncResult r = (EtsySyncResult) result;
      Throwable t = (Throwable) error;
      SoeHelpers.activeSync = null;
   }

   private ResetContextConsumer() {
   }
}
