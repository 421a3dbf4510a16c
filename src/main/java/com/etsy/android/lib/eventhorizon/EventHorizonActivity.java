/*
 * Hosts the event list fragment and receives the event the user picks from it (via
 * EventHorizonHost), showing that event's JSON in a dialog.
 */
package com.etsy.android.lib.eventhorizon;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import org.json.JSONException;
import org.json.JSONObject;

import app.resources.eventhorizon.EventHorizonHost;
import app.ui.nav.Navigator;

/**
 * Debug screen listing the analytics events tracked in this process, newest first; a picked event
 * is shown whole.
 */
public class EventHorizonActivity extends SOEActivity implements EventHorizonHost {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.event_horizon);
        // The fragment is added only on first creation; after a restart the fragment manager
        // restores it, so adding it again would stack a second list.
        if (savedInstanceState == null) {
            FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
            navigator.navigate(new EventHorizonFragment());
        }
    }

    @Override
    public void onEventSelected(JSONObject event) {
        String text;
        try {
            // Indents by two spaces; if pretty-printing throws, the compact one-line JSON is shown
            // instead.
            text = event.toString(2);
        } catch (JSONException e) {
            text = event.toString();
        }
        new AlertDialog.Builder(this)
                .setTitle(event.optString("event_name"))
                .setMessage(text)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
