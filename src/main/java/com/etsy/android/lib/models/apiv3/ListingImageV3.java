/*
 * Reads one listing image's JSON into an id, several sized image URLs, a hex color and the full
 * pixel dimensions. From these it derives an orientation and an int color. parseData sets only the
 * fields whose keys appear with non-null values. So the sized URLs default to empty strings, while
 * the plain URL and the color stay null and the dimensions stay 0.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.ListingImage.ImageOrientation;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public class ListingImageV3 extends BaseModel {
	private static final long serialVersionUID = -8629847224777559076L;
	

	private static final String IMAGE_ID = "image_id";
	private static final String URL_75X75 = "url_75x75";
	private static final String URL_170X135 = "url_170x135";
	private static final String URL_224X_N = "url_224xN";
	private static final String URL_300X300 = "url_300x300";
	private static final String URL_340X270 = "url_340x270";
	private static final String URL_570X_N = "url_570xN";
	private static final String URL = "url";
	private static final String COLOR = "color";
	private static final String HEIGHT = "height";
	private static final String WIDTH = "width";

	private EtsyId mImageId = new EtsyId();

	private String mUrl75x75 = "";

	private String mUrl170x135 = "";

	private String mUrl224xN = "";

	private String mUrl340x270 = "";

	private String mUrl570xN = "";

	private String mUrl300x300 = "";

	private String mUrl;

	private String mColor;

	private int mHeight;

	private int mWidth;

	public String getUrl() {
		return mUrl;
	}

	public String getUrl75x75() {
		return mUrl75x75;
	}

	public String getUrl170x135() {
		return mUrl170x135;
	}

	public String getUrl224xN() {
		return mUrl224xN;
	}

	public String getUrl340x270() {
		return mUrl340x270;
	}

	public String getUrl570xN() {
		return mUrl570xN;
	}

	public String getUrl300x300() {
		return mUrl300x300;
	}	

	public int getFullWidth() {
		return mWidth;
	}
	
	public int getFullHeight() {
		return mHeight;
	}

	/**
	 * @return ImageOrientation enum
	 */
	public ImageOrientation getImageOrientation() {
		// Portrait needs both sides positive and a height of at least 1.3 times the width. For
		// example, 100 wide by 130 high is portrait, 100 by 129 is landscape, and any zero
		// dimension gives landscape.
		if (mWidth > 0 && mHeight > 0 && mHeight >= mWidth * 1.3) {
			return ImageOrientation.PORTRAIT;
		} else {
			return ImageOrientation.LANDSCAPE;
		}
	}

	/**
	 * @return hex color representation of the image as an int
	 */
	public int getImageColor() {
		// Parses the color as base-16 text, so "FF0000" yields 16711680. A missing color yields 0,
		// and text that is not hex throws NumberFormatException.
		return (mColor == null) ? 0 : Integer.parseInt(mColor, 16);
	}

	@Override
	public void parseData(JsonParser jp) throws IOException {
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			String key = jp.getCurrentName();
			jp.nextToken();
			if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
				continue;
			}
			if (IMAGE_ID.equals(key)) {
				// The id is set on the EtsyId created with the object, as text, whatever JSON type
				// the value has.
				mImageId.setId(jp.getValueAsString());
			} else if (URL.equals(key)) {
				mUrl = jp.getValueAsString();
			} else if (URL_75X75.equals(key)) {
				mUrl75x75 = jp.getValueAsString();
			} else if (URL_170X135.equals(key)) {
				mUrl170x135 = jp.getValueAsString();
			} else if (URL_224X_N.equals(key)) {
				mUrl224xN = jp.getValueAsString();
			}  else if (URL_300X300.equals(key)) {
				mUrl300x300 = jp.getValueAsString();
			} else if (URL_340X270.equals(key)) {
				mUrl340x270 = jp.getValueAsString();
			} else if (URL_570X_N.equals(key)) {
				mUrl570xN = jp.getValueAsString();
			} else if (COLOR.equals(key)) {
				mColor = jp.getValueAsString();
			} else if (HEIGHT.equals(key)) {
				// getValueAsInt coerces the value to an int and gives 0 when it cannot be
				// converted.
				mHeight = jp.getValueAsInt();
			} else if (WIDTH.equals(key)) {
				mWidth = jp.getValueAsInt();
			} else {
				// skipChildren passes over a nested object or array whole, so an unknown key never
				// shifts the loop off this object's fields.
				jp.skipChildren();
			}
		}
	}
}
