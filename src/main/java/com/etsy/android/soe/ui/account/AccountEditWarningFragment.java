package com.etsy.android.soe.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;

/**
 * The warning shown before the account is edited: a message and a button that closes it.
 */
public class AccountEditWarningFragment extends SOEFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_edit_warning, container, false);
        view.findViewById(R.id.account_edit_warning_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        return view;
    }
}
