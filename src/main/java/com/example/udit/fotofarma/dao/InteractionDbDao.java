/*
 * Declares the Room queries for the InterationDatabase table, which InteractionDbDao_Impl
 * implements.
 */
package com.example.udit.fotofarma.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.example.udit.fotofarma.datatable.InterationDatabase;

import java.util.List;

@Dao
public interface InteractionDbDao {

    @Insert
    public long insert(InterationDatabase interationDatabase);

    /**
     * :fdiId binds the method argument, so every row with that FDI_0001 is removed at once.
     */
    @Query("DELETE FROM InterationDatabase WHERE FDI_0001 = :fdiId")
    void deleteInterationById(String fdiId);

    @Query("SELECT * FROM InterationDatabase")
    List<InterationDatabase> getAllInterationData();

    @Query("SELECT COUNT(*) FROM InterationDatabase")
    int getInterationCount();
}
