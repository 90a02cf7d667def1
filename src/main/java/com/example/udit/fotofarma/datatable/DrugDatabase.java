/*
 * Maps one row of the Room table "DrugDatabase" to a Java object. Room takes each column name from
 * a private field and reads and writes it through the matching getter and setter. Every data
 * column is a nullable String, so nothing is parsed or checked here, and callers convert values
 * themselves. The generated Id is the only key, so rows with identical content can coexist.
 * Several column names, FDI_0001, FDI_0339, CLASS and UNITS, also appear in the other entities of
 * this package.
 */
package com.example.udit.fotofarma.datatable;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "DrugDatabase")
public class DrugDatabase implements Serializable {

    /**
     * An Id of 0 at insert makes Room assign the next key. A nonzero Id is inserted as given, so
     * copying Id from another row makes the insert target that row's key.
     */
    @PrimaryKey(autoGenerate = true)
    private long Id;

    /**
     * Room uses these field names verbatim as column names, so renaming a field changes the table
     * schema and needs a database migration.
     */
    private String FDI_0001;
    private String FDI_1760;
    private String FDI_1761;
    private String FDI_1778;
    private String FDI_1764;
    private String FDI_1766;
    private String FDI_1765;
    private String FDI_1781;
    private String FDI_1767;
    private String FDI_1768;
    private String FDI_1771;
    private String FDI_1772;
    private String FDI_1769;
    private String FDI_0004;
    private String FDI_4875;
    private String FDI_0339;
    private String FDI_0370;
    private String FDI_T183;
    /**
     * CLASS and UNITS have the same names and String type as the columns in TherapyDatabase.
     */
    private String CLASS;
    private String UNITS;
    /**
     * Only held as text. Nothing here checks its form, so a null or malformed value reaches
     * whatever loads it.
     */
    private String ImageURL;
    private String FAMILY;

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    /**
     * Each getter and setter pair must keep the field's name and type. Room pairs getFDI_0001 and
     * setFDI_0001 with the private field and fails at compile time when it cannot find a matching
     * accessor.
     */
    public String getFDI_0001() {
        return FDI_0001;
    }

    public void setFDI_0001(String FDI_0001) {
        this.FDI_0001 = FDI_0001;
    }

    public String getFDI_1760() {
        return FDI_1760;
    }

    public void setFDI_1760(String FDI_1760) {
        this.FDI_1760 = FDI_1760;
    }

    public String getFDI_1761() {
        return FDI_1761;
    }

    public void setFDI_1761(String FDI_1761) {
        this.FDI_1761 = FDI_1761;
    }

    public String getFDI_1778() {
        return FDI_1778;
    }

    public void setFDI_1778(String FDI_1778) {
        this.FDI_1778 = FDI_1778;
    }

    public String getFDI_1764() {
        return FDI_1764;
    }

    public void setFDI_1764(String FDI_1764) {
        this.FDI_1764 = FDI_1764;
    }

    public String getFDI_1766() {
        return FDI_1766;
    }

    public void setFDI_1766(String FDI_1766) {
        this.FDI_1766 = FDI_1766;
    }

    public String getFDI_1765() {
        return FDI_1765;
    }

    public void setFDI_1765(String FDI_1765) {
        this.FDI_1765 = FDI_1765;
    }

    public String getFDI_1781() {
        return FDI_1781;
    }

    public void setFDI_1781(String FDI_1781) {
        this.FDI_1781 = FDI_1781;
    }

    public String getFDI_1767() {
        return FDI_1767;
    }

    public void setFDI_1767(String FDI_1767) {
        this.FDI_1767 = FDI_1767;
    }

    public String getFDI_1768() {
        return FDI_1768;
    }

    public void setFDI_1768(String FDI_1768) {
        this.FDI_1768 = FDI_1768;
    }

    public String getFDI_1771() {
        return FDI_1771;
    }

    public void setFDI_1771(String FDI_1771) {
        this.FDI_1771 = FDI_1771;
    }

    public String getFDI_1772() {
        return FDI_1772;
    }

    public void setFDI_1772(String FDI_1772) {
        this.FDI_1772 = FDI_1772;
    }

    public String getFDI_1769() {
        return FDI_1769;
    }

    public void setFDI_1769(String FDI_1769) {
        this.FDI_1769 = FDI_1769;
    }

    public String getFDI_0004() {
        return FDI_0004;
    }

    public void setFDI_0004(String FDI_0004) {
        this.FDI_0004 = FDI_0004;
    }

    public String getFDI_4875() {
        return FDI_4875;
    }

    public void setFDI_4875(String FDI_4875) {
        this.FDI_4875 = FDI_4875;
    }

    public String getFDI_0339() {
        return FDI_0339;
    }

    public void setFDI_0339(String FDI_0339) {
        this.FDI_0339 = FDI_0339;
    }

    public String getFDI_0370() {
        return FDI_0370;
    }

    public void setFDI_0370(String FDI_0370) {
        this.FDI_0370 = FDI_0370;
    }

    public String getFDI_T183() {
        return FDI_T183;
    }

    public void setFDI_T183(String FDI_T183) {
        this.FDI_T183 = FDI_T183;
    }

    public String getCLASS() {
        return CLASS;
    }

    public void setCLASS(String CLASS) {
        this.CLASS = CLASS;
    }

    public String getUNITS() {
        return UNITS;
    }

    public void setUNITS(String UNITS) {
        this.UNITS = UNITS;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    /**
     * Spelled FAMILY here but Family in InterationDatabase, so code reading both must use each
     * class's own getter.
     */
    public String getFAMILY() {
        return FAMILY;
    }

    public void setFAMILY(String FAMILY) {
        this.FAMILY = FAMILY;
    }
}
