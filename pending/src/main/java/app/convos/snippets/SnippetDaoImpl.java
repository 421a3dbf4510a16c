package app.convos.snippets;

import androidx.room.RoomDatabase;

import java.util.List;

import n.x.c;
import n.x.m_2;
import n.z.a.f.f;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SnippetDaoImpl implements SnippetsDao {
  public final RoomDatabase __db;

  public final c __insertionAdapterOfSnippetDbModel;

  public final m_2 __preparedStmtOfDeleteAll;

  public final m_2 __preparedStmtOfDeleteById;

  public SnippetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSnippetDbModel = new c<SnippetDbModel>(__db) {
      @Override
      public String b() {
        // INSERT OR REPLACE overwrites a row whose id already exists, so a duplicate id updates
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `snippets`(`id`,`title`,`content`) VALUES (?,?,?)";
      }

      @Override
      public void d(f statement, SnippetDbModel entity) {
        // Placeholders are 1-based and follow the column order above: 1 is id, 2 is title, 3 is
        // content. A null field binds SQL NULL.
        if (entity.snippetId == null) {
          statement.a.bindNull(1);
        } else {
          statement.a.bindString(1, entity.snippetId);
        }

        if (entity.title == null) {
          statement.a.bindNull(2);
        } else {
          statement.a.bindString(2, entity.title);
        }

        if (entity.content == null) {
          statement.a.bindNull(3);
        } else {
          statement.a.bindString(3, entity.content);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new m_2(__db) {
      @Override
      public String b() {
        final String _query = "DELETE FROM snippets";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new m_2(__db) {
      @Override
      public String b() {
        final String _query = "DELETE FROM snippets WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<SnippetDbModel> snippets) {
    // The call in finally runs whether or not the write throws; the call before it is reached only
    // after every row was written.
    __db.c();
    try {
      __insertionAdapterOfSnippetDbModel.e(snippets);
      __db.m();
    } finally {
      __db.g();
    }
  }

  @Override
  public void insert(final SnippetDbModel snippet) {
    // Same structure as insertAll, but for a single row.
    __db.c();
    try {
      __insertionAdapterOfSnippetDbModel.f(snippet);
      __db.m();
    } finally {
      __db.g();
    }
  }

  @Override
  public int deleteById(final String snippetId) {
    final f _stmt = __preparedStmtOfDeleteById.a();
    __db.c();
    final int _result;
    try {
      // A null id binds NULL, and since "id = NULL" is never true in SQL, no row matches.
      if (snippetId == null) {
        _stmt.a.bindNull(1);
      } else {
        _stmt.a.bindString(1, snippetId);
      }
      _result = _stmt.a();
      __db.m();
    } catch (Throwable e) {
      __db.g();
      __preparedStmtOfDeleteById.c(_stmt);
      throw e;
    }
    __db.g();
    // release the shared statement
    if (_stmt == __preparedStmtOfDeleteById.c) {
      __preparedStmtOfDeleteById.a.set(false);
    }
    return _result;
  }

  @Override
  public void deleteAll() {
    // Removes every row in snippets. The statement has no placeholders, so nothing is bound.
    final f _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.a();
      __db.m();
    } catch (Throwable e) {
      __db.g();
      __preparedStmtOfDeleteAll.c(_stmt);
      throw e;
    }
    __db.g();
    // release the shared statement
    if (_stmt == __preparedStmtOfDeleteAll.c) {
      __preparedStmtOfDeleteAll.a.set(false);
    }
  }
}
