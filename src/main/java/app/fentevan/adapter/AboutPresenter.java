package app.fentevan.adapter;

/**
 * Presents the about items; a click on one passes its string to the listener, when one is set.
 */
public class AboutPresenter {
    public interface Listener {
        void onItemClicked(String value);
    }

    public Listener listener;
}
