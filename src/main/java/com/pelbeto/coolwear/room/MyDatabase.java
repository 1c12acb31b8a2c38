/*
 * Builds one Room database for the app's health, sport, GPS, fitness-course and device tables, and
 * exposes a DAO for each group of tables. The file lives at <filesDir>/database/kewowatch.db.
 * getInstance creates it on the first call and returns the cached object on later calls. Room's
 * generated subclass implements the abstract DAO getters, so callers get a DAO through
 * getInstance(context).getXxxDao(). The Migration constants hold the SQL that moves a stored
 * schema from one version to the next, from 1 up to 11, each as a self-contained step.
 */
package com.pelbeto.coolwear.room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pelbeto.coolwear.room.dao.BloodOxygenDao;
import com.pelbeto.coolwear.room.dao.BloodOxygenDayDao;
import com.pelbeto.coolwear.room.dao.BloodPressureDao;
import com.pelbeto.coolwear.room.dao.BloodPressureDayDao;
import com.pelbeto.coolwear.room.dao.DevDaySportDao;
import com.pelbeto.coolwear.room.dao.DevSportDao;
import com.pelbeto.coolwear.room.dao.FitnessCourseDao;
import com.pelbeto.coolwear.room.dao.GpsMixSportDao;
import com.pelbeto.coolwear.room.dao.GpsPointDataDao;
import com.pelbeto.coolwear.room.dao.GpsStepInfoPointDao;
import com.pelbeto.coolwear.room.dao.HeartDataDao;
import com.pelbeto.coolwear.room.dao.HeartDayDataDao;
import com.pelbeto.coolwear.room.dao.HomeCarDao;
import com.pelbeto.coolwear.room.dao.SleepDataDao;
import com.pelbeto.coolwear.room.dao.SwitchDevDao;
import com.pelbeto.coolwear.room.dao.TemperatureDao;
import com.pelbeto.coolwear.room.dao.TemperatureDayDao;
import com.pelbeto.coolwear.room.table.BloodOxygenDayTb;
import com.pelbeto.coolwear.room.table.BloodOxygenTb;
import com.pelbeto.coolwear.room.table.BloodPressureDayTb;
import com.pelbeto.coolwear.room.table.BloodPressureTb;
import com.pelbeto.coolwear.room.table.DevDaySportTb;
import com.pelbeto.coolwear.room.table.DevMixSportTb;
import com.pelbeto.coolwear.room.table.DevSportTb;
import com.pelbeto.coolwear.room.table.FitnessAllCourseTb;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseRecordTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;
import com.pelbeto.coolwear.room.table.GpsPointTb;
import com.pelbeto.coolwear.room.table.GpsStepInfoPointTb;
import com.pelbeto.coolwear.room.table.HeartDataTb;
import com.pelbeto.coolwear.room.table.HeartDayDataTb;
import com.pelbeto.coolwear.room.table.HomeItemTb;
import com.pelbeto.coolwear.room.table.SleepDataTb;
import com.pelbeto.coolwear.room.table.SleepDayDataTb;
import com.pelbeto.coolwear.room.table.SwitchDevDataTb;
import com.pelbeto.coolwear.room.table.TemperatureDataTb;
import com.pelbeto.coolwear.room.table.TemperatureDayDataTb;

import java.io.File;

/**
 * Room builds one table per entity listed here, and every DAO below may only query these tables.
 * exportSchema = true asks Room's annotation processor to write a JSON description of this
 * version-1 schema at build time.
 */
@Database(entities = {HeartDataTb.class, DevSportTb.class, DevDaySportTb.class, SleepDataTb.class, BloodOxygenTb.class,
        BloodPressureTb.class, DevMixSportTb.class, GpsStepInfoPointTb.class, GpsPointTb.class, HomeItemTb.class,
        TemperatureDataTb.class, SleepDayDataTb.class, BloodOxygenDayTb.class, BloodPressureDayTb.class,
        HeartDayDataTb.class, TemperatureDayDataTb.class, FitnessCourseTb.class,
        FitnessCourseDetailTb.class, FitnessCourseRecordTb.class, FitnessAllCourseTb.class,
        SwitchDevDataTb.class}, exportSchema = true, version = 1)
public abstract class MyDatabase extends RoomDatabase {

    // Only the file name is used here; getInstance joins it to the app's private files directory
    // under a "database" subfolder.
    public static final String DATABASE_NAME = "kewowatch.db";
    // Holds the single instance that getInstance hands out; it stays null until the first
    // getInstance call.
    public static MyDatabase mInstance;

    // Synchronized on the class, so two threads arriving together cannot both see null and build
    // two database objects over the same file.
    public static synchronized MyDatabase getInstance(Context context) {
        if (mInstance == null) {
            // The application context is passed so the database never keeps an Activity alive.
            // Because the name is an absolute path such as <filesDir>/database/kewowatch.db, Room
            // opens that file instead of its default databases folder. allowMainThreadQueries
            // stops Room from throwing when a DAO is called on the UI thread.
            mInstance = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class,
                    context.getFilesDir() + File.separator + "database" + File.separator + DATABASE_NAME)
                    .allowMainThreadQueries().addMigrations()
                    .build();
        }
        // Later calls skip the build and return this same object, so all DAOs share one open
        // connection pool.
        return mInstance;
    }

    // Each getter below is abstract; Room generates its body, and the returned DAO runs its
    // queries against this database.
    public abstract HeartDataDao getHeartDataDao();
    public abstract DevSportDao getDevSportDao();
    public abstract DevDaySportDao getDevDaySportDao();
    public abstract SleepDataDao getSleepDataDao();
    public abstract BloodOxygenDao getBloodOxygenDao();
    public abstract BloodPressureDao getBloodPressureDao();
    public abstract GpsStepInfoPointDao getGpsStepInfoPointDao();
    public abstract GpsPointDataDao getGpsPointDataDao();
    // The name of this DAO does not match an entity name directly, so check the DAO's own queries
    // to see which table it reads.
    public abstract GpsMixSportDao getGpsMixSportDao();
    public abstract HomeCarDao getHomeCarDao();
    public abstract TemperatureDao getTemperatureDao();
    public abstract BloodOxygenDayDao getBloodOxygenDayDao();
    public abstract BloodPressureDayDao getBloodPressureDayDao();
    public abstract HeartDayDataDao getHeartDayDataDao();
    public abstract TemperatureDayDao getTemperatureDayDao();
    public abstract FitnessCourseDao getFitnessCourseDao();
    // Any new DAO needs its entity in the @Database list above, or Room's compile step rejects
    // queries on that table.
    public abstract SwitchDevDao getSwitchDevDao();


    // Creates the testData table; IF NOT EXISTS keeps the step from failing if the table is
    // already there.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS testData (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "userId TEXT,devMac TEXT,devId TEXT,customerId TEXT,bleName TEXT,test TEXT)");
        }
    };

    // Adds two columns to TemperatureData. devId is nullable, so old rows get NULL. measureDay is
    // NOT NULL, and SQLite only allows that on ALTER TABLE ADD COLUMN with a non-null default,
    // hence DEFAULT 0.
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE TemperatureData ADD COLUMN devId TEXT");
            database.execSQL("ALTER TABLE TemperatureData ADD COLUMN measureDay INTEGER NOT NULL DEFAULT 0");
        }
    };

    // Creates the daily temperature summary table. Its column names and NOT NULL flags must match
    // what Room expects for the entity, or Room's schema check fails after the step runs.
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS TemperatureDayData (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "userId TEXT,devMac TEXT,devId TEXT,measureDay INTEGER NOT NULL,tempYear INTEGER NOT NULL,tempMonth INTEGER NOT NULL," +
                    "minTempValue REAL NOT NULL,maxTempValue REAL NOT NULL,minFahrenheitValue REAL NOT NULL," +
                    "maxFahrenheitValue REAL NOT NULL,tempAverage REAL NOT NULL," +
                    "fahrenheitAverage REAL NOT NULL,uploadTime INTEGER NOT NULL)");
        }
    };

    // Adds min and max values in both Celsius and Fahrenheit. Existing rows read 0.0 in each
    // column because of DEFAULT 0.
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE TemperatureData ADD COLUMN minTempValue REAL NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE TemperatureData ADD COLUMN maxTempValue REAL NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE TemperatureData ADD COLUMN minFahrenheitValue REAL NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE TemperatureData ADD COLUMN maxFahrenheitValue REAL NOT NULL DEFAULT 0");
        }
    };

    // Adds a date and average, min and max readings to BloodOxygen. Old rows get 0 for each, so a
    // 0 here means no value was ever stored.
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE BloodOxygen ADD COLUMN boDate INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE BloodOxygen ADD COLUMN boAverage INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE BloodOxygen ADD COLUMN minBo INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE BloodOxygen ADD COLUMN maxBo INTEGER NOT NULL DEFAULT 0");
        }
    };

    // Adds end and upload times to HeartDayData, and average, max, min, count and end time to
    // HeartData. Each is NOT NULL with DEFAULT 0, so rows written before this step read 0.
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE HeartDayData ADD COLUMN endTime INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE HeartDayData ADD COLUMN uploadTime INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE HeartData ADD COLUMN avgHeart INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE HeartData ADD COLUMN maxHeart INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE HeartData ADD COLUMN minHeart INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE HeartData ADD COLUMN count INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE HeartData ADD COLUMN endTime INTEGER NOT NULL DEFAULT 0");
        }
    };

    // uploadTime gets 0 on old rows, while devId is nullable TEXT and stays NULL until written.
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE GpsStepInfoPoint ADD COLUMN uploadTime INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE GpsStepInfoPoint ADD COLUMN devId TEXT");
        }
    };

    // Adds min, max and average columns for diastolic and systolic pressure. Old rows read 0 in
    // all six.
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE BloodPressure ADD COLUMN minDiastolicPressure INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE BloodPressure ADD COLUMN maxDiastolicPressure INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE BloodPressure ADD COLUMN avgDiastolicPressure INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE BloodPressure ADD COLUMN minSystolicPressure INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE BloodPressure ADD COLUMN maxSystolicPressure INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE BloodPressure ADD COLUMN avgSystolicPressure INTEGER NOT NULL DEFAULT 0");
        }
    };

    // Rebuilds BloodPressureDay instead of renaming columns in place. It creates a new table,
    // copies the rows across, drops the old table and renames the new one.
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // There is no IF NOT EXISTS here, so if BloodPressureDayTemp is left over from an
            // earlier run, this statement throws and the step stops before touching
            // BloodPressureDay.
            database.execSQL("CREATE TABLE BloodPressureDayTemp " +
                    "(_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "userId TEXT,devMac TEXT,devId TEXT,bpDay INTEGER NOT NULL," +
                    "bpYear INTEGER NOT NULL,bpMonth INTEGER NOT NULL," +
                    "minDiastolicPressure INTEGER NOT NULL," +
                    "maxDiastolicPressure INTEGER NOT NULL,avgDiastolicPressure INTEGER NOT NULL," +
                    "minSystolicPressure INTEGER NOT NULL,maxSystolicPressure INTEGER NOT NULL," +
                    "avgSystolicPressure INTEGER NOT NULL," +
                    "uploadTime INTEGER NOT NULL,creationTime INTEGER NOT NULL)");
            // The column lists pair up by position. The old boYear and boMonth values land in
            // bpYear and bpMonth, and every other column keeps its name. For example, a row with
            // boYear 2 is copied with bpYear 2. _id is copied too, so existing ids are kept.
            database.execSQL("INSERT INTO BloodPressureDayTemp (_id,userId,devMac,devId,bpDay,bpYear,bpMonth,minDiastolicPressure," +
                    "maxDiastolicPressure,avgDiastolicPressure,minSystolicPressure,maxSystolicPressure," +
                    "avgSystolicPressure,uploadTime,creationTime)" +
                    " SELECT _id,userId,devMac,devId,bpDay,boYear,boMonth,minDiastolicPressure," +
                    "maxDiastolicPressure,avgDiastolicPressure,minSystolicPressure,maxSystolicPressure," +
                    "avgSystolicPressure,uploadTime,creationTime FROM BloodPressureDay ");
            // The drop must come after the copy, or the rows would be lost. It must also come
            // before the rename, because the name BloodPressureDay is still in use until this
            // point.
            database.execSQL("DROP TABLE BloodPressureDay ");
            // After the rename, the table has the same name as before but the new column names,
            // which is what the entity now expects.
            database.execSQL("ALTER TABLE BloodPressureDayTemp RENAME to BloodPressureDay");
        }
    };

    // Adds four count columns to DevMixSport for distance, steps, duration and calories. Rows that
    // existed before this step read 0 in each.
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE DevMixSport ADD COLUMN countDistance INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE DevMixSport ADD COLUMN countStep INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE DevMixSport ADD COLUMN countDuration INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE DevMixSport ADD COLUMN countCalorie INTEGER NOT NULL DEFAULT 0");
        }
    };

}
