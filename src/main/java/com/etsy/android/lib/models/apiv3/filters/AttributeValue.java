package com.etsy.android.lib.models.apiv3.filters;

import com.etsy.android.lib.models.BaseModel;

/**
 * One value of a search filter attribute. Its holders keep it whole and read none of its fields,
 * so it reads none (BaseModel skips the object).
 */
public class AttributeValue extends BaseModel {
    private static final long serialVersionUID = 1L;
}
