/*
 * A debug screen that drives a reader simulator from a spinner. Each chosen option fires one
 * simulator action and decides whether the simulated swiper now counts as plugged or unplugged.
 * When that state changes, the spinner's list is swapped between the plugged and unplugged
 * string-array resources. The state field starts as UNPLUGGED. setReader must be called before any
 * option that maps to a simulator action is chosen, since stateForOption calls the simulator
 * without a null check.
 */
package com.etsy.android.soe.ipp.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.etsy.android.soe.R;
import app.ui.fragment.BaseFragment;
import com.etsy.android.uikit.view.ZeroSpinner;

public class SimulatedReaderFragment extends BaseFragment {

    enum SwiperState {
        PLUGGED,
        UNPLUGGED
    }

    SwiperState state = SwiperState.UNPLUGGED;
    ZeroSpinner spinner;
    IppReaderSimulator simulator;

    public SimulatedReaderFragment() {
    }

    /**
     * The reader passed in must be an IppReaderSimulator, or the cast throws ClassCastException.
     */
    public void setReader(IReader simulator) {
        this.simulator = (IppReaderSimulator) simulator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reader_simulator, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        spinner = (ZeroSpinner) view.findViewById(R.id.simulator_spinner);
        // The first adapter is built from the current state, so a fresh fragment shows the
        // unplugged options.
        spinner.setAdapter(createAdapter(state));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A null row or a row that is not a TextView carries no option text and is
                // ignored.
                if (view instanceof TextView) {
                    String selection = ((TextView) view).getText().toString();
                    // stateForOption also performs the simulated action, so every selection
                    // triggers the simulator even when the state stays the same.
                    SwiperState nextState = stateForOption(selection);
                    // The option list only changes when the plugged state does
                    if (nextState != state) {
                        spinner.setAdapter(createAdapter(nextState));
                        // state is updated only after the new list is installed, so the field
                        // always matches the options on screen.
                        state = nextState;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // do nothing
            }
        });
    }

    /**
     * Matches the option text against localized strings and runs the matching simulator call.
     * Inserting the swiper, swiping, an invalid swipe, a timeout and an error all give PLUGGED.
     * Inserting the microphone or unplugging gives UNPLUGGED. For example, choosing the swipe
     * option while plugged calls simulateSwipeSuccess and returns PLUGGED, so the list is not
     * rebuilt.
     */
    SwiperState stateForOption(String option) {
        SwiperState nextState;
        if (getString(R.string.simulate_insert_microphone).equals(option)) {
            simulator.simulateMicrophonePluggedIn();
            nextState = SwiperState.UNPLUGGED;
        } else if (getString(R.string.simulate_insert_swiper).equals(option)) {
            simulator.simulateReaderPluggedIn();
            nextState = SwiperState.PLUGGED;
        } else if (getString(R.string.simulate_swipe_card).equals(option)) {
            simulator.simulateSwipeSuccess();
            nextState = SwiperState.PLUGGED;
        } else if (getString(R.string.simulate_swipe_card_invalid).equals(option)) {
            simulator.simulateSwipeFail();
            nextState = SwiperState.PLUGGED;
        } else if (getString(R.string.simulate_timeout).equals(option)) {
            simulator.simulateTimeout();
            nextState = SwiperState.PLUGGED;
        } else if (getString(R.string.simulate_unplug_swiper).equals(option)) {
            simulator.simulateReaderUnplugged();
            nextState = SwiperState.UNPLUGGED;
        } else if (getString(R.string.simulate_swiper_error).equals(option)) {
            simulator.simulateError();
            nextState = SwiperState.PLUGGED;
        } else {
            // Text that matches no option calls no simulator method and falls back to UNPLUGGED.
            nextState = SwiperState.UNPLUGGED;
        }
        return nextState;
    }

    /**
     * The parameter shadows the field. getActivity must be non-null, so this works only while the
     * fragment is attached.
     */
    private ArrayAdapter<String> createAdapter(SwiperState state) {
        return new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1,
                state == SwiperState.PLUGGED ? this.pluggedOptions() : this.unpluggedOptions()
        );
    }

    private String[] unpluggedOptions() {
        return getResources().getStringArray(R.array.swiper_unplugged_options);
    }

    private String[] pluggedOptions() {
        return getResources().getStringArray(R.array.swiper_plugged_options);
    }
}
