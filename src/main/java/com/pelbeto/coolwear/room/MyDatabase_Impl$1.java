/*
 * Defines the Room delegate that builds, drops, opens and checks the app's SQLite schema of
 * twenty-one entity tables plus Room's own master table. Room's open helper calls createAllTables
 * and then onCreate on a new file, while onOpen runs whenever a file is opened. On a version
 * change the helper can call onPreMigrate, the migrations, onValidateSchema and onPostMigrate in
 * turn, or drop and rebuild through dropAllTables and createAllTables. The only shared state is
 * the owning MyDatabase_Impl, reached through its static accessors for callbacks, the live
 * database handle and the invalidation tracker. The table list in createAllTables, dropAllTables
 * and onValidateSchema must be kept identical by hand.
 */
package com.pelbeto.coolwear.room;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.text.util.TextHelpers;

/**
 * Extends RoomOpenHelper.Delegate so that every schema decision for MyDatabase_Impl sits in one
 * object. It holds no state of its own beyond a back-reference, and all the SQL it runs is fixed
 * text. This means opening, creating and migrating behave the same on every device for a given
 * build.
 */
public class MyDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    /**
     * Back-reference to the owning database, set once in the constructor. Every lifecycle hook
     * below reaches callbacks, the database setter and the invalidation tracker through this
     * object, so it must not be null by the time the open helper starts calling in.
     */
    public final MyDatabase_Impl database;

    /**
     * The int is handed straight to the Delegate superclass as the schema version that the open
     * helper compares against the file's stored version. Whoever builds this object must pass the
     * same number that the migrations are written against, or the helper will pick the wrong path.
     */
    public MyDatabase_Impl$1(MyDatabase_Impl myDatabase_Impl, int n) {
        super(n);
        this.database = myDatabase_Impl;
    }

    /**
     * Issues one CREATE TABLE IF NOT EXISTS statement per entity, then records the schema
     * identity. Because every statement uses IF NOT EXISTS, a table that is already there is left
     * exactly as it is, even if its columns differ. Catching that kind of drift is left to
     * onValidateSchema. The order of the statements carries no meaning, since no table declares a
     * foreign key to another.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Like most tables here, HeartData starts with the AUTOINCREMENT _id key and five nullable
        // TEXT columns: userId, devMac, devId, customerId and bleName. With AUTOINCREMENT, SQLite
        // keeps the highest id it has handed out in sqlite_sequence, so ids of deleted rows are
        // not handed out again. Every numeric column is NOT NULL, so an insert that omits one
        // fails.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `HeartData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `heartDay` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `heartNumber` INTEGER NOT NULL, `sustainTime` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `avgHeart` INTEGER NOT NULL, `maxHeart` INTEGER NOT NULL, `minHeart` INTEGER NOT NULL, `count` INTEGER NOT NULL, `endTime` INTEGER NOT NULL)");
        // DevSport has thirteen columns, and onValidateSchema sizes its map for exactly thirteen.
        // Adding a column here therefore means adding the same column, with the same type and
        // nullability, to the DevSport block in onValidateSchema. Otherwise the next migration
        // check reports a mismatch.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `DevSport` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `startTime` INTEGER NOT NULL, `walkSteps` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `devTime` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL)");
        // DevDaySport stores sportDay as nullable TEXT, while sportDayTime, sportMonth and
        // sportYear are NOT NULL INTEGER. A row can therefore have no day string but must still
        // carry the three numbers. The four count columns sit beside the per-row walkSteps,
        // distance, calories and duration values.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `DevDaySport` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `sportDay` TEXT, `sportDayTime` INTEGER NOT NULL, `sportMonth` INTEGER NOT NULL, `sportYear` INTEGER NOT NULL, `walkSteps` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `countSteps` INTEGER NOT NULL, `countDistance` INTEGER NOT NULL, `countCalories` INTEGER NOT NULL, `countDuration` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL)");
        // SleepData keeps sleepDetail as the only nullable field beyond the five shared TEXT
        // columns. The column order in this statement does not need to match the put order in
        // onValidateSchema, because validation compares columns by name through a map.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SleepData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `sleepDay` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `sleepTime` INTEGER NOT NULL, `deepTime` INTEGER NOT NULL, `lightTime` INTEGER NOT NULL, `sleepDetail` TEXT, `uploadTime` INTEGER NOT NULL, `revivetimes` INTEGER NOT NULL)");
        // BloodOxygen's fourteen columns are all INTEGER apart from the shared TEXT ones,
        // including boAverage, minBo and maxBo. Any change in type here must be reflected in the
        // BloodOxygen block of onValidateSchema, or the next migration check will fail.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `BloodOxygen` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `boDate` INTEGER NOT NULL, `time` INTEGER NOT NULL, `boValue` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `creationTime` INTEGER NOT NULL, `boAverage` INTEGER NOT NULL, `minBo` INTEGER NOT NULL, `maxBo` INTEGER NOT NULL)");
        // BloodPressure has seventeen columns: the shared six, bpTime, two single readings, two
        // timestamps and six min, max and avg aggregates. All the non-text columns are NOT NULL,
        // so callers must always supply every aggregate, even for a single reading.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `BloodPressure` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `bpTime` INTEGER NOT NULL, `diastolicPressure` INTEGER NOT NULL, `systolicPressure` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `creationTime` INTEGER NOT NULL, `minDiastolicPressure` INTEGER NOT NULL, `maxDiastolicPressure` INTEGER NOT NULL, `avgDiastolicPressure` INTEGER NOT NULL, `minSystolicPressure` INTEGER NOT NULL, `maxSystolicPressure` INTEGER NOT NULL, `avgSystolicPressure` INTEGER NOT NULL)");
        // DevMixSport is the widest table at thirty-two columns. It mixes REAL columns (speed,
        // maxHeart, maxSpeed and the three reserveFloat columns) with INTEGER ones such as
        // avgHeart. The validation block has to declare maxHeart as REAL and avgHeart as INTEGER,
        // exactly as written here.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `DevMixSport` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `sportType` INTEGER NOT NULL, `sportDate` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `count` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `speed` REAL NOT NULL, `avgHeart` INTEGER NOT NULL, `maxHeart` REAL NOT NULL, `maxSpeed` REAL NOT NULL, `uploadTime` INTEGER NOT NULL, `dataSources` INTEGER NOT NULL, `reserveInt_1` INTEGER NOT NULL, `reserveInt_2` INTEGER NOT NULL, `reserveInt_3` INTEGER NOT NULL, `reserveFloat_1` REAL NOT NULL, `reserveFloat_2` REAL NOT NULL, `reserveFloat_3` REAL NOT NULL, `countDistance` INTEGER NOT NULL, `countStep` INTEGER NOT NULL, `countDuration` INTEGER NOT NULL, `countCalorie` INTEGER NOT NULL, `countSport` INTEGER NOT NULL, `countDay` INTEGER NOT NULL)");
        // GpsStepInfoPoint carries the same three reserveInt and three reserveFloat columns as
        // DevMixSport, all NOT NULL. That gives eighteen columns, matching the capacity used when
        // this table is validated.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `GpsStepInfoPoint` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `cadence` REAL NOT NULL, `pace` REAL NOT NULL, `stride` REAL NOT NULL, `uploadTime` INTEGER NOT NULL, `reserveInt_1` INTEGER NOT NULL, `reserveInt_2` INTEGER NOT NULL, `reserveInt_3` INTEGER NOT NULL, `reserveFloat_1` REAL NOT NULL, `reserveFloat_2` REAL NOT NULL, `reserveFloat_3` REAL NOT NULL)");
        // GpsPoint stores latitude, longitude, speed, altitude and accuracy as REAL and heart as
        // INTEGER, all NOT NULL. Inserting a point without coordinates is therefore rejected by
        // SQLite rather than stored with nulls.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `GpsPoint` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `curTime` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speed` REAL NOT NULL, `heart` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `altitude` REAL NOT NULL, `accuracy` REAL NOT NULL)");
        // HomeItem has its own layout: name and icon are NOT NULL INTEGER columns, valueStr is
        // nullable TEXT, and userId and devMac come last with no devId, customerId or bleName.
        // With thirteen columns, it is the one table that does not open with the shared
        // five-column block.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `HomeItem` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `name` INTEGER NOT NULL, `icon` INTEGER NOT NULL, `iconDetail` INTEGER NOT NULL, `valueStr` TEXT, `valueInt` INTEGER NOT NULL, `bgInt` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `isFunction` INTEGER NOT NULL, `userId` TEXT, `devMac` TEXT)");
        // TemperatureData has twenty columns. It keeps tempValue and fahrenheitValue both as REAL,
        // and repeats min, max and average for both scales. Nothing in the schema ties the two
        // scales together, so writers must keep them consistent themselves.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `TemperatureData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `measureDay` INTEGER NOT NULL, `measureTime` INTEGER NOT NULL, `tempYear` INTEGER NOT NULL, `tempMonth` INTEGER NOT NULL, `tempValue` REAL NOT NULL, `fahrenheitValue` REAL NOT NULL, `dataSource` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `tempAverage` REAL NOT NULL, `fahrenheitAverage` REAL NOT NULL, `minTempValue` REAL NOT NULL, `maxTempValue` REAL NOT NULL, `minFahrenheitValue` REAL NOT NULL, `maxFahrenheitValue` REAL NOT NULL)");
        // SleepDayData extends the SleepData layout with wakeupTime, sleepYear, sleepMonth and
        // five count columns, for twenty-three in all. Its revivetimes column comes before
        // sleepDetail here, and in SleepData after it, which is harmless because checks are by
        // name.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SleepDayData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `sleepDay` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `sleepTime` INTEGER NOT NULL, `deepTime` INTEGER NOT NULL, `lightTime` INTEGER NOT NULL, `wakeupTime` INTEGER NOT NULL, `revivetimes` INTEGER NOT NULL, `sleepDetail` TEXT, `uploadTime` INTEGER NOT NULL, `sleepYear` INTEGER NOT NULL, `sleepMonth` INTEGER NOT NULL, `countSleepTime` INTEGER NOT NULL, `countDeepTime` INTEGER NOT NULL, `countLightTime` INTEGER NOT NULL, `countWakeupTime` INTEGER NOT NULL, `countRevivetimes` INTEGER NOT NULL)");
        // BloodOxygenDay has fourteen columns, with separate boDay, boYear and boMonth integers
        // followed by min, max and avg values and two timestamps. All of its numeric columns are
        // NOT NULL.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `BloodOxygenDay` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `boDay` INTEGER NOT NULL, `boYear` INTEGER NOT NULL, `boMonth` INTEGER NOT NULL, `minBoValue` INTEGER NOT NULL, `maxBoValue` INTEGER NOT NULL, `avgBoValue` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `creationTime` INTEGER NOT NULL)");
        // BloodPressureDay mirrors BloodPressure's six aggregate columns but replaces bpTime and
        // the single readings with bpDay, bpYear and bpMonth. It also has seventeen columns, so
        // both validation blocks use a capacity of seventeen.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `BloodPressureDay` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `bpDay` INTEGER NOT NULL, `bpYear` INTEGER NOT NULL, `bpMonth` INTEGER NOT NULL, `minDiastolicPressure` INTEGER NOT NULL, `maxDiastolicPressure` INTEGER NOT NULL, `avgDiastolicPressure` INTEGER NOT NULL, `minSystolicPressure` INTEGER NOT NULL, `maxSystolicPressure` INTEGER NOT NULL, `avgSystolicPressure` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `creationTime` INTEGER NOT NULL)");
        // HeartDayData adds heartYear, heartMonth and heartType to the heart aggregates, for
        // seventeen columns. Its count column, like the one in HeartData, is a plain column name
        // and must stay backtick-quoted in any hand-written SQL.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `HeartDayData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `heartDay` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `heartYear` INTEGER NOT NULL, `heartMonth` INTEGER NOT NULL, `avgHeart` INTEGER NOT NULL, `maxHeart` INTEGER NOT NULL, `minHeart` INTEGER NOT NULL, `heartType` INTEGER NOT NULL, `count` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL)");
        // TemperatureDayData keeps the day aggregates of TemperatureData without the
        // per-measurement tempValue and fahrenheitValue, for sixteen columns. The REAL and INTEGER
        // split must match its validation block exactly.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `TemperatureDayData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `measureDay` INTEGER NOT NULL, `tempYear` INTEGER NOT NULL, `tempMonth` INTEGER NOT NULL, `minTempValue` REAL NOT NULL, `maxTempValue` REAL NOT NULL, `minFahrenheitValue` REAL NOT NULL, `maxFahrenheitValue` REAL NOT NULL, `uploadTime` INTEGER NOT NULL, `tempAverage` REAL NOT NULL, `fahrenheitAverage` REAL NOT NULL)");
        // FitnessCourse's twenty-six columns are repeated verbatim by FitnessCourseRecord and
        // FitnessAllCourse below. A column change to one of the three tables is not shared by the
        // other two, and all three need the same edit in both createAllTables and
        // onValidateSchema.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `FitnessCourse` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `courseId` INTEGER NOT NULL, `courseName` TEXT, `videoDuration` INTEGER NOT NULL, `videoCalories` INTEGER NOT NULL, `level` INTEGER NOT NULL, `coverUrl` TEXT, `downloadUrl` TEXT, `localUrl` TEXT, `courseType` INTEGER NOT NULL, `introduction` TEXT, `bodyBuildDay` TEXT, `bodyBuildDayTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `countDuration` INTEGER NOT NULL, `countCalories` INTEGER NOT NULL, `countBodyBuild` INTEGER NOT NULL, `countDayDuration` INTEGER NOT NULL)");
        // FitnessCourseDetail has eighteen columns. It links to a course only through the NOT NULL
        // courseId integer, with no FOREIGN KEY clause, so SQLite does not stop detail rows from
        // naming a course that does not exist.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `FitnessCourseDetail` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `courseId` INTEGER NOT NULL, `detailName` TEXT, `grouping` INTEGER NOT NULL, `groupName` TEXT, `operationTimes` INTEGER NOT NULL, `pictureUrl` TEXT, `videoDownloadUrl` TEXT, `videoDuration` INTEGER NOT NULL, `videoName` TEXT, `videoOrder` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        // FitnessCourseRecord has the same column list as FitnessCourse, and its validation block
        // is likewise a copy of the FitnessCourse block with only the table name and message
        // changed.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `FitnessCourseRecord` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `courseId` INTEGER NOT NULL, `courseName` TEXT, `videoDuration` INTEGER NOT NULL, `videoCalories` INTEGER NOT NULL, `level` INTEGER NOT NULL, `coverUrl` TEXT, `downloadUrl` TEXT, `localUrl` TEXT, `courseType` INTEGER NOT NULL, `introduction` TEXT, `bodyBuildDay` TEXT, `bodyBuildDayTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `countDuration` INTEGER NOT NULL, `countCalories` INTEGER NOT NULL, `countBodyBuild` INTEGER NOT NULL, `countDayDuration` INTEGER NOT NULL)");
        // FitnessAllCourse is the third table with the FitnessCourse layout. It is dropped in
        // dropAllTables and checked in onValidateSchema, so removing it means editing all three
        // places.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `FitnessAllCourse` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `courseId` INTEGER NOT NULL, `courseName` TEXT, `videoDuration` INTEGER NOT NULL, `videoCalories` INTEGER NOT NULL, `level` INTEGER NOT NULL, `coverUrl` TEXT, `downloadUrl` TEXT, `localUrl` TEXT, `courseType` INTEGER NOT NULL, `introduction` TEXT, `bodyBuildDay` TEXT, `bodyBuildDayTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `countDuration` INTEGER NOT NULL, `countCalories` INTEGER NOT NULL, `countBodyBuild` INTEGER NOT NULL, `countDayDuration` INTEGER NOT NULL)");
        // SwitchDev is the smallest entity table at nine columns: the shared six, a nullable
        // imgUrl, and NOT NULL createTime and updateTime.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SwitchDev` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `devMac` TEXT, `devId` TEXT, `customerId` TEXT, `bleName` TEXT, `imgUrl` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
        // Room's bookkeeping table, created alongside the entity tables so that the identity row
        // below has somewhere to go. It is not dropped in dropAllTables.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps at most one identity row, even if this
        // method runs again. Room's open helper reads the row on later opens to check the schema
        // identity, so the string must change whenever the tables above change.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5716229dd36d4e53e507d229c5d9466b')");
    }

    /**
     * Drops every entity table named in createAllTables, then tells the registered callbacks that
     * data was destroyed. The open helper follows this with createAllTables when it falls back to
     * a destructive rebuild, which is why room_master_table is left in place here: its row is
     * overwritten by the INSERT OR REPLACE there.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // IF EXISTS lets the drop pass over a table that an older file never had, so a rebuild
        // from any earlier schema gets through the whole list rather than stopping at the first
        // missing table.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `HeartData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `DevSport`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `DevDaySport`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `SleepData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `BloodOxygen`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `BloodPressure`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `DevMixSport`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `GpsStepInfoPoint`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `GpsPoint`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `HomeItem`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `TemperatureData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `SleepDayData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `BloodOxygenDay`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `BloodPressureDay`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `HeartDayData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `TemperatureDayData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `FitnessCourse`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `FitnessCourseDetail`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `FitnessCourseRecord`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `FitnessAllCourse`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `SwitchDev`");
        // The callback list on the owning database may be null when no callbacks were registered,
        // in which case nothing is notified.
        if (MyDatabase_Impl.getCallbacks(this.database) != null) {
            // The size is read once before the loop. Each pass fetches the list again through the
            // static accessor, so the loop relies on that list neither being replaced nor
            // shrinking while the callbacks run.
            int count = MyDatabase_Impl.getCallbacks(this.database).size();
            for (int i = 0; i < count; ++i) {
                // Each callback receives the same handle the tables were just dropped on, after
                // all twenty-one drops. A callback therefore sees an empty schema, not a partly
                // dropped one.
                MyDatabase_Impl.getCallbacks(this.database).get(i).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    /**
     * Called every time the file is opened, after any creation or migration has finished. The
     * order matters: the handle is stored first, the invalidation tracker is set up on that handle
     * next, and only then do user callbacks run. Callbacks therefore see a fully wired database.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Stores the open handle on the owning database before anything else. The tracker setup
        // and any callback that queries through the database object both need it already in place.
        MyDatabase_Impl.setDatabase(this.database, supportSQLiteDatabase);
        // One-time setup of the invalidation tracker's log table and triggers; the tracker itself
        // guards against a second setup on the same instance.
        MyDatabase_Impl.initInvalidationTracker(this.database, supportSQLiteDatabase);
        // The list is read into a local once, so this loop works on a single snapshot, unlike the
        // loop in dropAllTables. A null list means no callbacks and a silent return.
        List<? extends RoomDatabase.Callback> callbacks = MyDatabase_Impl.getCallbacks(this.database);
        if (callbacks != null) {
            int count = callbacks.size();
            for (int i = 0; i < count; ++i) {
                // Callbacks run in registration order, on the thread that opened the database. An
                // exception thrown by one callback stops the ones after it.
                callbacks.get(i).onOpen(supportSQLiteDatabase);
            }
        }
    }

    /**
     * Runs once, after createAllTables has built a new file.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Reads the callback list once and notifies each entry with the new handle. A null list is
        // skipped. The bound is re-read from size() on each pass, so a list that changes during
        // iteration would change how many callbacks run.
        List<? extends RoomDatabase.Callback> callbacks = MyDatabase_Impl.getCallbacks(this.database);
        if (callbacks != null) {
            for (int i = 0; i < callbacks.size(); ++i) {
                callbacks.get(i).onCreate(supportSQLiteDatabase);
            }
        }
    }

    /**
     * Left empty because createAllTables sets up no views or FTS tables that would need rebuilding
     * once migrations finish.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    /**
     * Runs before any migration touches the file.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Room's utility removes FTS sync triggers so that migrations can alter tables without old
        // triggers firing. None of the tables created here is an FTS table, so on this schema the
        // call has nothing of its own to remove.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    /**
     * Builds the expected shape of each entity table in the same order as createAllTables, reads
     * the real shape from the file, and returns a failure naming the first table that differs. It
     * returns success only when all twenty-one tables match. The open helper uses it after
     * migrations, so a migration that leaves any column with the wrong type, nullability or key
     * position is caught here.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The capacity equals the table's column count: 17 for HeartData, namely _id, the five
        // shared TEXT columns and eleven more. Java's HashMap rounds 17 up to 32 buckets, so
        // filling it does not trigger a resize.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(17);
        // The arguments are name, declared type, NOT NULL flag, primary-key position, default
        // value and origin. Only _id has position 1, and its true flag matches NOT NULL in the
        // DDL.
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        // The shared TEXT columns pass false for NOT NULL, matching the nullable columns in the
        // CREATE statement. Flipping this flag without changing the DDL makes validation fail on
        // every migrated file.
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        // NOT NULL INTEGER columns are declared with true and position 0, meaning they are not
        // part of the key. This pattern holds for every non-text column of HeartData.
        columns.put("heartDay", new TableInfo.Column("heartDay", "INTEGER", true, 0, null, 1));
        columns.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        columns.put("heartNumber", new TableInfo.Column("heartNumber", "INTEGER", true, 0, null, 1));
        columns.put("sustainTime", new TableInfo.Column("sustainTime", "INTEGER", true, 0, null, 1));
        columns.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        columns.put("avgHeart", new TableInfo.Column("avgHeart", "INTEGER", true, 0, null, 1));
        columns.put("maxHeart", new TableInfo.Column("maxHeart", "INTEGER", true, 0, null, 1));
        columns.put("minHeart", new TableInfo.Column("minHeart", "INTEGER", true, 0, null, 1));
        columns.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        // The last column goes to TextHelpers.putColumnAndNewSet together with the map, and the
        // set it returns is used as the expected foreign-key set. The trailing 0 is the same value
        // used by every block below, since no table declares foreign keys.
        HashSet foreignKeys = TextHelpers.putColumnAndNewSet(columns, "endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1), 0);
        // Expected indices are empty because createAllTables issues no CREATE INDEX statement. A
        // migration that adds an index without it being declared here would show up as a mismatch.
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        // The expected description combines the table name, the filled column map and the two
        // sets. Its name must match the name passed to TableInfo.read on the next line, or the
        // comparison can never succeed.
        TableInfo expected = new TableInfo("HeartData", columns, foreignKeys, indices);
        // Reads the live columns, foreign keys and indices of HeartData from the open file. A
        // missing table reads back with no columns, so it also fails the comparison below.
        TableInfo found = TableInfo.read(supportSQLiteDatabase, "HeartData");
        // Room's TableInfo equality compares the name, the columns by name, type, NOT NULL flag
        // and key position, and the foreign keys. Put order in the map does not matter.
        if (!expected.equals(found)) {
            // Returns at the first mismatch, so later tables are not checked on this pass. The
            // message combines the table and entity class name with both descriptions, which gives
            // the first place to look when a migration fails.
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("HeartData(com.pelbeto.coolwear.room.table.HeartDataTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // The variables are reused for each table, with a fresh map and sets each time. A block
        // that forgot to reassign one would compare against the previous table's columns.
        columns = new HashMap<>(13);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        // DevSport has no type or heart columns, and its thirteen entries end with devTime and
        // then uploadTime, which is handed to the helper call below.
        columns.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        columns.put("walkSteps", new TableInfo.Column("walkSteps", "INTEGER", true, 0, null, 1));
        columns.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, 1));
        columns.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, 1));
        columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        columns.put("devTime", new TableInfo.Column("devTime", "INTEGER", true, 0, null, 1));
        // As in every block, the final column of the table's list goes through the helper, and the
        // returned set becomes foreignKeys for the DevSport description.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("DevSport", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "DevSport");
        // Reaching this check means HeartData already matched, because a mismatch there would have
        // returned earlier.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("DevSport(com.pelbeto.coolwear.room.table.DevSportTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // DevDaySport, with nineteen columns. sportDay is the one table-specific TEXT column, so
        // it carries false for NOT NULL below.
        columns = new HashMap<>(19);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        // Nullable TEXT, matching `sportDay` TEXT with no NOT NULL in the DDL.
        columns.put("sportDay", new TableInfo.Column("sportDay", "TEXT", false, 0, null, 1));
        columns.put("sportDayTime", new TableInfo.Column("sportDayTime", "INTEGER", true, 0, null, 1));
        columns.put("sportMonth", new TableInfo.Column("sportMonth", "INTEGER", true, 0, null, 1));
        columns.put("sportYear", new TableInfo.Column("sportYear", "INTEGER", true, 0, null, 1));
        columns.put("walkSteps", new TableInfo.Column("walkSteps", "INTEGER", true, 0, null, 1));
        columns.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, 1));
        columns.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, 1));
        columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        columns.put("countSteps", new TableInfo.Column("countSteps", "INTEGER", true, 0, null, 1));
        columns.put("countDistance", new TableInfo.Column("countDistance", "INTEGER", true, 0, null, 1));
        columns.put("countCalories", new TableInfo.Column("countCalories", "INTEGER", true, 0, null, 1));
        columns.put("countDuration", new TableInfo.Column("countDuration", "INTEGER", true, 0, null, 1));
        // uploadTime is last for DevDaySport here, in the same position it has at the end of its
        // CREATE statement.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("DevDaySport", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "DevDaySport");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("DevDaySport(com.pelbeto.coolwear.room.table.DevDaySportTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // SleepData, with fifteen entries. sleepDetail is declared nullable and revivetimes is the
        // final column passed to the helper.
        columns = new HashMap<>(15);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        columns.put("sleepDay", new TableInfo.Column("sleepDay", "INTEGER", true, 0, null, 1));
        columns.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        columns.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        columns.put("sleepTime", new TableInfo.Column("sleepTime", "INTEGER", true, 0, null, 1));
        columns.put("deepTime", new TableInfo.Column("deepTime", "INTEGER", true, 0, null, 1));
        columns.put("lightTime", new TableInfo.Column("lightTime", "INTEGER", true, 0, null, 1));
        // The only nullable non-shared column in SleepData, to match `sleepDetail` TEXT in the
        // DDL.
        columns.put("sleepDetail", new TableInfo.Column("sleepDetail", "TEXT", false, 0, null, 1));
        columns.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "revivetimes", new TableInfo.Column("revivetimes", "INTEGER", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("SleepData", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "SleepData");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("SleepData(com.pelbeto.coolwear.room.table.SleepDataTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // BloodOxygen, with fourteen columns, all INTEGER apart from the five shared TEXT ones.
        columns = new HashMap<>(14);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        columns.put("boDate", new TableInfo.Column("boDate", "INTEGER", true, 0, null, 1));
        columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        columns.put("boValue", new TableInfo.Column("boValue", "INTEGER", true, 0, null, 1));
        columns.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        columns.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, 1));
        columns.put("boAverage", new TableInfo.Column("boAverage", "INTEGER", true, 0, null, 1));
        columns.put("minBo", new TableInfo.Column("minBo", "INTEGER", true, 0, null, 1));
        // maxBo is the last of the fourteen and goes through the helper, which supplies the empty
        // foreign-key set.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "maxBo", new TableInfo.Column("maxBo", "INTEGER", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("BloodOxygen", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "BloodOxygen");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("BloodOxygen(com.pelbeto.coolwear.room.table.BloodOxygenTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // BloodPressure, with seventeen columns. The six min, max and avg pressure columns are all
        // NOT NULL INTEGER, matching the DDL.
        columns = new HashMap<>(17);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        columns.put("bpTime", new TableInfo.Column("bpTime", "INTEGER", true, 0, null, 1));
        columns.put("diastolicPressure", new TableInfo.Column("diastolicPressure", "INTEGER", true, 0, null, 1));
        columns.put("systolicPressure", new TableInfo.Column("systolicPressure", "INTEGER", true, 0, null, 1));
        columns.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        columns.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, 1));
        columns.put("minDiastolicPressure", new TableInfo.Column("minDiastolicPressure", "INTEGER", true, 0, null, 1));
        columns.put("maxDiastolicPressure", new TableInfo.Column("maxDiastolicPressure", "INTEGER", true, 0, null, 1));
        columns.put("avgDiastolicPressure", new TableInfo.Column("avgDiastolicPressure", "INTEGER", true, 0, null, 1));
        columns.put("minSystolicPressure", new TableInfo.Column("minSystolicPressure", "INTEGER", true, 0, null, 1));
        columns.put("maxSystolicPressure", new TableInfo.Column("maxSystolicPressure", "INTEGER", true, 0, null, 1));
        // avgSystolicPressure, the seventeenth column, is passed through the helper as the table's
        // last entry.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "avgSystolicPressure", new TableInfo.Column("avgSystolicPressure", "INTEGER", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("BloodPressure", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "BloodPressure");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("BloodPressure(com.pelbeto.coolwear.room.table.BloodPressureTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // DevMixSport, with thirty-two columns, the largest map here. The REAL and INTEGER
        // declarations below must match the CREATE statement one column at a time.
        columns = new HashMap<>(32);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        columns.put("sportType", new TableInfo.Column("sportType", "INTEGER", true, 0, null, 1));
        columns.put("sportDate", new TableInfo.Column("sportDate", "INTEGER", true, 0, null, 1));
        columns.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        columns.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        columns.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, 1));
        columns.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0, null, 1));
        columns.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        columns.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, 1));
        // speed is REAL. Declaring it INTEGER here would make a correctly migrated file fail
        // validation.
        columns.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
        columns.put("avgHeart", new TableInfo.Column("avgHeart", "INTEGER", true, 0, null, 1));
        // maxHeart is REAL in this table, while avgHeart just above is INTEGER, exactly as in the
        // DDL.
        columns.put("maxHeart", new TableInfo.Column("maxHeart", "REAL", true, 0, null, 1));
        columns.put("maxSpeed", new TableInfo.Column("maxSpeed", "REAL", true, 0, null, 1));
        columns.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        columns.put("dataSources", new TableInfo.Column("dataSources", "INTEGER", true, 0, null, 1));
        columns.put("reserveInt_1", new TableInfo.Column("reserveInt_1", "INTEGER", true, 0, null, 1));
        columns.put("reserveInt_2", new TableInfo.Column("reserveInt_2", "INTEGER", true, 0, null, 1));
        columns.put("reserveInt_3", new TableInfo.Column("reserveInt_3", "INTEGER", true, 0, null, 1));
        // The three reserveFloat columns are REAL NOT NULL, the same as in GpsStepInfoPoint.
        columns.put("reserveFloat_1", new TableInfo.Column("reserveFloat_1", "REAL", true, 0, null, 1));
        columns.put("reserveFloat_2", new TableInfo.Column("reserveFloat_2", "REAL", true, 0, null, 1));
        columns.put("reserveFloat_3", new TableInfo.Column("reserveFloat_3", "REAL", true, 0, null, 1));
        columns.put("countDistance", new TableInfo.Column("countDistance", "INTEGER", true, 0, null, 1));
        columns.put("countStep", new TableInfo.Column("countStep", "INTEGER", true, 0, null, 1));
        columns.put("countDuration", new TableInfo.Column("countDuration", "INTEGER", true, 0, null, 1));
        columns.put("countCalorie", new TableInfo.Column("countCalorie", "INTEGER", true, 0, null, 1));
        columns.put("countSport", new TableInfo.Column("countSport", "INTEGER", true, 0, null, 1));
        // countDay, the thirty-second column, closes the DevMixSport map through the helper call.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "countDay", new TableInfo.Column("countDay", "INTEGER", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("DevMixSport", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "DevMixSport");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("DevMixSport(com.pelbeto.coolwear.room.table.DevMixSportTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // GpsStepInfoPoint, with eighteen columns: the shared six, six measurement columns and six
        // reserve columns.
        columns = new HashMap<>(18);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        columns.put("cadence", new TableInfo.Column("cadence", "REAL", true, 0, null, 1));
        columns.put("pace", new TableInfo.Column("pace", "REAL", true, 0, null, 1));
        columns.put("stride", new TableInfo.Column("stride", "REAL", true, 0, null, 1));
        columns.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        columns.put("reserveInt_1", new TableInfo.Column("reserveInt_1", "INTEGER", true, 0, null, 1));
        columns.put("reserveInt_2", new TableInfo.Column("reserveInt_2", "INTEGER", true, 0, null, 1));
        columns.put("reserveInt_3", new TableInfo.Column("reserveInt_3", "INTEGER", true, 0, null, 1));
        columns.put("reserveFloat_1", new TableInfo.Column("reserveFloat_1", "REAL", true, 0, null, 1));
        columns.put("reserveFloat_2", new TableInfo.Column("reserveFloat_2", "REAL", true, 0, null, 1));
        // reserveFloat_3 is the last column. Adding a column to this table means moving the helper
        // call to the new last column or adding a plain put.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "reserveFloat_3", new TableInfo.Column("reserveFloat_3", "REAL", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("GpsStepInfoPoint", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "GpsStepInfoPoint");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("GpsStepInfoPoint(com.pelbeto.coolwear.room.table.GpsStepInfoPointTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // GpsPoint, with fourteen columns. Coordinates, speed, altitude and accuracy are REAL, and
        // heart is INTEGER.
        columns = new HashMap<>(14);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        columns.put("curTime", new TableInfo.Column("curTime", "INTEGER", true, 0, null, 1));
        columns.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        columns.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        columns.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
        columns.put("heart", new TableInfo.Column("heart", "INTEGER", true, 0, null, 1));
        columns.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        columns.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, 1));
        // accuracy is the final GpsPoint column passed through the helper.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("GpsPoint", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "GpsPoint");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("GpsPoint(com.pelbeto.coolwear.room.table.GpsPointTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // HomeItem, with thirteen columns. It lacks devId, customerId and bleName, so its map is
        // not built from the shared six-column opening.
        columns = new HashMap<>(13);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        // name is an INTEGER NOT NULL column here, as in the CREATE statement, not text.
        columns.put("name", new TableInfo.Column("name", "INTEGER", true, 0, null, 1));
        columns.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, 1));
        columns.put("iconDetail", new TableInfo.Column("iconDetail", "INTEGER", true, 0, null, 1));
        columns.put("valueStr", new TableInfo.Column("valueStr", "TEXT", false, 0, null, 1));
        columns.put("valueInt", new TableInfo.Column("valueInt", "INTEGER", true, 0, null, 1));
        columns.put("bgInt", new TableInfo.Column("bgInt", "INTEGER", true, 0, null, 1));
        columns.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        columns.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, 1));
        columns.put("isFunction", new TableInfo.Column("isFunction", "INTEGER", true, 0, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        // devMac is the last HomeItem column and is nullable, so false is passed for NOT NULL even
        // on this helper call.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("HomeItem", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "HomeItem");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("HomeItem(com.pelbeto.coolwear.room.table.HomeItemTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // TemperatureData, with twenty columns. The temperature values are REAL, while the day,
        // time, year, month and dataSource fields are INTEGER.
        columns = new HashMap<>(20);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        columns.put("measureDay", new TableInfo.Column("measureDay", "INTEGER", true, 0, null, 1));
        columns.put("measureTime", new TableInfo.Column("measureTime", "INTEGER", true, 0, null, 1));
        columns.put("tempYear", new TableInfo.Column("tempYear", "INTEGER", true, 0, null, 1));
        columns.put("tempMonth", new TableInfo.Column("tempMonth", "INTEGER", true, 0, null, 1));
        columns.put("tempValue", new TableInfo.Column("tempValue", "REAL", true, 0, null, 1));
        columns.put("fahrenheitValue", new TableInfo.Column("fahrenheitValue", "REAL", true, 0, null, 1));
        columns.put("dataSource", new TableInfo.Column("dataSource", "INTEGER", true, 0, null, 1));
        columns.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        columns.put("tempAverage", new TableInfo.Column("tempAverage", "REAL", true, 0, null, 1));
        columns.put("fahrenheitAverage", new TableInfo.Column("fahrenheitAverage", "REAL", true, 0, null, 1));
        columns.put("minTempValue", new TableInfo.Column("minTempValue", "REAL", true, 0, null, 1));
        columns.put("maxTempValue", new TableInfo.Column("maxTempValue", "REAL", true, 0, null, 1));
        columns.put("minFahrenheitValue", new TableInfo.Column("minFahrenheitValue", "REAL", true, 0, null, 1));
        // maxFahrenheitValue is the twentieth column and goes through the helper.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "maxFahrenheitValue", new TableInfo.Column("maxFahrenheitValue", "REAL", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("TemperatureData", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "TemperatureData");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("TemperatureData(com.pelbeto.coolwear.room.table.TemperatureDataTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // SleepDayData, with twenty-three columns. The DDL order differs from SleepData's, but
        // only names and attributes are compared.
        columns = new HashMap<>(23);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        columns.put("sleepDay", new TableInfo.Column("sleepDay", "INTEGER", true, 0, null, 1));
        columns.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        columns.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        columns.put("sleepTime", new TableInfo.Column("sleepTime", "INTEGER", true, 0, null, 1));
        columns.put("deepTime", new TableInfo.Column("deepTime", "INTEGER", true, 0, null, 1));
        columns.put("lightTime", new TableInfo.Column("lightTime", "INTEGER", true, 0, null, 1));
        columns.put("wakeupTime", new TableInfo.Column("wakeupTime", "INTEGER", true, 0, null, 1));
        columns.put("revivetimes", new TableInfo.Column("revivetimes", "INTEGER", true, 0, null, 1));
        columns.put("sleepDetail", new TableInfo.Column("sleepDetail", "TEXT", false, 0, null, 1));
        columns.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        columns.put("sleepYear", new TableInfo.Column("sleepYear", "INTEGER", true, 0, null, 1));
        columns.put("sleepMonth", new TableInfo.Column("sleepMonth", "INTEGER", true, 0, null, 1));
        columns.put("countSleepTime", new TableInfo.Column("countSleepTime", "INTEGER", true, 0, null, 1));
        columns.put("countDeepTime", new TableInfo.Column("countDeepTime", "INTEGER", true, 0, null, 1));
        columns.put("countLightTime", new TableInfo.Column("countLightTime", "INTEGER", true, 0, null, 1));
        columns.put("countWakeupTime", new TableInfo.Column("countWakeupTime", "INTEGER", true, 0, null, 1));
        // countRevivetimes, the final count column, is passed through the helper.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "countRevivetimes", new TableInfo.Column("countRevivetimes", "INTEGER", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("SleepDayData", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "SleepDayData");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("SleepDayData(com.pelbeto.coolwear.room.table.SleepDayDataTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // BloodOxygenDay, with fourteen columns: the shared six, three date parts, three
        // aggregates and two timestamps.
        columns = new HashMap<>(14);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        columns.put("boDay", new TableInfo.Column("boDay", "INTEGER", true, 0, null, 1));
        columns.put("boYear", new TableInfo.Column("boYear", "INTEGER", true, 0, null, 1));
        columns.put("boMonth", new TableInfo.Column("boMonth", "INTEGER", true, 0, null, 1));
        columns.put("minBoValue", new TableInfo.Column("minBoValue", "INTEGER", true, 0, null, 1));
        columns.put("maxBoValue", new TableInfo.Column("maxBoValue", "INTEGER", true, 0, null, 1));
        columns.put("avgBoValue", new TableInfo.Column("avgBoValue", "INTEGER", true, 0, null, 1));
        columns.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        // creationTime is last here, while in BloodOxygen the last column is maxBo. Each block
        // follows its own table's DDL order.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("BloodOxygenDay", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "BloodOxygenDay");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("BloodOxygenDay(com.pelbeto.coolwear.room.table.BloodOxygenDayTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // BloodPressureDay, with seventeen columns, mirroring the aggregate columns of
        // BloodPressure.
        columns = new HashMap<>(17);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        columns.put("bpDay", new TableInfo.Column("bpDay", "INTEGER", true, 0, null, 1));
        columns.put("bpYear", new TableInfo.Column("bpYear", "INTEGER", true, 0, null, 1));
        columns.put("bpMonth", new TableInfo.Column("bpMonth", "INTEGER", true, 0, null, 1));
        columns.put("minDiastolicPressure", new TableInfo.Column("minDiastolicPressure", "INTEGER", true, 0, null, 1));
        columns.put("maxDiastolicPressure", new TableInfo.Column("maxDiastolicPressure", "INTEGER", true, 0, null, 1));
        columns.put("avgDiastolicPressure", new TableInfo.Column("avgDiastolicPressure", "INTEGER", true, 0, null, 1));
        columns.put("minSystolicPressure", new TableInfo.Column("minSystolicPressure", "INTEGER", true, 0, null, 1));
        columns.put("maxSystolicPressure", new TableInfo.Column("maxSystolicPressure", "INTEGER", true, 0, null, 1));
        columns.put("avgSystolicPressure", new TableInfo.Column("avgSystolicPressure", "INTEGER", true, 0, null, 1));
        columns.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        // creationTime again closes the map, as it does for BloodOxygenDay.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("BloodPressureDay", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "BloodPressureDay");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("BloodPressureDay(com.pelbeto.coolwear.room.table.BloodPressureDayTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // HeartDayData, with seventeen columns, including heartType and count as NOT NULL INTEGER.
        columns = new HashMap<>(17);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        columns.put("heartDay", new TableInfo.Column("heartDay", "INTEGER", true, 0, null, 1));
        columns.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        columns.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        columns.put("heartYear", new TableInfo.Column("heartYear", "INTEGER", true, 0, null, 1));
        columns.put("heartMonth", new TableInfo.Column("heartMonth", "INTEGER", true, 0, null, 1));
        columns.put("avgHeart", new TableInfo.Column("avgHeart", "INTEGER", true, 0, null, 1));
        columns.put("maxHeart", new TableInfo.Column("maxHeart", "INTEGER", true, 0, null, 1));
        columns.put("minHeart", new TableInfo.Column("minHeart", "INTEGER", true, 0, null, 1));
        columns.put("heartType", new TableInfo.Column("heartType", "INTEGER", true, 0, null, 1));
        columns.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        // uploadTime is the last HeartDayData column and is passed through the helper.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("HeartDayData", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "HeartDayData");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("HeartDayData(com.pelbeto.coolwear.room.table.HeartDayDataTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // TemperatureDayData, with sixteen columns. The min, max and average temperature values
        // are REAL, and the date parts are INTEGER.
        columns = new HashMap<>(16);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        columns.put("measureDay", new TableInfo.Column("measureDay", "INTEGER", true, 0, null, 1));
        columns.put("tempYear", new TableInfo.Column("tempYear", "INTEGER", true, 0, null, 1));
        columns.put("tempMonth", new TableInfo.Column("tempMonth", "INTEGER", true, 0, null, 1));
        columns.put("minTempValue", new TableInfo.Column("minTempValue", "REAL", true, 0, null, 1));
        columns.put("maxTempValue", new TableInfo.Column("maxTempValue", "REAL", true, 0, null, 1));
        columns.put("minFahrenheitValue", new TableInfo.Column("minFahrenheitValue", "REAL", true, 0, null, 1));
        columns.put("maxFahrenheitValue", new TableInfo.Column("maxFahrenheitValue", "REAL", true, 0, null, 1));
        columns.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        columns.put("tempAverage", new TableInfo.Column("tempAverage", "REAL", true, 0, null, 1));
        // fahrenheitAverage is the sixteenth column and closes the map.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "fahrenheitAverage", new TableInfo.Column("fahrenheitAverage", "REAL", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("TemperatureDayData", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "TemperatureDayData");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("TemperatureDayData(com.pelbeto.coolwear.room.table.TemperatureDayDataTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // FitnessCourse, with twenty-six columns. This block and the FitnessCourseRecord and
        // FitnessAllCourse blocks below are identical apart from the table name and message, so a
        // change to the shared layout needs three edits here.
        columns = new HashMap<>(26);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        columns.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, 1));
        // The course text fields (courseName, coverUrl, downloadUrl, localUrl, introduction,
        // bodyBuildDay) are nullable, and the numeric fields are all NOT NULL.
        columns.put("courseName", new TableInfo.Column("courseName", "TEXT", false, 0, null, 1));
        columns.put("videoDuration", new TableInfo.Column("videoDuration", "INTEGER", true, 0, null, 1));
        columns.put("videoCalories", new TableInfo.Column("videoCalories", "INTEGER", true, 0, null, 1));
        columns.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        columns.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1));
        columns.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
        columns.put("localUrl", new TableInfo.Column("localUrl", "TEXT", false, 0, null, 1));
        columns.put("courseType", new TableInfo.Column("courseType", "INTEGER", true, 0, null, 1));
        columns.put("introduction", new TableInfo.Column("introduction", "TEXT", false, 0, null, 1));
        columns.put("bodyBuildDay", new TableInfo.Column("bodyBuildDay", "TEXT", false, 0, null, 1));
        columns.put("bodyBuildDayTime", new TableInfo.Column("bodyBuildDayTime", "INTEGER", true, 0, null, 1));
        columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        columns.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, 1));
        columns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        columns.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        columns.put("countDuration", new TableInfo.Column("countDuration", "INTEGER", true, 0, null, 1));
        columns.put("countCalories", new TableInfo.Column("countCalories", "INTEGER", true, 0, null, 1));
        columns.put("countBodyBuild", new TableInfo.Column("countBodyBuild", "INTEGER", true, 0, null, 1));
        // countDayDuration, the twenty-sixth column, goes through the helper.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "countDayDuration", new TableInfo.Column("countDayDuration", "INTEGER", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("FitnessCourse", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "FitnessCourse");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("FitnessCourse(com.pelbeto.coolwear.room.table.FitnessCourseTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // FitnessCourseDetail, with eighteen columns. courseId is an ordinary NOT NULL INTEGER,
        // and no foreign key is expected.
        columns = new HashMap<>(18);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        columns.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, 1));
        columns.put("detailName", new TableInfo.Column("detailName", "TEXT", false, 0, null, 1));
        columns.put("grouping", new TableInfo.Column("grouping", "INTEGER", true, 0, null, 1));
        columns.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, 1));
        columns.put("operationTimes", new TableInfo.Column("operationTimes", "INTEGER", true, 0, null, 1));
        columns.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, 1));
        columns.put("videoDownloadUrl", new TableInfo.Column("videoDownloadUrl", "TEXT", false, 0, null, 1));
        columns.put("videoDuration", new TableInfo.Column("videoDuration", "INTEGER", true, 0, null, 1));
        columns.put("videoName", new TableInfo.Column("videoName", "TEXT", false, 0, null, 1));
        columns.put("videoOrder", new TableInfo.Column("videoOrder", "INTEGER", true, 0, null, 1));
        columns.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        // createTime closes the FitnessCourseDetail map.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("FitnessCourseDetail", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "FitnessCourseDetail");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("FitnessCourseDetail(com.pelbeto.coolwear.room.table.FitnessCourseDetailTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // FitnessCourseRecord, with twenty-six columns copied from the FitnessCourse layout.
        columns = new HashMap<>(26);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        columns.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, 1));
        columns.put("courseName", new TableInfo.Column("courseName", "TEXT", false, 0, null, 1));
        columns.put("videoDuration", new TableInfo.Column("videoDuration", "INTEGER", true, 0, null, 1));
        columns.put("videoCalories", new TableInfo.Column("videoCalories", "INTEGER", true, 0, null, 1));
        columns.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        columns.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1));
        columns.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
        columns.put("localUrl", new TableInfo.Column("localUrl", "TEXT", false, 0, null, 1));
        columns.put("courseType", new TableInfo.Column("courseType", "INTEGER", true, 0, null, 1));
        columns.put("introduction", new TableInfo.Column("introduction", "TEXT", false, 0, null, 1));
        columns.put("bodyBuildDay", new TableInfo.Column("bodyBuildDay", "TEXT", false, 0, null, 1));
        columns.put("bodyBuildDayTime", new TableInfo.Column("bodyBuildDayTime", "INTEGER", true, 0, null, 1));
        columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        columns.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, 1));
        columns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        columns.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        columns.put("countDuration", new TableInfo.Column("countDuration", "INTEGER", true, 0, null, 1));
        columns.put("countCalories", new TableInfo.Column("countCalories", "INTEGER", true, 0, null, 1));
        columns.put("countBodyBuild", new TableInfo.Column("countBodyBuild", "INTEGER", true, 0, null, 1));
        // Same final column and helper call as the FitnessCourse block.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "countDayDuration", new TableInfo.Column("countDayDuration", "INTEGER", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("FitnessCourseRecord", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "FitnessCourseRecord");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("FitnessCourseRecord(com.pelbeto.coolwear.room.table.FitnessCourseRecordTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // FitnessAllCourse, the third table with the twenty-six-column course layout.
        columns = new HashMap<>(26);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        columns.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, 1));
        columns.put("courseName", new TableInfo.Column("courseName", "TEXT", false, 0, null, 1));
        columns.put("videoDuration", new TableInfo.Column("videoDuration", "INTEGER", true, 0, null, 1));
        columns.put("videoCalories", new TableInfo.Column("videoCalories", "INTEGER", true, 0, null, 1));
        columns.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        columns.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1));
        columns.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
        columns.put("localUrl", new TableInfo.Column("localUrl", "TEXT", false, 0, null, 1));
        columns.put("courseType", new TableInfo.Column("courseType", "INTEGER", true, 0, null, 1));
        columns.put("introduction", new TableInfo.Column("introduction", "TEXT", false, 0, null, 1));
        columns.put("bodyBuildDay", new TableInfo.Column("bodyBuildDay", "TEXT", false, 0, null, 1));
        columns.put("bodyBuildDayTime", new TableInfo.Column("bodyBuildDayTime", "INTEGER", true, 0, null, 1));
        columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        columns.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, 1));
        columns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        columns.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, 1));
        columns.put("countDuration", new TableInfo.Column("countDuration", "INTEGER", true, 0, null, 1));
        columns.put("countCalories", new TableInfo.Column("countCalories", "INTEGER", true, 0, null, 1));
        columns.put("countBodyBuild", new TableInfo.Column("countBodyBuild", "INTEGER", true, 0, null, 1));
        // countDayDuration again closes the map for this copy of the course layout.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "countDayDuration", new TableInfo.Column("countDayDuration", "INTEGER", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("FitnessAllCourse", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "FitnessAllCourse");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("FitnessAllCourse(com.pelbeto.coolwear.room.table.FitnessAllCourseTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // SwitchDev, with nine columns, the last table checked.
        columns = new HashMap<>(9);
        columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        columns.put("devMac", new TableInfo.Column("devMac", "TEXT", false, 0, null, 1));
        columns.put("devId", new TableInfo.Column("devId", "TEXT", false, 0, null, 1));
        columns.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        columns.put("bleName", new TableInfo.Column("bleName", "TEXT", false, 0, null, 1));
        columns.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, 1));
        columns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        // updateTime, the ninth column, goes through the helper.
        foreignKeys = TextHelpers.putColumnAndNewSet(columns, "updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1), 0);
        indices = new HashSet<>(0);
        expected = new TableInfo("SwitchDev", columns, foreignKeys, indices);
        found = TableInfo.read(supportSQLiteDatabase, "SwitchDev");
        if (!expected.equals(found)) {
            // The message text is fixed in this line, so the entity class name shown on failure
            // comes from here and not from the table definition.
            return new RoomOpenHelper.ValidationResult(false, TextHelpers.concatTableInfos("SwitchDev(com.pelbeto.coolwear.room.table.SwitchDevDataTb).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // Reached only after all twenty-one tables have matched. A null message is given because
        // there is no mismatch to describe.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
