/*
 * Stores and reads rows of the InterationDatabase table through Room, mapping each row to an
 * InterationDatabase with a long Id and three strings: FDI_0001, FDI_0339 and Family. The
 * constructor prepares an insert adapter and a shared delete statement. insert and
 * deleteInterationById run these inside a transaction that commits only when the statement
 * completes. getAllInterationData and getInterationCount borrow a pooled query, read the cursor,
 * and give both back in a finally block. Deletion matches on FDI_0001, so every row carrying that
 * value is removed together.
 */
package com.example.udit.fotofarma.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.example.udit.fotofarma.datatable.InterationDatabase;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class InteractionDbDao_Impl implements InteractionDbDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfInterationDatabase;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInterationById;

  public InteractionDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInterationDatabase = new EntityInsertionAdapter<InterationDatabase>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the column list, with Id first and Family fourth. nullif(?, 0)
        // stores an Id of 0 as NULL so that SQLite can assign one when Id is an integer primary
        // key, and OR ABORT throws on a constraint clash.
        return "INSERT OR ABORT INTO `InterationDatabase`(`Id`,`FDI_0001`,`FDI_0339`,`Family`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InterationDatabase value) {
        stmt.bindLong(1, value.getId());
        if (value.getFDI_0001() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFDI_0001());
        }
        if (value.getFDI_0339() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFDI_0339());
        }
        if (value.getFamily() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFamily());
        }
      }
    };
    this.__preparedStmtOfDeleteInterationById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM InterationDatabase WHERE FDI_0001 = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final InterationDatabase interationDatabase) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfInterationDatabase.insertAndReturnId(interationDatabase);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteInterationById(final String fdiId) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it can be reused even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInterationById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null key binds NULL, and FDI_0001 = NULL is never true, so no row is deleted.
      if (fdiId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fdiId);
      }
      // The deleted-row count is dropped, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInterationById.release(_stmt);
    }
  }

  @Override
  public List<InterationDatabase> getAllInterationData() {
    final String _sql = "SELECT * FROM InterationDatabase";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfFDI0001 = _cursor.getColumnIndexOrThrow("FDI_0001");
      final int _cursorIndexOfFDI0339 = _cursor.getColumnIndexOrThrow("FDI_0339");
      final int _cursorIndexOfFamily = _cursor.getColumnIndexOrThrow("Family");
      // The list is presized to the row count; an empty table yields an empty list, not null.
      final List<InterationDatabase> _result = new ArrayList<InterationDatabase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InterationDatabase _item;
        _item = new InterationDatabase();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFDI_0001;
        _tmpFDI_0001 = _cursor.getString(_cursorIndexOfFDI0001);
        _item.setFDI_0001(_tmpFDI_0001);
        final String _tmpFDI_0339;
        _tmpFDI_0339 = _cursor.getString(_cursorIndexOfFDI0339);
        _item.setFDI_0339(_tmpFDI_0339);
        final String _tmpFamily;
        _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        _item.setFamily(_tmpFamily);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getInterationCount() {
    final String _sql = "SELECT COUNT(*) FROM InterationDatabase";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
