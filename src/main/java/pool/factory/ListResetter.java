/*
 * Empties a pooled list before it returns to the pool; an object that is not a List fails the cast
 * with ClassCastException.
 */
package pool.factory;

import java.util.List;

public class ListResetter implements FactoryPools.Resetter {

  @Override
  public void reset(Object object) {
    List list = (List) object;
    list.clear();
  }
}
