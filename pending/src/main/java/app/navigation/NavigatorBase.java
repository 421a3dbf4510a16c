package app.navigation;

import n.m.d.n_2;

/**
 * Base class for navigators, typed by the concrete navigator class.
 */
public abstract class NavigatorBase<NavigatorClass extends NavigatorBase<NavigatorClass>> {

    /**
     * Implemented by each concrete navigator, whose own type is the type parameter.
     */
    public abstract n_2 getConfig();
}
