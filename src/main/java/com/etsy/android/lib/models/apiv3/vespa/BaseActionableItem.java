package com.etsy.android.lib.models.apiv3.vespa;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A list item that carries its content (data) with the server-driven actions that can be taken on
 * it, its view type and whether it is enabled. The fields stay package-visible for the parcel
 * wrappers of its subclasses, which reach them through BaseActionableItem$$PackageHelper.
 */
public abstract class BaseActionableItem extends BaseFieldModel {

    BaseModel mData;
    List<ServerDrivenAction> mActions = new ArrayList<>();
    int mViewType;
    boolean mEnabled = true;

    @Override
    public int getViewType() {
        return mViewType;
    }
}
