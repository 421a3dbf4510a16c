/*
 * Pool factory that returns a new empty ArrayList each time the pool has none to hand out.
 */
package pool.factory;

import java.util.ArrayList;

public class ListFactory implements FactoryPools.Factory {

  @Override
  public Object create() {
    return new ArrayList<>();
  }
}
