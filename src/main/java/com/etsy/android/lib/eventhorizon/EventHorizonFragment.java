/*
 * Shows the tracker's recorded JSON events in a recycler list, newest first. onCreate builds the
 * adapter, onActivityCreated requests a refresh, and fetchData copies the tracker's deque in
 * reverse order into a list handed to onItemsLoaded.
 */
package com.etsy.android.lib.eventhorizon;

import android.os.Bundle;

import com.etsy.android.uikit.BaseRecyclerViewListFragment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import app.sync.ActivityTracker;
import app.resources.eventhorizon.EventHorizonAdapter;
import app.resources.eventhorizon.EventHorizonHost;

public class EventHorizonFragment extends BaseRecyclerViewListFragment<JSONObject> {

    @Override
    public void fetchData() {
        ActivityTracker tracker = ActivityTracker.instance;
        // Newest events first; an empty list when no tracker exists
        Iterator<JSONObject> iterator = (tracker != null ? tracker.events : new ArrayDeque<JSONObject>()).descendingIterator();
        // The list is a copy, so events added to the tracker later appear only after another
        // fetch.
        ArrayList<JSONObject> list = new ArrayList<JSONObject>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        onItemsLoaded(list, list.size());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must implement EventHorizonHost, or this cast throws
        // ClassCastException.
        adapter = new EventHorizonAdapter((EventHorizonHost)getActivity(), listDependencies.adapterResource);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onRefresh();
    }
}
