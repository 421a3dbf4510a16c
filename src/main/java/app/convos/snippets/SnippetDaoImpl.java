/*
 * Room-style data access for the `snippets` table: bulk or single upsert of SnippetDbModel rows,
 * delete by id, and delete all. Each operation runs in its own transaction, which is committed
 * only when setTransactionSuccessful is reached. The two delete statements are compiled once and
 * shared, so each call acquires its statement and releases it afterwards on both the success and
 * the failure path.
 */
package app.convos.snippets;

import androidx.room.RoomDatabase;

import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SnippetDaoImpl implements SnippetsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SnippetDbModel> __insertionAdapterOfSnippetDbModel;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public SnippetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE removes any existing row that conflicts on a key or unique column before
    // inserting, so re-inserting a snippet overwrites it instead of failing.
    this.__insertionAdapterOfSnippetDbModel = new EntityInsertionAdapter<SnippetDbModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `snippets`(`id`,`title`,`content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SnippetDbModel entity) {
        // Placeholders are 1-based and follow the column order id, title, content; a null field is
        // bound explicitly as SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }

        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }

        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM snippets";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM snippets WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<SnippetDbModel> snippets) {
    // One transaction around the whole list means that if any row throws, endTransaction runs
    // without success and none of the rows is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSnippetDbModel.insert(snippets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SnippetDbModel snippet) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSnippetDbModel.insert(snippet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteById(final String snippetId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    final int _result;
    try {
      if (snippetId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, snippetId);
      }
      // executeUpdateDelete returns the number of rows deleted, so 0 means no snippet had that id;
      // this count is the method's result.
      _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable e) {
      // On failure the transaction ends without success, rolling it back, and the shared statement
      // is returned before the exception is rethrown.
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
      throw e;
    }
    __db.endTransaction();
    // release the shared statement
    __preparedStmtOfDeleteById.release(_stmt);
    return _result;
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable e) {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
      throw e;
    }
    __db.endTransaction();
    // release the shared statement
    __preparedStmtOfDeleteAll.release(_stmt);
  }
}
