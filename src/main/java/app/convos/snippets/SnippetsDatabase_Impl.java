/*
 * Builds Room's open helper for the snippets database. Its callback creates the snippets table and
 * Room's master table, and on each open checks that the existing snippets table matches the
 * expected columns. It also forwards create, open and destructive-migration events to registered
 * callbacks. The invalidation tracker watches the snippets table, clearAllTables empties it in a
 * transaction, and snippetsDao hands out one shared DAO.
 */
package app.convos.snippets;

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

/**
 * The snippets database, written the way Room generates the implementation of a RoomDatabase:
 * Room's databaseBuilder finds this class by name (SnippetsDatabase + "_Impl"). Version 1 holds one
 * table, snippets (SnippetDbModel: the snippet's id as text, its title and its content). The DAO is
 * made once, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SnippetsDatabase_Impl extends SnippetsDatabase {
  // Volatile, so a DAO set under the lock in snippetsDao is seen by threads that read it without
  // locking.
  public volatile SnippetsDao _snippetsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version. The two identical strings after the delegate are the
    // identity hashes Room compares with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `snippets` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the one passed to RoomOpenHelper, or on the next open
        // Room treats the file as holding a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2cb6bdd00ee1cc26311795794bb7dec6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `snippets`");
        // Runs when Room drops the tables for a destructive migration, letting registered
        // callbacks react after the data is gone.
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
        // The database is stored and the invalidation tracker started before user callbacks run,
        // so a callback can already work through Room.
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
        // Runs before any migration; this database declares no FTS tables, so there is nothing of
        // its own to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSnippets = new HashMap<String, TableInfo.Column>(3);
        // true makes the column NOT NULL and 1 marks id as the first and only primary-key column,
        // matching the CREATE statement above.
        _columnsSnippets.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnippets.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnippets.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSnippets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSnippets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSnippets = new TableInfo("snippets", _columnsSnippets, _foreignKeysSnippets, _indicesSnippets);
        final TableInfo _existingSnippets = TableInfo.read(_db, "snippets");
        // Any difference in columns, types, nullability, keys or indices fails validation, and the
        // message shows both the expected and the found shape.
        if (! _infoSnippets.equals(_existingSnippets)) {
          return new RoomOpenHelper.ValidationResult(false, "snippets(app.convos.snippets.SnippetDbModel).\n"
                  + " Expected:\n" + _infoSnippets + "\n"
                  + " Found:\n" + _existingSnippets);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2cb6bdd00ee1cc26311795794bb7dec6", "2cb6bdd00ee1cc26311795794bb7dec6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the snippets table is tracked; the database has no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "snippets");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete, checkpoint and vacuum block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `snippets`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends so deleted pages are written back
      // and the file can shrink. VACUUM is skipped while an outer transaction is still open,
      // because SQLite can't vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SnippetsDao snippetsDao() {
    // Double-checked locking: the unlocked read serves the usual case, and the second check under
    // the lock keeps two threads from each building a DAO.
    if (_snippetsDao != null) {
      return _snippetsDao;
    } else {
      synchronized (this) {
        if (_snippetsDao == null) {
          _snippetsDao = new SnippetDaoImpl(this);
        }
        return _snippetsDao;
      }
    }
  }
}
