/*
 * Gives other packages static getters and setters for BaseActionableItem's four package-visible
 * fields. It can do so because it sits in that class's package. Each method reads or assigns the
 * field directly.
 */
package com.etsy.android.lib.models.apiv3.vespa;

import com.etsy.android.lib.models.BaseModel;

import java.util.List;

/**
 * Reads and sets BaseActionableItem's package-visible fields for the parcel wrappers of its
 * subclasses in other packages.
 */
public class BaseActionableItem$$PackageHelper {

    /**
     * Private, so the class is used only through its static methods.
     */
    private BaseActionableItem$$PackageHelper() {
    }

    public static BaseModel accessBaseActionableItem$FG$mData(BaseActionableItem target) {
        return target.mData;
    }

    public static void accessBaseActionableItem$FS$mData(BaseActionableItem target, BaseModel value) {
        target.mData = value;
    }

    public static List<ServerDrivenAction> accessBaseActionableItem$FG$mActions(BaseActionableItem target) {
        // Returns the item's own list, not a copy, so changes to it change the item.
        return target.mActions;
    }

    public static void accessBaseActionableItem$FS$mActions(BaseActionableItem target, List<ServerDrivenAction> value) {
        // Stores the given list as is, so the caller and the item share it afterwards.
        target.mActions = value;
    }

    public static int accessBaseActionableItem$FG$mViewType(BaseActionableItem target) {
        return target.mViewType;
    }

    public static void accessBaseActionableItem$FS$mViewType(BaseActionableItem target, int value) {
        target.mViewType = value;
    }

    public static boolean accessBaseActionableItem$FG$mEnabled(BaseActionableItem target) {
        return target.mEnabled;
    }

    public static void accessBaseActionableItem$FS$mEnabled(BaseActionableItem target, boolean value) {
        target.mEnabled = value;
    }
}
