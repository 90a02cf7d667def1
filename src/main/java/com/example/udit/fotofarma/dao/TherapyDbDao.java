/*
 * Declares the Room queries over the TherapyDatabase table. They insert and update whole entities
 * and list rows all at once, by date, by FDI_0001 value or by CLASS. They also count rows and
 * update unit counters and alarm schedule fields on one row keyed by Id.
 */
package com.example.udit.fotofarma.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.example.udit.fotofarma.datatable.TherapyDatabase;

import java.util.List;

@Dao
public interface TherapyDbDao {

    @Insert
    long insert(TherapyDatabase therapyDatabase);

    @Update
    void update(TherapyDatabase therapyDatabase);

    @Query("SELECT * FROM TherapyDatabase")
    List<TherapyDatabase> getAllTherapyData();

    /**
     * Both bounds are inclusive. For example, a row with Start_date 100 and End_date 200 matches
     * dates 100, 150 and 200 but not 201.
     */
    @Query("SELECT * FROM TherapyDatabase WHERE Start_date <= :date AND End_date >= :date")
    List<TherapyDatabase> getTherapyByDate(long date);

    @Query("SELECT COUNT(*) FROM TherapyDatabase")
    int getTherapyCount();

    @Query("UPDATE TherapyDatabase Set Units_total = :units WHERE Id = :id")
    void updateTotalUnitsById(String id, String units);

    /**
     * Matches on FDI_0001, not Id, so every therapy row sharing that value is deleted at once.
     */
    @Query("DELETE FROM TherapyDatabase WHERE FDI_0001 = :fdiId")
    void deleteTherapyById(String fdiId);

    @Query("SELECT * FROM TherapyDatabase WHERE FDI_0001 = :drugId")
    List<TherapyDatabase> getTherapyById(String drugId);

    /**
     * Compares CLASS against the text '1'.
     */
    @Query("SELECT * FROM TherapyDatabase WHERE CLASS = '1'")
    List<TherapyDatabase> getCountableTherapyData();

    /**
     * Sets the unit count and its Counter_updated_on timestamp in one statement, so the two values
     * cannot drift apart.
     */
    @Query("UPDATE TherapyDatabase Set Units_total = :units, Counter_updated_on = :updatedOn WHERE Id = :id")
    void updateUnitsById(String id, String units, long updatedOn);

    @Query("UPDATE TherapyDatabase Set Morning_schedule_id = :morningId, Afternoon_schedule_id = :afternoonId, Evening_schedule_id = :eveningId, Alarm_updated_on = :alarmDate WHERE Id = :id")
    void updateScheduleById(String id, String morningId, String afternoonId ,String eveningId, long alarmDate);
}
