/*
 * Editor for a shop's additional terms and conditions and whether its policies include the dispute
 * form link. The starting text and checkbox state come from the "text" and
 * "include_resolution_link" arguments. hasUnsavedChanges compares the current field and checkbox
 * with those values, and buildFormBody sends both as form fields through the base class's save
 * flow.
 */
package com.etsy.android.soe.ui.shopedit.policies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.etsy.android.lib.core.http.body.FormBody;
import com.etsy.android.lib.requests.HttpUtil;
import com.etsy.android.soe.R;

import net.melsatia.Marker;

public class StructuredShopTermsEditFragment extends StructuredShopSectionEditFragment implements Marker {
    public EditText termsEditText;
    public CheckBox includeLinkCheckBox;
    /**
     * Taken from the "text" argument in onCreate and may be null.
     */
    public String originalText;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_edit_terms, container, false);
    }

    @Override
    public boolean hasUnsavedChanges() {
        // A null original counts as empty text, so an empty field with no saved text is not a
        // change. Both views are read, so this works only after onViewCreated.
        return !termsEditText.getText().toString().equals(originalText == null ? "" : originalText) || includeLinkCheckBox.isChecked() != getArguments().getBoolean("include_resolution_link");
    }

    @Override
    public FormBody.FormBodyBuilder buildFormBody() {
        FormBody.FormBodyBuilder formBody = new FormBody.FormBodyBuilder();
        // The checkbox state read from "include_resolution_link" is sent as "true" or "false"
        // under "include_dispute_form_link".
        HttpUtil.addQueryParamAsList(formBody.params, "include_dispute_form_link", String.valueOf(includeLinkCheckBox.isChecked()));
        HttpUtil.addQueryParamAsList(formBody.params, "additional_terms_and_conditions", termsEditText.getText().toString());
        return formBody;
    }

    @Override
    public void discardChanges() {
        closeFragment();
        // The editor is closed before the discard event is logged.
        getTracker().logEvent("structured_policies_terms_and_conditions_discarded", null);
    }

    @Override
    public void save() {
        super.save();
        getTracker().logEvent("structured_policies_terms_and_conditions_saved", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        originalText = args.getString("text");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        includeLinkCheckBox = (CheckBox)view.findViewById(R.id.terms_include_resolution_link);
        includeLinkCheckBox.setChecked(args.getBoolean("include_resolution_link"));
        termsEditText = (EditText)view.findViewById(R.id.terms_edit);
        // The field is filled only when there was saved text; otherwise it starts with whatever
        // the layout gives it.
        if (originalText != null) {
            termsEditText.setText(originalText);
        }
    }

    @Override
    public String getTrackingName() {
        return "structured_policies_terms_and_conditions_edit";
    }
}
