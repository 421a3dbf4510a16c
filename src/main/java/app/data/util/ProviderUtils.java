/*
 * Static helpers for an Android app that read and write local data through the app's content
 * provider and account-scoped shared preferences, plus a few UI, formatting and copying tasks.
 * Writers such as insertFeedItems, buildAttributeOperations and insertTagsAndMaterials collect
 * ContentProviderOperations and pass the list to SOEProvider.runBatch in one call. The image
 * helpers work on the edit copy of a listing, whose rows carry the listing id with "_edit"
 * appended. The preference readers open the file named by getPrefsName, while saveUserPrefs writes
 * the file named by getUserPrefsName for the given user. Three mutable static fields are shared:
 * the cached process name, an application context, and a lazily built country repository used by
 * formatAddress.
 */
package app.data.util;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import com.etsy.android.lib.models.ChannelItem;
import com.etsy.android.lib.models.Listing;
import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.lib.models.Receipt;
import com.etsy.android.lib.models.Review;
import com.etsy.android.lib.models.Shop;
import com.etsy.android.lib.models.Transaction;
import com.etsy.android.lib.models.Treasury;
import com.etsy.android.lib.models.User;
import com.etsy.android.lib.models.UserAddress;
import com.etsy.android.lib.models.UserProfile;
import com.etsy.android.lib.models.BaseModelImage;
import com.etsy.android.lib.models.apiv3.VeldeVex;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryProperty;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.shopshare.ShareAnnotation;
import com.etsy.android.lib.util.SharedPreferencesUtility;
import com.etsy.android.localization.addresses.AddressFieldType;
import com.etsy.android.soe.contentprovider.SOEProvider;

import org.apache.commons.lang3.SerializationUtils;
import com.etsy.android.soe.contentprovider.query.ImagesQuery;
import com.google.android.material.snackbar.Snackbar;

import org.parceler.Parcels;

import dagger.internal.Preconditions;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;

import org.parceler.ParcelerRuntimeException;

import app.address.form.CountryOption;
import app.customorder.listing.ListingImageItem;
import com.etsy.android.soe.ui.core.SOEDetailedImageActivity;
import com.etsy.android.soe.ui.core.SOEDetailedImageFragment;
import app.address.form.CountryRepository;
import app.builder.ui.dialog.DialogBuilder;
import app.config.AppConfig;
import app.config.ConfigKeys2;
import app.db.attribute.AttributeTable;
import app.db.attribute.AttributeValueTable;
import app.db.table.VeldeVexTable;
import app.etsy.di.BaseApplication;
import app.listing.spec.NetworkConstants;
import app.listing.spec.SdlEndpoint;
import app.log.Logger;
import app.network.config.ConfiguredV3MoshiRetrofit;
import app.resources.AppColorRes;
import app.resources.AttrRes;
import app.resources.DimenRes;
import app.resources.Drawables;
import app.resources.PluralsRes;
import app.ui.ErrorReporter;
import app.util.AppHelpers;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * All members are static and the class keeps no instance state, only the three public static
 * fields below, which any caller can read or overwrite.
 */
public class ProviderUtils {
    /**
     * The first getProcessName call fills this, and later calls return it as-is; an empty string
     * is cached too, so a failed lookup is not retried unless this is reset to null.
     */
    public static String cachedProcessName = null;
    /**
     * Only formatAddress reads this, and only the first time it builds addressFormatter; set it
     * before that call if the repository should be built from a context.
     */
    public static Context appContext;
    /**
     * formatAddress builds this on first use and reuses it for every later call, even if
     * appContext changes afterwards.
     */
    public static CountryRepository addressFormatter;

    /**
     * Integer division truncates toward zero: 129600000 ms (one and a half days of 86400000 ms)
     * gives 1, and a negative span shorter than a day gives 0.
     */
    public static int millisToDays(long ms) {
        return (int) (ms / 86400000);
    }

    /**
     * Returns inserts only and removes no rows already stored for the same ids, which is why
     * replaceAttribute deletes first; an empty list yields an empty operation list.
     */
    public static ArrayList<ContentProviderOperation> buildAttributeOperations(List<EditableAttribute> attributes) {
        // The values of all attributes are flattened first so their inserts can be emitted as one
        // block after all the attribute inserts.
        ArrayList<EditableAttributeValue> values = new ArrayList<EditableAttributeValue>(0);
        int i = 0;
        int count = attributes.size();
        for (i = 0; i < count; i++) {
            values.addAll(attributes.get(i).getValues());
        }
        // One insert per attribute into AttributeTable.uri, each carrying the attribute's own id
        // together with its listing and property ids.
        ArrayList<ContentProviderOperation> attributeOps = new ArrayList<>(attributes.size());
        count = attributes.size();
        for (i = 0; i < count; i++) {
            EditableAttribute attribute = attributes.get(i);
            ContentProviderOperation.Builder attributeBuilder = ContentProviderOperation.newInsert(AttributeTable.uri);
            ContentValues valuesCv = new ContentValues();
            valuesCv.put("_id", Integer.valueOf(attribute.getId()));
            valuesCv.put("listing_id", attribute.getListingId().getId());
            valuesCv.put("property_id", attribute.getPropertyId().getId());
            valuesCv.put("ott_value_qualifier", attribute.getOttValueQualifier().getId());
            valuesCv.put("edit_type", Integer.valueOf(attribute.getEditType()));
            valuesCv.put("property_name", attribute.getPropertyName());
            attributeOps.add(attributeBuilder.withValues(valuesCv).build());
        }
        // Each value row repeats the listing and property ids, which are the columns
        // deletePropertyEdits and deleteEditRows match on when they remove edit rows.
        ArrayList<ContentProviderOperation> attributeValOps = new ArrayList<>(values.size());
        count = values.size();
        for (i = 0; i < count; i++) {
            EditableAttributeValue value = (EditableAttributeValue) values.get(i);
            ContentProviderOperation.Builder attributeValBuilder = ContentProviderOperation.newInsert(AttributeValueTable.uri);
            ContentValues attributeValCv = new ContentValues();
            attributeValCv.put("listing_id", value.getListingId().getId());
            attributeValCv.put("property_id", value.getPropertyId().getId());
            attributeValCv.put("_id", Integer.valueOf(value.getId()));
            attributeValCv.put("ott_value_id", value.getOttValueId().getId());
            attributeValCv.put("value", value.getValue());
            attributeValCv.put("edit_type", Integer.valueOf(value.getEditType()));
            attributeValCv.put("type", value.getType());
            attributeValOps.add(attributeValBuilder.withValues(attributeValCv).build());
        }
        // Attribute inserts come first and value inserts second, so within the batch each
        // attribute row is written before the values that refer to it; keep this order when adding
        // rows.
        ArrayList<ContentProviderOperation> ops = new ArrayList<>(attributeOps.size() + attributeValOps.size());
        ops.addAll(attributeOps);
        ops.addAll(attributeValOps);
        return ops;
    }

    /**
     * Writes into the same account-scoped file that getBooleanPref reads; apply() updates the
     * in-memory preferences at once and writes to disk in the background, so an immediate
     * getBooleanPref sees the new value.
     */
    public static void storeBooleanPref(Context context, String key, boolean value) {
        // The file name is scoped to the account.
        SharedPreferences prefs = context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean(key, value);
        e.apply();
    }

    /**
     * Same effect as storeBooleanPref: same file, same key, asynchronous apply.
     */
    public static void setBooleanPref(Context context, String key, boolean value) {
        SharedPreferences.Editor e = context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE).edit();
        e.putBoolean(key, value);
        e.apply();
    }

    /**
     * def is returned when the key is absent from the account-scoped file.
     */
    public static boolean getBooleanPref(Context context, String key, boolean def) {
        return context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE).getBoolean(key, def);
    }

    /**
     * A null context or a null or empty text shows nothing; a context that is not a LifecycleOwner
     * skips the state check and always shows the toast.
     */
    public static void showToastText(Context context, String text) {
        // Only shown while a lifecycle-aware context is at least resumed
        if (context != null && !TextUtils.isEmpty(text) && (context instanceof LifecycleOwner
                ? ((LifecycleOwner) context).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) : true)) {
            // The application context is used for the toast itself.
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same rules as showToastText, with resId 0 treated as no text; the string is resolved through
     * the passed context before the application context shows it.
     */
    public static void showToastResId(Context context, int resId) {
        if (context != null && resId != 0 && (context instanceof LifecycleOwner
                ? ((LifecycleOwner) context).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) : true)) {
            Toast.makeText(context.getApplicationContext(), context.getString(resId), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the two methods above, no lifecycle state is checked, so the toast shows whenever the
     * context is non-null and resId is non-zero; the gravity call centres it with no offset.
     */
    public static void showCenteredToast(Context context, int resId) {
        if (context != null && resId != 0) {
            Toast t = Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT);
            t.setGravity(Gravity.CENTER, 0, 0);
            t.show();
        }
    }

    /**
     * Matches rows on the value column against the argument; false when the query returns null or
     * no row matches, and only the first matching row is read.
     */
    public static boolean isFlaggedValue(Context context, String formattedValue) {
        boolean isFlagged = false;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(SOEProvider.VeldeVexUri.contentUri, VeldeVexTable.columns, "value = ?", new String[]{formattedValue}, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Index 3 is the fourth column of VeldeVexTable.columns, so reordering that array
                // changes what is read.
                isFlagged = cursor.getInt(3) == 1;
            }
        } finally {
            // The finally block closes the cursor even if reading from it throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return isFlagged;
    }

    /**
     * Looper.myLooper() is null on a thread without a looper, and equals then returns false, so
     * such threads count as not main.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().equals(Looper.myLooper());
    }

    /**
     * A stored numeric id takes precedence: when the numeric key exists its int becomes a string
     * id, otherwise the string key is read, falling back to an empty id string; the -1 default is
     * not returned for a key that contains() found.
     */
    public static EtsyId getUserId2(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        return prefs.contains("etsyUserId") ? new EtsyId(String.valueOf(prefs.getInt("etsyUserId", -1))) : new EtsyId(prefs.getString("etsyUserIdString", ""));
    }

    /**
     * Returns "" when no login has been stored in the account-scoped file.
     */
    public static String getUserLogin(Context context) {
        return context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE).getString("etsyUserLogin", "");
    }

    /**
     * Same precedence as getUserId2: the numeric key first, then the string key that saveUserPrefs
     * writes, else an empty id string.
     */
    public static EtsyId getShopId2(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        return prefs.contains("etsyShopId") ? new EtsyId(String.valueOf(prefs.getInt("etsyShopId", 0))) : new EtsyId(prefs.getString("etsyShopIdString", ""));
    }

    /**
     * Returns "" when no shop name is stored; saveUserPrefs writes the shop name only when the
     * user has a main shop.
     */
    public static String getShopName2(Context context) {
        return context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE).getString("etsyShopName", "");
    }

    /**
     * Generic string read from the account-scoped file, giving defaultValue for a missing key.
     */
    public static String getPrefString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * The ids of the images of the listing being edited, in rank order and joined by commas, for
     * example "11,12"; "" when it has none.
     */
    public static String getImageIds(ContentResolver contentResolver, String listingId) {
        StringBuilder ids = new StringBuilder();
        Cursor cursor = contentResolver.query(SOEProvider.EditImagesUri.contentUri, new String[]{"image_id"},
                "listing_id = ?", new String[]{listingId}, "rank ASC");
        // A null cursor from the resolver leaves the builder empty, so the result is "".
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // The comma is written before every id except the first, so there is no
                    // trailing separator.
                    if (ids.length() > 0) {
                        ids.append(',');
                    }
                    ids.append(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
        }
        return ids.toString();
    }

    /** A deep copy of the property, with copies of the values and properties below it. */
    public static EditableInventoryProperty copyProperty(EditableInventoryProperty property) {
        // SerializationUtils.clone serializes and deserializes, so the property and everything it
        // references must be Serializable or the call throws.
        return SerializationUtils.clone(property);
    }

    public static String getPrefsName() {
        // Every preference reader in this class opens the file with this name, so they all follow
        // the current account.
        return AppHelpers.getAccountScopedKey("EtsyUserPrefs");
    }

    /**
     * Formats a duration in milliseconds using its largest whole unit (hours, minutes or seconds).
     */
    public static String formatDuration(Resources resources, int millis) {
        // The int is widened to long before comparing, and each branch truncates: 5400000 ms gives
        // 1 hour and 119000 ms gives 1 minute. Anything under a minute, including 0 and negatives,
        // goes to the seconds branch, so 999 ms gives 0 seconds.
        long ms = millis;
        if (ms >= 3600000L) {
            int hours = (int) (ms / 3600000L);
            // getQuantityString picks the plural form that fits the count, and the number is
            // placed before it with a single space.
            return hours + " " + resources.getQuantityString(PluralsRes.hours_nt, hours);
        }
        if (ms >= 60000L) {
            int minutes = (int) (ms / 60000L);
            return minutes + " " + resources.getQuantityString(PluralsRes.minutes_nt, minutes);
        }
        int seconds = (int) (ms / 1000L);
        return seconds + " " + resources.getQuantityString(PluralsRes.seconds_nt, seconds);
    }

    /**
     * Writes the user's profile and shop fields into the preference file named for that user id,
     * then sends a local broadcast so listeners can reload them.
     */
    public static void saveUserPrefs(Context context, User user) {
        SharedPreferencesUtility.WriteMode writeMode = SharedPreferencesUtility.WriteMode.OVERWRITE;
        SharedPreferences prefs = context.getSharedPreferences(getUserPrefsName(user.getUserId()), 0);
        SharedPreferences.Editor edit = prefs.edit();
        UserProfile profile = user.getProfile();
        Map<String, Object> prefsMap = new HashMap<>();
        prefsMap.put("etsyUserAvatar", profile.getImageUrl75x75());
        prefsMap.put("etsyUserName", TextUtils2.getDisplayName(user));
        prefsMap.put("etsyUserFirstName", user.getFirstName());
        prefsMap.put("etsyUserLogin", user.getLoginName());
        prefsMap.put("etsyUserEmail", user.getEmail());
        prefsMap.put("etsyUserIdString", user.getUserId().getId());
        prefsMap.put("etsyUserLocation", TextUtils2.buildLocationString(profile));
        prefsMap.put("etsyUserAwaitingFeedback", Integer.valueOf(user.getAwaitingFeedbackCount()));
        // The country id is stored only when the profile has a country.
        if (user.getProfile().getCountry() != null) {
            prefsMap.put("etsyUserCountryId", user.getProfile().getCountry().getCountryId());
        }
        // Starts false and becomes true at the first address that is both the default shipping
        // address and in the country checked below, after which the loop stops.
        Boolean hasUsAddress = Boolean.valueOf(false);
        ArrayList<UserAddress> addresses = (ArrayList<UserAddress>) user.getUserAddresses();
        if (addresses != null && addresses.size() > 0) {
            for (UserAddress address : addresses) {
                // "209" is the US country id
                if (address.isDefaultShipping() && "209".equalsIgnoreCase(address.getCountryId().getId())) {
                    hasUsAddress = Boolean.valueOf(true);
                    break;
                }
            }
        }
        prefsMap.put("etsyUserHasUsDefaultShipping", hasUsAddress);
        String key;
        Object value;
        if (writeMode == SharedPreferencesUtility.WriteMode.MERGE) {
            for (Map.Entry<String, Object> entry : prefsMap.entrySet()) {
                if (entry.getValue() instanceof String) {
                    String val = (String) entry.getValue();
                    key = (String) entry.getKey();
                    if (!TextUtils.isEmpty(val)) {
                        edit.putString(key, val);
                    }
                } else if (entry.getValue() instanceof Integer) {
                    edit.putInt((String) entry.getKey(), ((Integer) entry.getValue()).intValue());
                } else if (entry.getValue() instanceof Boolean) {
                    edit.putBoolean((String) entry.getKey(), ((Boolean) entry.getValue()).booleanValue());
                }
            }
        } else {
            // Each entry is written according to its runtime type; a null value matches no
            // instanceof test, so its key keeps whatever value it already had.
            for (Map.Entry<String, Object> entry2 : prefsMap.entrySet()) {
                key = (String) entry2.getKey();
                value = entry2.getValue();
                if (value instanceof String) {
                    edit.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    edit.putInt(key, ((Integer) value).intValue());
                } else if (value instanceof Boolean) {
                    edit.putBoolean(key, ((Boolean) value).booleanValue());
                }
            }
        }
        // Shop fields go straight to the editor and only when there is a main shop; without one,
        // shop values already in the file stay as they are.
        if (user.getMainShop() != null) {
            edit.putString("etsyShopIdString", user.getMainShop().getShopId().getId());
            edit.putString("etsyShopName", user.getMainShop().getShopName());
            edit.putString("etsyShopIcon", user.getMainShop().getIconUrl(BaseModelImage.IMG_SIZE_75.first.intValue()));
            Shop.CustomShopsState customShopsState = user.getMainShop().getCustomShopsState();
            // A missing custom shops state is stored as DISABLED's int, so once a shop has been
            // saved readers always find an int under this key.
            if (customShopsState == null) {
                customShopsState = Shop.CustomShopsState.DISABLED;
            }
            edit.putInt("custom_shops_state", customShopsState.getStateInt());
        }
        // apply() makes the new values visible in memory before the broadcast below goes out, so
        // receivers that read the preferences see them.
        edit.apply();
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.etsy.android.lib.action.PREFS_UPDATED"));
    }

    /**
     * Passes the user id and the base name to AppHelpers.scopeToAccount; copyPrefs calls it the
     * same way for other base names.
     */
    public static String getUserPrefsName(EtsyId userId) {
        return AppHelpers.scopeToAccount(userId.getId(), "EtsyUserPrefs");
    }

    /**
     * Copies every entry of the given preferences file into its copy scoped to the user.
     */
    public static void copyPrefs(EtsyId userId, String def) {
        // def is both the unscoped source file name and the base for the scoped target name.
        String path = AppHelpers.scopeToAccount(userId.getId(), def);
        Map<String, ?> keys = BaseApplication.getInstance().getSharedPreferences(def, Context.MODE_PRIVATE).getAll();
        SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences(path, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, ?> key : keys.entrySet()) {
            // Entries with a null key or value are not copied; each one is reported instead.
            if (!(key == null || key.getValue() == null || key.getKey() == null)) {
                // Values go through their string form and are parsed back according to their exact
                // class; a value of any other class, such as a string set, matches no branch and
                // is skipped.
                String value = String.valueOf(key.getValue());
                if (key.getValue().getClass().equals(Boolean.class)) {
                    editor.putBoolean((String) key.getKey(), Boolean.parseBoolean(value));
                } else if (key.getValue().getClass().equals(Float.class)) {
                    editor.putFloat((String) key.getKey(), Float.parseFloat(value));
                } else if (key.getValue().getClass().equals(Integer.class)) {
                    editor.putInt((String) key.getKey(), Integer.parseInt(value));
                } else if (key.getValue().getClass().equals(Long.class)) {
                    editor.putLong((String) key.getKey(), Long.parseLong(value));
                } else if (key.getValue().getClass().equals(String.class)) {
                    editor.putString((String) key.getKey(), value);
                }
            } else {
                ErrorReporter.INSTANCE.reportMessage("Shared prefs value was null");
            }
        }
        // One apply for all entries; keys already in the target that are absent from the source
        // are kept.
        editor.apply();
    }

    /**
     * Duplicates collapse, so asSet("a", "b", "a") holds two elements, and iteration follows
     * HashSet order rather than argument order.
     */
    public static <T> Set<T> asSet(T... items) {
        HashSet<T> set = new HashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    /**
     * Only the first image supplies image_url and image_color; a listing with no images leaves
     * both columns out of the row.
     */
    public static ContentValues listingToContentValues(Listing listing) {
        ContentValues cv = new ContentValues();
        cv.put("listing_id", listing.getListingId().getId());
        cv.put("title", listing.getTitle());
        cv.put("price", listing.getPrice().format());
        cv.put("currency", listing.getCurrencyCode());
        if (listing.getImages().size() > 0) {
            ListingImage image = (ListingImage) listing.getImages().get(0);
            cv.put("image_url", image.getUrl170x135());
            cv.put("image_color", Integer.valueOf(image.getImageColor()));
        }
        return cv;
    }

    public static ContentValues treasuryToContentValues(Treasury treasury) {
        ContentValues cv = new ContentValues();
        cv.put("treasury_id", treasury.getId());
        cv.put("title", treasury.getTitle());
        return cv;
    }

    /**
     * isLocal is stored as a boolean column; deleteListingImages and deleteListingImage later
     * select is_local = 1 to find rows whose file must be removed from disk.
     */
    public static ContentValues imageToContentValues(ListingImage image, String listingId, boolean isLocal) {
        ContentValues cv = new ContentValues();
        cv.put("image_id", image.getImageId().getId());
        cv.put("listing_id", listingId);
        cv.put("color", Integer.valueOf(image.getImageColor()));
        cv.put("url", image.getImageUrl());
        cv.put("rank", Integer.valueOf(image.getRank()));
        cv.put("is_local", Boolean.valueOf(isLocal));
        return cv;
    }

    public static ListingImage listingImageFromCursor(Cursor cursor) {
        // Reads the fixed column indexes 4, 3, 1 and 6, so the cursor must come from a projection
        // that puts the needed columns at those positions.
        return new ListingImage(cursor.getString(4), cursor.getInt(3), cursor.getString(1), cursor.getInt(6));
    }

    /**
     * Stores the feed items and the listings, shops, users, treasuries, receipts and feedback they refer to.
     * Returns the number of feed rows inserted.
     */
    public static int insertFeedItems(Context context, List<ChannelItem> items, Uri feedUri) {
        // Only the activity feed URI is accepted; a null or any other URI returns 0 without
        // writing.
        if (isInvalidFeedUri(feedUri)) {
            Logger.DEFAULT.logMessage(String.format("clearAndInsertFeedItems - invalid feedUri(%s) - ignoring", feedUri));
            return 0;
        }
        Logger.DEFAULT.logDebug(String.format("insertFeedItems - feedUri(%s)", feedUri));
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        int inserted = 0;
        // Items that are null or have no source sentence are skipped with no feed row; each kept
        // item adds its related rows first and its feed row last.
        for (ChannelItem item : items) {
            if (item != null && !TextUtils.isEmpty(item.getSourceSentence())) {
                // Type names match ignoring case, and each branch also requires the object it
                // stores, so a "Listing" item with no listings falls through the later checks and
                // is skipped.
                if (item.getType().equalsIgnoreCase("Listing") && item.getListings().size() > 0) {
                    ContentValues cv = listingToContentValues((Listing) item.getListings().get(0));
                    ops.add(ContentProviderOperation.newInsert(SOEProvider.ListingUri.contentUri).withValues(cv).build());
                } else if (item.getType().equalsIgnoreCase("Shop") && item.getShop() != null) {
                    Shop shop = item.getShop();
                    ContentValues cv = new ContentValues();
                    cv.put("shop_id", shop.getShopId().getId());
                    cv.put("title", shop.getShopName());
                    // The avatar URL is added only when the shop's user and profile exist and the
                    // URL is non-empty.
                    if (shop.getUser() != null && shop.getUser().getProfile() != null) {
                        String avatarUrl = shop.getUser().getProfile().getImageUrl75x75();
                        if (!TextUtils.isEmpty(avatarUrl)) {
                            cv.put("avatar_url", avatarUrl);
                        }
                    }
                    cv.put("user_id", shop.getUserId().getId());
                    ops.add(ContentProviderOperation.newInsert(SOEProvider.ShopUri.contentUri).withValues(cv).build());
                } else if (item.getType().equalsIgnoreCase("User") && item.getUser() != null) {
                    User user = item.getUser();
                    ContentValues cv = new ContentValues();
                    cv.put("user_id", user.getUserId().getId());
                    String title = TextUtils2.getDisplayName(user);
                    // When the display name has no meaningful text, the first shop's owner name is
                    // used instead, if that shop exists.
                    if (!TextUtils2.hasMeaningfulText(title) && user.getShops().size() > 0 && user.getShops().get(0) != null) {
                        title = ((Shop) user.getShops().get(0)).getShopOwnerName();
                    }
                    cv.put("title", title);
                    if (user.getProfile() != null) {
                        String avatarUrl = user.getProfile().getImageUrl75x75();
                        if (!TextUtils.isEmpty(avatarUrl)) {
                            cv.put("avatar_url", avatarUrl);
                        }
                    }
                    ops.add(ContentProviderOperation.newInsert(SOEProvider.UserUri.contentUri).withValues(cv).build());
                } else if (item.getType().equalsIgnoreCase("Treasury") && item.getTreasury() != null) {
                    ContentValues cv = treasuryToContentValues(item.getTreasury());
                    ops.add(ContentProviderOperation.newInsert(SOEProvider.TreasuryUri.contentUri).withValues(cv).build());
                } else if (item.getType().equalsIgnoreCase("AddedToTreasury") && item.getTreasury() != null
                        && item.getListings().size() > 0) {
                    ContentValues cv = treasuryToContentValues(item.getTreasury());
                    ops.add(ContentProviderOperation.newInsert(SOEProvider.TreasuryUri.contentUri).withValues(cv).build());
                    ContentValues listingCv = listingToContentValues((Listing) item.getListings().get(0));
                    ops.add(ContentProviderOperation.newInsert(SOEProvider.ListingUri.contentUri).withValues(listingCv).build());
                } else if (item.getType().equalsIgnoreCase("ItemPurchased") && item.getReceipt() != null) {
                    Receipt receipt = item.getReceipt();
                    ContentValues cv = new ContentValues();
                    cv.put("receipt_id", receipt.getReceiptId().getId());
                    // A receipt without transactions is still stored, with only its receipt id.
                    if (receipt.getTransactions().size() > 0) {
                        Transaction transaction = (Transaction) receipt.getTransactions().get(0);
                        cv.put("title", transaction.getTitle());
                        cv.put("price", Double.valueOf(transaction.getPrice()));
                        cv.put("currency", transaction.getCurrencyCode());
                        if (transaction.getMainImage() != null) {
                            ListingImage mainImage = transaction.getMainImage();
                            cv.put("image_url", mainImage.getUrl170x135());
                            cv.put("image_color", Integer.valueOf(mainImage.getImageColor()));
                        }
                    }
                    ops.add(ContentProviderOperation.newInsert(SOEProvider.ReceiptUri.contentUri).withValues(cv).build());
                } else {
                    // Item types not handled above are skipped entirely
                    if (!item.getType().equalsIgnoreCase("FeedbackReceived") || item.getReview() == null
                            || item.getListings().size() <= 0) {
                        continue;
                    }
                    // Feedback items need a review and at least one listing; they add a feedback
                    // row and the first listing's row.
                    Review review = item.getReview();
                    ContentValues cv = new ContentValues();
                    cv.put("feedback_transaction_id", review.getTransactionId().getId());
                    cv.put("rating", Integer.valueOf(review.getRating()));
                    cv.put("review", review.getReviewMessage());
                    // Without an appreciation photo the row is stored as not approved and with no
                    // photo URL.
                    if (review.hasAppreciationPhoto()) {
                        cv.put("is_approved", Boolean.valueOf(review.getAppreciationPhoto().isSellerApproved()));
                        cv.put("photo_url", review.getAppreciationPhoto().getImageUrl());
                    } else {
                        cv.put("is_approved", Boolean.FALSE);
                    }
                    ops.add(ContentProviderOperation.newInsert(SOEProvider.FeedbackUri.contentUri).withValues(cv).build());
                    ContentValues listingCv = listingToContentValues((Listing) item.getListings().get(0));
                    ops.add(ContentProviderOperation.newInsert(SOEProvider.ListingUri.contentUri).withValues(listingCv).build());
                }
                // The feed row links to every related object the item carries, whichever branch
                // matched, using only the first listing.
                ContentValues feedCv = new ContentValues();
                if (item.getListings().size() > 0) {
                    feedCv.put("listing_id", ((Listing) item.getListings().get(0)).getListingId().getId());
                }
                if (item.getReceipt() != null) {
                    feedCv.put("receipt_id", item.getReceipt().getReceiptId().getId());
                }
                if (item.getReview() != null) {
                    feedCv.put("feedback_transaction_id", item.getReview().getTransactionId().getId());
                }
                if (item.getShop() != null) {
                    feedCv.put("shop_id", item.getShop().getShopId().getId());
                }
                if (item.getUser() != null) {
                    feedCv.put("user_id", item.getUser().getUserId().getId());
                }
                if (item.getTreasury() != null) {
                    feedCv.put("treasury_id", item.getTreasury().getId());
                }
                feedCv.put("item_id", item.getItemId().getId());
                feedCv.put("type", item.getType());
                feedCv.put("title", item.getTitle());
                feedCv.put("action", item.getAction());
                feedCv.put("creation_time", Long.valueOf(item.getCreationTime()));
                feedCv.put("source_user_id", item.getSourceUserId().getId());
                feedCv.put("source_name", item.getSourceName());
                feedCv.put("source_image", item.getSourceImage());
                feedCv.put("source_sentence", item.getSourceSentence());
                feedCv.put("is_guest_user", Boolean.valueOf(item.isGuestUser()));
                ops.add(ContentProviderOperation.newInsert(feedUri).withValues(feedCv).build());
                // Counts feed rows only, not the listing, shop, user, treasury, receipt or
                // feedback rows added alongside them.
                inserted++;
            }
        }
        // Nothing is written until every item has been converted, so an exception while building
        // the operations leaves the tables untouched.
        SOEProvider.runBatch(context.getContentResolver(), ops);
        return inserted;
    }

    /**
     * One insert per tag and per material, all sent in a single runBatch call; because the inputs
     * are sets, no text repeats within one table in a call.
     */
    public static void insertTagsAndMaterials(ContentResolver contentResolver, Set<String> tags, Set<String> materials) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        for (String tag : tags) {
            ContentValues cv = new ContentValues();
            cv.put("text", tag);
            ops.add(ContentProviderOperation.newInsert(SOEProvider.TagsUri.contentUri).withValues(cv).build());
        }
        for (String material : materials) {
            ContentValues cv = new ContentValues();
            cv.put("text", material);
            ops.add(ContentProviderOperation.newInsert(SOEProvider.MaterialsUri.contentUri).withValues(cv).build());
        }
        SOEProvider.runBatch(contentResolver, ops);
    }

    /**
     * The cap is checked before adding, so one row can push the set past 20: 18 entries plus a row
     * "a,b,c,d" gives up to 22. Splitting on "," keeps surrounding spaces, so "a, b" yields "a"
     * and " b".
     */
    public static void collectCsvValues(Cursor cursor, Set<String> out, int index) {
        if (out.size() < 20) {
            String value = cursor.getString(index);
            // A null or empty column adds nothing.
            if (!TextUtils.isEmpty(value)) {
                out.addAll(Arrays.asList(value.split(",")));
            }
        }
    }

    /**
     * Rebuilds the tag and material suggestions from the most recently modified listings.
     */
    public static void refreshTagsAndMaterials(ContentResolver contentResolver) {
        // Both suggestion tables are emptied before the query, so they stay empty when no listings
        // are found.
        contentResolver.delete(SOEProvider.TagsUri.contentUri, null, null);
        contentResolver.delete(SOEProvider.MaterialsUri.contentUri, null, null);
        Set<String> tags = new HashSet<>();
        Set<String> materials = new HashSet<>();
        String[] projection = new String[]{"tags", "materials"};
        Cursor cursor = null;
        try {
            // Newest modification first, so the suggestions come from the most recently changed
            // listings.
            cursor = contentResolver.query(SOEProvider.ManagedListingsUri.contentUri, projection, null, null, "shop_managed_listings.modification_tsz DESC");
            // Reading stops when the rows run out or both sets have reached 20; a set already at
            // 20 is not grown further by collectCsvValues.
            while (cursor != null && cursor.moveToNext() && (tags.size() < 20 || materials.size() < 20)) {
                collectCsvValues(cursor, tags, 0);
                collectCsvValues(cursor, materials, 1);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // The insert runs in finally, so whatever was collected is stored even if reading the
            // cursor throws.
            insertTagsAndMaterials(contentResolver, tags, materials);
        }
    }

    /**
     * Asks for at most 500 running services and returns true only when one of them runs in this
     * process under a process name ending with ":sync".
     */
    public static boolean isSyncServiceRunning(Context context) {
        List<ActivityManager.RunningServiceInfo> services = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(500);
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningServiceInfo serviceInfo : services) {
            try {
                // An exception for one entry is logged and the loop goes on to the next entry.
                if (serviceInfo.pid == pid && serviceInfo.process != null && serviceInfo.process.endsWith(":sync")) {
                    return true;
                }
            } catch (Exception ex) {
                Logger.DEFAULT.logWarningWithCause(new StringBuilder("getProcessName Exception: ").append(ex.getMessage()).toString(), ex);
            }
        }
        return false;
    }

    /**
     * The new rows are built before the old ones are deleted; the delete runs outside the batch,
     * so the table is empty between the two calls.
     */
    public static void replaceVeldeVex(Context context, List<VeldeVex> whenMades) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        for (VeldeVex veldeVex : whenMades) {
            ContentValues cv = new ContentValues();
            cv.put("value", veldeVex.getName());
            cv.put("formatted_value", veldeVex.getFormattedValue());
            cv.put("is_vintage", Boolean.valueOf(veldeVex.isVintage()));
            ops.add(ContentProviderOperation.newInsert(SOEProvider.VeldeVexUri.contentUri).withValues(cv).build());
        }
        context.getContentResolver().delete(SOEProvider.VeldeVexUri.contentUri, null, null);
        SOEProvider.runBatch(context.getContentResolver(), ops);
    }

    /**
     * Returns "" when no row has this value; only the first matching row is read.
     */
    public static String lookupFormattedValue(Context context, String formName) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(SOEProvider.VeldeVexUri.contentUri, VeldeVexTable.columns, "value = ?", new String[]{formName}, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Index 2 refers to the third column of VeldeVexTable.columns.
                return cursor.getString(2);
            }
            return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * True for null and for any URI other than the activity feed URI; insertFeedItems refuses
     * both.
     */
    public static boolean isInvalidFeedUri(Uri feedUri) {
        return feedUri == null || !feedUri.equals(SOEProvider.ActivityUri.contentUri);
    }

    /**
     * Only English is mapped to a region-tagged form; other languages return the bare code, such
     * as "fr".
     */
    public static String getLanguageTag() {
        String lang = Locale.getDefault().getLanguage();
        return lang.equals("en") ? "en-US" : lang;
    }

    /**
     * Removes this property's edit-type-2 rows for the listing and then inserts the attribute and
     * its values in one batch.
     */
    public static void replaceAttribute(ContentResolver contentResolver, EditableAttribute attribute) {
        deletePropertyEdits(contentResolver, attribute.getListingId().toString(), attribute.getPropertyId().toString());
        SOEProvider.runBatch(contentResolver, buildAttributeOperations(Collections.singletonList(attribute)));
    }

    /**
     * Returns null for a null context instead of building a dialog.
     */
    public static Dialog createDialog(Context context, String message) {
        if (context != null) {
            return new DialogBuilder(context, message).build();
        }
        return null;
    }

    /**
     * Synchronized so concurrent first calls do not race on cachedProcessName; the result is
     * cached even when empty.
     */
    public static synchronized String getProcessName(Context context) {
        if (cachedProcessName != null) {
            return cachedProcessName;
        }
        String processName = "";
        List<ActivityManager.RunningAppProcessInfo> rapis = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (rapis != null) {
            int pid = android.os.Process.myPid();
            // The loop does not break, so if several entries had this pid the last one would win.
            for (ActivityManager.RunningAppProcessInfo rapi : rapis) {
                try {
                    if (rapi.pid == pid) {
                        processName = rapi.processName;
                    }
                } catch (Exception ex) {
                    Logger.DEFAULT.logWarningWithCause("getProcessName Exception: " + ex.getMessage(), ex);
                }
            }
        }
        cachedProcessName = processName;
        return processName;
    }

    /**
     * Compares only the language code of the default locale, such as "de", against the configured
     * array.
     */
    public static boolean isLocaleSupported() {
        return Arrays.asList(AppConfig.getInstance().configMap.getStringArray(ConfigKeys2.supportedLocales)).contains(Locale.getDefault().getLanguage());
    }

    /**
     * An empty array gives false rather than true; {0, 0} gives true, and {0, 3} gives false at
     * the first non-zero value.
     */
    public static boolean allZero(int[] arr) {
        if (arr.length < 1) {
            return false;
        }
        for (int value : arr) {
            if (value != 0) {
                return false;
            }
        }
        return true;
    }

    public static String md5Hex(String message) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        // String.valueOf turns a null message into the text "null" before hashing; the text is
        // encoded as UTF-8.
        md5.update(String.valueOf(message).getBytes("UTF-8"));
        byte[] digest = md5.digest();
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // Adding 256 to the unsigned byte yields three hex digits, and dropping the first
            // keeps two with any leading zero: 0x0a becomes 266, "10a", then "0a". The result is
            // always 32 lowercase hex characters.
            sb.append(Integer.toString((b & 255) + 256, 16).substring(1));
        }
        return sb.toString();
    }

    public static SdlEndpoint provideSdlService(NetworkConstants networkConstants, ConfiguredV3MoshiRetrofit v3MoshiRetrofit) {
        // Retrofit generates the endpoint implementation from the interface.
        SdlEndpoint sdlEndpoint = (SdlEndpoint) v3MoshiRetrofit.getV3moshiRetrofit().create(SdlEndpoint.class);
        // A null result throws with this message instead of being returned.
        Preconditions.checkNotNull(sdlEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        return sdlEndpoint;
    }

    /**
     * Both arguments must have meaningful text; the result is then true when the default language
     * differs from countryId, and countryCode is only checked for text, never compared.
     */
    public static boolean isDifferentFromLocale(String countryCode, String countryId) {
        String locale = Locale.getDefault().getLanguage();
        return TextUtils2.hasMeaningfulText(countryCode) && TextUtils2.hasMeaningfulText(countryId) && !locale.equals(countryId);
    }

    /**
     * Keeps the first two characters of longer text, so "en_US" becomes "en"; null, text without
     * meaning and strings of two characters or fewer come back unchanged.
     */
    public static String truncateLocale(String original) {
        return (TextUtils2.hasMeaningfulText(original) && original.length() > 2) ? original.substring(0, 2) : original;
    }

    /**
     * Maps a point from view pixels to image pixels with integer division: with a 1000-pixel-wide
     * image shown 500 pixels wide, x 100 becomes 200. A zero view width or height gives 0 on that
     * axis.
     */
    public static ShareAnnotation.Coordinates scaleCoordinatesFromView(ShareAnnotation.Coordinates coords, int imageWidth, int imageHeight, ImageView view) {
        int y = 0;
        int x = view.getWidth() != 0 ? (coords.x * imageWidth) / view.getWidth() : 0;
        if (view.getHeight() != 0) {
            y = (coords.y * imageHeight) / view.getHeight();
        }
        return new ShareAnnotation.Coordinates(x, y);
    }

    /**
     * The inverse of scaleCoordinatesFromView: x 200 in a 1000-pixel-wide image shown 500 pixels
     * wide becomes 100. A zero image dimension gives 0 on that axis.
     */
    public static ShareAnnotation.Coordinates scaleCoordinatesToView(ShareAnnotation.Coordinates coords, int imageWidth, int imageHeight, ImageView view) {
        int x = 0;
        int y = 0;
        if (imageWidth != 0) {
            x = (coords.x * view.getWidth()) / imageWidth;
        }
        if (imageHeight != 0) {
            y = (coords.y * view.getHeight()) / imageHeight;
        }
        return new ShareAnnotation.Coordinates(x, y);
    }

    /**
     * Half the tag width, negated, after the int cast truncates: a width of 81.5 px becomes 81 and
     * then -40.
     */
    public static int getShopTagWidthOffset(Context context) {
        return ((int) context.getResources().getDimension(DimenRes.shop_share_tag_width)) / -2;
    }

    /**
     * A short snackbar tinted with the theme's accent color; a null view shows nothing.
     */
    public static void showShortSnackbar(View view, CharSequence text) {
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
            snackbar.getView().setBackgroundColor(getAccentColor(view.getContext()));
            snackbar.show();
        }
    }

    /**
     * Resolves the string and passes it to showSnackbar, so it shows the long form with the fixed
     * background.
     */
    public static void showSnackbarResId(View view, int resId) {
        if (view != null) {
            showSnackbar(view, view.getContext().getString(resId));
        }
    }

    /**
     * A long snackbar with a fixed background color resource; a null view shows nothing.
     */
    public static void showSnackbar(View view, CharSequence text) {
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundResource(AppColorRes.clg_color_brick);
            snackbar.show();
        }
    }

    /**
     * The upper bound is applied first, so clampFloat(7.5f, 0f, 5f) is 5f; when min exceeds max
     * the result is min.
     */
    public static float clampFloat(float in, float min, float max) {
        return Math.max(Math.min(in, max), min);
    }

    /**
     * Same order as clampFloat: clampInt(-3, 0, 10) is 0 and clampInt(15, 0, 10) is 10.
     */
    public static int clampInt(int in, int min, int max) {
        return Math.max(Math.min(in, max), min);
    }

    public static String generateBase64Uuid() {
        UUID uuid = UUID.randomUUID();
        // The 128 bits are written big-endian, the most significant half first, into the 16-byte
        // array that is then encoded.
        ByteBuffer data = ByteBuffer.wrap(new byte[16]);
        data.putLong(uuid.getMostSignificantBits());
        data.putLong(uuid.getLeastSignificantBits());
        return Base64.encodeToString(data.array(), 11);
    }

    public static PopupWindow createPopupWindow(View content) {
        // The window takes its context from the content view.
        PopupWindow window = new PopupWindow(content.getContext());
        window.setContentView(content);
        window.setBackgroundDrawable(content.getContext().getResources().getDrawable(Drawables.bg_card_dark));
        window.setWidth(content.getContext().getResources().getDimensionPixelOffset(DimenRes.popup_standard_width));
        // -2 is the WRAP_CONTENT layout value, so the height follows the content while the width
        // comes from a dimension resource.
        window.setHeight(-2);
        window.setTouchable(true);
        // Touches outside the window are also reported to it.
        window.setOutsideTouchable(true);
        return window;
    }

    /**
     * Resolves colorAccent from the context's theme; getColor returns 0 when the attribute gives
     * no color.
     */
    public static int getAccentColor(Context context) {
        TypedArray ta = context.obtainStyledAttributes(new TypedValue().data, new int[]{AttrRes.colorAccent});
        int color = ta.getColor(0, 0);
        // recycle returns the TypedArray to the system, so it must come after getColor.
        ta.recycle();
        return color;
    }

    /**
     * Makes a deep copy of a parcel-wrapped object by writing it to a parcel and reading it back.
     */
    public static <T> T copyViaParcel(T obj) {
        // A null object is still passed through parcelableCopy, so the result then depends on how
        // Parcels handles null.
        if (obj == null) {
            return Parcels.unwrap(parcelableCopy(null, null));
        }
        return Parcels.unwrap(parcelableCopy(obj.getClass(), obj));
    }

    /**
     * Copies by writing and reading back: the wrapper writes obj into a pooled Parcel, the read
     * position is reset, and the wrapper's CREATOR builds a new instance from the same bytes.
     */
    public static <T> Parcelable parcelableCopy(Class<? extends T> cls, T obj) {
        Parcel p = Parcel.obtain();
        try {
            Parcelable wrapped = Parcels.wrap(cls, obj);
            // A null wrapper returns null, and the finally block still recycles the parcel.
            if (wrapped == null) {
                return null;
            }
            wrapped.writeToParcel(p, 0);
            // Without this rewind, createFromParcel would start reading at the end of the written
            // data.
            p.setDataPosition(0);
            // CREATOR is looked up by reflection on the wrapper's runtime class; a missing or
            // inaccessible field becomes a ParcelerRuntimeException.
            return (Parcelable) ((Parcelable.Creator) wrapped.getClass().getField("CREATOR").get(wrapped)).createFromParcel(p);
        } catch (IllegalAccessException e) {
            throw new ParcelerRuntimeException("IllegalAccessException", e);
        } catch (NoSuchFieldException e2) {
            throw new ParcelerRuntimeException("NoSuchFieldException", e2);
        } finally {
            // The parcel goes back to the pool on every path, including the early return and the
            // exceptions.
            p.recycle();
        }
    }

    /**
     * Replaces the selected range, or inserts at the cursor when start and end are equal.
     */
    public static void replaceSelectedText(EditText editText, String replacement) {
        if (editText != null && editText.getText() != null) {
            Editable editable = editText.getText();
            // A missing selection reports -1, which is clamped to 0 so the text goes in at the
            // start; min and max also handle a backward selection, so 7 to 3 replaces 3 to 7.
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            editable.replace(Math.min(start, end), Math.max(start, end), replacement, 0, replacement.length());
        }
    }

    public static void updateImageUploadStatus(Context context, String listingId, String imageId, ImagesQuery.ImageUploadStatus status) {
        ContentValues cv = new ContentValues();
        // The enum constant's name is stored as text, so renaming a constant changes what is
        // written and matched.
        cv.put("status", status.name());
        context.getContentResolver().update(SOEProvider.EditImagesUri.contentUri, cv, "listing_id = ? AND image_id = ?", new String[]{listingId, imageId});
    }

    /**
     * Duplicates the rows of a listing with edit type 1 as rows with edit type 2.
     */
    public static void copyEditedRows(ContentResolver contentResolver, Uri tableUri, String[] projection, String listingId) {
        Cursor cursor = null;
        try {
            // Rows are inserted one at a time while the cursor is still open; every column in
            // projection is copied as read and only edit_type is overwritten.
            cursor = contentResolver.query(tableUri, projection, "listing_id = ? AND edit_type = ?", new String[]{listingId, String.valueOf(1)}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ContentValues cv = new ContentValues();
                    DatabaseUtils.cursorRowToContentValues(cursor, cv);
                    cv.put("edit_type", Integer.valueOf(2));
                    contentResolver.insert(tableUri, cv);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Removes the image row only; a local file behind it stays on disk, unlike with
     * deleteListingImages and deleteListingImage.
     */
    public static void deleteImage(Context context, String listingId, String imageId) {
        context.getContentResolver().delete(SOEProvider.EditImagesUri.contentUri, "listing_id = ? AND image_id = ?", new String[]{listingId, imageId});
    }

    /**
     * Clears edit types 2 and 3 for the listing in both attribute tables; rows of edit type 1
     * remain.
     */
    public static void deleteEditRows(ContentResolver contentResolver, String listingId) {
        String[] selectionArgs = new String[]{String.valueOf(2), String.valueOf(3), listingId};
        contentResolver.delete(SOEProvider.AttributesUri.contentUri, "(edit_type = ? OR edit_type = ?) AND listing_id = ?", selectionArgs);
        contentResolver.delete(SOEProvider.AttributeValuesUri.contentUri, "(edit_type = ? OR edit_type = ?) AND listing_id = ?", selectionArgs);
    }

    public static void deleteListingImages(ContentResolver contentResolver, String listingId) {
        // Local images first have their files deleted, taking the path from column 4 of
        // editImagesProjection; then every image row for the listing, local or not, is removed.
        Cursor cursor = contentResolver.query(SOEProvider.EditImagesUri.contentUri, ImagesQuery.editImagesProjection, "listing_id = ? AND is_local = 1", new String[]{listingId}, "rank");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // File.delete returns false rather than throwing when the file is gone, so a
                    // missing file does not stop the loop.
                    new File(cursor.getString(4)).delete();
                }
            } finally {
                cursor.close();
            }
        }
        contentResolver.delete(SOEProvider.EditImagesUri.contentUri, "listing_id = ?", new String[]{listingId});
    }

    public static String joinImageUrls(ContentResolver contentResolver, String listingId) {
        List<String> imageUrls = null;
        // URLs come from column 1 of editImagesProjection in rank order and are joined with
        // commas; a null cursor or no rows gives "".
        Cursor cursor = contentResolver.query(SOEProvider.EditImagesUri.contentUri, ImagesQuery.editImagesProjection, "listing_id = ?", new String[]{listingId}, "rank");
        if (cursor != null) {
            try {
                imageUrls = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    imageUrls.add(cursor.getString(1));
                }
            } finally {
                cursor.close();
            }
        }
        return (imageUrls == null || imageUrls.size() == 0) ? "" : TextUtils.join(",", imageUrls);
    }

    /**
     * Only edit-type-2 rows for this one property are removed, in both the attribute and attribute
     * value tables.
     */
    public static void deletePropertyEdits(ContentResolver contentResolver, String listingId, String propertyId) {
        contentResolver.delete(SOEProvider.AttributesUri.contentUri, "edit_type = ? AND listing_id = ? AND property_id = ?", new String[]{String.valueOf(2), listingId, propertyId});
        contentResolver.delete(SOEProvider.AttributeValuesUri.contentUri, "edit_type = ? AND listing_id = ? AND property_id = ?", new String[]{String.valueOf(2), listingId, propertyId});
    }

    /**
     * Deletes one image from the listing's edit copy (rows under listingId + "_edit"); the images
     * ranked after it, up to imageCount, move up one rank. A local image's file is removed too.
     */
    public static void deleteListingImage(ContentResolver contentResolver, String listingId, String imageId, int rank, int imageCount) {
        // Every query here uses the edit copy's listing id, so callers pass the plain listing id.
        String editListingId = listingId + "_edit";
        String[] selectionArgs = new String[]{editListingId, imageId};
        // Only a local image has a file to delete, and its path is read from column 4.
        Cursor cursor = contentResolver.query(SOEProvider.EditImagesUri.contentUri, ImagesQuery.editImagesProjection, "listing_id = ? AND image_id = ? AND is_local = 1", selectionArgs, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    new File(cursor.getString(4)).delete();
                }
            } finally {
                cursor.close();
            }
        }
        contentResolver.delete(SOEProvider.EditImagesUri.contentUri, "listing_id = ? AND image_id = ?", selectionArgs);
        Uri decrementUri = SOEProvider.EditImagesUri.rankUri.buildUpon().appendQueryParameter("move", "up").build();
        // Closes the gap: with rank 2 deleted out of 5 images, ranks 3 to 5 are selected and moved
        // up to 2 to 4.
        contentResolver.update(decrementUri, null, "listing_id = ?  AND rank > ?  AND rank <= ?", new String[]{editListingId, Integer.toString(rank), Integer.toString(imageCount)});
    }

    /**
     * Records that an image of the listing (key: the listing id of the edit copy) was removed:
     * variation options linked to that image lose the link.
     */
    public static void markEdited(Context context, String listingKey, String imageId) {
        // Uses listingKey exactly as given, with no "_edit" suffix added.
        context.getContentResolver().delete(SOEProvider.VariationImagesUri.contentUri, "listing_id = ? AND image_id = ?", new String[]{listingKey, imageId});
    }

    /**
     * Shifts the ranks of the images between the old and new rank, then gives the moved image its new rank.
     */
    public static void moveImageRank(ContentResolver contentResolver, String listingId, String imageId, int oldRank, int newRank) {
        // Moving to a higher rank shifts the range in the "up" direction that deleteListingImage
        // uses to close a gap; moving to a lower rank shifts it "down".
        String rankDirection = "down";
        String newListingId = listingId + "_edit";
        if (oldRank < newRank) {
            rankDirection = "up";
        }
        // The range includes both ends, so the moved image is shifted with the others before its
        // own rank is set below: moving from 1 to 3, ranks 1 to 3 move up, the former 2 and 3 end
        // at 1 and 2, and the image is then set to 3.
        int min = Math.min(oldRank, newRank);
        int max = Math.max(oldRank, newRank);
        Uri incrementUri = SOEProvider.EditImagesUri.rankUri.buildUpon().appendQueryParameter("move", rankDirection).build();
        String[] objArr = new String[3];
        objArr[0] = newListingId;
        objArr[1] = Integer.toString(min);
        objArr[2] = Integer.toString(max);
        contentResolver.update(incrementUri, null, "listing_id = ?  AND rank >= ?  AND rank <= ?", objArr);
        ContentValues cv = new ContentValues();
        // This write must follow the range update, otherwise the shift would move the image away
        // from its new rank.
        cv.put("rank", Integer.valueOf(newRank));
        String[] objArr2 = new String[2];
        objArr2[0] = newListingId;
        objArr2[1] = imageId;
        contentResolver.update(SOEProvider.EditImagesUri.contentUri, cv, "listing_id = ? AND image_id = ?", objArr2);
    }

    /**
     * Fills the address format of the country named in the fields, dropping empty fields.
     */
    public static String formatAddress(HashMap<AddressFieldType, String> fields) {
        // The repository is built once: from appContext when it is set, otherwise with the
        // no-argument constructor.
        if (addressFormatter == null) {
            if (appContext == null) {
                addressFormatter = new CountryRepository();
            } else {
                addressFormatter = CountryRepository.fromContext(appContext);
            }
        }
        CountryRepository countryRepository = addressFormatter;
        String country = (String) fields.get(AddressFieldType.COUNTRY_NAME);
        // Countries are matched by English name ignoring case; when none matches, the repository's
        // default country is used.
        String searchTerm = country.toLowerCase();
        CountryOption formatter = countryRepository.defaultCountry;
        for (CountryOption option : countryRepository.countries.values()) {
            if (option.englishName != null && option.englishName.toLowerCase().equals(searchTerm)) {
                formatter = option;
                break;
            }
        }
        CountryOption formatter2 = formatter;
        // The text in the chosen option's name field serves as the template whose "%" placeholders
        // are filled below.
        String addressFormat2 = formatter2.name;
        // Values of the country's required fields are upper-cased in the caller's map, so the map
        // is changed by this call.
        for (AddressFieldType field : formatter2.requiredFields) {
            String value = (String) fields.get(field);
            if (value != null) {
                fields.put(field, value.toUpperCase());
            }
        }
        // Every field type is visited: a missing, blank or "null" value has its placeholder
        // removed by stripField, and any other value replaces each occurrence of "%" plus the
        // field name.
        for (AddressFieldType field2 : AddressFieldType.values()) {
            String value2 = (String) fields.get(field2);
            if (value2 == null || value2.isEmpty() || "".equals(value2.trim()) || "null".equals(value2.trim())) {
                addressFormat2 = CountryRepository.stripField(addressFormat2, field2);
            } else {
                // The value is quoted as a regex replacement string, so a "$" or "\" inside it is
                // copied as text.
                addressFormat2 = addressFormat2.replaceAll("%" + field2.toString(), Matcher.quoteReplacement(value2));
            }
        }
        return addressFormat2;
    }

    /**
     * Fields 11, 12, 13 and 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the
     * calendar moves to midnight of its own date in its own time zone; the passed calendar itself
     * is changed and returned.
     */
    public static Calendar clearTimeOfDay(Calendar calendar) {
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar;
    }

    /**
     * A progress dialog with the given message that the user can't cancel; the caller shows and
     * dismisses it.
     */
    public static Dialog createProgressDialog(Context context, CharSequence message) {
        android.app.ProgressDialog dialog = new android.app.ProgressDialog(context);
        dialog.setMessage(message);
        // Indeterminate, so no progress value ever needs to be set.
        dialog.setIndeterminate(true);
        // The back key does not close it; only a call to dismiss does.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Shows the images of a listing full screen, starting at the first. The viewer needs only
     * the images; listingId names the listing they belong to.
     */
    public static void showImageGallery(Context context, String listingId, List<ListingImageItem> images) {
        // Only the image models are passed on; the wrapping items are dropped.
        ArrayList<BaseModelImage> imageList = new ArrayList<>();
        for (ListingImageItem item : images) {
            imageList.add(item.getListingImage());
        }
        Intent intent = new Intent(context, SOEDetailedImageActivity.class);
        intent.putExtra(SOEDetailedImageFragment.IMAGE_LIST_KEY, imageList);
        // The viewer opens at index 0, the first image.
        intent.putExtra("position", 0);
        context.startActivity(intent);
    }
}
