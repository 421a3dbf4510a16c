/*
 * Lets the user switch four privacy clauses on or off and edit a free-text "other" clause. It
 * keeps two StructuredShopPrivacy objects: privacy is edited in place, and originalPrivacy is the
 * baseline it is compared against. The baseline goes into the saved-state bundle so it survives
 * recreation. privacy is always taken from the "structured_policies" parcel. isOtherValid checks
 * the other text against the limit read from the same policies, and that check enables the save
 * menu item and gates Xa. Xa also requires privacy to differ from the baseline. Va turns privacy
 * into JSON for the form body.
 */
package com.etsy.android.soe.ui.shopedit.policies;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import c.f.a.c.b.Links;
import c.f.a.c.d.Json;
import app.ui.LogTags;
import c.f.a.e.j.o.e.CommunicationToggleListener;
import c.f.a.e.j.o.e.FulfillmentToggleListener;
import c.f.a.e.j.o.e.LegalToggleListener;
import c.f.a.e.j.o.e.OtherToggleListener;
import c.f.a.e.j.o.e.OtherTextWatcher;

import com.etsy.android.lib.core.http.body.FormBody;
import com.etsy.android.lib.core.http.body.ParamBody;
import com.etsy.android.lib.models.apiv3.StructuredShopPolicies;
import com.etsy.android.lib.models.apiv3.StructuredShopPrivacy;
import com.etsy.android.lib.requests.HttpUtil;
import com.etsy.android.soe.R;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.android.material.textfield.TextInputLayout;

import l.a.D;

/**
 * Fragment for editing the privacy section of the structured shop policies.
 */
public class StructuredShopPrivacyEditFragment extends StructuredShopSectionEditFragment {

    public static final String TAG = LogTags.tagFor(StructuredShopPrivacyEditFragment.class);

    public StructuredShopPrivacy privacy;
    public StructuredShopPrivacy originalPrivacy;
    public String shopName;
    public int characterLimit;

    public View otherLayout;
    public SwitchCompat otherToggle;
    public EditText otherValue;

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        f(true);
        // privacy is re-read from the "structured_policies" parcel on every call, whereas the
        // baseline below is restored from saved state when there is one.
        StructuredShopPolicies policies = D
                .a(g.getParcelable("structured_policies"));
        privacy = policies.getPrivacy();
        shopName = g.getString("shop_name");
        if (savedInstanceState != null) {
            originalPrivacy = D.a(savedInstanceState.getParcelable("original_state"));
        } else {
            // The baseline is a new object built from privacy, so Xa compares against a separate
            // instance using equals.
            originalPrivacy = new StructuredShopPrivacy(privacy);
        }
        // This one limit sets the on-screen counter and is also the bound that isOtherValid
        // checks.
        characterLimit = policies.getCharacterLimits().getPrivacyOtherLimit();
    }

    @Override
    public void b(Menu menu) {
        // Save is enabled only while the other text fits the limit. Whether anything changed is
        // not checked here but in Xa.
        menu.findItem(R.id.menu_save).setEnabled(isOtherValid());
    }

    @Override
    public void e(Bundle outState) {
        super.e(outState);
        // Keeping the baseline here means unsaved-change detection after recreation still compares
        // against the state captured on first creation.
        outState.putParcelable("original_state",
                D.a(originalPrivacy));
    }

    @Override
    public View c(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_edit_structured_policies_privacy, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

        SwitchCompat communicationValue =
                (SwitchCompat) view.findViewById(R.id.communication_value);
        SwitchCompat fulfillmentValue =
                (SwitchCompat) view.findViewById(R.id.fulfillment_value);
        SwitchCompat legalValue =
                (SwitchCompat) view.findViewById(R.id.legal_value);

        otherLayout = view.findViewById(R.id.privacy_other_layout);
        otherToggle = (SwitchCompat) view.findViewById(R.id.other_toggle);
        otherValue = (EditText) view.findViewById(R.id.other_value);

        communicationValue.setText(privacy.getCommunication().getLabel());
        fulfillmentValue.setText(privacy.getFulfillment().getLabel());
        legalValue.setText(privacy.getLegal().getLabel());

        communicationValue.setChecked(privacy.getCommunication().isEnabled());
        communicationValue.setOnCheckedChangeListener(new CommunicationToggleListener(this));

        fulfillmentValue.setChecked(privacy.getFulfillment().isEnabled());
        fulfillmentValue.setOnCheckedChangeListener(new FulfillmentToggleListener(this));

        legalValue.setChecked(privacy.getLegal().isEnabled());
        legalValue.setOnCheckedChangeListener(new LegalToggleListener(this));

        // Each toggle listener is handed the fragment, so it can act on this fragment's fields.
        otherToggle.setChecked(privacy.getOther().isEnabled());
        otherToggle.setOnCheckedChangeListener(new OtherToggleListener(this));

        // The text area is shown only while the other clause is enabled, matching the rule in
        // isOtherValid that ignores the text when the clause is off.
        otherLayout.setVisibility(privacy.getOther().isEnabled() ? View.VISIBLE : View.GONE);
        otherValue.setText(privacy.getOther().getLabel());
        otherValue.addTextChangedListener(new OtherTextWatcher(this));

        TextInputLayout otherTextLayout = (TextInputLayout) view.findViewById(R.id.other_text_input_layout);
        // The counter shows the limit but does not stop typing past it, so isOtherValid is what
        // actually enforces it.
        otherTextLayout.setCounterMaxLength(characterLimit);


        TextView header =
                (TextView) view.findViewById(R.id.structured_privacy_message);
        header.setText(a(R.string.structured_privacy_message, shopName));

        String link = Ua().f(Links.J);

        TextView otherMessage =
                (TextView) view.findViewById(R.id.privacy_other_message);
        // The link is put into the string resource, and the result is parsed as HTML.
        // LinkMovementMethod is needed for the resulting anchor to respond to taps.
        otherMessage.setText(Html.fromHtml(
                a(R.string.structured_privacy_other_message, link)));
        otherMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public FormBody.Builder Va() {
        try {
            ParamBody.Builder builder = new FormBody.Builder();
            // The whole privacy object is serialized and sent as a single "privacy" parameter.
            String privacyJson = Json.instance.mapper.writeValueAsString(privacy);
            HttpUtil.addQueryParamAsList(builder.a, "privacy", privacyJson);
            builder.d();
            return (FormBody.Builder) builder;
        } catch (JsonProcessingException e) {
            String tag = TAG;
            Toast.makeText(z(),
                    R.string.structured_policies_save_failed,
                    Toast.LENGTH_SHORT).show();
            // On a serialization failure the user sees a toast, and the caller receives null
            // instead of a body.
            return null;
        }
    }

    @Override
    public void Wa() {
        Ta();
        ja.d
                .a("structured_policies_privacy_discarded", null);
    }

    @Override
    public boolean Xa() {
        // Returns true only when the other text is valid and privacy no longer equals the
        // baseline.
        return isOtherValid() && !originalPrivacy.equals(privacy);
    }

    @Override
    public void Ya() {
        super.Ya();
        ja.d
                .a("structured_policies_privacy_saved", null);
    }

    @Override
    public String m() {
        return "structured_policies_privacy_edit";
    }

    public final boolean isOtherValid() {
        // A disabled other clause is valid whatever its text. When it is enabled with a limit of
        // 5, a 5-character text passes and a 6-character text fails.
        return !privacy.getOther().isEnabled() || otherValue.getText().length() <= characterLimit;
    }
}
