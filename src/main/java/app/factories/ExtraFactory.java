/*
 * Dagger factory whose get builds a fresh ExtraDependency on each call.
 */
package app.factories;

public final class ExtraFactory implements dagger.internal.Factory {
  public static final ExtraFactory instance = new ExtraFactory();

  @Override
  public Object get() {
    return new ExtraDependency();
  }
}
