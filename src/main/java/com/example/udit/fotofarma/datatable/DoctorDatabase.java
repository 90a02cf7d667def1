/*
 * Maps one row of the Room table "DoctorDatabase" to a doctor's name and number under a generated
 * long key, and is Serializable so a whole row can be passed in an Intent or Bundle.
 */
package com.example.udit.fotofarma.datatable;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "DoctorDatabase")
public class DoctorDatabase implements Serializable {

    /**
     * Room assigns a new key on insert while Id is still 0, so new objects should leave it unset.
     */
    @PrimaryKey(autoGenerate = true)
    private long Id;

    private String DoctorName;
    private String DoctorNumber;

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getDoctorNumber() {
        return DoctorNumber;
    }

    public void setDoctorNumber(String doctorNumber) {
        DoctorNumber = doctorNumber;
    }
}
