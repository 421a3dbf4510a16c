package com.etsy.android.lib.models.apiv3.editable;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.datatypes.EtsyId;

import java.util.ArrayList;
import java.util.List;

/**
 * A listing's attributes as the editor works them out: those the listing has, and a blank one for
 * each required property of its category.
 */
public class ComputedAttributes extends BaseModel {
    private static final long serialVersionUID = 1L;

    List<EditableAttribute> mListingAttributes = new ArrayList<>();
    List<EditableAttribute> mRequiredAttributes = new ArrayList<>();

    public ComputedAttributes() {
    }

    public ComputedAttributes(List<EditableAttribute> listingAttributes, List<EditableAttribute> requiredAttributes) {
        mListingAttributes = listingAttributes;
        mRequiredAttributes = requiredAttributes;
    }

    /**
     * One list: the listing's attributes, then the blank required ones for properties the
     * listing has no attribute of.
     */
    public List<EditableAttribute> flatten() {
        List<EditableAttribute> all = new ArrayList<>();
        if (mListingAttributes != null) {
            all.addAll(mListingAttributes);
        }
        if (mRequiredAttributes != null) {
            for (EditableAttribute required : mRequiredAttributes) {
                if (!hasProperty(all, required.getPropertyId())) {
                    all.add(required);
                }
            }
        }
        return all;
    }

    private static boolean hasProperty(List<EditableAttribute> attributes, EtsyId propertyId) {
        for (EditableAttribute attribute : attributes) {
            if (attribute.getPropertyId() != null && attribute.getPropertyId().equals(propertyId)) {
                return true;
            }
        }
        return false;
    }
}
