/*
 * Holds the FragmentActivity that the Facebook and Google delegates use to start their sign-in
 * flows. The field is public and mutable.
 */
package p.h.a.d.auth.external;

public abstract class BaseExternalAccountDelegate {
    public androidx.fragment.app.FragmentActivity activity;

    public BaseExternalAccountDelegate(androidx.fragment.app.FragmentActivity activity) {
        this.activity = activity;
    }
}
