/*
 * Implements ContentDao on Room for two SQLite tables, contents and content_items, whose items
 * point to their content through content_id. Writes go through insert-or-replace adapters and a
 * shared delete statement, and each write runs in its own transaction. Reads map cursor rows
 * column by column into ContentDb and ContentItemDb. getContents returns an RxJava Observable that
 * Room re-runs whenever the contents table changes, while the other reads run once on the calling
 * thread. replaceContents runs the interface's default steps inside one transaction so they commit
 * together.
 */
package com.torvifen.mc.sources.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvifen.mc.model.local.ContentAndItemsDb;
import com.torvifen.mc.model.local.ContentDb;
import com.torvifen.mc.model.local.ContentItemDb;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContentDao_Impl implements ContentDao {
  /**
   * Database that every statement and transaction here runs against; the adapters and the shared
   * statement below are bound to it at construction.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ContentDb> __insertionAdapterOfContentDb;

  public final EntityInsertionAdapter<ContentItemDb> __insertionAdapterOfContentItemDb;

  public final SharedSQLiteStatement __preparedStmtOfClearContents;

  public ContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that breaks a uniqueness constraint replaces the stored row
    // instead of aborting the insert.
    this.__insertionAdapterOfContentDb = new EntityInsertionAdapter<ContentDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contents` (`id`,`title`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentDb value) {
        // Nullable fields are bound as SQL NULL when absent; placeholders are numbered from 1 in
        // the query's column order, so id is 1, title is 2 and position is 3.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // Position is bound with no null branch, so this column never receives NULL from this
        // adapter.
        stmt.bindLong(3, value.getPosition());
      }
    };
    // Same replace-on-conflict rule for content_items; its six placeholders follow the column
    // list, for example content_id is 2 and description is 6.
    this.__insertionAdapterOfContentItemDb = new EntityInsertionAdapter<ContentItemDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_items` (`id`,`content_id`,`title`,`position`,`image`,`description`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentItemDb value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getContentId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getPosition());
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
      }
    };
    this.__preparedStmtOfClearContents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contents";
        return _query;
      }
    };
  }

  @Override
  public void insertOrReplaceContentItems(final List<ContentItemDb> contentItems) {
    // Throws if the caller is inside a suspending Room transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction: endTransaction in finally rolls back unless
    // setTransactionSuccessful was reached, so a failure part way leaves none of the items
    // written. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentItemDb.insert(contentItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearContents() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it goes back to reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearContents.acquire();
    __db.beginTransaction();
    try {
      // The statement names only the contents table, so content_items rows are not deleted by it
      // directly.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearContents.release(_stmt);
    }
  }

  @Override
  public long insertOrReplaceContent(final ContentDb content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The SQLite row id is taken from the insert, but the return completes only after the
      // finally block has ended the transaction.
      long _result = __insertionAdapterOfContentDb.insertAndReturnId(content);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ContentDb getContent(final long contentId) {
    // LIMIT 1 together with moveToFirst maps at most one row; an unknown id gives null rather than
    // an exception.
    final String _sql = "SELECT * FROM contents WHERE id =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, so if a column is missing,
      // getColumnIndexOrThrow fails here instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final ContentDb _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        // Id maps to a boxed Long, so it is checked with isNull first; position is read with
        // getInt and has no null branch.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result = new ContentDb(_tmpId,_tmpTitle,_tmpPosition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void replaceContents(final List<ContentAndItemsDb> contents) {
    // The transaction opened here wraps every step of the default implementation, and writes it
    // makes through this DAO nest inside it, so nothing commits until this endTransaction.
    __db.beginTransaction();
    try {
      // Passing this instance lets the interface's default method body call back into the methods
      // of this class.
      ContentDao.DefaultImpls.replaceContents(ContentDao_Impl.this, contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<ContentDb>> getContents() {
    final String _sql = "SELECT * FROM contents ORDER BY position ASC";
    // The query object is acquired once, outside the callable, and reused on every re-run; it is
    // freed in finalize rather than after each run, because the callable may run many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room what to watch: any write to contents, such as clearContents or
    // insertOrReplaceContent, re-runs the query and emits a new list. The false flag means the
    // query is not run inside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"contents"}, new Callable<List<ContentDb>>() {
      @Override
      public List<ContentDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          // The list is sized to the row count, and an empty table yields an empty list rather
          // than null. Rows arrive ordered by position, so stored positions 2, 0 and 1 come out as
          // 0, 1, 2.
          final List<ContentDb> _result = new ArrayList<ContentDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentDb _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item = new ContentDb(_tmpId,_tmpTitle,_tmpPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ContentItemDb getContentItem(final long contentItemId) {
    final String _sql = "SELECT * FROM content_items WHERE id =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final ContentItemDb _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // content_id is checked with isNull, so an item with no parent keeps null instead of
        // becoming 0.
        final Long _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result = new ContentItemDb(_tmpId,_tmpContentId,_tmpTitle,_tmpPosition,_tmpImage,_tmpDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContentItemDb> getContentItems(final long contentId) {
    final String _sql = "SELECT * FROM content_items WHERE content_id =? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final List<ContentItemDb> _result = new ArrayList<ContentItemDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentItemDb _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item = new ContentItemDb(_tmpId,_tmpContentId,_tmpTitle,_tmpPosition,_tmpImage,_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
