package app.navigation;

import androidx.fragment.app.FragmentActivity;

/**
 * Base class for navigators, typed by the concrete navigator class.
 */
public abstract class NavigatorBase<NavigatorClass extends NavigatorBase<NavigatorClass>> {

    /**
     * Implemented by each concrete navigator, whose own type is the type parameter.
     */
    public abstract FragmentActivity getConfig();
}
