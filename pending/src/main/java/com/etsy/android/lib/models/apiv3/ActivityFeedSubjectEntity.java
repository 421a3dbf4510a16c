/*
 * Reads the "data" field as a subject object, except when the entity type is "dataset".
 */
package com.etsy.android.lib.models.apiv3;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

public class ActivityFeedSubjectEntity extends ActivityFeedEntity {
	private static final long serialVersionUID = 4353918611676986449L;

	@Override
	protected void parseField(JsonParser jp, String fieldName) throws JsonParseException {
		if ("data".equals(fieldName)) {
			if ("dataset".equals(mType)) {
				// Renaming the field to "dataset" hands the value to the parent's parsing.
				parseField(jp, "dataset");
			} else {
				mData = parseObject(jp, ActivityFeedSubject.class);
			}
		} else {
			super.parseField(jp, fieldName);
		}
	}
}
