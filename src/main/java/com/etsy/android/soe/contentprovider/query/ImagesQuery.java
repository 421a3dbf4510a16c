/*
 * Holds the content URI, column lists and selection used to query listing images, along with the
 * upload states an image row can have.
 */
package com.etsy.android.soe.contentprovider.query;

import android.net.Uri;

import com.etsy.android.soe.contentprovider.SOEProvider;

public class ImagesQuery {

	public static final Uri imagesUri =  SOEProvider.ImagesUri.contentUri;

	public static final String[] imagesProjection = buildProjection("images");

	public static final String[] editImagesProjection = buildProjection("edit_images");

	/**
	 * Prefixes each column with the table name, e.g. "images._id", so one column list serves both
	 * image tables.
	 */
	public static String[] buildProjection(String tableName) {
		return new String[] {
			tableName + "." + "_id",
			tableName + "." + "image_id",
			tableName + "." + "listing_id",
			tableName + "." + "color",
			tableName + "." + "url",
			tableName + "." + "status",
			tableName + "." + "rank",
			tableName + "." + "is_local"
		};
	}

	public static final String todoSelection = "listing_id = ? AND status = 'TODO'";

	public enum ImageUploadStatus {
		TODO,
		UPLOADING,
		SUCCESS,
		FAILURE;
	}
}
