// Stand-in for the Pinterest PinIt SDK (com.pinterest.pinit), which no registry serves: the
// listener a pin request reports to. Only the member the app overrides is here.
package com.pinterest.pinit;

public abstract class PinItListener {

    /** The pin could not be made. */
    public void onException(Exception e) {
    }
}
