/*
 * Lists every answer a seller can give to the production partner questions. Each constant carries
 * the id string exchanged with the rest of the app and maps to a display string resource.
 * fromString turns a passed or saved id back into a constant, getChoiceId gives the id out again,
 * and getChoiceRes picks the label. ProductionPartnerQuestion groups these constants into the
 * answer sets shown for each question.
 */
package com.etsy.android.soe.ui.fentevan.partners.question;

import com.etsy.android.soe.R;

public enum ProductionPartnerChoice {
    ANSWER_NO_SKILLS("no_skills_or_equipment"),
    ANSWER_OUTGROWN_SPACE("outgrown_space"),
    ANSWER_HIGH_DEMAND("high_demand"),
    ANSWER_OTHER("other"),
    ANSWER_DESIGN("I_design_everything"),
    ANSWER_TECHNICAL_HELP("I_get_technical_help"),
    ANSWER_COLLABORATE_WITH_SHOP("collaborate_with_shop_members"),
    ANSWER_MY_IDEA("my_idea_with_independent_designers"),
    ANSWER_COLLABORATE_WITH_PARTNER("collaborate_with_prod_partner"),
    ANSWER_CONTRACT("contract_with_independent_designers"),
    ANSWER_THEY_MAKE("they_make_component"),
    ANSWER_ALTER("I_alter_finished_product"),
    ANSWER_ADD_BRANDING("I_add_branding_and_packaging"),
    ANSWER_THEY_ALL("they_do_everything")
    ;

    /**
     * Id string for this answer; it is the value written into intents and saved state, and the
     * value fromString matches against.
     */
    public final String mChoice;

    ProductionPartnerChoice(String choice) {
        mChoice = choice;
    }

    /**
     * Finds the constant whose id equals the given string ignoring case, so "HIGH_DEMAND" yields
     * ANSWER_HIGH_DEMAND. A null string, or one matching no id, returns null, so callers must
     * handle a missing answer.
     */
    public static ProductionPartnerChoice fromString(String choice) {
        if(choice != null) {
            for (ProductionPartnerChoice c : ProductionPartnerChoice.values()) {
                if(choice.equalsIgnoreCase(c.mChoice)) {
                    return c;
                }
            }
        }

        return null;
    }

    /**
     * Maps each answer to its label: the why answers use why1 to why4, the seller's own role
     * answers use role1 to role6, and the partner role answers use their_role1 to their_role4.
     * Every constant has a case, so the unknown string is returned only for a constant added later
     * without one.
     */
    public int getChoiceRes() {
        switch(this) {
        case ANSWER_NO_SKILLS:
            return R.string.production_partner_answer_why1;
        case ANSWER_OUTGROWN_SPACE:
            return R.string.production_partner_answer_why2;
        case ANSWER_HIGH_DEMAND:
            return R.string.production_partner_answer_why3;
        case ANSWER_OTHER:
            return R.string.production_partner_answer_why4;
        case ANSWER_DESIGN:
            return R.string.production_partner_answer_role1;
        case ANSWER_TECHNICAL_HELP:
            return R.string.production_partner_answer_role2;
        case ANSWER_COLLABORATE_WITH_SHOP:
            return R.string.production_partner_answer_role3;
        case ANSWER_MY_IDEA:
            return R.string.production_partner_answer_role4;
        case ANSWER_COLLABORATE_WITH_PARTNER:
            return R.string.production_partner_answer_role5;
        case ANSWER_CONTRACT:
            return R.string.production_partner_answer_role6;
        case ANSWER_THEY_MAKE:
            return R.string.production_partner_answer_their_role1;
        case ANSWER_ALTER:
            return R.string.production_partner_answer_their_role2;
        case ANSWER_ADD_BRANDING:
            return R.string.production_partner_answer_their_role3;
        case ANSWER_THEY_ALL:
            return R.string.production_partner_answer_their_role4;
        default:
            return R.string.production_partner_answer_unknown;
        }
    }

    public String getChoiceId() {
        return mChoice;
    }
}
