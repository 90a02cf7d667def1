/*
 * Implements NotificationDbDao on top of a RoomDatabase, with one write path and one read path.
 * The write path binds a NotificationDatabase entity's six fields into a prepared INSERT
 * statement. The read path maps every row of the NotificationDatabase table back into entity
 * objects. The constructor builds the insertion adapter once, and every insert reuses it through
 * the same database handle that the query method uses. Writes run inside a transaction, and reads
 * open a cursor and a pooled statement that are both released before returning.
 */
package com.example.udit.fotofarma.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.example.udit.fotofarma.datatable.NotificationDatabase;

import java.util.ArrayList;
import java.util.List;

public class NotificationDbDao_Impl implements NotificationDbDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNotificationDatabase;

  public NotificationDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationDatabase = new EntityInsertionAdapter<NotificationDatabase>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL, so an entity whose Id was never set is inserted
        // without one. OR ABORT makes a constraint conflict throw instead of overwriting the
        // existing row.
        return "INSERT OR ABORT INTO `NotificationDatabase`(`Id`,`FDI_0001`,`FDI_1760`,`Message`,`AlarmTime`,`Time`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDatabase value) {
        // Parameter indexes 1 to 6 follow the column list in createQuery, so reordering either
        // side binds fields to the wrong columns. Null String fields are bound explicitly as SQL
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getFDI_0001() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFDI_0001());
        }
        if (value.getFDI_1760() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFDI_1760());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        stmt.bindLong(5, value.getAlarmTime());
        if (value.getTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTime());
        }
      }
    };
  }

  @Override
  public long insert(NotificationDatabase notificationDatabase) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNotificationDatabase.insertAndReturnId(notificationDatabase);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotificationDatabase> getAllNotificationData() {
    final String _sql = "SELECT * FROM NotificationDatabase ORDER BY Id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once before the loop rather than per row, and a missing column
      // makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfFDI0001 = _cursor.getColumnIndexOrThrow("FDI_0001");
      final int _cursorIndexOfFDI1760 = _cursor.getColumnIndexOrThrow("FDI_1760");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("Message");
      final int _cursorIndexOfAlarmTime = _cursor.getColumnIndexOrThrow("AlarmTime");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("Time");
      // The list is presized to the row count, and an empty table yields an empty list rather than
      // null.
      final List<NotificationDatabase> _result = new ArrayList<NotificationDatabase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationDatabase _item;
        _item = new NotificationDatabase();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFDI_0001;
        _tmpFDI_0001 = _cursor.getString(_cursorIndexOfFDI0001);
        _item.setFDI_0001(_tmpFDI_0001);
        final String _tmpFDI_1760;
        _tmpFDI_1760 = _cursor.getString(_cursorIndexOfFDI1760);
        _item.setFDI_1760(_tmpFDI_1760);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final long _tmpAlarmTime;
        _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
        _item.setAlarmTime(_tmpAlarmTime);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally keeps both from leaking
      // when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
