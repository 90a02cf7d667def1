/*
 * Stores, changes, deletes and reads rows of the TherapyDatabase table through a RoomDatabase
 * handed in by the caller, mapping each row to and from a TherapyDatabase object column by column.
 * The constructor builds one insertion adapter, one update adapter and four reusable statements,
 * each holding its SQL text. The write methods bind their arguments by placeholder position and
 * run inside a transaction that commits only when setTransactionSuccessful is reached. The four
 * list queries share one cursor-to-object mapping: they resolve all twenty column indexes by name
 * once, then fill a new TherapyDatabase per row. Every cursor is closed and every acquired
 * statement released in a finally block, so an exception midway still frees them.
 */
package com.example.udit.fotofarma.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.example.udit.fotofarma.datatable.TherapyDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TherapyDbDao against a single RoomDatabase. Its only state is that database reference
 * and the statement holders built once in the constructor, so one instance serves every call that
 * follows.
 */
public class TherapyDbDao_Impl implements TherapyDbDao {
  /**
   * Database that every method reads and writes through. It also supplies the beginTransaction,
   * setTransactionSuccessful and endTransaction calls that frame each write method.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and the rule for binding a TherapyDatabase onto its twenty placeholders.
   * Only insert uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTherapyDatabase;

  /**
   * Holds the UPDATE text that rewrites every column of the row matched by Id, together with its
   * binding rule. Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTherapyDatabase;

  /**
   * Reusable statement for updateScheduleById. acquire hands out its compiled statement and
   * release returns it, and the method pairs the two in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateScheduleById;

  /**
   * Reusable statement for updateUnitsById, which writes Units_total and Counter_updated_on
   * together.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnitsById;

  /**
   * Reusable statement for updateTotalUnitsById, which writes Units_total alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTotalUnitsById;

  /**
   * Reusable statement for deleteTherapyById. It is keyed on FDI_0001, not on Id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTherapyById;

  /**
   * Defines all six statement holders up front by supplying their SQL text and binding rules. The
   * list queries further down build their own RoomSQLiteQuery on each call instead of using these
   * holders.
   */
  public TherapyDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTherapyDatabase = new EntityInsertionAdapter<TherapyDatabase>(__db) {
      @Override
      public String createQuery() {
        // NULLIF turns a bound Id of 0 into NULL, so an object whose Id is 0 is inserted without
        // an explicit key; if Id is the table's integer primary key, SQLite then picks one. Any
        // other Id, for example 7, is written as given. OR ABORT makes a constraint failure throw
        // rather than silently skipping the row.
        return "INSERT OR ABORT INTO `TherapyDatabase`(`Id`,`FDI_0001`,`FDI_1760`,`Start_date`,`Course_range`,`End_date`,`Expiration_date`,`Number_of_packages`,`Morning`,`Afternoon`,`Evening`,`CLASS`,`UNITS`,`Units_total`,`Units_per_day`,`Counter_updated_on`,`Alarm_updated_on`,`Morning_schedule_id`,`Afternoon_schedule_id`,`Evening_schedule_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TherapyDatabase value) {
        // Placeholder 1 feeds NULLIF, so the Id is always bound as a long with no null branch.
        // Placeholders 2 to 20 follow the column list in the INSERT text, one to one.
        stmt.bindLong(1, value.getId());
        // Each text column binds NULL when its getter returns null and the string otherwise,
        // because a value must go through either bindNull or bindString. The long columns (dates,
        // Morning, Afternoon, Evening and the two *_updated_on values) are bound with no null
        // check.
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
        stmt.bindLong(4, value.getStart_date());
        if (value.getCourse_range() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCourse_range());
        }
        stmt.bindLong(6, value.getEnd_date());
        stmt.bindLong(7, value.getExpiration_date());
        if (value.getNumber_of_packages() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNumber_of_packages());
        }
        stmt.bindLong(9, value.getMorning());
        stmt.bindLong(10, value.getAfternoon());
        stmt.bindLong(11, value.getEvening());
        if (value.getCLASS() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCLASS());
        }
        if (value.getUNITS() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUNITS());
        }
        if (value.getUnits_total() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUnits_total());
        }
        if (value.getUnits_per_day() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUnits_per_day());
        }
        // Positions 16 and 17 take Counter_updated_on and Alarm_updated_on. Later, updateUnitsById
        // rewrites only the first of these and updateScheduleById only the second.
        stmt.bindLong(16, value.getCounter_updated_on());
        stmt.bindLong(17, value.getAlarm_updated_on());
        if (value.getMorning_schedule_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMorning_schedule_id());
        }
        if (value.getAfternoon_schedule_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAfternoon_schedule_id());
        }
        if (value.getEvening_schedule_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEvening_schedule_id());
        }
      }
    };
    // Rewrites all twenty columns of the row whose Id equals the object's Id, the Id column
    // included. SET and WHERE both take getId, so the key itself never changes through this path.
    this.__updateAdapterOfTherapyDatabase = new EntityDeletionOrUpdateAdapter<TherapyDatabase>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TherapyDatabase` SET `Id` = ?,`FDI_0001` = ?,`FDI_1760` = ?,`Start_date` = ?,`Course_range` = ?,`End_date` = ?,`Expiration_date` = ?,`Number_of_packages` = ?,`Morning` = ?,`Afternoon` = ?,`Evening` = ?,`CLASS` = ?,`UNITS` = ?,`Units_total` = ?,`Units_per_day` = ?,`Counter_updated_on` = ?,`Alarm_updated_on` = ?,`Morning_schedule_id` = ?,`Afternoon_schedule_id` = ?,`Evening_schedule_id` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TherapyDatabase value) {
        // Placeholders 1 to 20 follow the same order and null rules as the insert binding. The
        // difference is that the Id is bound as is here, with no NULLIF, so an Id of 0 targets a
        // row whose Id is 0.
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
        stmt.bindLong(4, value.getStart_date());
        if (value.getCourse_range() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCourse_range());
        }
        stmt.bindLong(6, value.getEnd_date());
        stmt.bindLong(7, value.getExpiration_date());
        if (value.getNumber_of_packages() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNumber_of_packages());
        }
        stmt.bindLong(9, value.getMorning());
        stmt.bindLong(10, value.getAfternoon());
        stmt.bindLong(11, value.getEvening());
        if (value.getCLASS() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCLASS());
        }
        if (value.getUNITS() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUNITS());
        }
        if (value.getUnits_total() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUnits_total());
        }
        if (value.getUnits_per_day() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUnits_per_day());
        }
        stmt.bindLong(16, value.getCounter_updated_on());
        stmt.bindLong(17, value.getAlarm_updated_on());
        if (value.getMorning_schedule_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMorning_schedule_id());
        }
        if (value.getAfternoon_schedule_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAfternoon_schedule_id());
        }
        if (value.getEvening_schedule_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEvening_schedule_id());
        }
        // Placeholder 21 is the WHERE key. An object whose Id matches no row changes nothing and
        // raises no error.
        stmt.bindLong(21, value.getId());
      }
    };
    // Changes only the three schedule ids and Alarm_updated_on, leaving every other column of the
    // matched row as it was.
    this.__preparedStmtOfUpdateScheduleById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TherapyDatabase Set Morning_schedule_id = ?, Afternoon_schedule_id = ?, Evening_schedule_id = ?, Alarm_updated_on = ? WHERE Id = ?";
        return _query;
      }
    };
    // Sets Units_total and Counter_updated_on in one statement, so both change in the same write
    // for the matched row.
    this.__preparedStmtOfUpdateUnitsById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TherapyDatabase Set Units_total = ?, Counter_updated_on = ? WHERE Id = ?";
        return _query;
      }
    };
    // Sets Units_total alone. Unlike the statement above it, this one leaves Counter_updated_on
    // untouched.
    this.__preparedStmtOfUpdateTotalUnitsById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TherapyDatabase Set Units_total = ? WHERE Id = ?";
        return _query;
      }
    };
    // Matches on FDI_0001, not on Id, so it removes every row carrying that value. If three rows
    // share one FDI_0001, all three go.
    this.__preparedStmtOfDeleteTherapyById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TherapyDatabase WHERE FDI_0001 = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id of the new row as reported by insertAndReturnId. If the insert throws, for
   * example on an ABORT, setTransactionSuccessful is skipped and endTransaction rolls back before
   * the exception leaves the method.
   */
  @Override
  public long insert(TherapyDatabase medicine) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTherapyDatabase.insertAndReturnId(medicine);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the full-row update inside a transaction. The number of rows changed is not passed
   * back, so a caller cannot tell a missing Id from a successful write.
   */
  @Override
  public void update(TherapyDatabase medicine) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTherapyDatabase.handle(medicine);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the five placeholders in SQL order (three schedule ids, then alarmUpdatedOn, then id)
   * and runs them as one UPDATE. Example: ids "a", null, "c" with alarmUpdatedOn 900 leave the
   * matched row with Morning_schedule_id "a", Afternoon_schedule_id NULL, Evening_schedule_id "c"
   * and Alarm_updated_on 900.
   */
  @Override
  public void updateScheduleById(String id, String morningScheduleId, String afternoonScheduleId,
      String eveningScheduleId, long alarmUpdatedOn) {
    // The statement is acquired before the transaction begins and released in the finally block
    // after the transaction ends, so it goes back to its holder on success and on failure alike.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateScheduleById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null schedule id is stored as NULL, which clears that slot rather than keeping its old
      // value. A caller that wants to keep a slot must pass the current id again.
      if (morningScheduleId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, morningScheduleId);
      }
      _argIndex = 2;
      if (afternoonScheduleId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, afternoonScheduleId);
      }
      _argIndex = 3;
      if (eveningScheduleId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, eveningScheduleId);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, alarmUpdatedOn);
      _argIndex = 5;
      // id arrives as a String and is compared with the Id column. A null id produces Id = NULL,
      // which SQL never treats as true, so no row is updated.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // Runs the UPDATE. The changed-row count it returns is dropped.
      _stmt.executeUpdateDelete();
      // Reached only when binding and execution both succeeded. Without this call, endTransaction
      // would roll the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateScheduleById.release(_stmt);
    }
  }

  /**
   * Writes a new Units_total string and the counterUpdatedOn value for the row matched by id.
   * Example: totalUnits "14" and counterUpdatedOn 500 bind "14" to slot 1, 500 to slot 2 and id to
   * slot 3.
   */
  @Override
  public void updateUnitsById(String id, String totalUnits, long counterUpdatedOn) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnitsById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Units_total is held as text, so totalUnits is stored exactly as passed, with no numeric
      // check. A null value clears the column.
      if (totalUnits == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, totalUnits);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, counterUpdatedOn);
      _argIndex = 3;
      // As in updateScheduleById, a null id matches no row and the transaction commits with no
      // change.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnitsById.release(_stmt);
    }
  }

  /**
   * Follows the same flow as updateUnitsById but with two placeholders: totalUnits at 1 and id at
   * 2. Counter_updated_on keeps its previous value.
   */
  @Override
  public void updateTotalUnitsById(String id, String totalUnits) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotalUnitsById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (totalUnits == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, totalUnits);
      }
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTotalUnitsById.release(_stmt);
    }
  }

  /**
   * Deletes by FDI_0001 value: every row whose FDI_0001 equals fdi0001 is removed. A null argument
   * deletes nothing, because FDI_0001 = NULL is never true.
   */
  @Override
  public void deleteTherapyById(String fdi0001) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTherapyById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (fdi0001 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fdi0001);
      }
      // Zero matching rows is not an error here; the transaction still commits with nothing
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTherapyById.release(_stmt);
    }
  }

  /**
   * Reads every row with no filter and no ORDER BY, so the list order is whatever SQLite returns.
   * An empty table yields an empty list, never null.
   */
  @Override
  public List<TherapyDatabase> getAllTherapyData() {
    final String _sql = "SELECT * FROM TherapyDatabase";
    // Zero bind slots are requested because the SQL has no placeholders. The pooled query is
    // released in finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved by name once, before the loop, rather than for each row.
      // getColumnIndexOrThrow throws if a named column is absent from the result set.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfFDI0001 = _cursor.getColumnIndexOrThrow("FDI_0001");
      final int _cursorIndexOfFDI1760 = _cursor.getColumnIndexOrThrow("FDI_1760");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("Start_date");
      final int _cursorIndexOfCourseRange = _cursor.getColumnIndexOrThrow("Course_range");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("End_date");
      final int _cursorIndexOfExpirationDate = _cursor.getColumnIndexOrThrow("Expiration_date");
      final int _cursorIndexOfNumberOfPackages = _cursor.getColumnIndexOrThrow("Number_of_packages");
      final int _cursorIndexOfMorning = _cursor.getColumnIndexOrThrow("Morning");
      final int _cursorIndexOfAfternoon = _cursor.getColumnIndexOrThrow("Afternoon");
      final int _cursorIndexOfEvening = _cursor.getColumnIndexOrThrow("Evening");
      final int _cursorIndexOfCLASS = _cursor.getColumnIndexOrThrow("CLASS");
      final int _cursorIndexOfUNITS = _cursor.getColumnIndexOrThrow("UNITS");
      final int _cursorIndexOfUnitsTotal = _cursor.getColumnIndexOrThrow("Units_total");
      final int _cursorIndexOfUnitsPerDay = _cursor.getColumnIndexOrThrow("Units_per_day");
      final int _cursorIndexOfCounterUpdatedOn = _cursor.getColumnIndexOrThrow("Counter_updated_on");
      final int _cursorIndexOfAlarmUpdatedOn = _cursor.getColumnIndexOrThrow("Alarm_updated_on");
      final int _cursorIndexOfMorningScheduleId = _cursor.getColumnIndexOrThrow("Morning_schedule_id");
      final int _cursorIndexOfAfternoonScheduleId = _cursor.getColumnIndexOrThrow("Afternoon_schedule_id");
      final int _cursorIndexOfEveningScheduleId = _cursor.getColumnIndexOrThrow("Evening_schedule_id");
      // The list's starting capacity is the cursor's row count, so it does not need to grow while
      // it is filled.
      final List<TherapyDatabase> _result = new ArrayList<TherapyDatabase>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row. On zero rows, the body never runs.
      while(_cursor.moveToNext()) {
        final TherapyDatabase _item;
        // Each row gets a fresh object filled through its setters, one column at a time, so no
        // state is shared between items in the list.
        _item = new TherapyDatabase();
        final long _tmpId;
        // Id, the dates, Morning, Afternoon, Evening and the two *_updated_on columns are read
        // with getLong. Every other column is read with getString, mirroring how the binders wrote
        // them.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFDI_0001;
        _tmpFDI_0001 = _cursor.getString(_cursorIndexOfFDI0001);
        _item.setFDI_0001(_tmpFDI_0001);
        final String _tmpFDI_1760;
        _tmpFDI_1760 = _cursor.getString(_cursorIndexOfFDI1760);
        _item.setFDI_1760(_tmpFDI_1760);
        final long _tmpStart_date;
        _tmpStart_date = _cursor.getLong(_cursorIndexOfStartDate);
        _item.setStart_date(_tmpStart_date);
        final String _tmpCourse_range;
        _tmpCourse_range = _cursor.getString(_cursorIndexOfCourseRange);
        _item.setCourse_range(_tmpCourse_range);
        final long _tmpEnd_date;
        _tmpEnd_date = _cursor.getLong(_cursorIndexOfEndDate);
        _item.setEnd_date(_tmpEnd_date);
        final long _tmpExpiration_date;
        _tmpExpiration_date = _cursor.getLong(_cursorIndexOfExpirationDate);
        _item.setExpiration_date(_tmpExpiration_date);
        final String _tmpNumber_of_packages;
        _tmpNumber_of_packages = _cursor.getString(_cursorIndexOfNumberOfPackages);
        _item.setNumber_of_packages(_tmpNumber_of_packages);
        final long _tmpMorning;
        _tmpMorning = _cursor.getLong(_cursorIndexOfMorning);
        _item.setMorning(_tmpMorning);
        final long _tmpAfternoon;
        _tmpAfternoon = _cursor.getLong(_cursorIndexOfAfternoon);
        _item.setAfternoon(_tmpAfternoon);
        final long _tmpEvening;
        _tmpEvening = _cursor.getLong(_cursorIndexOfEvening);
        _item.setEvening(_tmpEvening);
        final String _tmpCLASS;
        _tmpCLASS = _cursor.getString(_cursorIndexOfCLASS);
        _item.setCLASS(_tmpCLASS);
        final String _tmpUNITS;
        _tmpUNITS = _cursor.getString(_cursorIndexOfUNITS);
        _item.setUNITS(_tmpUNITS);
        final String _tmpUnits_total;
        // Units_total comes back as the text last written by insert, update, updateUnitsById or
        // updateTotalUnitsById.
        _tmpUnits_total = _cursor.getString(_cursorIndexOfUnitsTotal);
        _item.setUnits_total(_tmpUnits_total);
        final String _tmpUnits_per_day;
        _tmpUnits_per_day = _cursor.getString(_cursorIndexOfUnitsPerDay);
        _item.setUnits_per_day(_tmpUnits_per_day);
        final long _tmpCounter_updated_on;
        _tmpCounter_updated_on = _cursor.getLong(_cursorIndexOfCounterUpdatedOn);
        _item.setCounter_updated_on(_tmpCounter_updated_on);
        final long _tmpAlarm_updated_on;
        _tmpAlarm_updated_on = _cursor.getLong(_cursorIndexOfAlarmUpdatedOn);
        _item.setAlarm_updated_on(_tmpAlarm_updated_on);
        final String _tmpMorning_schedule_id;
        _tmpMorning_schedule_id = _cursor.getString(_cursorIndexOfMorningScheduleId);
        _item.setMorning_schedule_id(_tmpMorning_schedule_id);
        final String _tmpAfternoon_schedule_id;
        _tmpAfternoon_schedule_id = _cursor.getString(_cursorIndexOfAfternoonScheduleId);
        _item.setAfternoon_schedule_id(_tmpAfternoon_schedule_id);
        final String _tmpEvening_schedule_id;
        _tmpEvening_schedule_id = _cursor.getString(_cursorIndexOfEveningScheduleId);
        _item.setEvening_schedule_id(_tmpEvening_schedule_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query are both freed here, even when a getter throws partway through
      // the loop.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(*) returns exactly one row, holding 0 on an empty table. The else branch only covers a
   * cursor that has no row at all, and it also answers 0.
   */
  @Override
  public int getTherapyCount() {
    final String _sql = "SELECT COUNT(*) FROM TherapyDatabase";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the sole result column, which holds the count.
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

  /**
   * Returns all rows whose FDI_0001 equals drugId, so several rows can come back for one
   * value. A null drugId matches no row and yields an empty list.
   */
  @Override
  public List<TherapyDatabase> getTherapyById(String drugId) {
    final String _sql = "SELECT * FROM TherapyDatabase WHERE FDI_0001 = ?";
    // The 1 passed to acquire matches the single placeholder in the SQL; it sets how many bind
    // slots the pooled query holds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (drugId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, drugId);
    }
    // Arguments are bound before query runs, because the cursor is produced from the statement as
    // bound at that moment.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfFDI0001 = _cursor.getColumnIndexOrThrow("FDI_0001");
      final int _cursorIndexOfFDI1760 = _cursor.getColumnIndexOrThrow("FDI_1760");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("Start_date");
      final int _cursorIndexOfCourseRange = _cursor.getColumnIndexOrThrow("Course_range");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("End_date");
      final int _cursorIndexOfExpirationDate = _cursor.getColumnIndexOrThrow("Expiration_date");
      final int _cursorIndexOfNumberOfPackages = _cursor.getColumnIndexOrThrow("Number_of_packages");
      final int _cursorIndexOfMorning = _cursor.getColumnIndexOrThrow("Morning");
      final int _cursorIndexOfAfternoon = _cursor.getColumnIndexOrThrow("Afternoon");
      final int _cursorIndexOfEvening = _cursor.getColumnIndexOrThrow("Evening");
      final int _cursorIndexOfCLASS = _cursor.getColumnIndexOrThrow("CLASS");
      final int _cursorIndexOfUNITS = _cursor.getColumnIndexOrThrow("UNITS");
      final int _cursorIndexOfUnitsTotal = _cursor.getColumnIndexOrThrow("Units_total");
      final int _cursorIndexOfUnitsPerDay = _cursor.getColumnIndexOrThrow("Units_per_day");
      final int _cursorIndexOfCounterUpdatedOn = _cursor.getColumnIndexOrThrow("Counter_updated_on");
      final int _cursorIndexOfAlarmUpdatedOn = _cursor.getColumnIndexOrThrow("Alarm_updated_on");
      final int _cursorIndexOfMorningScheduleId = _cursor.getColumnIndexOrThrow("Morning_schedule_id");
      final int _cursorIndexOfAfternoonScheduleId = _cursor.getColumnIndexOrThrow("Afternoon_schedule_id");
      final int _cursorIndexOfEveningScheduleId = _cursor.getColumnIndexOrThrow("Evening_schedule_id");
      // Capacity comes from the cursor's row count; when no row matches, the list starts empty and
      // stays empty.
      final List<TherapyDatabase> _result = new ArrayList<TherapyDatabase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TherapyDatabase _item;
        _item = new TherapyDatabase();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFDI_0001;
        _tmpFDI_0001 = _cursor.getString(_cursorIndexOfFDI0001);
        _item.setFDI_0001(_tmpFDI_0001);
        final String _tmpFDI_1760;
        _tmpFDI_1760 = _cursor.getString(_cursorIndexOfFDI1760);
        _item.setFDI_1760(_tmpFDI_1760);
        final long _tmpStart_date;
        _tmpStart_date = _cursor.getLong(_cursorIndexOfStartDate);
        _item.setStart_date(_tmpStart_date);
        final String _tmpCourse_range;
        _tmpCourse_range = _cursor.getString(_cursorIndexOfCourseRange);
        _item.setCourse_range(_tmpCourse_range);
        final long _tmpEnd_date;
        _tmpEnd_date = _cursor.getLong(_cursorIndexOfEndDate);
        _item.setEnd_date(_tmpEnd_date);
        final long _tmpExpiration_date;
        _tmpExpiration_date = _cursor.getLong(_cursorIndexOfExpirationDate);
        _item.setExpiration_date(_tmpExpiration_date);
        final String _tmpNumber_of_packages;
        _tmpNumber_of_packages = _cursor.getString(_cursorIndexOfNumberOfPackages);
        _item.setNumber_of_packages(_tmpNumber_of_packages);
        final long _tmpMorning;
        _tmpMorning = _cursor.getLong(_cursorIndexOfMorning);
        _item.setMorning(_tmpMorning);
        final long _tmpAfternoon;
        _tmpAfternoon = _cursor.getLong(_cursorIndexOfAfternoon);
        _item.setAfternoon(_tmpAfternoon);
        final long _tmpEvening;
        _tmpEvening = _cursor.getLong(_cursorIndexOfEvening);
        _item.setEvening(_tmpEvening);
        final String _tmpCLASS;
        _tmpCLASS = _cursor.getString(_cursorIndexOfCLASS);
        _item.setCLASS(_tmpCLASS);
        final String _tmpUNITS;
        _tmpUNITS = _cursor.getString(_cursorIndexOfUNITS);
        _item.setUNITS(_tmpUNITS);
        final String _tmpUnits_total;
        _tmpUnits_total = _cursor.getString(_cursorIndexOfUnitsTotal);
        _item.setUnits_total(_tmpUnits_total);
        final String _tmpUnits_per_day;
        _tmpUnits_per_day = _cursor.getString(_cursorIndexOfUnitsPerDay);
        _item.setUnits_per_day(_tmpUnits_per_day);
        final long _tmpCounter_updated_on;
        _tmpCounter_updated_on = _cursor.getLong(_cursorIndexOfCounterUpdatedOn);
        _item.setCounter_updated_on(_tmpCounter_updated_on);
        final long _tmpAlarm_updated_on;
        _tmpAlarm_updated_on = _cursor.getLong(_cursorIndexOfAlarmUpdatedOn);
        _item.setAlarm_updated_on(_tmpAlarm_updated_on);
        final String _tmpMorning_schedule_id;
        _tmpMorning_schedule_id = _cursor.getString(_cursorIndexOfMorningScheduleId);
        _item.setMorning_schedule_id(_tmpMorning_schedule_id);
        final String _tmpAfternoon_schedule_id;
        _tmpAfternoon_schedule_id = _cursor.getString(_cursorIndexOfAfternoonScheduleId);
        _item.setAfternoon_schedule_id(_tmpAfternoon_schedule_id);
        final String _tmpEvening_schedule_id;
        _tmpEvening_schedule_id = _cursor.getString(_cursorIndexOfEveningScheduleId);
        _item.setEvening_schedule_id(_tmpEvening_schedule_id);
        // Rows are appended in cursor order. The list may hold several entries for one drugId,
        // since FDI_0001 is matched by equality only.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose Start_date to End_date span covers currentDate, with both ends inclusive.
   * Example: a row with Start_date 100 and End_date 200 is returned for 100, 150 or 200 and left
   * out for 99 or 201.
   */
  @Override
  public List<TherapyDatabase> getTherapyByDate(long currentDate) {
    // A row whose End_date is below its Start_date is never returned. For Start_date 200 and
    // End_date 100, no value is both at least 200 and at most 100.
    final String _sql = "SELECT * FROM TherapyDatabase WHERE Start_date <= ? AND End_date >= ?";
    // Two bind slots, one for each ? in the SQL. The same currentDate fills both, because each
    // placeholder takes its own slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentDate);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfFDI0001 = _cursor.getColumnIndexOrThrow("FDI_0001");
      final int _cursorIndexOfFDI1760 = _cursor.getColumnIndexOrThrow("FDI_1760");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("Start_date");
      final int _cursorIndexOfCourseRange = _cursor.getColumnIndexOrThrow("Course_range");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("End_date");
      final int _cursorIndexOfExpirationDate = _cursor.getColumnIndexOrThrow("Expiration_date");
      final int _cursorIndexOfNumberOfPackages = _cursor.getColumnIndexOrThrow("Number_of_packages");
      final int _cursorIndexOfMorning = _cursor.getColumnIndexOrThrow("Morning");
      final int _cursorIndexOfAfternoon = _cursor.getColumnIndexOrThrow("Afternoon");
      final int _cursorIndexOfEvening = _cursor.getColumnIndexOrThrow("Evening");
      final int _cursorIndexOfCLASS = _cursor.getColumnIndexOrThrow("CLASS");
      final int _cursorIndexOfUNITS = _cursor.getColumnIndexOrThrow("UNITS");
      final int _cursorIndexOfUnitsTotal = _cursor.getColumnIndexOrThrow("Units_total");
      final int _cursorIndexOfUnitsPerDay = _cursor.getColumnIndexOrThrow("Units_per_day");
      final int _cursorIndexOfCounterUpdatedOn = _cursor.getColumnIndexOrThrow("Counter_updated_on");
      final int _cursorIndexOfAlarmUpdatedOn = _cursor.getColumnIndexOrThrow("Alarm_updated_on");
      final int _cursorIndexOfMorningScheduleId = _cursor.getColumnIndexOrThrow("Morning_schedule_id");
      final int _cursorIndexOfAfternoonScheduleId = _cursor.getColumnIndexOrThrow("Afternoon_schedule_id");
      final int _cursorIndexOfEveningScheduleId = _cursor.getColumnIndexOrThrow("Evening_schedule_id");
      // The mapping from here on matches getAllTherapyData exactly, so a change to the columns has
      // to be repeated in all four list queries.
      final List<TherapyDatabase> _result = new ArrayList<TherapyDatabase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TherapyDatabase _item;
        _item = new TherapyDatabase();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFDI_0001;
        _tmpFDI_0001 = _cursor.getString(_cursorIndexOfFDI0001);
        _item.setFDI_0001(_tmpFDI_0001);
        final String _tmpFDI_1760;
        _tmpFDI_1760 = _cursor.getString(_cursorIndexOfFDI1760);
        _item.setFDI_1760(_tmpFDI_1760);
        final long _tmpStart_date;
        _tmpStart_date = _cursor.getLong(_cursorIndexOfStartDate);
        _item.setStart_date(_tmpStart_date);
        final String _tmpCourse_range;
        _tmpCourse_range = _cursor.getString(_cursorIndexOfCourseRange);
        _item.setCourse_range(_tmpCourse_range);
        final long _tmpEnd_date;
        _tmpEnd_date = _cursor.getLong(_cursorIndexOfEndDate);
        _item.setEnd_date(_tmpEnd_date);
        final long _tmpExpiration_date;
        _tmpExpiration_date = _cursor.getLong(_cursorIndexOfExpirationDate);
        _item.setExpiration_date(_tmpExpiration_date);
        final String _tmpNumber_of_packages;
        _tmpNumber_of_packages = _cursor.getString(_cursorIndexOfNumberOfPackages);
        _item.setNumber_of_packages(_tmpNumber_of_packages);
        final long _tmpMorning;
        _tmpMorning = _cursor.getLong(_cursorIndexOfMorning);
        _item.setMorning(_tmpMorning);
        final long _tmpAfternoon;
        _tmpAfternoon = _cursor.getLong(_cursorIndexOfAfternoon);
        _item.setAfternoon(_tmpAfternoon);
        final long _tmpEvening;
        _tmpEvening = _cursor.getLong(_cursorIndexOfEvening);
        _item.setEvening(_tmpEvening);
        final String _tmpCLASS;
        _tmpCLASS = _cursor.getString(_cursorIndexOfCLASS);
        _item.setCLASS(_tmpCLASS);
        final String _tmpUNITS;
        _tmpUNITS = _cursor.getString(_cursorIndexOfUNITS);
        _item.setUNITS(_tmpUNITS);
        final String _tmpUnits_total;
        _tmpUnits_total = _cursor.getString(_cursorIndexOfUnitsTotal);
        _item.setUnits_total(_tmpUnits_total);
        final String _tmpUnits_per_day;
        _tmpUnits_per_day = _cursor.getString(_cursorIndexOfUnitsPerDay);
        _item.setUnits_per_day(_tmpUnits_per_day);
        final long _tmpCounter_updated_on;
        _tmpCounter_updated_on = _cursor.getLong(_cursorIndexOfCounterUpdatedOn);
        _item.setCounter_updated_on(_tmpCounter_updated_on);
        final long _tmpAlarm_updated_on;
        _tmpAlarm_updated_on = _cursor.getLong(_cursorIndexOfAlarmUpdatedOn);
        _item.setAlarm_updated_on(_tmpAlarm_updated_on);
        final String _tmpMorning_schedule_id;
        _tmpMorning_schedule_id = _cursor.getString(_cursorIndexOfMorningScheduleId);
        _item.setMorning_schedule_id(_tmpMorning_schedule_id);
        final String _tmpAfternoon_schedule_id;
        _tmpAfternoon_schedule_id = _cursor.getString(_cursorIndexOfAfternoonScheduleId);
        _item.setAfternoon_schedule_id(_tmpAfternoon_schedule_id);
        final String _tmpEvening_schedule_id;
        _tmpEvening_schedule_id = _cursor.getString(_cursorIndexOfEveningScheduleId);
        _item.setEvening_schedule_id(_tmpEvening_schedule_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Keeps only rows whose CLASS equals the text '1'. The literal sits in the SQL, so nothing is
   * bound, and a row whose CLASS is NULL or any other text is left out.
   */
  @Override
  public List<TherapyDatabase> getCountableTherapyData() {
    final String _sql = "SELECT * FROM TherapyDatabase WHERE CLASS = '1'";
    // Zero bind slots are requested because the comparison value is fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfFDI0001 = _cursor.getColumnIndexOrThrow("FDI_0001");
      final int _cursorIndexOfFDI1760 = _cursor.getColumnIndexOrThrow("FDI_1760");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("Start_date");
      final int _cursorIndexOfCourseRange = _cursor.getColumnIndexOrThrow("Course_range");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("End_date");
      final int _cursorIndexOfExpirationDate = _cursor.getColumnIndexOrThrow("Expiration_date");
      final int _cursorIndexOfNumberOfPackages = _cursor.getColumnIndexOrThrow("Number_of_packages");
      final int _cursorIndexOfMorning = _cursor.getColumnIndexOrThrow("Morning");
      final int _cursorIndexOfAfternoon = _cursor.getColumnIndexOrThrow("Afternoon");
      final int _cursorIndexOfEvening = _cursor.getColumnIndexOrThrow("Evening");
      final int _cursorIndexOfCLASS = _cursor.getColumnIndexOrThrow("CLASS");
      final int _cursorIndexOfUNITS = _cursor.getColumnIndexOrThrow("UNITS");
      final int _cursorIndexOfUnitsTotal = _cursor.getColumnIndexOrThrow("Units_total");
      final int _cursorIndexOfUnitsPerDay = _cursor.getColumnIndexOrThrow("Units_per_day");
      final int _cursorIndexOfCounterUpdatedOn = _cursor.getColumnIndexOrThrow("Counter_updated_on");
      final int _cursorIndexOfAlarmUpdatedOn = _cursor.getColumnIndexOrThrow("Alarm_updated_on");
      final int _cursorIndexOfMorningScheduleId = _cursor.getColumnIndexOrThrow("Morning_schedule_id");
      final int _cursorIndexOfAfternoonScheduleId = _cursor.getColumnIndexOrThrow("Afternoon_schedule_id");
      final int _cursorIndexOfEveningScheduleId = _cursor.getColumnIndexOrThrow("Evening_schedule_id");
      final List<TherapyDatabase> _result = new ArrayList<TherapyDatabase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TherapyDatabase _item;
        _item = new TherapyDatabase();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFDI_0001;
        _tmpFDI_0001 = _cursor.getString(_cursorIndexOfFDI0001);
        _item.setFDI_0001(_tmpFDI_0001);
        final String _tmpFDI_1760;
        _tmpFDI_1760 = _cursor.getString(_cursorIndexOfFDI1760);
        _item.setFDI_1760(_tmpFDI_1760);
        final long _tmpStart_date;
        _tmpStart_date = _cursor.getLong(_cursorIndexOfStartDate);
        _item.setStart_date(_tmpStart_date);
        final String _tmpCourse_range;
        _tmpCourse_range = _cursor.getString(_cursorIndexOfCourseRange);
        _item.setCourse_range(_tmpCourse_range);
        final long _tmpEnd_date;
        _tmpEnd_date = _cursor.getLong(_cursorIndexOfEndDate);
        _item.setEnd_date(_tmpEnd_date);
        final long _tmpExpiration_date;
        _tmpExpiration_date = _cursor.getLong(_cursorIndexOfExpirationDate);
        _item.setExpiration_date(_tmpExpiration_date);
        final String _tmpNumber_of_packages;
        _tmpNumber_of_packages = _cursor.getString(_cursorIndexOfNumberOfPackages);
        _item.setNumber_of_packages(_tmpNumber_of_packages);
        final long _tmpMorning;
        _tmpMorning = _cursor.getLong(_cursorIndexOfMorning);
        _item.setMorning(_tmpMorning);
        final long _tmpAfternoon;
        _tmpAfternoon = _cursor.getLong(_cursorIndexOfAfternoon);
        _item.setAfternoon(_tmpAfternoon);
        final long _tmpEvening;
        _tmpEvening = _cursor.getLong(_cursorIndexOfEvening);
        _item.setEvening(_tmpEvening);
        final String _tmpCLASS;
        _tmpCLASS = _cursor.getString(_cursorIndexOfCLASS);
        // CLASS is read back as stored. Every row in this result passed the CLASS = '1' filter.
        _item.setCLASS(_tmpCLASS);
        final String _tmpUNITS;
        _tmpUNITS = _cursor.getString(_cursorIndexOfUNITS);
        _item.setUNITS(_tmpUNITS);
        final String _tmpUnits_total;
        _tmpUnits_total = _cursor.getString(_cursorIndexOfUnitsTotal);
        _item.setUnits_total(_tmpUnits_total);
        final String _tmpUnits_per_day;
        _tmpUnits_per_day = _cursor.getString(_cursorIndexOfUnitsPerDay);
        _item.setUnits_per_day(_tmpUnits_per_day);
        final long _tmpCounter_updated_on;
        _tmpCounter_updated_on = _cursor.getLong(_cursorIndexOfCounterUpdatedOn);
        _item.setCounter_updated_on(_tmpCounter_updated_on);
        final long _tmpAlarm_updated_on;
        _tmpAlarm_updated_on = _cursor.getLong(_cursorIndexOfAlarmUpdatedOn);
        _item.setAlarm_updated_on(_tmpAlarm_updated_on);
        final String _tmpMorning_schedule_id;
        _tmpMorning_schedule_id = _cursor.getString(_cursorIndexOfMorningScheduleId);
        _item.setMorning_schedule_id(_tmpMorning_schedule_id);
        final String _tmpAfternoon_schedule_id;
        _tmpAfternoon_schedule_id = _cursor.getString(_cursorIndexOfAfternoonScheduleId);
        _item.setAfternoon_schedule_id(_tmpAfternoon_schedule_id);
        final String _tmpEvening_schedule_id;
        _tmpEvening_schedule_id = _cursor.getString(_cursorIndexOfEveningScheduleId);
        _item.setEvening_schedule_id(_tmpEvening_schedule_id);
        // Rows are appended in cursor order. The list is returned even when empty, and never as
        // null.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
