/*
 * Log entries are kept as rows of one SQLite table through Room. insert adds a row and insertAll
 * removes the given rows by id, each inside its own transaction. getAll and count read the table
 * without a transaction. Every method calls assertNotSuspendingTransaction before touching the
 * database.
 */
package app.elk;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The log table's DAO, written the way Room generates one. Rows are ElkLogDbModel: an
 * auto-generated id and the entry's JSON. insertAll has the shape of a Room @Delete (it returns
 * the number of rows it removed): the uploader calls it on the batch it has just sent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDaoImpl implements ElkLogDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ElkLogDbModel> __insertionAdapterOfElkLogDbModel;

  public final EntityDeletionOrUpdateAdapter<ElkLogDbModel> __deletionAdapterOfElkLogDbModel;

  public LogDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElkLogDbModel = new EntityInsertionAdapter<ElkLogDbModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0): an id of 0 (a new entry) lets SQLite assign the next id.
        return "INSERT OR ABORT INTO `ElkLogDbModel` (`id`,`logAsJson`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ElkLogDbModel entity) {
        // An id of 0 becomes NULL through nullif, so SQLite assigns the next id. An id of 5 is
        // stored as 5, and INSERT OR ABORT fails if a row with id 5 already exists.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getLogAsJson());
      }
    };
    this.__deletionAdapterOfElkLogDbModel = new EntityDeletionOrUpdateAdapter<ElkLogDbModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ElkLogDbModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ElkLogDbModel entity) {
        // Rows are matched only by id. A model whose logAsJson differs from the stored text still
        // removes its row.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final ElkLogDbModel elkLogDbModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfElkLogDbModel.insert(elkLogDbModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int insertAll(final List<ElkLogDbModel> elkLogDbModels) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per model and adds up the rows changed. An id that is
      // already gone adds 0, so three models, one of them removed earlier, give 2.
      _total += __deletionAdapterOfElkLogDbModel.handleMultiple(elkLogDbModels);
      // If handleMultiple throws, this line is skipped and endTransaction rolls back every
      // deletion in the batch.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ElkLogDbModel> getAll() {
    final String _sql = "SELECT * FROM `ElkLogDbModel`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLogAsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "logAsJson");
      // An empty table yields an empty list, not null.
      final List<ElkLogDbModel> _result = new ArrayList<ElkLogDbModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLogAsJson = _cursor.getString(_cursorIndexOfLogAsJson);
        _result.add(new ElkLogDbModel(_tmpId, _tmpLogAsJson));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM `ElkLogDbModel`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) returns one row even for an empty table; the 0 fallback only covers a cursor with
      // no row at all.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
