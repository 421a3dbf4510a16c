/*
 * Drives a simulated reader through the ReaderCallbacks this fragment implements and turns each
 * callback into a status line. The reader is built with the view, started in onResume and stopped
 * in onPause. It is restarted after a timeout or a replug, so practice keeps listening. The two
 * swipe counters are fields of the fragment, so they persist across views of the same instance,
 * and showCount has to run after each change for the screen to show it.
 */
package com.etsy.android.soe.ui.ipp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.lib.util.VersionUtil;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ipp.device.IReader;
import com.etsy.android.soe.ipp.device.IppReaderSimulator;
import com.etsy.android.soe.ipp.device.ReaderCallbacks;
import com.etsy.android.soe.ipp.device.SimulatedReaderFragment;

import java.util.HashMap;

import app.ui.fragment.BaseFragment;

/**
 * Lets the seller practise swiping cards: the reader is started and each swipe is reported as
 * good or failed, with a running count. No card is charged. The reader here is the tree's
 * simulated one; dev builds get its controls at the top.
 */
public class SwiperPracticeFragment extends BaseFragment implements ReaderCallbacks {

    private TextView status;
    private TextView count;
    private IppReaderSimulator reader;
    /**
     * Counts successful decodes only, while swipes counts every attempt, good or failed, so
     * goodSwipes never exceeds swipes.
     */
    private int goodSwipes;
    private int swipes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ipp_swiper_practice, container, false);
        status = (TextView) view.findViewById(R.id.ipp_swiper_status);
        count = (TextView) view.findViewById(R.id.ipp_swiper_count);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reader = new IppReaderSimulator(this);
        if (VersionUtil.isDevVersion()) {
            SimulatedReaderFragment controls = new SimulatedReaderFragment();
            controls.setReader(reader);
            // The simulator controls go into the ipp_swiper_simulator container and are given this
            // same reader, so the events they trigger reach this fragment's callbacks.
            getChildFragmentManager().beginTransaction().replace(R.id.ipp_swiper_simulator, controls).commit();
        }
        showCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        reader.startSwiper();
        status.setText(R.string.ipp_swiper_ready);
    }

    @Override
    public void onPause() {
        super.onPause();
        reader.stopSwiper();
    }

    private void showCount() {
        // Both counts go into the format string; for example, 3 good swipes and 2 failed ones show
        // 3 of 5.
        count.setText(getString(R.string.ipp_swiper_count, goodSwipes, swipes));
    }

    @Override
    public void onDecodeStarted() {
        status.setText(R.string.ipp_swiper_reading);
    }

    @Override
    public void onDecodeCompleted(HashMap<String, String> cardData) {
        swipes++;
        goodSwipes++;
        status.setText(R.string.ipp_swiper_good);
        showCount();
    }

    @Override
    public void onDecodeError(IReader.DecodeErrorResult result) {
        // A failed decode counts as an attempt but not as a good swipe.
        swipes++;
        status.setText(R.string.ipp_swiper_failed);
        showCount();
    }

    @Override
    public void onError(String message) {
        status.setText(message);
    }

    @Override
    public void onDeviceDisconnected() {
        status.setText(R.string.ipp_swiper_plug_in);
    }

    @Override
    public void onDevicePlugged() {
        // A newly plugged reader is started again, so it listens without waiting for the next
        // resume.
        reader.startSwiper();
        status.setText(R.string.ipp_swiper_ready);
    }

    @Override
    public void onDeviceUnplugged() {
        status.setText(R.string.ipp_swiper_plug_in);
    }

    @Override
    public void onSwiperDetected(boolean isSwiper) {
        status.setText(isSwiper ? R.string.ipp_swiper_ready : R.string.ipp_swiper_plug_in);
    }

    @Override
    public void onSwiperStateChanged() {
    }

    @Override
    public void onTimeout() {
        // The reader stops listening after a while; practice goes on.
        reader.startSwiper();
        status.setText(R.string.ipp_swiper_ready);
    }

    @Override
    public void onWaitingForDevice() {
        status.setText(R.string.ipp_swiper_plug_in);
    }
}
