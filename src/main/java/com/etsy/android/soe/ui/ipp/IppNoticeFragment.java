/*
 * Shows one of four notices, chosen by the Kind name stored in the arguments, and runs that kind's
 * action when its single button is pressed. create is the way to build it, since onCreate reads
 * the kind back with Kind.valueOf and the view reads the arguments again. Accepting the terms
 * writes an account preference and closes at once. The two permission kinds close at once when the
 * permission is already granted, and otherwise only after the system permission prompt returns.
 */
package com.etsy.android.soe.ui.ipp;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.etsy.android.soe.R;

import app.data.util.ProviderUtils;

/**
 * A short in-person payment notice with one button: the terms of service to accept, the reminder
 * about direct checkout, the request to plug in the card reader (which needs the microphone), and
 * what the location is used for (which needs the location permission). The button does what the
 * notice asks and closes it.
 */
public class IppNoticeFragment extends IppDialogFragment {

    public static final String ARG_KIND = "ipp_notice_kind";
    public static final String ARG_FROM_SETTINGS = "ipp_request_reader_from_settings";

    /** Account preference set once the seller accepts the in-person payment terms. */
    public static final String PREF_TERMS_ACCEPTED = "ipp_has_accepted_terms";

    /**
     * Request code matched in onRequestPermissionsResult; only results carrying it close the
     * notice.
     */
    private static final int REQUEST_PERMISSION = 41;

    /**
     * Each kind carries three string resource ids, in order: the title, the body text and the
     * button label.
     */
    public enum Kind {
        DC_REMINDER(R.string.ipp_dc_reminder_title, R.string.ipp_dc_reminder_text, R.string.ipp_dc_reminder_ok),
        TERMS(R.string.ipp_terms_title, R.string.ipp_terms_text, R.string.ipp_terms_accept),
        REQUEST_READER(R.string.ipp_request_reader_title, R.string.ipp_request_reader_text, R.string.ipp_request_reader_continue),
        LOCATION_USAGE(R.string.ipp_location_usage_title, R.string.ipp_location_usage_text, R.string.ipp_location_usage_allow);

        final int title;
        final int text;
        final int button;

        Kind(int title, int text, int button) {
            this.title = title;
            this.text = text;
            this.button = button;
        }
    }

    public static IppNoticeFragment create(Kind kind) {
        IppNoticeFragment fragment = new IppNoticeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KIND, kind.name());
        fragment.setArguments(args);
        return fragment;
    }

    private Kind kind;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments that create sets; a name that is not a Kind constant makes valueOf
        // throw IllegalArgumentException.
        kind = Kind.valueOf(getArguments().getString(ARG_KIND));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ipp_notice, container, false);
        ((TextView) view.findViewById(R.id.ipp_notice_title)).setText(kind.title);
        ((TextView) view.findViewById(R.id.ipp_notice_text)).setText(kind.text);
        Button button = (Button) view.findViewById(R.id.ipp_notice_button);
        // Opened from the settings the reader request only ends there.
        boolean fromSettings = getArguments().getBoolean(ARG_FROM_SETTINGS, false);
        // The done label is used only for REQUEST_READER with ARG_FROM_SETTINGS true. Every other
        // case, including a missing flag, which reads as false, uses the kind's own button label.
        button.setText(kind == Kind.REQUEST_READER && fromSettings ? R.string.ipp_request_reader_done : kind.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClicked();
            }
        });
        return view;
    }

    /**
     * DC_REMINDER and any other kind simply close; only the two permission kinds can keep the
     * notice open while the system prompt is up.
     */
    void onButtonClicked() {
        switch (kind) {
            case TERMS:
                ProviderUtils.setBooleanPref(getActivity(), PREF_TERMS_ACCEPTED, true);
                close();
                break;
            case REQUEST_READER:
                askFor(Manifest.permission.RECORD_AUDIO);
                break;
            case LOCATION_USAGE:
                askFor(Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case DC_REMINDER:
            default:
                close();
                break;
        }
    }

    /**
     * When the permission is already granted there is nothing to ask, so the notice closes.
     * Otherwise the request is made through the fragment, so the answer comes back to this
     * fragment's onRequestPermissionsResult.
     */
    private void askFor(String permission) {
        if (ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
            close();
        } else {
            requestPermissions(new String[] {permission}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The notice closes whether the permission was granted or denied; grantResults is not
        // read.
        if (requestCode == REQUEST_PERMISSION) {
            close();
        }
    }
}
