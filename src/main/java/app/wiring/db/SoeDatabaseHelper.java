/*
 * Keeps the local SQLite schema of the "soe_data" database: onCreate builds every table, and
 * onUpgrade brings an older database up to version 79. During an upgrade the two listing tables,
 * the inventory tables and the attribute tables are kept when their stored version is recent
 * enough, with missing columns added by ALTER TABLE; otherwise they are dropped. Every tier 1 to 4
 * table is then dropped whatever the old version, and onUpgrade calls onCreate, which rebuilds
 * whatever is missing while the IF NOT EXISTS statements skip kept tables. Sync is cancelled
 * before the schema changes and restarted afterwards with the stored Context, and the separate
 * "transqueuer" database is deleted.
 */
package app.wiring.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.log.Logger;
import app.sync.SoeHelpers;

/**
 * Subclasses SQLiteOpenHelper, which opens the database lazily and uses the version stored in the
 * file to decide whether onCreate or onUpgrade runs first.
 */
public class SoeDatabaseHelper extends SQLiteOpenHelper {
    /**
     * SQLite keeps this in the database file once onCreate or onUpgrade finishes, so raising it
     * makes the next open of an existing install run onUpgrade with the old value. Each migration
     * step below tests a threshold under this number, so a new column needs an edit to onCreate
     * and a matching oldVersion check in onUpgrade.
     */
    private static final int DATABASE_VERSION = 79;
    /**
     * File name given to SQLiteOpenHelper; it is a different database from "transqueuer", which
     * onUpgrade deletes.
     */
    private static final String DATABASE_NAME = "soe_data";
    /**
     * Kept from the constructor because onUpgrade needs a Context to restart sync and to delete
     * the other database; it is public and not final, so whatever is assigned here is what
     * onUpgrade uses.
     */
    public Context context;

    /**
     * A null cursor factory makes queries return the platform's default cursors. Nothing is opened
     * here; the first getReadableDatabase or getWritableDatabase call triggers onCreate or
     * onUpgrade.
     */
    public SoeDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Runs when the file has no schema yet and again at the end of onUpgrade. Tiers 1 to 4 use
     * plain CREATE TABLE, which fails if the table already exists, so any caller must drop those
     * tables first; tier 5 uses IF NOT EXISTS, so tables kept through an upgrade are left as they
     * are.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // tier 1
        db.execSQL("CREATE " +
                        " TABLE when_made (_id integer primary key autoincrement, value text unique, is_vintage boolean , formatted_value text);");
        // category_id is unique, so a second insert with the same id conflicts instead of adding a
        // duplicate row; name, short_name and long_name must all be set.
        db.execSQL("CREATE " +
                        " TABLE categories (_id integer primary key autoincrement, category_id text unique, parent text , name text " +
                        " not " +
                        " null , short_name text " +
                        " not " +
                        " null , long_name text " +
                        " not " +
                        " null , num_children integer);");
        // listing_id is unique, and title, price and currency are required; price is stored as
        // text, not as a number.
        db.execSQL("CREATE " +
                        " TABLE listing (_id integer primary key autoincrement, listing_id text unique, title text " +
                        " not " +
                        " null , price text " +
                        " not " +
                        " null , currency text " +
                        " not " +
                        " null , image_url text , image_color integer);");
        // Same columns as listing, keyed by receipt_id in place of listing_id.
        db.execSQL("CREATE " +
                        " TABLE receipt (_id integer primary key autoincrement, receipt_id text unique, title text " +
                        " not " +
                        " null , price text " +
                        " not " +
                        " null , currency text " +
                        " not " +
                        " null , image_url text , image_color integer);");
        //tier 2
        db.execSQL("CREATE " +
                        " TABLE shop (_id integer primary key autoincrement, shop_id text unique, user_id text " +
                        " not " +
                        " null , title text " +
                        " not " +
                        " null , avatar_url text);");
        db.execSQL("CREATE " +
                        " TABLE user (_id integer primary key autoincrement, user_id text unique, title text " +
                        " not " +
                        " null , avatar_url text);");
        db.execSQL("CREATE " +
                        " TABLE treasury (_id integer primary key autoincrement, treasury_id text unique, title text not null);");
        // Keyed by feedback_transaction_id; every other column apart from _id may be null.
        db.execSQL("CREATE " +
                        " TABLE feedback (_id integer primary key autoincrement, feedback_transaction_id text unique, rating integer , review text , photo_url text , is_approved boolean);");
        //tier 3
        db.execSQL("CREATE " +
                        " TABLE activity (_id integer primary key autoincrement, listing_id text , shop_id text , user_id text , treasury_id text , feedback_transaction_id text , receipt_id text , item_id text unique, type text " +
                        " not " +
                        " null , title text " +
                        " not " +
                        " null , action text " +
                        " not " +
                        " null , creation_time integer , source_user_id text " +
                        " not " +
                        " null , source_name text " +
                        " not " +
                        " null , source_image text " +
                        " not " +
                        " null , is_guest_user integer , source_sentence text not null);");
        // rank has no constraint, so two sections can hold the same rank.
        db.execSQL("CREATE " +
                        " TABLE sections (_id integer primary key autoincrement, section_id text unique, rank integer , title text not null);");
        // Uniqueness is on the pair (image_id, listing_id), so one image_id may appear under
        // several listings but only once per listing; listing_id and url are required.
        db.execSQL("CREATE " +
                        " TABLE images (_id integer primary key autoincrement, image_id text , color integer , rank integer , listing_id text " +
                        " not " +
                        " null , url text " +
                        " not " +
                        " null , status text , is_local integer , UNIQUE (image_id, listing_id));");
        // Same columns and pair constraint as images, in a separate table, so rows here never
        // conflict with rows in images.
        db.execSQL("CREATE " +
                        " TABLE edit_images (_id integer primary key autoincrement, image_id text , color integer , rank integer , listing_id text " +
                        " not " +
                        " null , url text " +
                        " not " +
                        " null , status text , is_local integer , UNIQUE (image_id, listing_id));");
        // tier 4
        db.execSQL("CREATE " +
                        " TABLE tags (_id integer primary key autoincrement, text text unique);");
        // Like tags, one row per distinct text value.
        db.execSQL("CREATE " +
                        " TABLE materials (_id integer primary key autoincrement, text text unique);");
        // combo_uid is the only unique key and must be non-null; location is split into two real
        // columns and qs_image_base64 is stored as a blob.
        db.execSQL("CREATE " +
                        " TABLE in_person_sales_history (_id integer primary key autoincrement, combo_uid text unique not null, visible boolean , last_sold_date integer , location_name text , location_long real , location_latitude real , listing_id text , variation_names text , qs_uid text , qs_title text , qs_description text , qs_amount integer , qs_non_taxable boolean , qs_image_listing_url text , qs_image_base64 blob );");
        // No unique constraint beyond _id, so repeated inserts for the same listing and property
        // add rows instead of replacing them.
        db.execSQL("CREATE " +
                        " TABLE variation_images (_id integer primary key autoincrement, listing_id text , property_id integer , option_order integer , image_id integer , value_id integer);");
        // tier 5
        db.execSQL("CREATE " +
                        " TABLE " +
                        " IF " +
                        " not  EXISTS shop_managed_listings (_id integer primary key autoincrement, listing_id text unique not null, title text , price text , currency text , quantity integer , should_auto_renew boolean , details text , who_made text , when_made text , category_id text , category_path text , taxonomy_node_id text , taxonomy_path text , suggested_taxonomy_id text , is_supplies_top_level boolean , is_supply boolean , is_wholesale boolean , is_digital boolean , is_taxable boolean , ipp_eligible boolean , has_variations boolean , has_variation_pricing boolean , has_variation_quantity boolean , shop_section_id text , image_url text , image_color integer , url text , featured_rank integer , expiration_date integer , modification_tsz integer , tags text , materials text , partners text , shipping_template_id text , shipping_profile_id text , processing_min integer , processing_max integer , has_image_edits integer , state text , type text , is_inventory_backwards_compatible boolean , inventory_min_price text , inventory_max_price text , sku_summary text , variations_summary text , inventory_product_count integer , is_reserved boolean , can_write_inventory_data boolean , venue_overrides text , has_machine_learned_taxonomy_suggestion boolean , buyer_user_id text , conversation_id text , renewal_option_chosen boolean );");
        // Its column list matches shop_managed_listings exactly, and onUpgrade adds each new
        // column to both tables in pairs; listing_id is unique here too, giving at most one row
        // per listing.
        db.execSQL("CREATE " +
                        " TABLE " +
                        " IF " +
                        " not  EXISTS edit_listing_table (_id integer primary key autoincrement, listing_id text unique not null, title text , price text , currency text , quantity integer , should_auto_renew boolean , details text , who_made text , when_made text , category_id text , category_path text , taxonomy_node_id text , taxonomy_path text , suggested_taxonomy_id text , is_supplies_top_level boolean , is_supply boolean , is_wholesale boolean , is_digital boolean , is_taxable boolean , ipp_eligible boolean , has_variations boolean , has_variation_pricing boolean , has_variation_quantity boolean , shop_section_id text , image_url text , image_color integer , url text , featured_rank integer , expiration_date integer , modification_tsz integer , tags text , materials text , partners text , shipping_template_id text , shipping_profile_id text , processing_min integer , processing_max integer , has_image_edits integer , state text , type text , is_inventory_backwards_compatible boolean , inventory_min_price text , inventory_max_price text , sku_summary text , variations_summary text , inventory_product_count integer , is_reserved boolean , can_write_inventory_data boolean , venue_overrides text , has_machine_learned_taxonomy_suggestion boolean , buyer_user_id text , conversation_id text , renewal_option_chosen boolean );");
        // _id is not autoincrement and the primary key is (listing_id, _id), so callers supply _id
        // and it only has to be unique within one listing.
        db.execSQL("CREATE " +
                        " TABLE " +
                        " IF " +
                        " not  EXISTS inventory_values ( _id integer " +
                        " not  null , listing_id text " +
                        " not  null , parent_id integer , ott_value_id text , value text , value_id text , sku text , PRIMARY KEY (listing_id, " +
                        " _id));");
        // Keyed the same way as inventory_values; the controls_* flags and is_custom_property are
        // NOT NULL, so every insert must set them, while an in-place upgrade gives existing rows 0
        // for is_custom_property.
        db.execSQL("CREATE " +
                        " TABLE " +
                        " IF " +
                        " not  EXISTS inventory_properties (_id integer " +
                        " not  null , listing_id text " +
                        " not  null , property_id text " +
                        " not  null , parent_id integer " +
                        " not  null , property_name text " +
                        " not  null , ott_value_qualifier text , ott_value_qualifier_display_name text , ott_value_qualifier_display_format text , controls_price boolean " +
                        " not  null , controls_quantity boolean " +
                        " not  null , controls_sku boolean " +
                        " not " +
                        " null , is_custom_property boolean " +
                        " not " +
                        " null , PRIMARY KEY (listing_id, " +
                        " _id));");
        // Same (listing_id, _id) key; price is split across price_amount text, price_divisor and
        // currency_code.
        db.execSQL("CREATE " +
            " TABLE " +
            " IF " +
            " not  EXISTS inventory_channels (_id integer " +
            " not  null , listing_id text " +
            " not  null , channel_id text , parent_id integer " +
            " not  null , quantity integer , is_enabled boolean , price_amount text , price_divisor integer , currency_code text , PRIMARY KEY (listing_id, " +
            " _id));");

        // edit_type is part of the key, so the same listing and _id can hold one row for each
        // edit_type.
        db.execSQL("CREATE " +
            " TABLE " +
            " IF " +
            " not  EXISTS attributes (_id integer " +
            " not  null , listing_id text " +
            " not  null , property_id text " +
            " not  null , ott_value_qualifier text , edit_type integer " +
            " not  null , property_name text " +
            " not " +
            " null , PRIMARY KEY (listing_id, " +
            " _id, " +
            " edit_type));");

        // The key also includes property_id, so _id only has to be unique per listing, property
        // and edit_type; type is NOT NULL, and onUpgrade fills it with 'stored' for upgraded rows.
        db.execSQL("CREATE " +
            " TABLE " +
            " IF " +
            " not  EXISTS attribute_values (_id integer " +
            " not  null , listing_id text " +
            " not  null , property_id text " +
            " not  null , ott_value_id text " +
            " not  null , value text " +
            " not  null , edit_type integer " +
            " not  null , type text " +
            " not  null , PRIMARY KEY (listing_id, " +
            " property_id, " +
            " _id, " +
            " edit_type" +
            "));");
    }

    /**
     * SQLiteOpenHelper calls this inside its own transaction when the stored version is below
     * DATABASE_VERSION. Example with oldVersion 70: the listing branch adds the columns for
     * thresholds 75 to 78, the attribute tables are dropped because 70 < 73, and
     * inventory_properties gains ott_value_qualifier_display_format because 70 < 72. Tiers 1 to 4
     * are then dropped, and onCreate rebuilds them along with the attribute tables, while the
     * listing and inventory tables keep their rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Guards a direct call made with the current version; without this check all tier 1 to 4
        // tables would still be dropped and rebuilt.
        if (oldVersion == DATABASE_VERSION) {
            // Already at the current schema version
            return;
        }

        // Logs both versions, so the log shows which migration path ran.
        Logger.DEFAULT.logVerbose("Upgrading database. Existing contents will be lost. [" + oldVersion + "]->[" + newVersion + "]");
        // Runs before any table changes and pairs with the initSync call after onCreate at the end
        // of this method.
        SoeHelpers.cancelSync();

        // Together the two tests mean oldVersion >= 65: for example, 66 takes this branch and
        // keeps both listing tables, while 64 falls to the else branch and loses them.
        if (oldVersion >= 50 && oldVersion >= 65) {
            // perform incremental upgrades
            if (oldVersion < 50) {
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN taxonomy_node_id text DEFAULT NULL ");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN taxonomy_node_id text DEFAULT NULL ");
            }

            if (oldVersion < 51) {
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN taxonomy_path text DEFAULT NULL ");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN taxonomy_path text DEFAULT NULL ");
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN suggested_taxonomy_id text DEFAULT NULL ");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN suggested_taxonomy_id text DEFAULT NULL ");
            }

            if (oldVersion < 53) {
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN should_auto_renew boolean DEFAULT NULL ");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN should_auto_renew boolean DEFAULT NULL ");
            }

            if (oldVersion < 55) {
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN is_wholesale boolean DEFAULT NULL ");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN is_wholesale boolean DEFAULT NULL ");
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN is_supplies_top_level boolean DEFAULT NULL ");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN is_supplies_top_level boolean DEFAULT NULL ");
            }

            if (oldVersion < 57) {
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN has_variation_pricing boolean DEFAULT NULL ");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN has_variation_pricing boolean DEFAULT NULL ");
            }

            if (oldVersion < 59) {
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN has_variation_quantity boolean DEFAULT NULL ");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN has_variation_quantity boolean DEFAULT NULL ");
            }

            if (oldVersion < 56) {
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN type text DEFAULT physical");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN type text DEFAULT physical");
            }

            if (oldVersion < 58) {
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN is_inventory_backwards_compatible boolean DEFAULT 1");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN is_inventory_backwards_compatible boolean DEFAULT 1");
            }

            if (oldVersion < 61) {
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN inventory_min_price text DEFAULT ''");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN inventory_min_price text DEFAULT ''");
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN inventory_max_price text DEFAULT ''");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN inventory_max_price text DEFAULT ''");
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN inventory_product_count integer DEFAULT 1");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN inventory_product_count integer DEFAULT 1");
            }
            // Reached for oldVersion 65 or 66 in this branch; existing rows get '' in both summary
            // columns instead of null.
            if (oldVersion < 67) {
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN sku_summary text DEFAULT ''");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN sku_summary text DEFAULT ''");
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN variations_summary text DEFAULT ''");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN variations_summary text DEFAULT ''");
            }
            if (oldVersion < 69) {
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN partners text DEFAULT ''");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN partners text DEFAULT ''");
            }
            // Existing rows get 0 in is_reserved instead of null.
            if (oldVersion < 70) {
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN is_reserved boolean DEFAULT 0");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN is_reserved boolean DEFAULT 0");
            }
            if (oldVersion < 75) {
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN venue_overrides text DEFAULT ''");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN venue_overrides text DEFAULT ''");
            }
            if (oldVersion < 76) {
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN has_machine_learned_taxonomy_suggestion boolean DEFAULT 0");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN has_machine_learned_taxonomy_suggestion boolean DEFAULT 0");
            }
            // Four statements, one per column per table, because SQLite's ADD COLUMN adds a single
            // column at a time.
            if (oldVersion < 77) {
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN buyer_user_id text DEFAULT ''");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN buyer_user_id text DEFAULT ''");
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN conversation_id text DEFAULT ''");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN conversation_id text DEFAULT ''");
            }
            if (oldVersion < 78) {
                // The two tables get different defaults here, NULL for edit_listing_table and 1
                // for shop_managed_listings, while onCreate gives neither table a default.
                db.execSQL("ALTER TABLE edit_listing_table ADD COLUMN renewal_option_chosen boolean DEFAULT NULL ");
                db.execSQL("ALTER TABLE shop_managed_listings ADD COLUMN renewal_option_chosen boolean DEFAULT 1");
            }
        } else {
            // Too old to upgrade in place: drop the listing tables so onCreate rebuilds them
            db.execSQL("DROP " +
                    " TABLE " +
                    " IF " +
                    " EXISTS shop_managed_listings");
            // Both listing tables go, so onCreate recreates them empty with the full column list,
            // and none of the ALTER steps above is needed.
            db.execSQL("DROP " +
                    " TABLE " +
                    " IF " +
                    " EXISTS edit_listing_table");
        }
        // Below 73 both attribute tables are dropped and onCreate recreates them empty; for
        // example, 72 loses them and 73 keeps them.
        if (oldVersion < 73) {
            db.execSQL("DROP " +
                " TABLE " +
                " IF " +
                " EXISTS attributes");
            db.execSQL("DROP " +
                " TABLE " +
                " IF " +
                " EXISTS attribute_values");
        } else if (oldVersion >= 68 && oldVersion < 74) {
            // Runs only when oldVersion is 73, because lower values took the drop branch above.
            // SQLite needs a non-null default to add a NOT NULL column, so existing rows get
            // 'stored'.
            db.execSQL("ALTER TABLE attribute_values ADD COLUMN type text  not " +
                " null DEFAULT 'stored'");
        }

        // Below 62 all three inventory tables are dropped and onCreate rebuilds them empty; from
        // 62 up they are kept, and only the missing inventory_properties columns are added.
        if (oldVersion < 62) {
            db.execSQL("DROP " +
                    " TABLE " +
                    " IF " +
                    " EXISTS inventory_values");
            db.execSQL("DROP " +
                    " TABLE " +
                    " IF " +
                    " EXISTS inventory_properties");
            db.execSQL("DROP " +
                " TABLE " +
                " IF " +
                " EXISTS inventory_channels");
        } else {
            if (oldVersion < 63) {
                db.execSQL("ALTER TABLE inventory_properties ADD COLUMN ott_value_qualifier_display_name text DEFAULT ''");
            }
            if (oldVersion < 66) {
                // NOT NULL with DEFAULT 0 lets SQLite add the column to a table that already has
                // rows, and those rows read 0.
                db.execSQL("ALTER TABLE inventory_properties ADD COLUMN is_custom_property boolean " +
                        " not " +
                        " null DEFAULT 0");
            }
            // With oldVersion 70, only this step of the three runs, because 70 is not below 63 or
            // 66.
            if (oldVersion < 72) {
                db.execSQL("ALTER TABLE inventory_properties ADD COLUMN ott_value_qualifier_display_format text DEFAULT NULL ");
            }
        }

        // tier 1
        db.execSQL("DROP " +
                        " TABLE " +
                        " IF " +
                        " EXISTS when_made");
        // The tier 1 to 4 drops run for every oldVersion, because onCreate creates these tables
        // without IF NOT EXISTS and would fail on any that were still present.
        db.execSQL("DROP " +
                        " TABLE " +
                        " IF " +
                        " EXISTS categories");
        db.execSQL("DROP " +
                        " TABLE " +
                        " IF " +
                        " EXISTS listing");
        db.execSQL("DROP " +
                        " TABLE " +
                        " IF " +
                        " EXISTS receipt");
        //tier 2
        db.execSQL("DROP " +
                        " TABLE " +
                        " IF " +
                        " EXISTS shop");
        db.execSQL("DROP " +
                        " TABLE " +
                        " IF " +
                        " EXISTS user");
        db.execSQL("DROP " +
                        " TABLE " +
                        " IF " +
                        " EXISTS treasury");
        db.execSQL("DROP " +
                        " TABLE " +
                        " IF " +
                        " EXISTS feedback");

        //tier 3
        db.execSQL("DROP " +
                        " TABLE " +
                        " IF " +
                        " EXISTS activity");
        db.execSQL("DROP " +
                        " TABLE " +
                        " IF " +
                        " EXISTS sections");
        db.execSQL("DROP " +
                        " TABLE " +
                        " IF " +
                        " EXISTS images");
        db.execSQL("DROP " +
                        " TABLE " +
                        " IF " +
                        " EXISTS edit_images");
        // tier 4
        db.execSQL("DROP " +
                        " TABLE " +
                        " IF " +
                        " EXISTS tags");
        db.execSQL("DROP " +
                        " TABLE " +
                        " IF " +
                        " EXISTS materials");
        // Dropped like the rest of tier 4, so its rows do not survive any upgrade.
        db.execSQL("DROP " +
                        " TABLE " +
                        " IF " +
                        " EXISTS in_person_sales_history");
        db.execSQL("DROP " +
                        " TABLE " +
                        " IF " +
                        " EXISTS variation_images");

        // Recreates every dropped table, and IF NOT EXISTS skips the tier 5 tables kept above. It
        // must follow all the drops, or the plain CREATE TABLE statements would hit existing
        // tables.
        onCreate(db);
        // Uses the Context saved by the constructor, and runs only once the schema has been
        // rebuilt.
        SoeHelpers.getSyncUtil().initSync(this.context);
        // Context.deleteDatabase removes that database's files and returns false if there were
        // none, so nothing fails on installs that never had it.
        this.context.deleteDatabase("transqueuer");
    }
}
