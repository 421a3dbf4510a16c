package com.etsy.android.lib.requests;

import android.content.Context;

import com.etsy.android.lib.models.Country;
import com.etsy.android.lib.models.ShippingTemplateEntry;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.editable.EditableShippingTemplate;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The legacy requests that create and update a shop's shipping profiles, and the flat form of an
 * entry that both these and the newer endpoint send.
 */
public class ShippingRequest extends EtsyRequest<EditableShippingTemplate> {

    public static final long serialVersionUID = 2209462153850381416L;

    public ShippingRequest(String endpoint, RequestMethod method) {
        super(endpoint, method, EditableShippingTemplate.class);
    }

    /**
     * An entry as sent to the server: its destination (a country id, a region code or neither,
     * for everywhere else), its costs and currency, and its id when it already exists.
     */
    public static Map<String, Object> flattenEntry(ShippingTemplateEntry entry) {
        Map<String, Object> flat = new LinkedHashMap<>();
        if (EtsyId.hasId(entry.getShippingTemplateEntryId())) {
            flat.put("shipping_template_entry_id", entry.getShippingTemplateEntryId().getId());
        }
        if (entry.getDestinationCountry() != null) {
            flat.put("destination_country_id", entry.getDestinationCountry().getCountryId());
        } else if (entry.getDestinationRegion() != null) {
            flat.put("destination_region_code", entry.getDestinationRegion().getRegionCode());
        }
        flat.put("primary_cost", entry.getPrimaryCost());
        flat.put("secondary_cost", entry.getSecondaryCost());
        flat.put("currency_code", entry.getCurrencyCode());
        return flat;
    }

    /** POST /shipping/templates with the profile's fields. */
    public static ShippingRequest createTemplate(Context context, Country originCountry, String title,
            int minProcessingDays, int maxProcessingDays, List<? extends ShippingTemplateEntry> entries) {
        ShippingRequest request = new ShippingRequest("/shipping/templates", RequestMethod.POST);
        request.addTemplateParams(originCountry, title, minProcessingDays, maxProcessingDays, entries);
        return request;
    }

    /** PUT /shipping/templates/{id} with the profile's fields. */
    public static ShippingRequest updateTemplate(Context context, EtsyId templateId, Country originCountry,
            String title, int minProcessingDays, int maxProcessingDays,
            List<? extends ShippingTemplateEntry> entries) {
        ShippingRequest request = new ShippingRequest("/shipping/templates/" + templateId.getId(),
                RequestMethod.PUT);
        request.addTemplateParams(originCountry, title, minProcessingDays, maxProcessingDays, entries);
        return request;
    }

    private void addTemplateParams(Country originCountry, String title, int minProcessingDays,
            int maxProcessingDays, List<? extends ShippingTemplateEntry> entries) {
        addBodyParam("title", title);
        if (originCountry != null) {
            addBodyParam("origin_country_id", String.valueOf(originCountry.getCountryId()));
        }
        addBodyParam("min_processing_days", String.valueOf(minProcessingDays));
        addBodyParam("max_processing_days", String.valueOf(maxProcessingDays));
        List<Map<String, Object>> flatEntries = new ArrayList<>();
        if (entries != null) {
            for (ShippingTemplateEntry entry : entries) {
                flatEntries.add(flattenEntry(entry));
            }
        }
        addBodyParam("entries", new Gson().toJson(flatEntries));
    }
}
