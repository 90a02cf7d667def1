/*
 * Declares Room access to the NotificationDatabase table: inserting a row and reading all rows.
 */
package com.example.udit.fotofarma.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.example.udit.fotofarma.datatable.NotificationDatabase;

import java.util.List;

@Dao
public interface NotificationDbDao {

    @Insert
    public long insert(NotificationDatabase notificationDatabase);

    /**
     * Sorted with the highest Id first, so rows inserted later lead when Ids grow on each insert.
     */
    @Query("SELECT * FROM NotificationDatabase ORDER BY Id DESC")
    List<NotificationDatabase> getAllNotificationData();
}
