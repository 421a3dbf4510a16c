/*
 * Holds one shop-advisor entry as an immutable value: an item type, an enabled flag, a list of
 * actions and a suggestion. The constructor requires item_type and enabled to be non-null, while
 * actions and suggestion may be null. equals, hashCode and toString use the four fields in the
 * same order, and the nested builder can be filled from an existing entry.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutBaseAction;

import java.util.List;

public abstract class $$AutoValue_MissionControlDashboardShopAdvisorItem
        extends MissionControlDashboardShopAdvisorItem {
    public final String item_type;
    /**
     * enabled is a boxed Boolean, but the constructor refuses null, so equals and hashCode call
     * its methods directly.
     */
    public final Boolean enabled;
    public final List<ServerDrivenLayoutBaseAction> actions;
    public final SuggestionItem suggestion;

    public $$AutoValue_MissionControlDashboardShopAdvisorItem(String item_type, Boolean enabled,
            List<ServerDrivenLayoutBaseAction> actions, SuggestionItem suggestion) {
        // item_type is checked first, so when both required values are null the exception message
        // names item_type.
        if (item_type == null) {
            throw new NullPointerException("Null item_type");
        }
        this.item_type = item_type;
        if (enabled == null) {
            throw new NullPointerException("Null enabled");
        }
        this.enabled = enabled;
        this.actions = actions;
        this.suggestion = suggestion;
    }

    @Override
    public String item_type() {
        return this.item_type;
    }

    @Override
    public Boolean enabled() {
        return this.enabled;
    }

    @Override
    public List<ServerDrivenLayoutBaseAction> actions() {
        return this.actions;
    }

    @Override
    public SuggestionItem suggestion() {
        return this.suggestion;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof MissionControlDashboardShopAdvisorItem) {
            MissionControlDashboardShopAdvisorItem missionControlDashboardShopAdvisorItem = (MissionControlDashboardShopAdvisorItem) object;
            // The two required fields are compared with plain equals before the nullable ones; a
            // null enabled() on the other side makes Boolean.equals return false.
            if (this.item_type.equals(missionControlDashboardShopAdvisorItem.item_type())
                    && this.enabled.equals(missionControlDashboardShopAdvisorItem.enabled())) {
                Object value = this.actions;
                if (value == null ? missionControlDashboardShopAdvisorItem.actions() == null
                        : ((List) value).equals(missionControlDashboardShopAdvisorItem.actions())) {
                    value = this.suggestion;
                    if (value == null ? missionControlDashboardShopAdvisorItem.suggestion() == null
                            : ((SuggestionItem) value).equals(missionControlDashboardShopAdvisorItem.suggestion()))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Folds the fields from 1 with hash = hash * 1000003 ^ fieldHash, treating a null actions list
     * or suggestion as 0. An enabled value of true contributes Boolean.hashCode() = 1231, and
     * false contributes 1237.
     */
    @Override
    public int hashCode() {
        int last = 0;
        int hash = 1;
        hash = hash * 1000003 ^ this.item_type.hashCode();
        hash = hash * 1000003 ^ this.enabled.hashCode();
        Object value = this.actions;
        int fieldHash = value == null ? 0 : ((List) value).hashCode();
        hash = hash * 1000003 ^ fieldHash;
        value = this.suggestion;
        if (value != null) {
            last = ((SuggestionItem) value).hashCode();
        }
        return hash * 1000003 ^ last;
    }

    /**
     * Prints item_type, enabled, actions and suggestion in that order inside braces; null fields
     * print as "null".
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("MissionControlDashboardShopAdvisorItem{item_type=");
        stringBuilder.append(this.item_type).append(", ").append("enabled=");
        stringBuilder.append(this.enabled).append(", ").append("actions=");
        stringBuilder.append(this.actions).append(", ").append("suggestion=");
        stringBuilder.append(this.suggestion);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public static final class ShopAdvisorItemBuilder
            extends MissionControlDashboardShopAdvisorItem.Builder {
        public String itemType;
        public Boolean enabled;
        public List<ServerDrivenLayoutBaseAction> actions;
        public SuggestionItem suggestion;

        public ShopAdvisorItemBuilder() {
        }

        /**
         * Copies the four accessor results by reference; the actions list is shared with the
         * source rather than duplicated.
         */
        public ShopAdvisorItemBuilder(MissionControlDashboardShopAdvisorItem missionControlDashboardShopAdvisorItem) {
            this.itemType = missionControlDashboardShopAdvisorItem.item_type();
            this.enabled = missionControlDashboardShopAdvisorItem.enabled();
            this.actions = missionControlDashboardShopAdvisorItem.actions();
            this.suggestion = missionControlDashboardShopAdvisorItem.suggestion();
        }

    }
}
