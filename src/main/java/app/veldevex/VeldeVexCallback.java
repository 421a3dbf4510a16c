package app.veldevex;

/**
 * An interface called by {@link VeldeVexLoader} when the When Made timeframes have been retrieved.
 */
public interface VeldeVexCallback {
    /**
     * Called when the When Made timeframe list has been retrieved and stored.
     */
    void onSuccess();

    /**
     * Called when there was an error retrieving the When Made timeframe list.
     */
    void onFailure();
}
