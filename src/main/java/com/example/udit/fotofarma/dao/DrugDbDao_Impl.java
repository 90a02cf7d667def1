/*
 * Stores and reads drug rows in the DrugDatabase table through Room's RoomDatabase, mapping each
 * row to a DrugDatabase object with a long Id and twenty-two string columns. The constructor
 * prepares three reusable statements: an insert adapter, an update and a delete, the last two
 * keyed on FDI_0001. The write methods run these statements inside a transaction that commits only
 * when the statement finishes without throwing. The read methods instead borrow a pooled
 * RoomSQLiteQuery, bind the FDI_0001 argument when there is one, walk the cursor, and give back
 * both cursor and query in a finally block. FDI_0001 is the lookup key for every method except
 * insert, getAllDrugData and getDrugCount.
 */
package com.example.udit.fotofarma.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.example.udit.fotofarma.datatable.DrugDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DrugDbDao. Unchecked warnings are suppressed because the insertion adapter field
 * below is declared with the raw EntityInsertionAdapter type, and calling it with a DrugDatabase
 * raises that warning.
 */
@SuppressWarnings("unchecked")
public class DrugDbDao_Impl implements DrugDbDao {
  /**
   * Database that every statement and query here runs against. It also supplies the
   * beginTransaction, setTransactionSuccessful and endTransaction calls used by the three write
   * methods.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT used by insert. Its bind method below fills all 23 placeholders from one
   * DrugDatabase object.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDrugDatabase;

  /**
   * Shared UPDATE statement for addDrugPhoto. A SharedSQLiteStatement hands out its compiled
   * statement through acquire, so each acquire in this class is paired with a release in a finally
   * block.
   */
  private final SharedSQLiteStatement __preparedStmtOfAddDrugPhoto;

  /**
   * Shared DELETE statement for deleteDrugById, with the same rule that each acquire is paired
   * with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDrugById;

  /**
   * Only builds the statement holders. Each anonymous subclass supplies its SQL text through
   * createQuery, and the holder compiles that text when a statement is acquired.
   */
  public DrugDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrugDatabase = new EntityInsertionAdapter<DrugDatabase>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers: 1 is Id, 2 is FDI_0001, and so on up to
        // 23 for FAMILY, so bind must use exactly these positions. nullif(?, 0) stores a bound Id
        // of 0 as NULL, and if Id is an integer primary key SQLite then picks the next rowid; a
        // nonzero Id is stored as given. OR ABORT makes a constraint clash throw and undoes this
        // statement.
        return "INSERT OR ABORT INTO `DrugDatabase`(`Id`,`FDI_0001`,`FDI_1760`,`FDI_1761`,`FDI_1778`,`FDI_1764`,`FDI_1766`,`FDI_1765`,`FDI_1781`,`FDI_1767`,`FDI_1768`,`FDI_1771`,`FDI_1772`,`FDI_1769`,`FDI_0004`,`FDI_4875`,`FDI_0339`,`FDI_0370`,`FDI_T183`,`CLASS`,`UNITS`,`ImageURL`,`FAMILY`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrugDatabase value) {
        // Id is bound as a number without a null check, so a DrugDatabase whose Id was never set
        // reaches the nullif above as 0.
        stmt.bindLong(1, value.getId());
        // Every string column goes through this same pattern: a null getter value is bound with
        // bindNull and stored as SQL NULL, otherwise the text is bound with bindString at the
        // matching position.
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
        if (value.getFDI_1761() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFDI_1761());
        }
        if (value.getFDI_1778() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFDI_1778());
        }
        if (value.getFDI_1764() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFDI_1764());
        }
        if (value.getFDI_1766() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFDI_1766());
        }
        if (value.getFDI_1765() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFDI_1765());
        }
        if (value.getFDI_1781() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFDI_1781());
        }
        if (value.getFDI_1767() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFDI_1767());
        }
        if (value.getFDI_1768() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFDI_1768());
        }
        if (value.getFDI_1771() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFDI_1771());
        }
        if (value.getFDI_1772() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFDI_1772());
        }
        if (value.getFDI_1769() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFDI_1769());
        }
        if (value.getFDI_0004() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFDI_0004());
        }
        if (value.getFDI_4875() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFDI_4875());
        }
        if (value.getFDI_0339() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFDI_0339());
        }
        if (value.getFDI_0370() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFDI_0370());
        }
        if (value.getFDI_T183() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFDI_T183());
        }
        if (value.getCLASS() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCLASS());
        }
        if (value.getUNITS() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUNITS());
        }
        if (value.getImageURL() == null) {
          stmt.bindNull(22);
        } else {
          // ImageURL may be NULL at insert time; addDrugPhoto can fill or replace it later for the
          // same FDI_0001.
          stmt.bindString(22, value.getImageURL());
        }
        if (value.getFAMILY() == null) {
          stmt.bindNull(23);
        } else {
          // FAMILY at position 23 is the last placeholder. A new column needs matching edits in
          // the column list above, in this sequence of binds, and in the cursor reads of both
          // select methods.
          stmt.bindString(23, value.getFAMILY());
        }
      }
    };
    this.__preparedStmtOfAddDrugPhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new ImageURL and placeholder 2 is the FDI_0001 key, which is the
        // order addDrugPhoto binds them in.
        String _query = "UPDATE DrugDatabase Set ImageURL = ? WHERE FDI_0001 = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDrugById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose FDI_0001 equals the bound key, not just the first one found.
        String _query = "DELETE FROM DrugDatabase WHERE FDI_0001 = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DrugDatabase drugDatabase) {
    // The transaction starts before the insert so that a throw from OR ABORT skips
    // setTransactionSuccessful, and endTransaction then rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned to the new row. When Id is an integer primary key, this
      // is the Id actually stored, including the one chosen for an Id passed in as 0.
      long _result = __insertionAdapterOfDrugDatabase.insertAndReturnId(drugDatabase);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path and commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public int addDrugPhoto(final String imageUrl, final String fdiId) {
    // The statement is acquired before the transaction begins. The finally block releases it after
    // endTransaction, so it is returned even when binding or executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddDrugPhoto.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null imageUrl clears the stored column to SQL NULL rather than leaving the old value.
      if (imageUrl == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, imageUrl);
      }
      _argIndex = 2;
      // A null key binds NULL. Because FDI_0001 = NULL is never true in SQL, no row changes and
      // the method returns 0.
      if (fdiId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fdiId);
      }
      // Number of rows whose ImageURL was set: 0 when no drug has this key, and more than 1 if
      // several rows share it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddDrugPhoto.release(_stmt);
    }
  }

  @Override
  public void deleteDrugById(final String fdiId) {
    // Follows the same acquire, transaction, then release order as addDrugPhoto.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDrugById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null key binds NULL, which matches no row, so nothing is deleted.
      if (fdiId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fdiId);
      }
      // The affected-row count is discarded, so the caller cannot tell whether anything was
      // deleted; checkDrugDataById can answer that beforehand.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDrugById.release(_stmt);
    }
  }

  @Override
  public List<DrugDatabase> getAllDrugData() {
    // Reads are not wrapped in a transaction; the query runs directly against the database.
    final String _sql = "SELECT * FROM DrugDatabase";
    // The second argument is the number of bind parameters, 0 here. acquire borrows a pooled query
    // object that must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfFDI0001 = _cursor.getColumnIndexOrThrow("FDI_0001");
      final int _cursorIndexOfFDI1760 = _cursor.getColumnIndexOrThrow("FDI_1760");
      final int _cursorIndexOfFDI1761 = _cursor.getColumnIndexOrThrow("FDI_1761");
      final int _cursorIndexOfFDI1778 = _cursor.getColumnIndexOrThrow("FDI_1778");
      final int _cursorIndexOfFDI1764 = _cursor.getColumnIndexOrThrow("FDI_1764");
      final int _cursorIndexOfFDI1766 = _cursor.getColumnIndexOrThrow("FDI_1766");
      final int _cursorIndexOfFDI1765 = _cursor.getColumnIndexOrThrow("FDI_1765");
      final int _cursorIndexOfFDI1781 = _cursor.getColumnIndexOrThrow("FDI_1781");
      final int _cursorIndexOfFDI1767 = _cursor.getColumnIndexOrThrow("FDI_1767");
      final int _cursorIndexOfFDI1768 = _cursor.getColumnIndexOrThrow("FDI_1768");
      final int _cursorIndexOfFDI1771 = _cursor.getColumnIndexOrThrow("FDI_1771");
      final int _cursorIndexOfFDI1772 = _cursor.getColumnIndexOrThrow("FDI_1772");
      final int _cursorIndexOfFDI1769 = _cursor.getColumnIndexOrThrow("FDI_1769");
      final int _cursorIndexOfFDI0004 = _cursor.getColumnIndexOrThrow("FDI_0004");
      final int _cursorIndexOfFDI4875 = _cursor.getColumnIndexOrThrow("FDI_4875");
      final int _cursorIndexOfFDI0339 = _cursor.getColumnIndexOrThrow("FDI_0339");
      final int _cursorIndexOfFDI0370 = _cursor.getColumnIndexOrThrow("FDI_0370");
      final int _cursorIndexOfFDIT183 = _cursor.getColumnIndexOrThrow("FDI_T183");
      final int _cursorIndexOfCLASS = _cursor.getColumnIndexOrThrow("CLASS");
      final int _cursorIndexOfUNITS = _cursor.getColumnIndexOrThrow("UNITS");
      final int _cursorIndexOfImageURL = _cursor.getColumnIndexOrThrow("ImageURL");
      final int _cursorIndexOfFAMILY = _cursor.getColumnIndexOrThrow("FAMILY");
      // The list is presized to the row count. An empty table yields an empty list, not null.
      final List<DrugDatabase> _result = new ArrayList<DrugDatabase>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0, and the
      // loop ends when moveToNext returns false.
      while(_cursor.moveToNext()) {
        final DrugDatabase _item;
        _item = new DrugDatabase();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFDI_0001;
        // getString yields null for a NULL column, so missing values come back as null fields
        // rather than empty strings.
        _tmpFDI_0001 = _cursor.getString(_cursorIndexOfFDI0001);
        _item.setFDI_0001(_tmpFDI_0001);
        final String _tmpFDI_1760;
        _tmpFDI_1760 = _cursor.getString(_cursorIndexOfFDI1760);
        _item.setFDI_1760(_tmpFDI_1760);
        final String _tmpFDI_1761;
        _tmpFDI_1761 = _cursor.getString(_cursorIndexOfFDI1761);
        _item.setFDI_1761(_tmpFDI_1761);
        final String _tmpFDI_1778;
        _tmpFDI_1778 = _cursor.getString(_cursorIndexOfFDI1778);
        _item.setFDI_1778(_tmpFDI_1778);
        final String _tmpFDI_1764;
        _tmpFDI_1764 = _cursor.getString(_cursorIndexOfFDI1764);
        _item.setFDI_1764(_tmpFDI_1764);
        final String _tmpFDI_1766;
        _tmpFDI_1766 = _cursor.getString(_cursorIndexOfFDI1766);
        _item.setFDI_1766(_tmpFDI_1766);
        final String _tmpFDI_1765;
        _tmpFDI_1765 = _cursor.getString(_cursorIndexOfFDI1765);
        _item.setFDI_1765(_tmpFDI_1765);
        final String _tmpFDI_1781;
        _tmpFDI_1781 = _cursor.getString(_cursorIndexOfFDI1781);
        _item.setFDI_1781(_tmpFDI_1781);
        final String _tmpFDI_1767;
        _tmpFDI_1767 = _cursor.getString(_cursorIndexOfFDI1767);
        _item.setFDI_1767(_tmpFDI_1767);
        final String _tmpFDI_1768;
        _tmpFDI_1768 = _cursor.getString(_cursorIndexOfFDI1768);
        _item.setFDI_1768(_tmpFDI_1768);
        final String _tmpFDI_1771;
        _tmpFDI_1771 = _cursor.getString(_cursorIndexOfFDI1771);
        _item.setFDI_1771(_tmpFDI_1771);
        final String _tmpFDI_1772;
        _tmpFDI_1772 = _cursor.getString(_cursorIndexOfFDI1772);
        _item.setFDI_1772(_tmpFDI_1772);
        final String _tmpFDI_1769;
        _tmpFDI_1769 = _cursor.getString(_cursorIndexOfFDI1769);
        _item.setFDI_1769(_tmpFDI_1769);
        final String _tmpFDI_0004;
        _tmpFDI_0004 = _cursor.getString(_cursorIndexOfFDI0004);
        _item.setFDI_0004(_tmpFDI_0004);
        final String _tmpFDI_4875;
        _tmpFDI_4875 = _cursor.getString(_cursorIndexOfFDI4875);
        _item.setFDI_4875(_tmpFDI_4875);
        final String _tmpFDI_0339;
        _tmpFDI_0339 = _cursor.getString(_cursorIndexOfFDI0339);
        _item.setFDI_0339(_tmpFDI_0339);
        final String _tmpFDI_0370;
        _tmpFDI_0370 = _cursor.getString(_cursorIndexOfFDI0370);
        _item.setFDI_0370(_tmpFDI_0370);
        final String _tmpFDI_T183;
        _tmpFDI_T183 = _cursor.getString(_cursorIndexOfFDIT183);
        _item.setFDI_T183(_tmpFDI_T183);
        final String _tmpCLASS;
        _tmpCLASS = _cursor.getString(_cursorIndexOfCLASS);
        _item.setCLASS(_tmpCLASS);
        final String _tmpUNITS;
        _tmpUNITS = _cursor.getString(_cursorIndexOfUNITS);
        _item.setUNITS(_tmpUNITS);
        final String _tmpImageURL;
        _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        _item.setImageURL(_tmpImageURL);
        final String _tmpFAMILY;
        _tmpFAMILY = _cursor.getString(_cursorIndexOfFAMILY);
        _item.setFAMILY(_tmpFAMILY);
        // Each row gets its own new DrugDatabase object; no instance is reused between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both, even when a
      // column lookup or a getter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DrugDatabase getDrugDataById(final String fdiId) {
    final String _sql = "SELECT * FROM DrugDatabase WHERE FDI_0001 = ?";
    // One bind parameter, filled from fdiId just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which matches no row, so the method returns null.
    if (fdiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fdiId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfFDI0001 = _cursor.getColumnIndexOrThrow("FDI_0001");
      final int _cursorIndexOfFDI1760 = _cursor.getColumnIndexOrThrow("FDI_1760");
      final int _cursorIndexOfFDI1761 = _cursor.getColumnIndexOrThrow("FDI_1761");
      final int _cursorIndexOfFDI1778 = _cursor.getColumnIndexOrThrow("FDI_1778");
      final int _cursorIndexOfFDI1764 = _cursor.getColumnIndexOrThrow("FDI_1764");
      final int _cursorIndexOfFDI1766 = _cursor.getColumnIndexOrThrow("FDI_1766");
      final int _cursorIndexOfFDI1765 = _cursor.getColumnIndexOrThrow("FDI_1765");
      final int _cursorIndexOfFDI1781 = _cursor.getColumnIndexOrThrow("FDI_1781");
      final int _cursorIndexOfFDI1767 = _cursor.getColumnIndexOrThrow("FDI_1767");
      final int _cursorIndexOfFDI1768 = _cursor.getColumnIndexOrThrow("FDI_1768");
      final int _cursorIndexOfFDI1771 = _cursor.getColumnIndexOrThrow("FDI_1771");
      final int _cursorIndexOfFDI1772 = _cursor.getColumnIndexOrThrow("FDI_1772");
      final int _cursorIndexOfFDI1769 = _cursor.getColumnIndexOrThrow("FDI_1769");
      final int _cursorIndexOfFDI0004 = _cursor.getColumnIndexOrThrow("FDI_0004");
      final int _cursorIndexOfFDI4875 = _cursor.getColumnIndexOrThrow("FDI_4875");
      final int _cursorIndexOfFDI0339 = _cursor.getColumnIndexOrThrow("FDI_0339");
      final int _cursorIndexOfFDI0370 = _cursor.getColumnIndexOrThrow("FDI_0370");
      final int _cursorIndexOfFDIT183 = _cursor.getColumnIndexOrThrow("FDI_T183");
      final int _cursorIndexOfCLASS = _cursor.getColumnIndexOrThrow("CLASS");
      final int _cursorIndexOfUNITS = _cursor.getColumnIndexOrThrow("UNITS");
      final int _cursorIndexOfImageURL = _cursor.getColumnIndexOrThrow("ImageURL");
      final int _cursorIndexOfFAMILY = _cursor.getColumnIndexOrThrow("FAMILY");
      final DrugDatabase _result;
      // Only the first row is read. If several rows share the key, the rest are ignored, and with
      // no ORDER BY the query does not fix which row comes first.
      if(_cursor.moveToFirst()) {
        _result = new DrugDatabase();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFDI_0001;
        _tmpFDI_0001 = _cursor.getString(_cursorIndexOfFDI0001);
        _result.setFDI_0001(_tmpFDI_0001);
        final String _tmpFDI_1760;
        _tmpFDI_1760 = _cursor.getString(_cursorIndexOfFDI1760);
        _result.setFDI_1760(_tmpFDI_1760);
        final String _tmpFDI_1761;
        _tmpFDI_1761 = _cursor.getString(_cursorIndexOfFDI1761);
        _result.setFDI_1761(_tmpFDI_1761);
        final String _tmpFDI_1778;
        _tmpFDI_1778 = _cursor.getString(_cursorIndexOfFDI1778);
        _result.setFDI_1778(_tmpFDI_1778);
        final String _tmpFDI_1764;
        _tmpFDI_1764 = _cursor.getString(_cursorIndexOfFDI1764);
        _result.setFDI_1764(_tmpFDI_1764);
        final String _tmpFDI_1766;
        _tmpFDI_1766 = _cursor.getString(_cursorIndexOfFDI1766);
        _result.setFDI_1766(_tmpFDI_1766);
        final String _tmpFDI_1765;
        _tmpFDI_1765 = _cursor.getString(_cursorIndexOfFDI1765);
        _result.setFDI_1765(_tmpFDI_1765);
        final String _tmpFDI_1781;
        _tmpFDI_1781 = _cursor.getString(_cursorIndexOfFDI1781);
        _result.setFDI_1781(_tmpFDI_1781);
        final String _tmpFDI_1767;
        _tmpFDI_1767 = _cursor.getString(_cursorIndexOfFDI1767);
        _result.setFDI_1767(_tmpFDI_1767);
        final String _tmpFDI_1768;
        _tmpFDI_1768 = _cursor.getString(_cursorIndexOfFDI1768);
        _result.setFDI_1768(_tmpFDI_1768);
        final String _tmpFDI_1771;
        _tmpFDI_1771 = _cursor.getString(_cursorIndexOfFDI1771);
        _result.setFDI_1771(_tmpFDI_1771);
        final String _tmpFDI_1772;
        _tmpFDI_1772 = _cursor.getString(_cursorIndexOfFDI1772);
        _result.setFDI_1772(_tmpFDI_1772);
        final String _tmpFDI_1769;
        _tmpFDI_1769 = _cursor.getString(_cursorIndexOfFDI1769);
        _result.setFDI_1769(_tmpFDI_1769);
        final String _tmpFDI_0004;
        _tmpFDI_0004 = _cursor.getString(_cursorIndexOfFDI0004);
        _result.setFDI_0004(_tmpFDI_0004);
        final String _tmpFDI_4875;
        _tmpFDI_4875 = _cursor.getString(_cursorIndexOfFDI4875);
        _result.setFDI_4875(_tmpFDI_4875);
        final String _tmpFDI_0339;
        _tmpFDI_0339 = _cursor.getString(_cursorIndexOfFDI0339);
        _result.setFDI_0339(_tmpFDI_0339);
        final String _tmpFDI_0370;
        _tmpFDI_0370 = _cursor.getString(_cursorIndexOfFDI0370);
        _result.setFDI_0370(_tmpFDI_0370);
        final String _tmpFDI_T183;
        _tmpFDI_T183 = _cursor.getString(_cursorIndexOfFDIT183);
        _result.setFDI_T183(_tmpFDI_T183);
        final String _tmpCLASS;
        _tmpCLASS = _cursor.getString(_cursorIndexOfCLASS);
        _result.setCLASS(_tmpCLASS);
        final String _tmpUNITS;
        _tmpUNITS = _cursor.getString(_cursorIndexOfUNITS);
        _result.setUNITS(_tmpUNITS);
        final String _tmpImageURL;
        _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        _result.setImageURL(_tmpImageURL);
        final String _tmpFAMILY;
        _tmpFAMILY = _cursor.getString(_cursorIndexOfFAMILY);
        _result.setFAMILY(_tmpFAMILY);
      } else {
        // null means no row matched, so callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getDrugCount() {
    // COUNT(*) without GROUP BY returns one row even for an empty table, so the 0 fallback below
    // only covers an empty cursor.
    final String _sql = "SELECT COUNT(*) FROM DrugDatabase";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column the query returns, and it holds the count.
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

  @Override
  public String getDrugPhotoById(final String fdiId) {
    // Only ImageURL is selected, so getString(0) below reads that column.
    final String _sql = "SELECT ImageURL FROM DrugDatabase WHERE FDI_0001 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fdiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fdiId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Returns null both when no row matches and when the matching row's ImageURL is NULL;
        // checkDrugDataById tells these two cases apart.
        _result = _cursor.getString(0);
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
  public int checkDrugDataById(final String fdiId) {
    // Works as an existence check: 0 means absent, 1 means present, and 2 or more means the key is
    // repeated.
    final String _sql = "SELECT COUNT(*) FROM DrugDatabase WHERE FDI_0001 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, so the count is 0.
    if (fdiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fdiId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
