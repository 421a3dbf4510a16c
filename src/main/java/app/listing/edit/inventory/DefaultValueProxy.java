/*
 * Creates dynamic proxies for an interface whose methods do nothing and return a zero value.
 * Boolean returns get false, the other seven primitive types get zero, and void, boxed and
 * reference returns get null. The table of zero values and one shared handler are built once in
 * the static block and reused by every proxy.
 */
package app.listing.edit.inventory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

import androidx.collection.ArrayMap;

public final class DefaultValueProxy {

    public static final Map<Class<?>, Object> defaultValues;

    public static final InvocationHandler handler;

    static {
        final Map<Class<?>, Object> defaults = new ArrayMap<>();
        defaults.put(boolean.class, Boolean.FALSE);
        defaults.put(byte.class, (byte) 0);
        defaults.put(char.class, (char) 0);
        defaults.put(double.class, (double) 0);
        defaults.put(float.class, (float) 0);
        defaults.put(int.class, 0);
        defaults.put(long.class, (long) 0);
        defaults.put(short.class, (short) 0);
        defaultValues = Collections.unmodifiableMap(defaults);

        handler = new DefaultValueHandler();
    }

    public static class DefaultValueHandler implements InvocationHandler {

        @Override
        public Object invoke(
                final Object proxy,
                final Method method,
                final Object[] args
        ) throws Throwable {
            // Calls to equals, hashCode and toString are dispatched here as well, so on a proxy
            // equals returns false, hashCode returns 0 and toString returns null.
            return defaultValues.get(method.getReturnType());
        }
    }

    /**
     * Proxy.newProxyInstance throws IllegalArgumentException when proxyType is not an interface.
     */
    public static <T> T createProxy(final Class<T> proxyType) {
        Object obj = Proxy.newProxyInstance(
                        proxyType.getClassLoader(),
                        new Class<?>[] {proxyType},
                        handler);

        //noinspection unchecked
        return (T) obj;
    }
}
