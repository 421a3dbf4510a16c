/*
 * Empty module class; the factories only require a non-null instance of it.
 */
package app.injection;

public class ProvidersModule {}
