package app.builder;

/**
 * Lets a list ask whether more pages exist and request a reload.
 */
public interface ListContract {
    boolean canLoadMore();

    void reload();
}
