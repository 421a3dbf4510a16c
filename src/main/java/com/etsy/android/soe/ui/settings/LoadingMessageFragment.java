package com.etsy.android.soe.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;

/**
 * A full-screen wait message: a progress indicator over a title, a subtitle and a detail line.
 * Subclasses fill the three lines once the activity is created.
 */
public class LoadingMessageFragment extends SOEFragment {

    public FragmentActivity hostActivity;
    public TextView titleView;
    public TextView subtitleView;
    public TextView detailView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loading_message, container, false);
        titleView = view.findViewById(R.id.loading_message_title);
        subtitleView = view.findViewById(R.id.loading_message_subtitle);
        detailView = view.findViewById(R.id.loading_message_detail);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = getActivity();
    }
}
