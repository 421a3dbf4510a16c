/*
 * Holds the editable fields of a production partner, checks them against length and completeness
 * rules, and updates them from user input. The constructor copies a ProductionPartner's fields and
 * turns three of its string answers into choice enums. setAnswer and the location listener later
 * change those same fields, and isValid reads them all. answerWhy turns a stored choice into
 * display text, using the free-text otherAnswer for the "other" choice, and clickAbout opens a
 * question dialog seeded with the current answer. The fields are public and non-final so the
 * parcel wrapper can write and read them directly.
 */
package com.etsy.android.soe.ui.fentevan.partners;

import android.content.Context;
import android.os.Bundle;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.apiv3.GenonameAutosuggest;
import com.etsy.android.lib.models.apiv3.editable.ProductionPartner;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.partners.question.ProductionPartnerChoice;
import com.etsy.android.soe.ui.fentevan.partners.question.ProductionPartnerQuestion;
import com.etsy.android.soe.ui.fentevan.partners.question.ShopPartnerQuestionFragment;

import java.util.HashMap;

import org.apache.commons.lang3.ObjectUtils;

import app.data.util.TextUtils2;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;

/**
 * A model & view model that describes a Production Partner.
 */
public class ProductionPartnerPresenter {

    /**
     * Defaults to true, so descriptiveTitle is not required until this is cleared.
     */
    public boolean isPublic = true;
    public String name = "";
    public String descriptiveTitle = ""; // Only validated when the company name is hidden (isPublic is false)
    public String location = "";
    public String about = "";
    /**
     * isValid requires locationId.hasId(); this value is set by the constructor or by
     * locationSelected.
     */
    public EtsyId locationId = new EtsyId();
    /**
     * A missing key and a null value both count as unanswered in the validity checks.
     */
    public HashMap<ProductionPartnerQuestion, ProductionPartnerChoice> answers = new HashMap<>();
    /**
     * A single free-text slot shared by all questions; it is read only for a question whose answer
     * is ANSWER_OTHER.
     */
    public String otherAnswer = "";
    public String policyInfoLink;
    /** Default constructor, needed for parceling. */
    public ProductionPartnerPresenter() { }

    /** Constructor from given {@link ProductionPartner}.
     * @param link production partner info page link.
     * @param productionPartner partner to display */
    public ProductionPartnerPresenter(String link, ProductionPartner productionPartner) {
        // The link is kept even when no partner is given, so a blank presenter still carries it.
        policyInfoLink = link;
        if (productionPartner == null) {
            return;
        }
        name = productionPartner.business_name();
        isPublic = productionPartner.show_business_name();
        descriptiveTitle = productionPartner.descriptive_title();
        location = productionPartner.geoname();
        locationId = productionPartner.location_id();
        about = productionPartner.about_production_partner();
        otherAnswer = productionPartner.why_working_with_partner_other();
        // If fromString yields null, the key is still stored with a null value, which the validity
        // checks treat as unanswered.
        answers.put(ProductionPartnerQuestion.QUESTION_WHY,
                ProductionPartnerChoice.fromString(productionPartner.why_working_with_partner()));
        answers.put(ProductionPartnerQuestion.QUESTION_YOUR_ROLE,
                ProductionPartnerChoice.fromString(productionPartner.role_in_design_process()));
        answers.put(ProductionPartnerQuestion.QUESTION_PARTNERS_ROLE,
                ProductionPartnerChoice.fromString(productionPartner.partners_role()));
    }

    public String answerWhy(Context context, ProductionPartnerQuestion question) {
        ProductionPartnerChoice answer = answers.get(question);
        // Calling equals on the constant handles a null answer without a separate check.
        if (ProductionPartnerChoice.ANSWER_OTHER.equals(answer)) {
            return otherAnswer;
        }
        // Returns null for an unanswered question; otherwise returns the choice's string resource.
        return (answer == null) ? null : context.getString(answer.getChoiceRes());
    }

    // Opens ShopPartnerQuestionFragment for the given question, passing its id and the current answer.
    public void clickAbout(Fragment fragment, ProductionPartnerQuestion question) {
        // Only a ShopPartnerFragment host opens the dialog; for any other fragment the call does
        // nothing.
        if (fragment instanceof ShopPartnerFragment) {
            final AppNavigator navigator = Navigator.createFromFragment(fragment).createActivityNavigatorWithReferrer();
            navigator.requestCode = 2002;
            navigator.targetFragment = fragment;

            final ProductionPartnerChoice answer = answers.get(question);
            String otherAnswer = this.otherAnswer;
            final Bundle args = new Bundle();
            args.putString("partner_question_id", question.getQuestionId());
            // With no answer, only the question id is passed to the dialog.
            if (answer != null) {
                args.putString("partner_question_answer_id", answer.getChoiceId());
                args.putString("partner_question_answer", otherAnswer);
            }
            navigator.openDialogLauncher(ShopPartnerQuestionFragment.class, R.string.about_shop_partner, args);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ProductionPartnerPresenter) {
            ProductionPartnerPresenter other = (ProductionPartnerPresenter) obj;
            // Equality compares seven fields and leaves out answers and policyInfoLink, so two
            // presenters that differ only in their choices are equal; hashCode hashes the same
            // seven fields, keeping the two consistent.
            return ObjectUtils.equals(name, other.name)
                && ObjectUtils.equals(isPublic, other.isPublic)
                && ObjectUtils.equals(descriptiveTitle, other.descriptiveTitle)
                && ObjectUtils.equals(location, other.location)
                && ObjectUtils.equals(locationId, other.locationId)
                && ObjectUtils.equals(about, other.about)
                && ObjectUtils.equals(otherAnswer, other.otherAnswer);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(name, isPublic, descriptiveTitle, location, locationId, about, otherAnswer);
    }

    public boolean isValid() {
        // The checks short-circuit in order, so the first failing rule ends evaluation.
        return nameIsValid()
            && descriptiveTitleValid()
            && locationId.hasId()
            && aboutIsValid()
            && questionsValid();
    }

    private boolean nameIsValid() {
        // Accepts 1 to 140 characters: "" fails, 140 characters pass, and 141 fail.
        return name != null && name.length() > 0 && name.length() <= 140;
    }

    private boolean descriptiveTitleValid() {
        // The title is checked only when isPublic is false, and then it must be 1 to 140
        // characters.
        return isPublic || (descriptiveTitle != null && descriptiveTitle.length() > 0 && descriptiveTitle.length() <= 140);
    }

    private boolean aboutIsValid() {
        // Accepts 1 to 300 characters.
        return about != null && about.length() > 0 && about.length() <= 300;
    }

    private boolean questionsValid() {
        return questionWhyValid()
            && answers.get(ProductionPartnerQuestion.QUESTION_YOUR_ROLE) != null
            && answers.get(ProductionPartnerQuestion.QUESTION_PARTNERS_ROLE) != null;
    }

    private boolean questionWhyValid() {
        // The "why" question needs an answer, and if that answer is ANSWER_OTHER then otherAnswer
        // must also pass TextUtils2.hasText.
        return answers.get(ProductionPartnerQuestion.QUESTION_WHY) != null
            && (answers.get(ProductionPartnerQuestion.QUESTION_WHY) != ProductionPartnerChoice.ANSWER_OTHER
                || TextUtils2.hasText(otherAnswer));
    }

    public AdapterView.OnItemClickListener locationSelected() {
        return (adapterView, view, i, l) -> {
            // The item at the clicked position is cast to GenonameAutosuggest, so the adapter must
            // hold that type; the id and the display text are updated together.
            GenonameAutosuggest suggest = (GenonameAutosuggest) adapterView.getAdapter().getItem(i);
            locationId = suggest.geonamesid();
            location = suggest.toString();
        };
    }

    public void setAnswer(String question, String answer) {
        // An answer that matches no known choice is treated as free text: the question is stored
        // as ANSWER_OTHER and the raw string goes into otherAnswer. A recognised choice leaves
        // otherAnswer unchanged.
        if (ProductionPartnerChoice.fromString(answer) == null) {
            answers.put(ProductionPartnerQuestion.fromString(question), ProductionPartnerChoice.ANSWER_OTHER);
            otherAnswer = answer;
        } else {
            answers.put(ProductionPartnerQuestion.fromString(question), ProductionPartnerChoice.fromString(answer));
        }
    }
}
