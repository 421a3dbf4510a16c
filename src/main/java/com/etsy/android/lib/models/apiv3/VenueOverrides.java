package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.enums.SalesChannels;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A listing's own title and description for one sales channel. The list of them is stored as one
 * JSON string (serialize/deserialize).
 */
public class VenueOverrides implements Serializable {
    private int channelId;
    private String title = "";
    private String desc = "";

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The entry for the channel, or null when the list is null or has none for it.
     */
    public static VenueOverrides getVenueOverrideForChannel(List<VenueOverrides> overrides, SalesChannels channel) {
        if (overrides == null) {
            return null;
        }
        for (VenueOverrides override : overrides) {
            if (override != null && override.channelId == channel.channelInt) {
                return override;
            }
        }
        return null;
    }

    public static String serialize(List<VenueOverrides> overrides) {
        JSONArray array = new JSONArray();
        if (overrides != null) {
            try {
                for (VenueOverrides override : overrides) {
                    JSONObject object = new JSONObject();
                    object.put("channel_id", override.channelId);
                    object.put("title", override.title);
                    object.put("description", override.desc);
                    array.put(object);
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return array.toString();
    }

    /**
     * The list stored by serialize. A null, empty or unreadable string gives an empty list; the
     * list can be added to.
     */
    public static List<VenueOverrides> deserialize(String json) {
        List<VenueOverrides> overrides = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return overrides;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                VenueOverrides override = new VenueOverrides();
                override.channelId = object.optInt("channel_id");
                override.title = object.optString("title", "");
                override.desc = object.optString("description", "");
                overrides.add(override);
            }
        } catch (JSONException e) {
            overrides.clear();
        }
        return overrides;
    }
}
