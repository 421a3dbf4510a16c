/*
 * Builds the SQLite helper behind the log database and the table change tracking that Room uses.
 * createOpenHelper wraps a delegate that creates, drops, opens and checks the version-1 schema.
 * createInvalidationTracker watches the one log table. clearAllTables empties that table and then
 * shrinks the file.
 */
package com.etsy.android.lib.logger.elk;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.elk.ElkLogDao;

/**
 * The log database, written the way Room generates the implementation of a RoomDatabase: Room's
 * databaseBuilder finds this class by name (ElkLogDatabase + "_Impl"). Version 1 holds one table,
 * ElkLogDbModel (an auto-generated id and the entry's JSON). logDao is made once, on first use, by
 * LogDaoFactory.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElkLogDatabase_Impl extends ElkLogDatabase {
  // Volatile, so a DAO assigned on one thread is seen by other threads that read this field.
  public volatile ElkLogDao logDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version this delegate serves. The two hash arguments at the end must
    // stay equal to the hash that createAllTables writes, or Room judges the stored schema
    // changed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps SQLite from reusing an id after rows are deleted, so ids only grow.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ElkLogDbModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `logAsJson` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key 42 with INSERT OR REPLACE leaves at most one hash row, however often the
        // tables are created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7bfe2128583f0f153f5ff5816409e163')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the log table is dropped; callbacks are then told, so they can react to the lost
        // rows.
        _db.execSQL("DROP TABLE IF EXISTS `ElkLogDbModel`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open database and sets up change tracking on it before any callback's onOpen
        // runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns: id is INTEGER, not null, first in the primary key (position 1);
        // logAsJson is TEXT, not null, outside the key (position 0).
        final HashMap<String, TableInfo.Column> _columnsElkLogDbModel = new HashMap<String, TableInfo.Column>(2);
        _columnsElkLogDbModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElkLogDbModel.put("logAsJson", new TableInfo.Column("logAsJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElkLogDbModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElkLogDbModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElkLogDbModel = new TableInfo("ElkLogDbModel", _columnsElkLogDbModel, _foreignKeysElkLogDbModel, _indicesElkLogDbModel);
        final TableInfo _existingElkLogDbModel = TableInfo.read(_db, "ElkLogDbModel");
        // A table on disk that differs from the expected one fails validation, and the message
        // shows both forms.
        if (! _infoElkLogDbModel.equals(_existingElkLogDbModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ElkLogDbModel(app.elk.ElkLogDbModel).\n"
                  + " Expected:\n" + _infoElkLogDbModel + "\n"
                  + " Found:\n" + _existingElkLogDbModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7bfe2128583f0f153f5ff5816409e163", "7bfe2128583f0f153f5ff5816409e163");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Built with whichever helper factory the configuration carries.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables, so only changes to the log table are reported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ElkLogDbModel");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ElkLogDbModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint writes the WAL back into the main file. VACUUM runs only outside a
      // transaction, because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
