package app.market.client.core.base.work;

/**
 * Work held back until the member is signed in; flush runs it.
 */
public interface PendingWork {
    void flush();
}
