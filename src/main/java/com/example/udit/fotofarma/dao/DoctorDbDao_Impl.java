/*
 * Room implementation of the doctor DAO over one RoomDatabase. An insert goes through an insertion
 * adapter that binds a DoctorDatabase's three fields in column order. The delete reuses one shared
 * prepared statement. The select maps each cursor row back into a new DoctorDatabase. Writes
 * commit only once setTransactionSuccessful is reached, and every acquired statement or cursor is
 * released in a finally block.
 */
package com.example.udit.fotofarma.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.example.udit.fotofarma.datatable.DoctorDatabase;

import java.util.ArrayList;
import java.util.List;

public class DoctorDbDao_Impl implements DoctorDbDao {
  private final RoomDatabase __db;

  /**
   * Owns the INSERT text and the binding of one entity; insert only wraps it in a transaction.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDoctorDatabase;

  /**
   * A single DELETE statement reused across calls, so each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeDoctorTable;

  public DoctorDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoctorDatabase = new EntityInsertionAdapter<DoctorDatabase>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL, so SQLite assigns a new row id.
        return "INSERT OR ABORT INTO `DoctorDatabase`(`Id`,`DoctorName`,`DoctorNumber`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoctorDatabase value) {
        stmt.bindLong(1, value.getId());
        // A null name or number is bound as SQL NULL rather than passed to bindString.
        if (value.getDoctorName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoctorName());
        }
        if (value.getDoctorNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoctorNumber());
        }
      }
    };
    this.__preparedStmtOfNukeDoctorTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM DoctorDatabase";
        return _query;
      }
    };
  }

  @Override
  public long insert(DoctorDatabase doctorDatabase) {
    // If the insert throws, for example on an ABORT conflict, endTransaction runs without success
    // being set and the write is rolled back; otherwise the new row id is returned.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDoctorDatabase.insertAndReturnId(doctorDatabase);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeDoctorTable() {
    // Acquired before the transaction and released after it ends, so the shared statement is
    // returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeDoctorTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeDoctorTable.release(_stmt);
    }
  }

  @Override
  public List<DoctorDatabase> getAllDoctorData() {
    final String _sql = "SELECT * FROM DoctorDatabase";
    // No bind arguments; the pooled query object is released only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up by name once per query; a missing column throws instead of reading
      // the wrong one.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfDoctorName = _cursor.getColumnIndexOrThrow("DoctorName");
      final int _cursorIndexOfDoctorNumber = _cursor.getColumnIndexOrThrow("DoctorNumber");
      // Presized to the row count; an empty table yields an empty list.
      final List<DoctorDatabase> _result = new ArrayList<DoctorDatabase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorDatabase _item;
        _item = new DoctorDatabase();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setDoctorName(_cursor.getString(_cursorIndexOfDoctorName));
        _item.setDoctorNumber(_cursor.getString(_cursorIndexOfDoctorNumber));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
