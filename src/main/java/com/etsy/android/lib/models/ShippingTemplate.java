package com.etsy.android.lib.models;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A shop's shipping profile as the server returns it: where it ships from, how long an order takes
 * to get ready, and one entry per destination.
 */
public class ShippingTemplate extends BaseFieldModel {
    protected EtsyId shippingTemplateId = new EtsyId();
    protected String title = "";
    protected Country originCountry;
    protected int minProcessingDays;
    protected int maxProcessingDays;
    protected String processingDaysDisplayLabel = "";
    protected List<ShippingTemplateEntry> entries = new ArrayList<>();

    public EtsyId getId() {
        return shippingTemplateId;
    }

    public String getTitle() {
        return title;
    }

    public Country getOriginCountry() {
        return originCountry;
    }

    public int getMinProcessingDays() {
        return minProcessingDays;
    }

    public int getMaxProcessingDays() {
        return maxProcessingDays;
    }

    /** The processing time as shown to buyers, e.g. "1-3 business days". */
    public String getProcessingDaysDisplayLabel() {
        return processingDaysDisplayLabel;
    }

    public List<ShippingTemplateEntry> getAllEntries() {
        return entries;
    }

    /** The entry for the origin country itself, or null. */
    public ShippingTemplateEntry getDomesticEntry() {
        for (ShippingTemplateEntry entry : entries) {
            if (entry.isDomestic()) {
                return entry;
            }
        }
        return null;
    }

    /** The entry for everywhere else, or null. */
    public ShippingTemplateEntry getEverywhereEntry() {
        for (ShippingTemplateEntry entry : entries) {
            if (entry.shipsEverywhere()) {
                return entry;
            }
        }
        return null;
    }

    /** True when one entry covers everywhere else. */
    public boolean shipsEverywhere() {
        return getEverywhereEntry() != null;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "shipping_template_id":
                shippingTemplateId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "title":
                title = parseString(jp);
                return true;
            case "OriginCountry":
            case "origin_country":
                originCountry = parseObject(jp, Country.class);
                return true;
            case "min_processing_days":
                minProcessingDays = jp.getValueAsInt();
                return true;
            case "max_processing_days":
                maxProcessingDays = jp.getValueAsInt();
                return true;
            case "processing_days_display_label":
                processingDaysDisplayLabel = parseString(jp);
                return true;
            case "Entries":
            case "entries":
                entries = new ArrayList<>(parseArray(jp, entryClass()));
                return true;
            default:
                return false;
        }
    }

    /** The class the entries are read as. */
    protected Class<? extends ShippingTemplateEntry> entryClass() {
        return ShippingTemplateEntry.class;
    }
}
