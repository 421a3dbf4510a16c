package p.h.a.d.auth.external;

/**
 * Holds the activity that subclasses pass to their login and sign-in SDK calls.
 */
public abstract class BaseExternalAccountDelegate {
    public n.m.d.n_2 activity;

    public BaseExternalAccountDelegate(n.m.d.n_2 activity) {
        this.activity = activity;
    }
}
