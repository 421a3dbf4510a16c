package app.home.paging;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Paging for a list that comes in one request: content can be loaded until the first success, and
 * there is no next page to ask for.
 */
public class SuggestionState implements Paginator {

    public static final String FIRST_LOAD = "suggestion_state_first_load";

    public boolean firstLoad = true;

    @Override
    public void reset() {
        firstLoad = true;
    }

    @Override
    public String getApiNextLink() {
        return null;
    }

    @Override
    public void onSuccess(Object tag, int numBatch) {
        firstLoad = false;
    }

    @Override
    public void recalculateLoadTriggerPosition(int viewsPerPage) {
    }

    @Override
    public HashMap<String, String> getPaginationParams() {
        return new HashMap<>();
    }

    @Override
    public boolean canLoadContent() {
        return firstLoad;
    }

    @Override
    public int getLoadTriggerPosition() {
        return 0;
    }

    @Override
    public void onSaveInstanceState(Bundle leave) {
        leave.putBoolean(FIRST_LOAD, firstLoad);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            firstLoad = savedInstanceState.getBoolean(FIRST_LOAD, true);
        }
    }
}
