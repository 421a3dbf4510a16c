/*
 * Reads a JSON feed object into a list of feed stories and a free-form map of event data.
 * parseData must start with the parser on the object's opening brace, and it walks the fields
 * until the closing brace. A field is set only when its key holds a non-null value, so either
 * getter returns null when its key is absent.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Object containing activity feed structure and event data.
 */
public class ActivityFeed extends BaseModel {
	private static final long serialVersionUID = -2841153294602542937L;

	public static final String FEED = "feed";
	public static final String EVENT_DATA = "event_data";

	private HashMap<String, Object> mEventData;
	private List<ActivityFeedStory> mActivityFeedStories;

	public List<ActivityFeedStory> getFeedItems() {
		return mActivityFeedStories;
	}

	public HashMap<String, Object> getEventData() {
		return mEventData;
	}

	@Override
	public void parseData(JsonParser jp) throws IOException {
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			String key = jp.getCurrentName();
			jp.nextToken();
			if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
				continue;
			}

			if (FEED.equals(key)) {
				mActivityFeedStories = parseArray(jp, ActivityFeedStory.class);

			} else if (EVENT_DATA.equals(key)) {
				mEventData = jp.readValueAs(new TypeReference<HashMap<String, Object>>() {});

			} else {
				// skipChildren steps over a nested object or array as a whole, so the loop stays
				// at this object's own field level.
				jp.skipChildren();
			}
		}
	}
}
