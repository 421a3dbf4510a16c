/*
 * Defines the three production partner questions, each with an id string, a prompt string resource
 * and the fixed set of ProductionPartnerChoice answers offered for it. fromString resolves an id
 * taken from arguments into a question. getStringRes and getChoices then supply the prompt and the
 * answer list that the question screen displays.
 */
package com.etsy.android.soe.ui.fentevan.partners.question;

import com.etsy.android.soe.R;

public enum ProductionPartnerQuestion {
    QUESTION_WHY("questionWhy"),
    QUESTION_YOUR_ROLE("questionWhat"),
    QUESTION_PARTNERS_ROLE("questionThem");

    /**
     * Id string used as the question's key in arguments and results; fromString matches against
     * it.
     */
    public final String mQuestion;

    /**
     * Answer sets for each question, in display order. Each of the fourteen
     * ProductionPartnerChoice constants appears in exactly one of the three arrays: four here, six
     * for the seller's role and four for the partner's role.
     */
    public static final ProductionPartnerChoice[] CHOICES_WHY = {
        ProductionPartnerChoice.ANSWER_NO_SKILLS,
        ProductionPartnerChoice.ANSWER_OUTGROWN_SPACE,
        ProductionPartnerChoice.ANSWER_HIGH_DEMAND,
        ProductionPartnerChoice.ANSWER_OTHER,
    };

    public static final ProductionPartnerChoice[] CHOICES_YOUR_ROLE = {
            ProductionPartnerChoice.ANSWER_DESIGN,
            ProductionPartnerChoice.ANSWER_TECHNICAL_HELP,
            ProductionPartnerChoice.ANSWER_COLLABORATE_WITH_SHOP,
            ProductionPartnerChoice.ANSWER_MY_IDEA,
            ProductionPartnerChoice.ANSWER_COLLABORATE_WITH_PARTNER,
            ProductionPartnerChoice.ANSWER_CONTRACT,
    };

    public static final ProductionPartnerChoice[] CHOICES_PARTNERS_ROLE = {
            ProductionPartnerChoice.ANSWER_THEY_MAKE,
            ProductionPartnerChoice.ANSWER_ALTER,
            ProductionPartnerChoice.ANSWER_ADD_BRANDING,
            ProductionPartnerChoice.ANSWER_THEY_ALL,
    };

    /**
     * Same lookup as ProductionPartnerChoice.fromString: a case-insensitive match on the id, so
     * "QUESTIONWHY" gives QUESTION_WHY. Null or unknown input returns null.
     */
    public static ProductionPartnerQuestion fromString(String question) {
        if(question != null) {
            for (ProductionPartnerQuestion c : ProductionPartnerQuestion.values()) {
                if(question.equalsIgnoreCase(c.mQuestion)) {
                    return c;
                }
            }
        }

        return null;
    }

    ProductionPartnerQuestion(String question) {
        mQuestion = question;
    }

    public int getStringRes() {
        switch(this) {
        case QUESTION_WHY:
            return R.string.production_partner_question_why;
        case QUESTION_YOUR_ROLE:
            return R.string.production_partner_question_role;
        case QUESTION_PARTNERS_ROLE:
            return R.string.production_partner_question_partner_role;
        }

        return R.string.production_partner_question_unknown;
    }

    /**
     * Returns the shared static array itself, not a copy, so writing into it changes the choices
     * for every later caller. The empty array is returned only for a constant that has no case
     * here.
     */
    public ProductionPartnerChoice[] getChoices() {
        switch(this) {
        case QUESTION_WHY:
            return CHOICES_WHY;
        case QUESTION_YOUR_ROLE:
            return CHOICES_YOUR_ROLE;
        case QUESTION_PARTNERS_ROLE:
            return CHOICES_PARTNERS_ROLE;
        }
        return new ProductionPartnerChoice[0];
    }

    public String getQuestionId() {
        return mQuestion;
    }
}
