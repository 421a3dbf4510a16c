package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * A shop's policies in their structured form: shipping, payments, returns and privacy, its own
 * terms and conditions, and the character limits of the parts a seller writes.
 */
public class StructuredShopPolicies extends BaseFieldModel {

    public StructuredShopShipping shipping = new StructuredShopShipping();
    public StructuredShopPayments payments = new StructuredShopPayments();
    public StructuredShopRefunds refunds = new StructuredShopRefunds();
    public StructuredShopPrivacy privacy = new StructuredShopPrivacy();
    public String termsAndConditions = "";
    public boolean includeResolutionLink;
    public boolean canHaveAdditionalPolicies;
    public CharacterLimits characterLimits = new CharacterLimits();
    /** The policies when the response nests them under "structured_policies"; null otherwise. */
    public StructuredShopPolicies nestedPolicies;

    /**
     * The policies themselves, as the one result of the response: those nested under
     * "structured_policies" when the response wraps them, else this object.
     */
    public List<StructuredShopPolicies> getStructuredPolicies() {
        return Collections.singletonList(nestedPolicies != null ? nestedPolicies : this);
    }

    public StructuredShopShipping getShipping() {
        return shipping;
    }

    public StructuredShopPayments getPayments() {
        return payments;
    }

    public StructuredShopRefunds getRefunds() {
        return refunds;
    }

    public StructuredShopPrivacy getPrivacy() {
        return privacy;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    /** Whether the terms link to the marketplace's case resolution. */
    public boolean includeResolutionLink() {
        return includeResolutionLink;
    }

    /** Whether the shop may add terms of its own. */
    public boolean canHaveAdditionalPolicies() {
        return canHaveAdditionalPolicies;
    }

    public CharacterLimits getCharacterLimits() {
        return characterLimits;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "shipping":
                shipping = parseObject(jp, StructuredShopShipping.class);
                return true;
            case "payments":
                payments = parseObject(jp, StructuredShopPayments.class);
                return true;
            case "refunds":
                refunds = parseObject(jp, StructuredShopRefunds.class);
                return true;
            case "privacy":
                privacy = parseObject(jp, StructuredShopPrivacy.class);
                return true;
            case "terms_and_conditions":
                termsAndConditions = parseString(jp);
                return true;
            case "include_dispute_form_link":
                includeResolutionLink = jp.getValueAsBoolean();
                return true;
            case "can_have_additional_policies":
                canHaveAdditionalPolicies = jp.getValueAsBoolean();
                return true;
            case "structured_policies":
                nestedPolicies = parseObject(jp, StructuredShopPolicies.class);
                return true;
            case "character_limits":
                characterLimits = parseObject(jp, CharacterLimits.class);
                return true;
            default:
                return false;
        }
    }

    /**
     * How long the parts a seller writes may be.
     */
    public static class CharacterLimits extends BaseFieldModel {

        public int privacyOtherLimit;
        public int termsAndConditionsLimit;

        public int getPrivacyOtherLimit() {
            return privacyOtherLimit;
        }

        public int getTermsAndConditionsLimit() {
            return termsAndConditionsLimit;
        }

        @Override
        public boolean parseField(JsonParser jp, String fieldName) throws IOException {
            switch (fieldName) {
                case "privacy_other":
                    privacyOtherLimit = jp.getValueAsInt();
                    return true;
                case "terms_and_conditions":
                    termsAndConditionsLimit = jp.getValueAsInt();
                    return true;
                default:
                    return false;
            }
        }
    }
}
