/*
 * Maps one row of the Room table "TherapyDatabase" to a therapy's dates, three daily slot values,
 * unit counts and per-slot schedule ids. Dates and slot values are longs, so an unset one reads 0.
 * Number_of_packages, Units_total and Units_per_day are Strings that may be null and must be
 * parsed before any arithmetic. No setter checks another field: start, end and expiration dates
 * are not checked for order, and a slot's value and its schedule id are set independently.
 */
package com.example.udit.fotofarma.datatable;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "TherapyDatabase")
public class TherapyDatabase implements Serializable {
    /**
     * Leave Id at 0 for new rows so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long Id;

    private String FDI_0001;
    private String FDI_1760;
    /**
     * The three dates share the long type, but no unit is fixed here. Every writer must use the
     * same unit, or comparisons between rows go wrong.
     */
    private long Start_date;
    /**
     * Free text stored beside Start_date and End_date. The class never computes it from them or
     * them from it.
     */
    private String Course_range;
    private long End_date;
    private long Expiration_date;
    private String Number_of_packages;

    /**
     * A new object holds 0 in each slot, the same as an explicit 0, so a stored 0 cannot tell
     * "never set" from "set to zero".
     */
    private long Morning;
    private long Afternoon;
    private long Evening;

    private String CLASS;
    private String UNITS;

    /**
     * Kept as text. A caller doing arithmetic must parse these, and Integer.parseInt or
     * Long.parseLong throws NumberFormatException on null or on non-digit text.
     */
    private String Units_total;
    private String Units_per_day;

    /**
     * Two separate long stamps, so the counter and the alarms can be marked as updated at
     * different times. Each stays 0 until a caller sets it.
     */
    private long Counter_updated_on;
    private long Alarm_updated_on;

    /**
     * One String id per slot. A null id can sit beside a nonzero slot value, since no setter looks
     * at the other field.
     */
    private String Morning_schedule_id;
    private String Afternoon_schedule_id;
    private String Evening_schedule_id;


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

    public long getStart_date() {
        return Start_date;
    }

    public void setStart_date(long start_date) {
        Start_date = start_date;
    }

    public String getCourse_range() {
        return Course_range;
    }

    public void setCourse_range(String course_range) {
        Course_range = course_range;
    }

    public long getEnd_date() {
        return End_date;
    }

    public void setEnd_date(long end_date) {
        End_date = end_date;
    }

    public long getExpiration_date() {
        return Expiration_date;
    }

    public void setExpiration_date(long expiration_date) {
        Expiration_date = expiration_date;
    }

    public String getNumber_of_packages() {
        return Number_of_packages;
    }

    public void setNumber_of_packages(String number_of_packages) {
        Number_of_packages = number_of_packages;
    }

    public long getMorning() {
        return Morning;
    }

    public void setMorning(long morning) {
        Morning = morning;
    }

    public long getAfternoon() {
        return Afternoon;
    }

    public void setAfternoon(long afternoon) {
        Afternoon = afternoon;
    }

    public long getEvening() {
        return Evening;
    }

    public void setEvening(long evening) {
        Evening = evening;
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

    public String getUnits_total() {
        return Units_total;
    }

    public void setUnits_total(String units_total) {
        Units_total = units_total;
    }

    public String getUnits_per_day() {
        return Units_per_day;
    }

    public void setUnits_per_day(String units_per_day) {
        Units_per_day = units_per_day;
    }

    public long getCounter_updated_on() {
        return Counter_updated_on;
    }

    public void setCounter_updated_on(long counter_updated_on) {
        Counter_updated_on = counter_updated_on;
    }

    public long getAlarm_updated_on() {
        return Alarm_updated_on;
    }

    public void setAlarm_updated_on(long alarm_updated_on) {
        Alarm_updated_on = alarm_updated_on;
    }

    public String getMorning_schedule_id() {
        return Morning_schedule_id;
    }

    public void setMorning_schedule_id(String morning_schedule_id) {
        Morning_schedule_id = morning_schedule_id;
    }

    public String getAfternoon_schedule_id() {
        return Afternoon_schedule_id;
    }

    public void setAfternoon_schedule_id(String afternoon_schedule_id) {
        Afternoon_schedule_id = afternoon_schedule_id;
    }

    public String getEvening_schedule_id() {
        return Evening_schedule_id;
    }

    public void setEvening_schedule_id(String evening_schedule_id) {
        Evening_schedule_id = evening_schedule_id;
    }
}
