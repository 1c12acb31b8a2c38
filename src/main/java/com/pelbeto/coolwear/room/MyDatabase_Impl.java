/*
 * Room database implementation that opens the SQLite file through an open helper keyed by a schema
 * identity hash, tracks writes to 21 tables, and can empty all of them in one call. Each of the 17
 * DAO getters builds its DAO implementation on first use, passing this database, and caches it in
 * a volatile field. The check, lock, re-check sequence in every getter means concurrent first
 * calls still receive a single shared instance. clearAllTables deletes the same 21 tables the
 * invalidation tracker watches, in the same order.
 */
package com.pelbeto.coolwear.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelbeto.coolwear.room.dao.BloodOxygenDao;
import com.pelbeto.coolwear.room.dao.BloodOxygenDao_Impl;
import com.pelbeto.coolwear.room.dao.BloodOxygenDayDao;
import com.pelbeto.coolwear.room.dao.BloodOxygenDayDao_Impl;
import com.pelbeto.coolwear.room.dao.BloodPressureDao;
import com.pelbeto.coolwear.room.dao.BloodPressureDao_Impl;
import com.pelbeto.coolwear.room.dao.BloodPressureDayDao;
import com.pelbeto.coolwear.room.dao.BloodPressureDayDao_Impl;
import com.pelbeto.coolwear.room.dao.DevDaySportDao;
import com.pelbeto.coolwear.room.dao.DevDaySportDao_Impl;
import com.pelbeto.coolwear.room.dao.DevSportDao;
import com.pelbeto.coolwear.room.dao.DevSportDao_Impl;
import com.pelbeto.coolwear.room.dao.FitnessCourseDao;
import com.pelbeto.coolwear.room.dao.FitnessCourseDao_Impl;
import com.pelbeto.coolwear.room.dao.GpsMixSportDao;
import com.pelbeto.coolwear.room.dao.GpsMixSportDao_Impl;
import com.pelbeto.coolwear.room.dao.GpsPointDataDao;
import com.pelbeto.coolwear.room.dao.GpsPointDataDao_Impl;
import com.pelbeto.coolwear.room.dao.GpsStepInfoPointDao;
import com.pelbeto.coolwear.room.dao.GpsStepInfoPointDao_Impl;
import com.pelbeto.coolwear.room.dao.HeartDataDao;
import com.pelbeto.coolwear.room.dao.HeartDataDao_Impl;
import com.pelbeto.coolwear.room.dao.HeartDayDataDao;
import com.pelbeto.coolwear.room.dao.HeartDayDataDao_Impl;
import com.pelbeto.coolwear.room.dao.HomeCarDao;
import com.pelbeto.coolwear.room.dao.HomeCarDao_Impl;
import com.pelbeto.coolwear.room.dao.SleepDataDao;
import com.pelbeto.coolwear.room.dao.SleepDataDao_Impl;
import com.pelbeto.coolwear.room.dao.SwitchDevDao;
import com.pelbeto.coolwear.room.dao.SwitchDevDao_Impl;
import com.pelbeto.coolwear.room.dao.TemperatureDao;
import com.pelbeto.coolwear.room.dao.TemperatureDao_Impl;
import com.pelbeto.coolwear.room.dao.TemperatureDayDao;
import com.pelbeto.coolwear.room.dao.TemperatureDayDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Supplies the DAO getters that MyDatabase declares, and the open helper and invalidation tracker
 * that RoomDatabase asks for during setup.
 */
public final class MyDatabase_Impl extends MyDatabase {
  /**
   * DAO caches, one per getter: each starts null and is assigned by its getter only while null,
   * inside the synchronized block; volatile lets a thread on the unlocked fast path see a fully
   * constructed object.
   */
  public volatile GpsPointDataDao _gpsPointDataDao;

  public volatile BloodOxygenDayDao _bloodOxygenDayDao;

  public volatile BloodPressureDayDao _bloodPressureDayDao;

  public volatile TemperatureDayDao _temperatureDayDao;

  public volatile HeartDayDataDao _heartDayDataDao;

  public volatile DevSportDao _devSportDao;

  public volatile HeartDataDao _heartDataDao;

  public volatile DevDaySportDao _devDaySportDao;

  public volatile SwitchDevDao _switchDevDao;

  public volatile BloodPressureDao _bloodPressureDao;

  public volatile TemperatureDao _temperatureDao;

  public volatile SleepDataDao _sleepDataDao;

  public volatile BloodOxygenDao _bloodOxygenDao;

  public volatile HomeCarDao _homeCarDao;

  public volatile FitnessCourseDao _fitnessCourseDao;

  public volatile GpsMixSportDao _gpsMixSportDao;

  public volatile GpsStepInfoPointDao _gpsStepInfoPointDao;

  /**
   * Room calls this while building the database; RoomOpenHelper compares the identity hash with
   * the one recorded in the file when it opens, so a schema that changed without a new version or
   * migration is reported instead of silently used.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is the named class MyDatabase_Impl$1; its hash is the one createAllTables stores.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new MyDatabase_Impl$1(this, 1), "5716229dd36d4e53e507d229c5d9466b");
    // The helper configuration takes the context and file name from the builder's configuration
    // and routes create, open and upgrade events through the RoomOpenHelper callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration; creating the helper does not open the
    // file, which happens on the first readable or writable database request.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * The empty maps mean no shadow tables and no views are mapped; every listed name is a table
   * whose changes are tracked so observers of queries on it are notified, and a table left out of
   * this list would not trigger those notifications.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HeartData","DevSport","DevDaySport","SleepData","BloodOxygen","BloodPressure","DevMixSport","GpsStepInfoPoint","GpsPoint","HomeItem","TemperatureData","SleepDayData","BloodOxygenDay","BloodPressureDay","HeartDayData","TemperatureDayData","FitnessCourse","FitnessCourseDetail","FitnessCourseRecord","FitnessAllCourse","SwitchDev");
  }

  // MyDatabase_Impl$1 is not a subclass of RoomDatabase: it reaches these protected members here.
  static List<? extends RoomDatabase.Callback> getCallbacks(MyDatabase_Impl db) {
    // Hands out the list object held in mCallbacks itself, so anything the caller does to it acts
    // on this database's callbacks.
    return db.mCallbacks;
  }

  static void setDatabase(MyDatabase_Impl db, SupportSQLiteDatabase sqliteDb) {
    // Replaces the handle RoomDatabase holds in mDatabase with the one given.
    db.mDatabase = sqliteDb;
  }

  static void initInvalidationTracker(MyDatabase_Impl db, SupportSQLiteDatabase sqliteDb) {
    // Forwards the open handle to RoomDatabase.internalInitInvalidationTracker, which the tracker
    // needs before it can observe the tables named in createInvalidationTracker.
    db.internalInitInvalidationTracker(sqliteDb);
  }

  /**
   * Empties every table, then compacts the file; assertNotMainThread throws if this is called on
   * the main thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Asking for the writable database opens the file if it is not open yet, so this call can also
    // trigger creation or migration.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All 21 deletes share one transaction, so a failure partway leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HeartData`");
      _db.execSQL("DELETE FROM `DevSport`");
      _db.execSQL("DELETE FROM `DevDaySport`");
      _db.execSQL("DELETE FROM `SleepData`");
      _db.execSQL("DELETE FROM `BloodOxygen`");
      _db.execSQL("DELETE FROM `BloodPressure`");
      _db.execSQL("DELETE FROM `DevMixSport`");
      _db.execSQL("DELETE FROM `GpsStepInfoPoint`");
      _db.execSQL("DELETE FROM `GpsPoint`");
      _db.execSQL("DELETE FROM `HomeItem`");
      _db.execSQL("DELETE FROM `TemperatureData`");
      _db.execSQL("DELETE FROM `SleepDayData`");
      _db.execSQL("DELETE FROM `BloodOxygenDay`");
      _db.execSQL("DELETE FROM `BloodPressureDay`");
      _db.execSQL("DELETE FROM `HeartDayData`");
      _db.execSQL("DELETE FROM `TemperatureDayData`");
      _db.execSQL("DELETE FROM `FitnessCourse`");
      _db.execSQL("DELETE FROM `FitnessCourseDetail`");
      _db.execSQL("DELETE FROM `FitnessCourseRecord`");
      _db.execSQL("DELETE FROM `FitnessAllCourse`");
      _db.execSQL("DELETE FROM `SwitchDev`");
      // Only reached when every delete succeeded; if it is skipped, endTransaction rolls all the
      // deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back; the checkpoint and vacuum below run either way, and an exception
      // from a delete still propagates after them.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log content into the main file; the cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when this method ran within a caller's
      // still-open transaction the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the one cached GpsPointDataDao, building it on the first call.
   */
  @Override
  public GpsPointDataDao getGpsPointDataDao() {
    // Fast path: once the field is set, the volatile read returns it without taking the lock.
    if (_gpsPointDataDao != null) {
      return _gpsPointDataDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // unlocked check and acquiring the lock; without this, two instances could be made and one
        // caller would keep a DAO that is then overwritten.
        if(_gpsPointDataDao == null) {
          _gpsPointDataDao = new GpsPointDataDao_Impl(this);
        }
        // Returning inside the block gives the caller whichever instance won, e.g. thread B,
        // arriving second, returns the object thread A just stored.
        return _gpsPointDataDao;
      }
    }
  }

  /**
   * Same pattern as getGpsPointDataDao; every getter locks on this database object, so first calls
   * to different getters briefly wait on each other.
   */
  @Override
  public BloodOxygenDayDao getBloodOxygenDayDao() {
    if (_bloodOxygenDayDao != null) {
      return _bloodOxygenDayDao;
    } else {
      synchronized(this) {
        if(_bloodOxygenDayDao == null) {
          _bloodOxygenDayDao = new BloodOxygenDayDao_Impl(this);
        }
        return _bloodOxygenDayDao;
      }
    }
  }

  @Override
  public BloodPressureDayDao getBloodPressureDayDao() {
    if (_bloodPressureDayDao != null) {
      return _bloodPressureDayDao;
    } else {
      synchronized(this) {
        if(_bloodPressureDayDao == null) {
          _bloodPressureDayDao = new BloodPressureDayDao_Impl(this);
        }
        return _bloodPressureDayDao;
      }
    }
  }

  @Override
  public TemperatureDayDao getTemperatureDayDao() {
    if (_temperatureDayDao != null) {
      return _temperatureDayDao;
    } else {
      synchronized(this) {
        if(_temperatureDayDao == null) {
          _temperatureDayDao = new TemperatureDayDao_Impl(this);
        }
        return _temperatureDayDao;
      }
    }
  }

  @Override
  public HeartDayDataDao getHeartDayDataDao() {
    if (_heartDayDataDao != null) {
      return _heartDayDataDao;
    } else {
      synchronized(this) {
        if(_heartDayDataDao == null) {
          _heartDayDataDao = new HeartDayDataDao_Impl(this);
        }
        return _heartDayDataDao;
      }
    }
  }

  @Override
  public DevSportDao getDevSportDao() {
    if (_devSportDao != null) {
      return _devSportDao;
    } else {
      synchronized(this) {
        if(_devSportDao == null) {
          _devSportDao = new DevSportDao_Impl(this);
        }
        return _devSportDao;
      }
    }
  }

  /**
   * Every call after the first returns the same object, so callers may keep the reference or call
   * the getter again and get an identical result.
   */
  @Override
  public HeartDataDao getHeartDataDao() {
    if (_heartDataDao != null) {
      return _heartDataDao;
    } else {
      synchronized(this) {
        if(_heartDataDao == null) {
          _heartDataDao = new HeartDataDao_Impl(this);
        }
        return _heartDataDao;
      }
    }
  }

  @Override
  public DevDaySportDao getDevDaySportDao() {
    if (_devDaySportDao != null) {
      return _devDaySportDao;
    } else {
      synchronized(this) {
        if(_devDaySportDao == null) {
          _devDaySportDao = new DevDaySportDao_Impl(this);
        }
        return _devDaySportDao;
      }
    }
  }

  @Override
  public SwitchDevDao getSwitchDevDao() {
    if (_switchDevDao != null) {
      return _switchDevDao;
    } else {
      synchronized(this) {
        if(_switchDevDao == null) {
          _switchDevDao = new SwitchDevDao_Impl(this);
        }
        return _switchDevDao;
      }
    }
  }

  @Override
  public BloodPressureDao getBloodPressureDao() {
    if (_bloodPressureDao != null) {
      return _bloodPressureDao;
    } else {
      synchronized(this) {
        if(_bloodPressureDao == null) {
          _bloodPressureDao = new BloodPressureDao_Impl(this);
        }
        return _bloodPressureDao;
      }
    }
  }

  @Override
  public TemperatureDao getTemperatureDao() {
    if (_temperatureDao != null) {
      return _temperatureDao;
    } else {
      synchronized(this) {
        if(_temperatureDao == null) {
          _temperatureDao = new TemperatureDao_Impl(this);
        }
        return _temperatureDao;
      }
    }
  }

  @Override
  public SleepDataDao getSleepDataDao() {
    if (_sleepDataDao != null) {
      return _sleepDataDao;
    } else {
      synchronized(this) {
        if(_sleepDataDao == null) {
          _sleepDataDao = new SleepDataDao_Impl(this);
        }
        return _sleepDataDao;
      }
    }
  }

  @Override
  public BloodOxygenDao getBloodOxygenDao() {
    if (_bloodOxygenDao != null) {
      return _bloodOxygenDao;
    } else {
      synchronized(this) {
        if(_bloodOxygenDao == null) {
          _bloodOxygenDao = new BloodOxygenDao_Impl(this);
        }
        return _bloodOxygenDao;
      }
    }
  }

  @Override
  public HomeCarDao getHomeCarDao() {
    if (_homeCarDao != null) {
      return _homeCarDao;
    } else {
      synchronized(this) {
        if(_homeCarDao == null) {
          _homeCarDao = new HomeCarDao_Impl(this);
        }
        return _homeCarDao;
      }
    }
  }

  @Override
  public FitnessCourseDao getFitnessCourseDao() {
    if (_fitnessCourseDao != null) {
      return _fitnessCourseDao;
    } else {
      synchronized(this) {
        if(_fitnessCourseDao == null) {
          _fitnessCourseDao = new FitnessCourseDao_Impl(this);
        }
        return _fitnessCourseDao;
      }
    }
  }

  @Override
  public GpsMixSportDao getGpsMixSportDao() {
    if (_gpsMixSportDao != null) {
      return _gpsMixSportDao;
    } else {
      synchronized(this) {
        if(_gpsMixSportDao == null) {
          _gpsMixSportDao = new GpsMixSportDao_Impl(this);
        }
        return _gpsMixSportDao;
      }
    }
  }

  /**
   * The lock is held while the DAO is constructed; Java monitors are reentrant, so a nested getter
   * call on this same thread would not deadlock.
   */
  @Override
  public GpsStepInfoPointDao getGpsStepInfoPointDao() {
    if (_gpsStepInfoPointDao != null) {
      return _gpsStepInfoPointDao;
    } else {
      synchronized(this) {
        if(_gpsStepInfoPointDao == null) {
          _gpsStepInfoPointDao = new GpsStepInfoPointDao_Impl(this);
        }
        return _gpsStepInfoPointDao;
      }
    }
  }
}
