package com.etsy.android.soe.ui.dashboard.stats;

import java.util.ArrayList;
import java.util.List;

/**
 * The time period the stats screens show, shared by all of them. Setting the period tells every
 * registered listener.
 */
public final class StatsTimeManager {

    private static StatsTimeManager instance;

    /** The period the stats screens start on when none was chosen (the same 4 they default to). */
    private int timePeriod = 4;

    private final List<StatsListener> listeners = new ArrayList<>();

    private StatsTimeManager() {
    }

    public static synchronized StatsTimeManager getInstance() {
        if (instance == null) {
            instance = new StatsTimeManager();
        }
        return instance;
    }

    public int getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(int timePeriod) {
        this.timePeriod = timePeriod;
        // A copy, so a listener may remove itself while being told.
        for (StatsListener listener : new ArrayList<>(listeners)) {
            listener.onTimeChanged();
        }
    }

    public void addListener(StatsListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(StatsListener listener) {
        listeners.remove(listener);
    }
}
