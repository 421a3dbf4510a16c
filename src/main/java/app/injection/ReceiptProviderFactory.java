/*
 * Each get() creates a new ReceiptProvider bound to the held ReceiverComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class ReceiptProviderFactory implements javax.inject.Provider {
    public final AppComponent.ReceiverComponent module;

    public ReceiptProviderFactory(AppComponent.ReceiverComponent receiverComponent) {
        this.module = receiverComponent;
    }

    @Override
    public Object get() {
        return module.new ReceiptProvider(null);
    }
}
