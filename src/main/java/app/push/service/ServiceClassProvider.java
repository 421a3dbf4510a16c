/*
 * A single-method interface that supplies a service Class to notification code.
 */
package app.push.service;

public interface ServiceClassProvider {

    public abstract Class<?> getServiceClass();
}
