package com.pelbeto.coolwear.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyDatabaseTest {
    private static final String[] TABLES = {"HeartData", "DevSport", "DevDaySport", "SleepData", "BloodOxygen",
            "BloodPressure", "DevMixSport", "GpsStepInfoPoint", "GpsPoint", "HomeItem", "TemperatureData",
            "SleepDayData", "BloodOxygenDay", "BloodPressureDay", "HeartDayData", "TemperatureDayData",
            "FitnessCourse", "FitnessCourseDetail", "FitnessCourseRecord", "FitnessAllCourse", "SwitchDev"};

    /**
     * MyDatabase is a process-wide singleton, while Robolectric gives each test a fresh application.
     */
    @After
    public void tearDown() {
        closeDatabase();
    }

    private static void closeDatabase() {
        if (MyDatabase.mInstance != null) {
            MyDatabase.mInstance.close();
            MyDatabase.mInstance = null;
        }
    }

    /**
     * MyDatabase.getInstance opens the app's database file with every table; the layout
     * createAllTables built is the one each table is validated against (as Room does after a
     * migration), and the file opens again once closed (the identity hash stored on creation
     * matches).
     */
    @Test
    public void opensTheAppDatabaseWithEveryTable() {
        Application app = RuntimeEnvironment.getApplication();
        MyDatabase db = MyDatabase.getInstance(app);
        SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();

        Set<String> tables = new TreeSet<>();
        try (Cursor c = sqlite.query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        assertTrue(tables.toString(), tables.containsAll(Arrays.asList(TABLES)));
        assertEquals(new File(app.getFilesDir(), "database/" + MyDatabase.DATABASE_NAME).getAbsolutePath(), sqlite.getPath());
        RoomOpenHelper.ValidationResult result = new MyDatabase_Impl$1((MyDatabase_Impl) db, 1).onValidateSchema(sqlite);
        assertTrue(result.expectedFoundMsg, result.isValid);

        closeDatabase();
        assertEquals(0, MyDatabase.getInstance(app).getHeartDataDao().queryHeartAll("u1").size());
    }
}
