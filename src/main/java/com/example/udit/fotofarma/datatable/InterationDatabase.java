/*
 * Maps one row of the Room table "InterationDatabase" to FDI_0001, FDI_0339 and a family name,
 * each a nullable String, under a generated key. The first two column names match DrugDatabase,
 * while the family column is spelled in mixed case here.
 */
package com.example.udit.fotofarma.datatable;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "InterationDatabase")
public class InterationDatabase implements Serializable {

    /**
     * Leaving Id at 0 makes Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long Id;

    private String FDI_0001;
    private String FDI_0339;
    private String Family;          //Family name

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getFDI_0001() {
        return FDI_0001;
    }

    public void setFDI_0001(String FDI_0001) {
        this.FDI_0001 = FDI_0001;
    }

    public String getFDI_0339() {
        return FDI_0339;
    }

    public void setFDI_0339(String FDI_0339) {
        this.FDI_0339 = FDI_0339;
    }

    public String getFamily() {
        return Family;
    }

    public void setFamily(String family) {
        Family = family;
    }
}
