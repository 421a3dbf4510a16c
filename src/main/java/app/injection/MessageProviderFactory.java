/*
 * Each get() creates a new MessageProvider bound to the held ReceiverComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class MessageProviderFactory implements javax.inject.Provider {
    public final AppComponent.ReceiverComponent module;

    public MessageProviderFactory(AppComponent.ReceiverComponent receiverComponent) {
        this.module = receiverComponent;
    }

    @Override
    public Object get() {
        return module.new MessageProvider(null);
    }
}
