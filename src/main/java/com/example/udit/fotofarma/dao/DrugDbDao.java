/*
 * Room DAO for the drug table, keyed by the FDI_0001 column passed as fdiId: it inserts rows, sets
 * or reads one row's ImageURL, deletes by id, and counts or fetches rows.
 */
package com.example.udit.fotofarma.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.example.udit.fotofarma.datatable.DrugDatabase;

import java.util.List;

@Dao
public interface DrugDbDao {

    @Insert
    public long insert(DrugDatabase drugDatabase);

    /**
     * Returns the number of rows updated, 0 when no row has that fdiId.
     */
    @Query("UPDATE DrugDatabase Set ImageURL = :imageUrl WHERE FDI_0001 = :fdiId")
    int addDrugPhoto(String imageUrl, String fdiId);

    @Query("DELETE FROM DrugDatabase WHERE FDI_0001 = :fdiId")
    void deleteDrugById(String fdiId);

    @Query("SELECT * FROM DrugDatabase")
    List<DrugDatabase> getAllDrugData();

    @Query("SELECT * FROM DrugDatabase WHERE FDI_0001 = :fdiId")
    DrugDatabase getDrugDataById(String fdiId);

    @Query("SELECT COUNT(*) FROM DrugDatabase")
    int getDrugCount();

    @Query("SELECT ImageURL FROM DrugDatabase WHERE FDI_0001 = :fdiId")
    String getDrugPhotoById(String fdiId);

    /**
     * Counts matching rows, so 0 means the drug is absent.
     */
    @Query("SELECT COUNT(*) FROM DrugDatabase WHERE FDI_0001 = :fdiId")
    int checkDrugDataById(String fdiId);
}
