/*
 * Dagger factory whose get builds a new CoreDependency on each call.
 */
package app.factories;

public final class CoreFactory implements dagger.internal.Factory {
  public static final CoreFactory instance = new CoreFactory();

  @Override
  public Object get() {
    return new CoreDependency();
  }
}
