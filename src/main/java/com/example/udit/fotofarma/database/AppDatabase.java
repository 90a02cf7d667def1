/*
 * Defines the app's single Room database with five entity tables and one abstract DAO getter per
 * table, which Room implements. Callers get the shared instance through getDatabase, which builds
 * it lazily on first use.
 */
package com.example.udit.fotofarma.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.example.udit.fotofarma.dao.DoctorDbDao;
import com.example.udit.fotofarma.dao.DrugDbDao;
import com.example.udit.fotofarma.dao.InteractionDbDao;
import com.example.udit.fotofarma.dao.NotificationDbDao;
import com.example.udit.fotofarma.dao.TherapyDbDao;
import com.example.udit.fotofarma.datatable.DoctorDatabase;
import com.example.udit.fotofarma.datatable.DrugDatabase;
import com.example.udit.fotofarma.datatable.InterationDatabase;
import com.example.udit.fotofarma.datatable.NotificationDatabase;
import com.example.udit.fotofarma.datatable.TherapyDatabase;

/**
 * With version 1 and no exported schema, changing any entity's columns needs a version bump and a
 * migration, or Room fails when opening an existing database.
 */
@Database(entities = {DrugDatabase.class,InterationDatabase.class, TherapyDatabase.class, NotificationDatabase.class, DoctorDatabase.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract InteractionDbDao getInteractionDbDao();

    public abstract DrugDbDao getDrugDbDao();

    public abstract TherapyDbDao getTherapyDbDao();

    public abstract NotificationDbDao getNotificationDbDao();

    public abstract DoctorDbDao getDoctorDbDao();

    // DB_NAME is the database file name on the device.
    public static final String DB_NAME = "FotoFarma";

    // volatile lets a thread that skips the lock still see a fully built instance.
    private static volatile AppDatabase Instance;

    public static AppDatabase getDatabase(final Context context){
        if (Instance ==null){
            synchronized (AppDatabase.class){
                // re-check so that concurrent callers build only one instance
                if (Instance == null) {
                    // The application context is passed so the process-wide instance never keeps
                    // the caller's Activity or Service alive.
                    Instance = Room.databaseBuilder(context.getApplicationContext(),AppDatabase.class,DB_NAME).build();
                }
            }
        }
        return Instance;
    }
}
