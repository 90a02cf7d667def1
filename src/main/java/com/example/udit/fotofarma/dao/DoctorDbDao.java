package com.example.udit.fotofarma.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.example.udit.fotofarma.datatable.DoctorDatabase;

import java.util.List;

@Dao
public interface DoctorDbDao {

    @Insert
    public long insert(DoctorDatabase doctorDatabase);

    /**
     * Deletes every row: the doctor list is replaced by the latest server list.
     */
    @Query("DELETE FROM DoctorDatabase")
    void nukeDoctorTable();

    @Query("SELECT * FROM DoctorDatabase")
    List<DoctorDatabase> getAllDoctorData();
}
