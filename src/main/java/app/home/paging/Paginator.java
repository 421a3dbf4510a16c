/*
 * Paging contract covering the next API link and request parameters, whether and at which position
 * to load more, and saving that state to a Bundle and restoring it.
 */
package app.home.paging;

import android.os.Bundle;

import java.util.HashMap;

public interface Paginator {

    void reset();

    String getApiNextLink();

    void onSuccess(Object tag, int numBatch);

    void recalculateLoadTriggerPosition(int viewsPerPage);

    HashMap<String, String> getPaginationParams();

    boolean canLoadContent();

    int getLoadTriggerPosition();

    void onSaveInstanceState(Bundle leave);

    void onViewStateRestored(Bundle savedInstanceState);


}
