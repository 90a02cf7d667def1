/*
 * Maps one row of the Room table "NotificationDatabase" to FDI_0001, FDI_1760, a message and a
 * trigger time under a generated key. It is Serializable, so a row can be passed between
 * components.
 */
package com.example.udit.fotofarma.datatable;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "NotificationDatabase")
public class NotificationDatabase implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private long Id;

    private String FDI_0001;
    private String FDI_1760;
    private String Message;

    /**
     * AlarmTime is a long and Time is a separate String. Nothing in this class derives one from
     * the other, so a writer that changes one must also change the other.
     */
    private long AlarmTime;

    private String Time;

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

    public String getFDI_1760() {
        return FDI_1760;
    }

    public void setFDI_1760(String FDI_1760) {
        this.FDI_1760 = FDI_1760;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public long getAlarmTime() {
        return AlarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        AlarmTime = alarmTime;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }
}
