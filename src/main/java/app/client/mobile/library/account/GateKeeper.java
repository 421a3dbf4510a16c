package app.client.mobile.library.account;

/**
 * A switch that lets the signed-in member's work through while it is enabled. The account screen
 * closes the default gate before signing out, so nothing more passes for the leaving member.
 */
public class GateKeeper {

    public static final GateKeeper sDefaultGate = new GateKeeper();

    private volatile boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
