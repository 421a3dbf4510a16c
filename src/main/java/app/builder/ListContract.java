package app.builder;

/**
 * Lets a list screen take the back press first and be refreshed by its host.
 */
public interface ListContract {
    boolean handleBackPressed();

    void refresh();
}
