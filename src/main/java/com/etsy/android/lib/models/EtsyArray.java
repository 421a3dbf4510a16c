/*
 * Holds one JSON object and passes it between Android components as text: parseData reads the
 * parser's next tree into a JSONObject, writeToParcel flattens it to a string, and the Parcel
 * constructor rebuilds it.
 */
package com.etsy.android.lib.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.Logger;

public class EtsyArray extends BaseModel implements Parcelable {

	public static final long serialVersionUID = 8806610668463280833L;

	public JSONObject mData;
	
	public EtsyArray() {
		super();
	}
	
    @JsonIgnore
	@Override
	public int getTrackedPosition() {
		return 0;
	}

	@Override
	public void setTrackedPosition(int trackedPosition) {
	}
	
    public JSONObject getData() {
    	return mData;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException
    {
        try {
        	// The Jackson tree is turned into text and parsed again by org.json; if that fails,
        	// the warning is logged and mData keeps its earlier value.
        	mData = new JSONObject(jp.readValueAsTree().toString());
        }
        catch(JSONException e) {
        	Logger.DEFAULT.logWarningWithCause("EtsyArray parseData error", e);
        }
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// A null mData is written as an empty string, which the Parcel constructor fails to parse
		// and maps back to null.
		out.writeString(mData != null ? mData.toString() : "");		
	}
	
	public static final Parcelable.Creator<EtsyArray> CREATOR = new Parcelable.Creator<EtsyArray>() {

        @Override
        public EtsyArray createFromParcel(Parcel source) {
            return new EtsyArray(source);
        }

        @Override
        public EtsyArray[] newArray(int size) {
            return new EtsyArray[size];
        }

    };
    
    /**
     * Reads exactly the one string that writeToParcel writes, so the two must stay in step.
     */
    public EtsyArray(Parcel in) {
    	String data = in.readString();
        try {
			mData = new JSONObject(data);
		}
		catch (JSONException e) {
			mData = null;
		}
    }
}
