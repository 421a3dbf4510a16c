/*
 * Holds one production partner of a listing. parseData fills it from a JSON object, and
 * getProductionPartnersJson writes many of them back as an array. Both use the same twelve keys,
 * and ids are written as strings, which parseData reads through parseStringIdOrNumericValue, so
 * the writer's output can be fed back to parseData. The accessors only return fields, and
 * parseData is the only place that assigns them.
 */
package com.etsy.android.lib.models.apiv3.editable;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

/**
 * A shop's production partner as the listing editor reads and stores it. The accessors carry the
 * JSON key names; getProductionPartnersJson writes a list back under the same keys, so a stored
 * list parses again with BaseModel.parseArray.
 */
public class ProductionPartner extends BaseModel {

    /**
     * Starts as an empty EtsyId and is replaced only with a new EtsyId, so it is never null. The
     * accessor's callers and getProductionPartnersJson can call getId() on it without a check; the
     * same holds for mLocationId.
     */
    private EtsyId mProductionPartnerId = new EtsyId();
    private String mBusinessName;
    private boolean mShowBusinessName;
    private String mDescriptiveTitle;
    private String mGeoname;
    private EtsyId mLocationId = new EtsyId();
    private String mAboutProductionPartner;
    private String mWhyWorkingWithPartner;
    private String mWhyWorkingWithPartnerOther;
    private String mRoleInDesignProcess;
    private String mPartnersRole;
    private boolean mIsDeleted;

    public EtsyId production_partner_id() {
        return mProductionPartnerId;
    }

    public String business_name() {
        return mBusinessName;
    }

    public boolean show_business_name() {
        return mShowBusinessName;
    }

    public String descriptive_title() {
        return mDescriptiveTitle;
    }

    public String geoname() {
        return mGeoname;
    }

    public EtsyId location_id() {
        return mLocationId;
    }

    public String about_production_partner() {
        return mAboutProductionPartner;
    }

    public String why_working_with_partner() {
        return mWhyWorkingWithPartner;
    }

    public String why_working_with_partner_other() {
        return mWhyWorkingWithPartnerOther;
    }

    public String role_in_design_process() {
        return mRoleInDesignProcess;
    }

    public String partners_role() {
        return mPartnersRole;
    }

    public boolean is_deleted() {
        return mIsDeleted;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        // Expects the parser on the object's START_OBJECT, so each nextToken here lands on a field
        // name or on the closing END_OBJECT. An empty object returns at once and leaves every
        // field at its default.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String field = jp.getCurrentName();
            // Moves from the field name onto its value, which the switch below reads.
            jp.nextToken();
            // A JSON null leaves the field at its default: an empty EtsyId, a null string or
            // false. A null written by getProductionPartnersJson therefore reads back as null.
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (field) {
                case "production_partner_id":
                    // Accepts the id as text or as a number, so both "42" and 42 give an EtsyId
                    // built from that value.
                    mProductionPartnerId = new EtsyId(parseStringIdOrNumericValue(jp));
                    break;
                case "business_name":
                    mBusinessName = parseString(jp);
                    break;
                case "show_business_name":
                    // Jackson's coercion applies, so a JSON true reads as true, and a value it
                    // cannot coerce reads as false.
                    mShowBusinessName = jp.getValueAsBoolean();
                    break;
                case "descriptive_title":
                    mDescriptiveTitle = parseString(jp);
                    break;
                case "geoname":
                    mGeoname = parseString(jp);
                    break;
                case "location_id":
                    mLocationId = new EtsyId(parseStringIdOrNumericValue(jp));
                    break;
                case "about_production_partner":
                    mAboutProductionPartner = parseString(jp);
                    break;
                case "why_working_with_partner":
                    mWhyWorkingWithPartner = parseString(jp);
                    break;
                case "why_working_with_partner_other":
                    mWhyWorkingWithPartnerOther = parseString(jp);
                    break;
                case "role_in_design_process":
                    mRoleInDesignProcess = parseString(jp);
                    break;
                case "partners_role":
                    mPartnersRole = parseString(jp);
                    break;
                case "is_deleted":
                    mIsDeleted = jp.getValueAsBoolean();
                    break;
                default:
                    // For an unknown key holding an object or array, the whole value is skipped,
                    // so the next nextToken reaches this object's next key. For a scalar value
                    // this does nothing.
                    jp.skipChildren();
            }
        }
    }

    /**
     * The partners as a JSON array, one object per partner under the keys parseData reads.
     */
    public static String getProductionPartnersJson(List<ProductionPartner> partners) {
        StringWriter out = new StringWriter();
        // Closing the generator at the end of this block flushes its buffered output into out.
        // That is why out is read only after the block; reading it inside could return partial
        // JSON.
        try (JsonGenerator gen = new JsonFactory().createGenerator(out)) {
            gen.writeStartArray();
            // An empty list yields "[]", and a null list throws NullPointerException at this loop.
            for (ProductionPartner partner : partners) {
                gen.writeStartObject();
                // Ids are written as strings, which parseData's parseStringIdOrNumericValue reads
                // back.
                gen.writeStringField("production_partner_id", partner.mProductionPartnerId.getId());
                // Jackson writes a null string as JSON null, which parseData skips.
                gen.writeStringField("business_name", partner.mBusinessName);
                gen.writeBooleanField("show_business_name", partner.mShowBusinessName);
                gen.writeStringField("descriptive_title", partner.mDescriptiveTitle);
                gen.writeStringField("geoname", partner.mGeoname);
                gen.writeStringField("location_id", partner.mLocationId.getId());
                gen.writeStringField("about_production_partner", partner.mAboutProductionPartner);
                gen.writeStringField("why_working_with_partner", partner.mWhyWorkingWithPartner);
                gen.writeStringField("why_working_with_partner_other", partner.mWhyWorkingWithPartnerOther);
                gen.writeStringField("role_in_design_process", partner.mRoleInDesignProcess);
                gen.writeStringField("partners_role", partner.mPartnersRole);
                gen.writeBooleanField("is_deleted", partner.mIsDeleted);
                gen.writeEndObject();
            }
            gen.writeEndArray();
        } catch (IOException e) {
            // Writing to a StringWriter is not expected to fail, so any IOException is rethrown
            // unchecked instead of being declared to callers.
            throw new IllegalStateException("Cannot write production partners", e);
        }
        return out.toString();
    }
}
