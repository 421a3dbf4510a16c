package com.etsy.android.lib.models.apiv3.vespa;

import com.etsy.android.lib.models.BaseModel;

/**
 * Pairs a view type id with the model class shown under it; value equality comes from
 * AutoValue_ViewTypeMapping.
 */
public abstract class ViewTypeMapping {

    public abstract int viewId();

    public abstract Class<? extends BaseModel> modelClass();
}
