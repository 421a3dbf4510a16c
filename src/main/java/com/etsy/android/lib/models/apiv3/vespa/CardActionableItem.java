package com.etsy.android.lib.models.apiv3.vespa;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.apiv3.Banner;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.card.ViewElement;
import app.resources.ViewIds;

/**
 * A list item whose content (its data, a Banner for the banner layouts) comes with the
 * server-driven actions the user can take on it, looked up by their type.
 */
public class CardActionableItem extends BaseFieldModel implements ViewElement {
    public static final long serialVersionUID = 1L;

    public Object data;
    public List<ServerDrivenAction> actions = new ArrayList<>();
    public int viewType = ViewIds.view_type_hero_banner;

    public Object getData() {
        return data;
    }

    public List<ServerDrivenAction> getActions() {
        return actions;
    }

    /**
     * The first action of the given type, or null when the item has none.
     */
    public ServerDrivenAction getAction(String type) {
        if (actions != null) {
            for (ServerDrivenAction action : actions) {
                if (type.equals(action.getType())) {
                    return action;
                }
            }
        }
        return null;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "layout":
                String layout = parseString(jp);
                if ("icon".equals(layout)) {
                    viewType = ViewIds.view_type_icon_banner;
                } else if ("full_bleed".equals(layout)) {
                    viewType = ViewIds.view_type_full_bleed_banner;
                } else {
                    viewType = ViewIds.view_type_hero_banner;
                }
                return true;
            case "data":
                data = parseObject(jp, Banner.class);
                return true;
            case "actions":
                actions = parseArray(jp, ServerDrivenAction.class);
                return true;
            default:
                return false;
        }
    }
}
