/*
 * Exposes the app's local SQLite tables through a content provider, mapping each path under one
 * authority to a single table or to a fixed LEFT JOIN of tables. A static UriMatcher turns an
 * incoming URI into an integer code, and query, insert, update and delete each switch on that code
 * to pick the table, then notify observers so cursors can refresh. Nested holder classes publish
 * the content URIs that callers build requests from. applyBatch wraps a list of operations in one
 * database transaction, relying on the write methods rethrowing failures while a transaction is
 * open so the whole batch rolls back; runBatch and runBatchWithContext submit such a batch through
 * a ContentResolver and log any failure.
 */
package com.etsy.android.soe.contentprovider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.log.Logger;
import app.di.network.ServiceLocator;
import app.ui.ErrorReporter;
import app.wiring.db.SoeDatabaseHelper;
import app.account.BuildInfo;
import app.util2.TextHelpers;

import java.util.ArrayList;

/**
 * Content provider backed by the app's local SQLite database.
 */
public class SOEProvider extends ContentProvider
{
	/**
	 * Created in onCreate; every query, insert, update, delete and applyBatch call opens its
	 * database through this helper, so none of them may run before onCreate.
	 */
	public SoeDatabaseHelper dbHelper;
	/**
	 * Handler bound to the main thread's Looper, created when the class is loaded.
	 */
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Each holder class below builds its contentUri by appending one path segment to authorityUri.
	 * The holder is initialized on first use, which first initializes SOEProvider, so authorityUri
	 * is already set when the path is appended even though it is declared further down.
	 */
	public static class CategoriesUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "categories");
	}

	/**
	 * Holds the URI for the when_made path, matched as WHEN_MADE.
	 */
	public static class VeldeVexUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "when_made");
	}

	public static class ListingUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "listing");
	}

	public static class ActivityUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "activity");
	}

	public static class ShopUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "shop");
	}

	public static class UserUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "user");
	}

	public static class TreasuryUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "treasury");
	}

	public static class FeedbackUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "feedback");
	}

	public static class ReceiptUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "receipt");
	}

	public static class ManagedListingsUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "managed_listings");
	}

	public static class IppSalesHistoryUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "ipp_sales_history");
	}

	public static class EditListingUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "edit_listing");
	}

	public static class EditImagesUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "edit_images");
		/**
		 * The edit_images/rank URI, matched as EDIT_IMAGES_RANK; only update handles it, shifting
		 * image ranks instead of writing ContentValues.
		 */
		public static final Uri rankUri = TextHelpers.appendUriPath(contentUri, "rank");
	}

	public static class ImagesUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "images");
	}

	public static class SectionsUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "sections");
	}

	public static class VariationImagesUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "variation_images");
	}

	public static class TagsUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "tags");
	}

	public static class MaterialsUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "materials");
	}

	public static class InventoryValuesUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "inventory_values");
	}

	public static class InventoryPropertiesUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "inventory_properties");
	}

	public static class InventoryChannelsUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "inventory_channels");
	}

	public static class AttributesUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "attributes");
	}

	public static class AttributeValuesUri {
		public static final Uri contentUri = TextHelpers.appendUriPath(SOEProvider.authorityUri, "attribute_values");
	}

	/**
	 * The authority here must equal the authority string passed to every addURI call and to
	 * runBatch, or URIs built from it will not match any code.
	 */
	public static final Uri authorityUri = Uri.parse("content://com.etsy.android.soe.contentproviders.SOEProvider");
	/**
	 * Filled once in the static block; matchUri reads it and returns UriMatcher.NO_MATCH (-1) for
	 * any path not registered there.
	 */
	public static final UriMatcher uriMatcher;

	// Constants for the uriMatcher.
	private static final int CATEGORIES = 1;
	private static final int WHEN_MADE = 2;
	private static final int LISTING = 3;
	private static final int ACTIVITY = 4;
	private static final int SHOP = 5;
	private static final int USER = 6;
	private static final int TREASURY = 7;
	private static final int FEEDBACK = 8;
	private static final int MANAGED_LISTINGS = 9;
	private static final int SECTIONS = 10;
	private static final int IMAGES = 11;
	private static final int EDIT_LISTING = 12;
	private static final int TAGS = 13;
	private static final int MATERIALS = 14;
	private static final int EDIT_IMAGES_RANK = 15;
	private static final int EDIT_IMAGES = 16;
	private static final int MANAGED_LISTINGS_IPP = 17;
	private static final int IPP_SALES_HISTORY = 18;
	private static final int RECEIPT = 19;
	private static final int INVENTORY_VALUES = 20;
	private static final int INVENTORY_PROPERTIES = 21;
	private static final int INVENTORY_CHANNELS = 22;
	private static final int ATTRIBUTES = 23;
	private static final int ATTRIBUTE_VALUES = 24;
	private static final int VARIATION_IMAGES = 25;

	static {
		// Create and initialize URI matcher.
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		// Codes are matched on authority plus path, so a URI with another authority or an
		// unregistered path falls to each method's default branch.
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "categories", CATEGORIES);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "when_made", WHEN_MADE);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "listing", LISTING);
		// "*" matches any single extra segment, so listing/42 gets the same LISTING code as
		// listing; the switches below choose the table by code only and pass selection unchanged,
		// so the extra segment does not filter rows.
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "listing/*", LISTING);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "receipt", RECEIPT);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "receipt/*", RECEIPT);

		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "activity", ACTIVITY);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "shop", SHOP);
		// shop/user/<anything> maps to the plain SHOP code and is handled exactly like the shop
		// path.
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "shop/user/*", SHOP);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "user", USER);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "treasury", TREASURY);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "feedback", FEEDBACK);

		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "managed_listings", MANAGED_LISTINGS);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "edit_listing", EDIT_LISTING);
		// A separate code, so managed_listings/ipp queries the wider join that adds sections,
		// while plain managed_listings does not.
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "managed_listings/ipp", MANAGED_LISTINGS_IPP);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "ipp_sales_history", IPP_SALES_HISTORY);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "sections", SECTIONS);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "images", IMAGES);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "edit_images", EDIT_IMAGES);
		// Registered as its own two-segment path, so it does not collide with the single-segment
		// edit_images entry above.
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "edit_images/rank", EDIT_IMAGES_RANK);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "tags", TAGS);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "materials", MATERIALS);
		// Inventory and attribute tables.
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "inventory_values", INVENTORY_VALUES);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "inventory_properties", INVENTORY_PROPERTIES);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "inventory_channels", INVENTORY_CHANNELS);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "attributes", ATTRIBUTES);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "attribute_values", ATTRIBUTE_VALUES);
		uriMatcher.addURI("com.etsy.android.soe.contentproviders.SOEProvider", "variation_images", VARIATION_IMAGES);
	}
	
	/**
	 *  ONCREATE METHOD
	 */
	@Override
	public boolean onCreate() {

		// Only constructs the helper; returning true tells the platform the provider loaded.
		dbHelper = new SoeDatabaseHelper(getContext());
		return true;
	}
	
    /**
     *  QUERY METHOD
     */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) 
	{
		// A code that matches none of the cases logs and leaves queryResult null, so callers
		// receive null for unknown URIs.
		int match = matchUri(uri);
		Cursor queryResult = null;
		// If no database is returned the method skips all work and returns null.
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		if(db != null)
		{
			try
			{
				// A fresh builder per call, because setTables changes its state and the builder is
				// not shared.
				SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

				switch(match) {
					case CATEGORIES:
						queryBuilder.setTables("categories");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case WHEN_MADE:
						queryBuilder.setTables("when_made");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case LISTING:
						queryBuilder.setTables("listing");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case RECEIPT:
						queryBuilder.setTables("receipt");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case ACTIVITY:
						// LEFT JOINs keep every activity row even when the referenced listing,
						// receipt, shop, user, treasury or feedback row is absent; those columns
						// then read as null. Columns that exist in several joined tables, such as
						// listing_id, must be table-qualified in projection, selection and
						// sortOrder, otherwise SQLite reports an ambiguous column and the catch
						// below returns null.
						queryBuilder.setTables(
								"activity LEFT  JOIN listing ON activity.listing_id = listing.listing_id LEFT  JOIN receipt ON activity.receipt_id = receipt.receipt_id LEFT  JOIN shop ON activity.shop_id = shop.shop_id LEFT  JOIN user ON activity.user_id = user.user_id LEFT  JOIN treasury ON activity.treasury_id = treasury.treasury_id LEFT  JOIN feedback ON activity.feedback_transaction_id = feedback.feedback_transaction_id"
						);
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case SHOP:
						queryBuilder.setTables("shop");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case USER:
						queryBuilder.setTables("user");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case TREASURY:
						queryBuilder.setTables("treasury");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case FEEDBACK:
						queryBuilder.setTables("feedback");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case MANAGED_LISTINGS:
						// Joins on when_made.value rather than an id column, so a listing's
						// when_made text has to equal a value stored in when_made for those
						// columns to be filled.
						queryBuilder.setTables(
								"shop_managed_listings LEFT  JOIN categories ON shop_managed_listings.category_id = categories.category_id LEFT  JOIN when_made ON shop_managed_listings.when_made = when_made.value"
						);
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case IPP_SALES_HISTORY:
						// Keeps every sales history row and attaches the managed listing with the
						// same listing_id when one exists.
						queryBuilder.setTables(
								"in_person_sales_history LEFT  OUTER  JOIN shop_managed_listings ON in_person_sales_history.listing_id = shop_managed_listings.listing_id"
						);
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case SECTIONS:
						queryBuilder.setTables("sections");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case IMAGES:
						queryBuilder.setTables("images");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case MANAGED_LISTINGS_IPP:
						// Same join as MANAGED_LISTINGS plus sections on shop_section_id, so
						// section columns are available to the ipp path only.
						queryBuilder.setTables(
								"shop_managed_listings LEFT  JOIN categories ON shop_managed_listings.category_id = categories.category_id LEFT  JOIN when_made ON shop_managed_listings.when_made = when_made.value LEFT  JOIN sections ON shop_managed_listings.shop_section_id = sections.section_id"
						);
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case EDIT_LISTING:
						// The edit copy of a listing is joined to categories and when_made in the
						// same way as shop_managed_listings.
						queryBuilder.setTables(
								"edit_listing_table LEFT  JOIN categories ON edit_listing_table.category_id = categories.category_id LEFT  JOIN when_made ON edit_listing_table.when_made = when_made.value"
						);
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case TAGS:
						queryBuilder.setTables("tags");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case MATERIALS:
						queryBuilder.setTables("materials");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case EDIT_IMAGES:
						queryBuilder.setTables("edit_images");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case INVENTORY_VALUES:
						queryBuilder.setTables("inventory_values");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case INVENTORY_PROPERTIES:
						queryBuilder.setTables("inventory_properties");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case INVENTORY_CHANNELS:
						queryBuilder.setTables("inventory_channels");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case ATTRIBUTES:
						queryBuilder.setTables("attributes");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case ATTRIBUTE_VALUES:
						queryBuilder.setTables("attribute_values");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					case VARIATION_IMAGES:
						queryBuilder.setTables("variation_images");
						queryResult = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
						break;

					default:
						// No query runs here, so the method returns null after logging.
						Logger.DEFAULT.logMessage("query() - UNKNOWN MATCH FOR URI"+uri);
						break;
				}

				// Registers the cursor to be notified on this exact URI, so later notifyChange
				// calls from insert, update or delete can trigger a reload.
				if( queryResult != null )
					queryResult.setNotificationUri(getContext().getContentResolver(), uri);

			} catch( Exception e ) {
				// Errors are logged and reported, not thrown; the caller sees a null cursor
				// instead of an exception.
				Logger.DEFAULT.logWarningWithCause("query error", e);
				logFailure(e, "query");
			}
		}

		return queryResult;
	}

	/**
	 *  INSERT METHOD 
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) 
	{
		// Starts as the request URI, so tables without an id-based URI below notify and return the
		// URI they were called with.
		Uri returnUri = uri;
		int match = matchUri(uri);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		
		if(db != null)
		{
			try
			{
				// Holds the id from insertWithOnConflict, which is -1 when SQLite did not insert a
				// row.
				long rowInserted = 0;

				switch(match) {
					case CATEGORIES:
						// CONFLICT_REPLACE deletes any existing row that clashes on a unique or
						// primary key and inserts the new one, so writing the same record twice
						// replaces it instead of failing. With a new row id of 42 the returned URI
						// is categories/42.
						rowInserted = db.insertWithOnConflict("categories", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						returnUri = Uri.withAppendedPath(CategoriesUri.contentUri, String.valueOf(rowInserted));
						break;

					case WHEN_MADE:
						// when_made, activity and the remaining tables below return and notify the
						// URI that was passed in, not one with the new id appended.
						rowInserted = db.insertWithOnConflict("when_made", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						break;

					case LISTING:
						rowInserted = db.insertWithOnConflict("listing", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						returnUri = Uri.withAppendedPath(ListingUri.contentUri, String.valueOf(rowInserted));
						break;

					case RECEIPT:
						rowInserted = db.insertWithOnConflict("receipt", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						returnUri = Uri.withAppendedPath(ReceiptUri.contentUri, String.valueOf(rowInserted));
						break;

					case ACTIVITY:
						rowInserted = db.insertWithOnConflict("activity", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						break;

					case SHOP:
						rowInserted = db.insertWithOnConflict("shop", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						returnUri = Uri.withAppendedPath(ShopUri.contentUri, String.valueOf(rowInserted));
						break;

					case USER:
						rowInserted = db.insertWithOnConflict("user", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						returnUri = Uri.withAppendedPath(UserUri.contentUri, String.valueOf(rowInserted));
						break;

					case TREASURY:
						rowInserted = db.insertWithOnConflict("treasury", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						returnUri = Uri.withAppendedPath(TreasuryUri.contentUri, String.valueOf(rowInserted));
						break;

					case FEEDBACK:
						rowInserted = db.insertWithOnConflict("feedback", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						returnUri = Uri.withAppendedPath(FeedbackUri.contentUri, String.valueOf(rowInserted));
						break;

					case MANAGED_LISTINGS:
						rowInserted = db.insertWithOnConflict("shop_managed_listings", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						break;

					case IPP_SALES_HISTORY:
						rowInserted = db.insertWithOnConflict("in_person_sales_history", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						break;

					case EDIT_LISTING:
						rowInserted = db.insertWithOnConflict("edit_listing_table", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						break;

					case SECTIONS:
						rowInserted = db.insertWithOnConflict("sections", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						break;

					case IMAGES:
						rowInserted = db.insertWithOnConflict("images", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						break;

					case TAGS:
						rowInserted = db.insertWithOnConflict("tags", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						break;

					case MATERIALS:
						rowInserted = db.insertWithOnConflict("materials", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						break;

					case EDIT_IMAGES:
						rowInserted = db.insertWithOnConflict("edit_images", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						break;

					case INVENTORY_VALUES:
						rowInserted = db.insertWithOnConflict("inventory_values", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						break;

					case INVENTORY_PROPERTIES:
						rowInserted = db.insertWithOnConflict("inventory_properties", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						break;

					case INVENTORY_CHANNELS:
						rowInserted = db.insertWithOnConflict("inventory_channels", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						break;

					case ATTRIBUTES:
						rowInserted = db.insertWithOnConflict("attributes", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						break;

					case ATTRIBUTE_VALUES:
						rowInserted = db.insertWithOnConflict("attribute_values", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						break;

					case VARIATION_IMAGES:
						rowInserted = db.insertWithOnConflict("variation_images", null, values, SQLiteDatabase.CONFLICT_REPLACE);
						break;

					default:
						Logger.DEFAULT.logMessage("insert() - UNKNOWN MATCH FOR URI"+uri);
						break;
				}

				// Runs for every code, unknown ones included, and notifies returnUri, which for
				// the tables above that append an id is the per-row URI.
				getContext().getContentResolver().notifyChange(returnUri, null);

			} catch( Exception e ) {
				Logger.DEFAULT.logWarningWithCause("insert error", e);
				logFailure(e, "insert");
				// Inside applyBatch's transaction the error is rethrown so the batch rolls back;
				// on a direct call with no transaction the exception is swallowed and null is
				// returned.
				if (db.inTransaction()) throw new RuntimeException(e);
				returnUri = null;
			}
			
		}
		
		return returnUri;
	}

	/**
	 * UPDATE METHOD
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) 
	{
		SQLiteStatement statement;
		int match = matchUri(uri);
		// Stays -1 when there is no database, when the code is not handled below, or when an error
		// is swallowed outside a transaction; otherwise it is the count reported by SQLite, which
		// may be 0.
		int rowUpdated = -1;
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		if(db != null)
		{
			try
			{

				switch(match) {
					case LISTING:
						rowUpdated = db.update("listing", values, selection, selectionArgs);
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case SHOP:
						rowUpdated = db.update("shop", values, selection, selectionArgs);
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case TREASURY:
						rowUpdated = db.update("treasury", values, selection, selectionArgs);
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case FEEDBACK:
						rowUpdated = db.update("feedback", values, selection, selectionArgs);
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case MANAGED_LISTINGS:
						rowUpdated = db.update("shop_managed_listings", values, selection, selectionArgs);
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case IPP_SALES_HISTORY:
						rowUpdated = db.update("in_person_sales_history", values, selection, selectionArgs);
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case EDIT_LISTING:
						rowUpdated = db.update("edit_listing_table", values, selection, selectionArgs);
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case IMAGES:
						rowUpdated = db.update("images", values, selection, selectionArgs);
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case EDIT_IMAGES_RANK:
						// Shifts the rank of the selected images up or down by one.
						String move = ("up".equals(uri.getQueryParameter("move"))) ? "-1" : "+1";
						// The selection is spliced straight after WHERE, so callers must pass a
						// non-empty clause using ? placeholders. A move query parameter of "up"
						// gives -1; any other value, or none, gives +1. For example selection
						// "listing_id = ? AND rank > ?" builds "UPDATE edit_images SET rank = rank
						// +1 WHERE listing_id = ? AND rank > ?".
						statement = db.compileStatement("UPDATE edit_images SET rank = rank " + move + " WHERE " + selection);
						// SQLite placeholders are numbered from 1, so argument i binds to index i
						// + 1; with args ["7", "2"] index 1 gets "7" and index 2 gets "2", all
						// bound as text. A null args array binds nothing.
						for (int i = 0; selectionArgs != null && i < selectionArgs.length; i++) {
							statement.bindString(1 + i, selectionArgs[i]);
						}
						// Returns the number of rows changed; values is not used for this code.
						rowUpdated = statement.executeUpdateDelete();
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case EDIT_IMAGES:
						rowUpdated = db.update("edit_images", values, selection, selectionArgs);
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case INVENTORY_VALUES:
						rowUpdated = db.update("inventory_values", values, selection, selectionArgs);
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case INVENTORY_PROPERTIES:
						rowUpdated = db.update("inventory_properties", values, selection, selectionArgs);
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case INVENTORY_CHANNELS:
						rowUpdated = db.update("inventory_channels", values, selection, selectionArgs);
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case ATTRIBUTES:
						rowUpdated = db.update("attributes", values, selection, selectionArgs);
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case VARIATION_IMAGES:
						rowUpdated = db.update("variation_images", values, selection, selectionArgs);
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					default:
						// Codes with no case here make no change and return -1 without notifying.
						Logger.DEFAULT.logMessage("update() - UNKNOWN MATCH FOR URI"+uri);
						break;
				}

			} catch( Exception e ) {
				Logger.DEFAULT.logWarningWithCause("update error", e);
				logFailure(e, "update");
				// Same rule as insert: rethrown only while a transaction is open, otherwise the
				// error is logged and -1 returned.
				if (db.inTransaction()) throw new RuntimeException(e);
			}

		}
		return rowUpdated;
	}

	/**
	 * DELETE METHOD
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) 
	{
		int match = matchUri(uri);
		// -1 signals no database, an unhandled code or a swallowed error; a successful delete
		// returns the row count, 0 when nothing matched.
		int rowDeleted = -1;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		
		if(db != null)
		{
			try
			{

				switch(match) {
					case CATEGORIES:
						rowDeleted = db.delete("categories", selection, selectionArgs);
						break;

					case WHEN_MADE:
						rowDeleted = db.delete("when_made", selection, selectionArgs);
						break;

					case LISTING:
						rowDeleted = db.delete("listing", selection, selectionArgs);
						break;

					case RECEIPT:
						rowDeleted = db.delete("receipt", selection, selectionArgs);
						break;

					case ACTIVITY:
						rowDeleted = db.delete("activity", selection, selectionArgs);
						break;

					case SHOP:
						rowDeleted = db.delete("shop", selection, selectionArgs);
						break;

					case USER:
						rowDeleted = db.delete("user", selection, selectionArgs);
						break;

					case TREASURY:
						rowDeleted = db.delete("treasury", selection, selectionArgs);
						break;

					case FEEDBACK:
						rowDeleted = db.delete("feedback", selection, selectionArgs);
						break;

					case MANAGED_LISTINGS:
						rowDeleted = db.delete("shop_managed_listings", selection, selectionArgs);
						// Only the managed listings, edit listing, images and edit images cases
						// notify observers; deletes from the other tables leave registered cursors
						// unchanged until some other notification arrives.
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case IPP_SALES_HISTORY:
						rowDeleted = db.delete("in_person_sales_history", selection, selectionArgs);
						break;

					case EDIT_LISTING:
						rowDeleted = db.delete("edit_listing_table", selection, selectionArgs);
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case SECTIONS:
						rowDeleted = db.delete("sections", selection, selectionArgs);
						break;

					case IMAGES:
						rowDeleted = db.delete("images", selection, selectionArgs);
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case EDIT_IMAGES:
						rowDeleted = db.delete("edit_images", selection, selectionArgs);
						getContext().getContentResolver().notifyChange(uri, null);
						break;

					case TAGS:
						rowDeleted = db.delete("tags", selection, selectionArgs);
						break;

					case MATERIALS:
						rowDeleted = db.delete("materials", selection, selectionArgs);
						break;

					case INVENTORY_VALUES:
						rowDeleted = db.delete("inventory_values", selection, selectionArgs);
						break;

					case INVENTORY_PROPERTIES:
						rowDeleted = db.delete("inventory_properties", selection, selectionArgs);
						break;

					case INVENTORY_CHANNELS:
						rowDeleted = db.delete("inventory_channels", selection, selectionArgs);
						break;

					case ATTRIBUTES:
						rowDeleted = db.delete("attributes", selection, selectionArgs);
						break;

					case ATTRIBUTE_VALUES:
						rowDeleted = db.delete("attribute_values", selection, selectionArgs);
						break;

					case VARIATION_IMAGES:
						rowDeleted = db.delete("variation_images", selection, selectionArgs);
						break;

					default:
						Logger.DEFAULT.logMessage("delete() - UNKNOWN MATCH FOR URI"+uri);
						break;
				}

			} catch( Exception e ) {
				Logger.DEFAULT.logWarningWithCause("delete error", e);
				logFailure(e, "delete");
				// Rethrown inside applyBatch so the batch rolls back; on a direct call the error
				// is logged and -1 returned.
				if (db.inTransaction()) throw new RuntimeException(e);
			}
			
		}
		
		return rowDeleted;
	}

	/**
	 * GETTYPE METHOD
	 */
	@Override
	public String getType(Uri uri) 
	{
		int match = matchUri(uri);
		
		String returnValue = null;
		
		// Any other code, including NO_MATCH for an unknown path, takes the default directory
		// type.
		switch(match){
			case LISTING:
			case EDIT_LISTING:
			case RECEIPT:
			case SHOP:
			case USER:
			case TREASURY:
			case FEEDBACK:
				// Item type, returned for the listing, edit listing, receipt, shop, user, treasury
				// and feedback codes whether or not the URI carries an extra segment.
				returnValue = "vnd.android.cursor.item/vnd.etsy.android.soe.contentproviders.SOEProvider.item";
				break;
			default:
				// Directory type for every remaining code.
				returnValue = "vnd.android.cursor.dir/vnd.etsy.android.soe.contentproviders.SOEProvider.item";
				break;
		}
		
		return returnValue;
	}

	/**
	 * Shared by all CRUD methods and getType so they classify a URI the same way; returns
	 * UriMatcher.NO_MATCH for unregistered paths.
	 */
	public static int matchUri(Uri uri) {
		int match = uriMatcher.match(uri);
		return match;
	}

	/**
	 * Reports only a tag, such as "SOEProviderOperationFailed.insert" for where = "insert"; the
	 * exception's details go to the Logger calls made before this.
	 */
	public static void logFailure(Exception e, String where) {
		ErrorReporter.INSTANCE.reportMessage("SOEProviderOperationFailed." + where);
		BuildInfo.isInternalBuild();
	}

	@Override
	public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
		// Returned unchanged when no database is available, so callers get a zero-length array.
		ContentProviderResult[] results = new ContentProviderResult[0];

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db != null) {
			// Every operation in the list runs inside this one transaction; nothing is committed
			// until setTransactionSuccessful is reached.
			db.beginTransaction();
			try {
				// Sized to the operation count so each operation can read results of earlier ones
				// through back-references by index.
				results = new ContentProviderResult[operations.size()];
				int i = 0;
				// insert, update and delete log their own exceptions and rethrow them while this
				// transaction is open, so a failing statement inside them reaches the catch below
				// and rolls the batch back, as do exceptions raised by apply itself, such as a
				// failed expected-count check.
				for (ContentProviderOperation operation : operations) {
					// apply calls back into this provider's insert, update or delete, and receives
					// the results filled so far.
					results[i] = operation.apply(this, results, i);
					i++;
				}
				// Reached only when every operation succeeded; skipping it makes endTransaction
				// roll back all changes.
				db.setTransactionSuccessful();
			} catch(Exception e) {
				Logger.DEFAULT.logWarningWithCause("applyBatch error", e);
				logFailure(e, "apply_batch");
				// A failed batch returns an empty array instead of throwing, so a caller cannot
				// get partial results.
				results = new ContentProviderResult[0];
			} finally {
				// Always ends the transaction, committing if it was marked successful and rolling
				// back otherwise.
				db.endTransaction();
			}
		}
		return results;
	}

    /**
     * Sends the batch to this provider's authority and discards the results; a checked exception
     * is logged and reported, so callers get no signal whether the batch was applied.
     */
    public static void runBatch(ContentResolver cr, ArrayList<ContentProviderOperation> operations) {
        try {
            // The authority string must match authorityUri or the resolver will not route the
            // batch here.
            cr.applyBatch("com.etsy.android.soe.contentproviders.SOEProvider", operations);
        } catch (RemoteException e) {
			Logger.DEFAULT.logWarningWithCause("RemoteException on applyBatch", e);
			logFailure(e, "apply_batch");
        } catch (OperationApplicationException e) {
			Logger.DEFAULT.logWarningWithCause("OperationApplicationException on applyBatch", e);
			logFailure(e, "apply_batch");
        }
    }

    /**
     * Convenience form that takes the resolver from the given context and delegates to runBatch.
     */
    public static void runBatchWithContext(Context context, ArrayList<ContentProviderOperation> operations) {
        ContentResolver cr = context.getContentResolver();
        runBatch(cr, operations);
    }
}
