/*
 * Supplies the concrete database behind AppDatabase: it declares five data tables plus a
 * bookkeeping table, and it creates, drops, checks and empties them. It also hands out one lazily
 * built DAO object per table group. createOpenHelper plugs a RoomOpenHelper delegate into the
 * configured SQLite helper factory. Creation, destructive rebuilds and post-migration checks
 * therefore all run through that delegate when the helper opens the file. onOpen stores the
 * connection and starts the invalidation tracker, whose table list must name the same five tables.
 * The DAO getters lock on this instance, and clearAllTables refuses to run on the main thread.
 */
package com.example.udit.fotofarma.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.example.udit.fotofarma.dao.DoctorDbDao;
import com.example.udit.fotofarma.dao.DoctorDbDao_Impl;
import com.example.udit.fotofarma.dao.DrugDbDao;
import com.example.udit.fotofarma.dao.DrugDbDao_Impl;
import com.example.udit.fotofarma.dao.InteractionDbDao;
import com.example.udit.fotofarma.dao.InteractionDbDao_Impl;
import com.example.udit.fotofarma.dao.NotificationDbDao;
import com.example.udit.fotofarma.dao.NotificationDbDao_Impl;
import com.example.udit.fotofarma.dao.TherapyDbDao;
import com.example.udit.fotofarma.dao.TherapyDbDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete subclass of AppDatabase. It fixes the SQL schema at version 1, checks that an existing
 * file matches that schema after a migration, and builds each DAO against this same database
 * object.
 */
public class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts null and is set at most once by its getter. Being volatile lets the
     * getter's unlocked first read see an object that another thread finished building.
     */
    private volatile DrugDbDao _drugDbDao;

    private volatile InteractionDbDao _interactionDbDao;

    private volatile TherapyDbDao _therapyDbDao;

    private volatile NotificationDbDao _notificationDbDao;

    private volatile DoctorDbDao _doctorDbDao;

    /**
     * Builds the open helper. Nothing touches the file here; the delegate's hooks run later, when
     * the returned helper first opens a readable or writable connection.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version the delegate reports. The first hash string after the
        // delegate is the same one that createAllTables writes into room_master_table.
        // RoomOpenHelper compares the stored value with the two strings on open and refuses a file
        // whose hash matches neither.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Id is AUTOINCREMENT, so SQLite never reuses a row id, even after rows are
                // deleted. Every other column is nullable TEXT, matching the notNull false entries
                // in validateMigration.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DrugDatabase` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FDI_0001` TEXT, `FDI_1760` TEXT, `FDI_1761` TEXT, `FDI_1778` TEXT, `FDI_1764` TEXT, `FDI_1766` TEXT, `FDI_1765` TEXT, `FDI_1781` TEXT, `FDI_1767` TEXT, `FDI_1768` TEXT, `FDI_1771` TEXT, `FDI_1772` TEXT, `FDI_1769` TEXT, `FDI_0004` TEXT, `FDI_4875` TEXT, `FDI_0339` TEXT, `FDI_0370` TEXT, `FDI_T183` TEXT, `CLASS` TEXT, `UNITS` TEXT, `ImageURL` TEXT, `FAMILY` TEXT)");
                // Only Id is NOT NULL here. The four columns must stay in step with the map built
                // for this table in validateMigration.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `InterationDatabase` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FDI_0001` TEXT, `FDI_0339` TEXT, `Family` TEXT)");
                // The date, counter, alarm and Morning/Afternoon/Evening columns are INTEGER NOT
                // NULL, so an insert that leaves one of them out fails. validateMigration expects
                // exactly these flags.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TherapyDatabase` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FDI_0001` TEXT, `FDI_1760` TEXT, `Start_date` INTEGER NOT NULL, `Course_range` TEXT, `End_date` INTEGER NOT NULL, `Expiration_date` INTEGER NOT NULL, `Number_of_packages` TEXT, `Morning` INTEGER NOT NULL, `Afternoon` INTEGER NOT NULL, `Evening` INTEGER NOT NULL, `CLASS` TEXT, `UNITS` TEXT, `Units_total` TEXT, `Units_per_day` TEXT, `Counter_updated_on` INTEGER NOT NULL, `Alarm_updated_on` INTEGER NOT NULL, `Morning_schedule_id` TEXT, `Afternoon_schedule_id` TEXT, `Evening_schedule_id` TEXT)");
                // AlarmTime is the only non-key NOT NULL column. Message and Time may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationDatabase` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FDI_0001` TEXT, `FDI_1760` TEXT, `Message` TEXT, `AlarmTime` INTEGER NOT NULL, `Time` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DoctorDatabase` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DoctorName` TEXT, `DoctorNumber` TEXT)");
                // The bookkeeping table is created with the others so that the hash row below
                // always has somewhere to go.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id makes INSERT OR REPLACE overwrite the single row instead of adding
                // rows, so re-running creation after a rebuild leaves exactly one stored hash.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"045bd199ac625baef812bd61bcce1187\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops the five data tables but not room_master_table. After a destructive
                // rebuild, createAllTables recreates the tables and replaces the hash row.
                _db.execSQL("DROP TABLE IF EXISTS `DrugDatabase`");
                _db.execSQL("DROP TABLE IF EXISTS `InterationDatabase`");
                _db.execSQL("DROP TABLE IF EXISTS `TherapyDatabase`");
                _db.execSQL("DROP TABLE IF EXISTS `NotificationDatabase`");
                _db.execSQL("DROP TABLE IF EXISTS `DoctorDatabase`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Callbacks run in registration order, after the tables exist. A null list means
                // no callbacks were registered, and creation still succeeds.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before the tracker is set up and before callbacks run,
                // so code reached from those steps already sees an open database.
                mDatabase = _db;
                // Prepares change tracking on this connection. Without it, observers of the five
                // tracked tables would not learn of writes.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Expected layout of DrugDatabase: 23 entries, one Id plus 22 nullable TEXT
                // columns, the same count as the CREATE statement. Every key must match a column
                // name exactly, since the comparison is by name.
                final HashMap<String, TableInfo.Column> _columnsDrugDatabase = new HashMap<String, TableInfo.Column>(23);
                // Arguments are name, declared type, NOT NULL flag and primary-key position. Id is
                // NOT NULL and position 1 in its single-column key, and non-key columns use 0.
                _columnsDrugDatabase.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
                _columnsDrugDatabase.put("FDI_0001", new TableInfo.Column("FDI_0001", "TEXT", false, 0));
                _columnsDrugDatabase.put("FDI_1760", new TableInfo.Column("FDI_1760", "TEXT", false, 0));
                _columnsDrugDatabase.put("FDI_1761", new TableInfo.Column("FDI_1761", "TEXT", false, 0));
                _columnsDrugDatabase.put("FDI_1778", new TableInfo.Column("FDI_1778", "TEXT", false, 0));
                _columnsDrugDatabase.put("FDI_1764", new TableInfo.Column("FDI_1764", "TEXT", false, 0));
                _columnsDrugDatabase.put("FDI_1766", new TableInfo.Column("FDI_1766", "TEXT", false, 0));
                _columnsDrugDatabase.put("FDI_1765", new TableInfo.Column("FDI_1765", "TEXT", false, 0));
                _columnsDrugDatabase.put("FDI_1781", new TableInfo.Column("FDI_1781", "TEXT", false, 0));
                _columnsDrugDatabase.put("FDI_1767", new TableInfo.Column("FDI_1767", "TEXT", false, 0));
                _columnsDrugDatabase.put("FDI_1768", new TableInfo.Column("FDI_1768", "TEXT", false, 0));
                _columnsDrugDatabase.put("FDI_1771", new TableInfo.Column("FDI_1771", "TEXT", false, 0));
                _columnsDrugDatabase.put("FDI_1772", new TableInfo.Column("FDI_1772", "TEXT", false, 0));
                _columnsDrugDatabase.put("FDI_1769", new TableInfo.Column("FDI_1769", "TEXT", false, 0));
                _columnsDrugDatabase.put("FDI_0004", new TableInfo.Column("FDI_0004", "TEXT", false, 0));
                _columnsDrugDatabase.put("FDI_4875", new TableInfo.Column("FDI_4875", "TEXT", false, 0));
                _columnsDrugDatabase.put("FDI_0339", new TableInfo.Column("FDI_0339", "TEXT", false, 0));
                _columnsDrugDatabase.put("FDI_0370", new TableInfo.Column("FDI_0370", "TEXT", false, 0));
                _columnsDrugDatabase.put("FDI_T183", new TableInfo.Column("FDI_T183", "TEXT", false, 0));
                _columnsDrugDatabase.put("CLASS", new TableInfo.Column("CLASS", "TEXT", false, 0));
                _columnsDrugDatabase.put("UNITS", new TableInfo.Column("UNITS", "TEXT", false, 0));
                _columnsDrugDatabase.put("ImageURL", new TableInfo.Column("ImageURL", "TEXT", false, 0));
                _columnsDrugDatabase.put("FAMILY", new TableInfo.Column("FAMILY", "TEXT", false, 0));
                // Empty sets state that no foreign keys or indices are expected on this table. The
                // other four tables use the same empty sets.
                final HashSet<TableInfo.ForeignKey> _foreignKeysDrugDatabase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDrugDatabase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDrugDatabase = new TableInfo("DrugDatabase", _columnsDrugDatabase, _foreignKeysDrugDatabase, _indicesDrugDatabase);
                // Reads the live table's columns, keys and indices from the opened file, giving
                // the actual shape to compare with the expected one.
                final TableInfo _existingDrugDatabase = TableInfo.read(_db, "DrugDatabase");
                // A mismatch stops opening with an exception carrying both layouts. Tables are
                // checked in a fixed order, so only the first bad table is reported.
                if (! _infoDrugDatabase.equals(_existingDrugDatabase)) {
                    throw new IllegalStateException("Migration didn't properly handle DrugDatabase(com.example.udit.fotofarma.datatable.DrugDatabase).\n"
                            + " Expected:\n" + _infoDrugDatabase + "\n"
                            + " Found:\n" + _existingDrugDatabase);
                }
                // Four entries, matching the four columns in this table's CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsInterationDatabase = new HashMap<String, TableInfo.Column>(4);
                _columnsInterationDatabase.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
                _columnsInterationDatabase.put("FDI_0001", new TableInfo.Column("FDI_0001", "TEXT", false, 0));
                _columnsInterationDatabase.put("FDI_0339", new TableInfo.Column("FDI_0339", "TEXT", false, 0));
                _columnsInterationDatabase.put("Family", new TableInfo.Column("Family", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInterationDatabase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInterationDatabase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInterationDatabase = new TableInfo("InterationDatabase", _columnsInterationDatabase, _foreignKeysInterationDatabase, _indicesInterationDatabase);
                final TableInfo _existingInterationDatabase = TableInfo.read(_db, "InterationDatabase");
                if (! _infoInterationDatabase.equals(_existingInterationDatabase)) {
                    throw new IllegalStateException("Migration didn't properly handle InterationDatabase(com.example.udit.fotofarma.datatable.InterationDatabase).\n"
                            + " Expected:\n" + _infoInterationDatabase + "\n"
                            + " Found:\n" + _existingInterationDatabase);
                }
                // Twenty entries. Changing a column's NOT NULL flag in the CREATE statement
                // without changing it here makes every migrated database fail this check.
                final HashMap<String, TableInfo.Column> _columnsTherapyDatabase = new HashMap<String, TableInfo.Column>(20);
                _columnsTherapyDatabase.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
                _columnsTherapyDatabase.put("FDI_0001", new TableInfo.Column("FDI_0001", "TEXT", false, 0));
                _columnsTherapyDatabase.put("FDI_1760", new TableInfo.Column("FDI_1760", "TEXT", false, 0));
                // Start_date is NOT NULL in SQL, so its flag is true, while nullable TEXT columns
                // such as Course_range use false.
                _columnsTherapyDatabase.put("Start_date", new TableInfo.Column("Start_date", "INTEGER", true, 0));
                _columnsTherapyDatabase.put("Course_range", new TableInfo.Column("Course_range", "TEXT", false, 0));
                _columnsTherapyDatabase.put("End_date", new TableInfo.Column("End_date", "INTEGER", true, 0));
                _columnsTherapyDatabase.put("Expiration_date", new TableInfo.Column("Expiration_date", "INTEGER", true, 0));
                _columnsTherapyDatabase.put("Number_of_packages", new TableInfo.Column("Number_of_packages", "TEXT", false, 0));
                _columnsTherapyDatabase.put("Morning", new TableInfo.Column("Morning", "INTEGER", true, 0));
                _columnsTherapyDatabase.put("Afternoon", new TableInfo.Column("Afternoon", "INTEGER", true, 0));
                _columnsTherapyDatabase.put("Evening", new TableInfo.Column("Evening", "INTEGER", true, 0));
                _columnsTherapyDatabase.put("CLASS", new TableInfo.Column("CLASS", "TEXT", false, 0));
                _columnsTherapyDatabase.put("UNITS", new TableInfo.Column("UNITS", "TEXT", false, 0));
                _columnsTherapyDatabase.put("Units_total", new TableInfo.Column("Units_total", "TEXT", false, 0));
                _columnsTherapyDatabase.put("Units_per_day", new TableInfo.Column("Units_per_day", "TEXT", false, 0));
                _columnsTherapyDatabase.put("Counter_updated_on", new TableInfo.Column("Counter_updated_on", "INTEGER", true, 0));
                _columnsTherapyDatabase.put("Alarm_updated_on", new TableInfo.Column("Alarm_updated_on", "INTEGER", true, 0));
                _columnsTherapyDatabase.put("Morning_schedule_id", new TableInfo.Column("Morning_schedule_id", "TEXT", false, 0));
                _columnsTherapyDatabase.put("Afternoon_schedule_id", new TableInfo.Column("Afternoon_schedule_id", "TEXT", false, 0));
                _columnsTherapyDatabase.put("Evening_schedule_id", new TableInfo.Column("Evening_schedule_id", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTherapyDatabase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTherapyDatabase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTherapyDatabase = new TableInfo("TherapyDatabase", _columnsTherapyDatabase, _foreignKeysTherapyDatabase, _indicesTherapyDatabase);
                final TableInfo _existingTherapyDatabase = TableInfo.read(_db, "TherapyDatabase");
                if (! _infoTherapyDatabase.equals(_existingTherapyDatabase)) {
                    throw new IllegalStateException("Migration didn't properly handle TherapyDatabase(com.example.udit.fotofarma.datatable.TherapyDatabase).\n"
                            + " Expected:\n" + _infoTherapyDatabase + "\n"
                            + " Found:\n" + _existingTherapyDatabase);
                }
                // Six entries; only Id and AlarmTime carry the NOT NULL flag.
                final HashMap<String, TableInfo.Column> _columnsNotificationDatabase = new HashMap<String, TableInfo.Column>(6);
                _columnsNotificationDatabase.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
                _columnsNotificationDatabase.put("FDI_0001", new TableInfo.Column("FDI_0001", "TEXT", false, 0));
                _columnsNotificationDatabase.put("FDI_1760", new TableInfo.Column("FDI_1760", "TEXT", false, 0));
                _columnsNotificationDatabase.put("Message", new TableInfo.Column("Message", "TEXT", false, 0));
                _columnsNotificationDatabase.put("AlarmTime", new TableInfo.Column("AlarmTime", "INTEGER", true, 0));
                _columnsNotificationDatabase.put("Time", new TableInfo.Column("Time", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationDatabase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotificationDatabase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotificationDatabase = new TableInfo("NotificationDatabase", _columnsNotificationDatabase, _foreignKeysNotificationDatabase, _indicesNotificationDatabase);
                final TableInfo _existingNotificationDatabase = TableInfo.read(_db, "NotificationDatabase");
                if (! _infoNotificationDatabase.equals(_existingNotificationDatabase)) {
                    throw new IllegalStateException("Migration didn't properly handle NotificationDatabase(com.example.udit.fotofarma.datatable.NotificationDatabase).\n"
                            + " Expected:\n" + _infoNotificationDatabase + "\n"
                            + " Found:\n" + _existingNotificationDatabase);
                }
                // Three entries, the smallest table. This is the last check, so reaching its end
                // means all five tables matched.
                final HashMap<String, TableInfo.Column> _columnsDoctorDatabase = new HashMap<String, TableInfo.Column>(3);
                _columnsDoctorDatabase.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
                _columnsDoctorDatabase.put("DoctorName", new TableInfo.Column("DoctorName", "TEXT", false, 0));
                _columnsDoctorDatabase.put("DoctorNumber", new TableInfo.Column("DoctorNumber", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDoctorDatabase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDoctorDatabase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDoctorDatabase = new TableInfo("DoctorDatabase", _columnsDoctorDatabase, _foreignKeysDoctorDatabase, _indicesDoctorDatabase);
                final TableInfo _existingDoctorDatabase = TableInfo.read(_db, "DoctorDatabase");
                if (! _infoDoctorDatabase.equals(_existingDoctorDatabase)) {
                    throw new IllegalStateException("Migration didn't properly handle DoctorDatabase(com.example.udit.fotofarma.datatable.DoctorDatabase).\n"
                            + " Expected:\n" + _infoDoctorDatabase + "\n"
                            + " Found:\n" + _existingDoctorDatabase);
                }
            }
        }, "045bd199ac625baef812bd61bcce1187", "d0ea64d9d28881b3848607e1c23ca449");
        // Takes the context and file name from the configuration and attaches the delegate above
        // as the open callback. A null name gives an in-memory database under Android's
        // open-helper rules.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration builds the actual helper, so the same delegate works
        // with whichever SQLite implementation was chosen.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker watches only the tables named here. A sixth table added to createAllTables
        // would also need to be listed, or writes to it would not notify observers.
        return new InvalidationTracker(this, "DrugDatabase","InterationDatabase","TherapyDatabase","NotificationDatabase","DoctorDatabase");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were enabled, because
        // the deletes, checkpoint and VACUUM below can be slow.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes share one transaction, so if one fails, none of the deletions are
            // kept.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `DrugDatabase`");
            _db.execSQL("DELETE FROM `InterationDatabase`");
            _db.execSQL("DELETE FROM `TherapyDatabase`");
            _db.execSQL("DELETE FROM `NotificationDatabase`");
            _db.execSQL("DELETE FROM `DoctorDatabase`");
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not a delete threw: it commits when setTransactionSuccessful was
            // reached and rolls back otherwise.
            super.endTransaction();
            // A full checkpoint copies write-ahead-log pages into the main file, so the following
            // VACUUM can shrink the file. The returned cursor is closed at once because only the
            // side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller had
            // already opened an outer transaction that is still active.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DrugDbDao getDrugDbDao() {
        // Fast path without locking once the DAO exists. Later callers always receive the same
        // object.
        if (_drugDbDao != null) {
            return _drugDbDao;
        } else {
            // Locks on this database object. The second null check stops two threads that both
            // missed the fast path from building two DAOs.
            synchronized(this) {
                if(_drugDbDao == null) {
                    _drugDbDao = new DrugDbDao_Impl(this);
                }
                return _drugDbDao;
            }
        }
    }

    @Override
    public InteractionDbDao getInteractionDbDao() {
        // Same double-checked scheme as getDrugDbDao, sharing the same monitor, so creating
        // different DAOs at the same moment serializes briefly.
        if (_interactionDbDao != null) {
            return _interactionDbDao;
        } else {
            synchronized(this) {
                if(_interactionDbDao == null) {
                    _interactionDbDao = new InteractionDbDao_Impl(this);
                }
                return _interactionDbDao;
            }
        }
    }

    @Override
    public TherapyDbDao getTherapyDbDao() {
        // Built lazily, so merely opening the database never constructs this DAO.
        if (_therapyDbDao != null) {
            return _therapyDbDao;
        } else {
            synchronized(this) {
                if(_therapyDbDao == null) {
                    _therapyDbDao = new TherapyDbDao_Impl(this);
                }
                return _therapyDbDao;
            }
        }
    }

    @Override
    public NotificationDbDao getNotificationDbDao() {
        // The DAO receives this database object, so its queries go through the helper and tracker
        // set up above.
        if (_notificationDbDao != null) {
            return _notificationDbDao;
        } else {
            synchronized(this) {
                if(_notificationDbDao == null) {
                    _notificationDbDao = new NotificationDbDao_Impl(this);
                }
                return _notificationDbDao;
            }
        }
    }

    @Override
    public DoctorDbDao getDoctorDbDao() {
        // Last lazily built DAO. Like the others, it lives as long as this database instance and
        // is never reset to null.
        if (_doctorDbDao != null) {
            return _doctorDbDao;
        } else {
            synchronized(this) {
                if(_doctorDbDao == null) {
                    _doctorDbDao = new DoctorDbDao_Impl(this);
                }
                return _doctorDbDao;
            }
        }
    }
}
