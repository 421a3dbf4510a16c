/*
 * Models one posted shop share read from JSON, and carries the analytics state its list row logs
 * with. parseField fills the id, caption, creation date and photos, and getPrimaryMedia and
 * getPrimaryAnnotation then step from the photo list to its first annotation, giving null at
 * whichever level is empty. The tracking name, parameters and on-seen events are plain holders set
 * and read through the ActionHandler methods, apart from the parsed fields.
 */
package com.etsy.android.lib.models.shopshare;

import kotlin.Pair;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.interfaces.ShareItemLike;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.ActionHandler;

/**
 * A posted shop share: its caption, photos (the first is the primary one, whose first annotation
 * is the primary annotation) and when it was made. It is also the action handler its row's clicks
 * are logged for.
 */
public class ShareItem extends BaseFieldModel implements ShareItemLike, ActionHandler {

    public EtsyId mShareId = new EtsyId();
    public String mText = "";
    /**
     * Starts at time 0 of the epoch, so a share without create_date still has a non-null date.
     */
    public Date mCreateDate = new Date(0);
    public List<ShareMedia> mMedia = new ArrayList<>();

    /**
     * setTrackingParameters replaces this map rather than merging into it, and stores whatever it
     * is given, null included.
     */
    private HashMap<AnalyticsLogAttribute, Object> mTrackingParameters = new HashMap<>();
    private String mTrackingName = "";
    private List<Pair<String, Map<AnalyticsLogAttribute, Object>>> mOnSeenTrackingEvents = new ArrayList<>();

    public EtsyId getShareId() {
        return mShareId;
    }

    @Override
    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public Date getCreateDate() {
        return mCreateDate;
    }

    public List<ShareMedia> getMedia() {
        return mMedia;
    }

    /** The first photo; null for a share without photos. */
    public ShareMedia getPrimaryMedia() {
        return mMedia.isEmpty() ? null : mMedia.get(0);
    }

    /** The first annotation of the primary photo; null when there is none. */
    @Override
    public ShareAnnotation getPrimaryAnnotation() {
        ShareMedia media = getPrimaryMedia();
        // Only the first photo is looked at: a share whose first photo has no annotations gives
        // null even when a later photo has some.
        return media == null || media.getAnnotations().isEmpty() ? null : media.getAnnotations().get(0);
    }

    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        return mTrackingParameters;
    }

    @Override
    public void setTrackingParameters(HashMap<AnalyticsLogAttribute, Object> trackingParameters) {
        mTrackingParameters = trackingParameters;
    }

    public String getTrackingName() {
        return mTrackingName;
    }

    @Override
    public void setTrackingName(String trackingName) {
        mTrackingName = trackingName;
    }

    public List<Pair<String, Map<AnalyticsLogAttribute, Object>>> getOnSeenTrackingEvents() {
        return mOnSeenTrackingEvents;
    }

    @Override
    public void setOnSeenTrackingEvents(List<Pair<String, Map<AnalyticsLogAttribute, Object>>> trackingEvents) {
        mOnSeenTrackingEvents = trackingEvents;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "share_id":
                mShareId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "text":
                mText = parseString(jp);
                return true;
            case "create_date":
                // seconds since the epoch
                mCreateDate = new Date(jp.getValueAsLong() * 1000L);
                return true;
            case "media":
                // Replaces the starting empty list; the first parsed photo becomes the primary
                // one.
                mMedia = parseArray(jp, ShareMedia.class);
                return true;
            default:
                return false;
        }
    }
}
