/*
 * Reads step history from Google Fit and writes back steps from a caller-given total that Fit
 * lacks. getFitnessOptions builds the read and write access set once and caches it.
 * readHistoryData checks that the signed-in account holds that access, reads day buckets using
 * queryFitnessData's request, and compares their step sum with the total. When the total is
 * higher, insertData writes the difference as one raw data point from the last returned end time
 * to the end of the range. readTask holds the current read, so a new read starts only after the
 * last one has finished or been cancelled.
 */
package com.pelbeto.coolwear.mvp.model;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.mvp.model.base.BaseModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseThreePartAccessModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.text.DateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @describe  第三方 接入数据 管理类
 */

public class ThreePartAccessModel extends BaseModel implements IBaseThreePartAccessModel {
    /**
     * getFitnessOptions caches this on its first call, and later calls return the same object.
     */
    public FitnessOptions fitnessOptions;
    /**
     * Holds the latest history read and stays null until a read first passes the permission check.
     * readHistoryData starts a new read only when this is null, complete or cancelled.
     */
    public Task<DataReadResponse> readTask = null;

    public ThreePartAccessModel(@NonNull Application application) {
        super(application);
    }

//=======================================Google Fit===========================================================
    @Override
    public FitnessOptions getFitnessOptions() {
        // The step count delta type, its aggregate and the cumulative step type are each requested
        // with both read and write access.
        if (fitnessOptions == null) {
            fitnessOptions = FitnessOptions.builder()
                    .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
                    .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                    .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                    .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
                    .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, FitnessOptions.ACCESS_READ)
                    .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, FitnessOptions.ACCESS_WRITE)
                    .build();
        }
        return fitnessOptions;
    }

    /**
     * 构建按天聚合的步数读取请求
     */
    public DataReadRequest queryFitnessData(long startTime, long endTime) {
        java.text.DateFormat dateFormat = DateFormat.getDateInstance();
        Logger.i("Range Start: " + dateFormat.format(startTime));
        Logger.i("Range End: " + dateFormat.format(endTime));

        // Asks for step deltas summed into day-long buckets starting at startTime, so a three-day
        // range yields three buckets.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();
        return readRequest;
    }


    /**
     * 读取Google fit 历史数据
     */
    @Override
    public Task<DataReadResponse> readHistoryData(final Activity activity, final long startTime, final long endTime, final int totalSteps) {
        try {
            // If the signed-in account lacks any access in getFitnessOptions, nothing is read and
            // null is returned.
            if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity), getFitnessOptions())) {
                return null;
            }
            Logger.d( "readTask = "+readTask  );
            if( readTask != null ) {
                Logger.d( "readTask.isComplete()="+readTask.isComplete() );
                Logger.d( "readTask.isCanceled() ="+readTask.isCanceled() );
            }
            // A read that is still running is reused: the method returns that same task, and
            // neither the new range nor the new total is applied.
            if (readTask == null || readTask.isComplete() || readTask.isCanceled() ) {

                DataReadRequest readRequest = queryFitnessData(startTime, endTime);
                readTask = Fitness.getHistoryClient(activity, GoogleSignIn.getLastSignedInAccount(activity))
                        .readData(readRequest)
                        .addOnSuccessListener(new OnSuccessListener<DataReadResponse>() {
                            @Override
                            public void onSuccess(DataReadResponse dataReadResponse) {
                                printData(dataReadResponse);
                                // lTime starts at the range start and moves to the latest data
                                // point end time seen, so any inserted gap begins after the newest
                                // step data that Fit returned.
                                long lTime = startTime;
                                int steps_google = 0;
                                if (dataReadResponse.getBuckets().size() > 0) {
                                    for (Bucket bucket : dataReadResponse.getBuckets()) {
                                        List<DataSet> dataSets = bucket.getDataSets();
                                        for (DataSet dataSet : dataSets) {
                                            for (DataPoint dp : dataSet.getDataPoints()) {
                                                if (dp.getEndTime(TimeUnit.MILLISECONDS) > lTime) {
                                                    lTime = dp.getEndTime(TimeUnit.MILLISECONDS);
                                                }
                                                for (Field field : dp.getDataType().getFields()) {
                                                    if ("steps".equals(field.getName())) {
                                                        // This sums the "steps" values over all buckets.
                                                        // With day buckets of 3000 and 500 it ends at 3500.
                                                        steps_google += dp.getValue(field).asInt();
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                                // Steps are inserted only when the total exceeds the Fit sum by at
                                // least one and lTime is still before endTime. With a total of
                                // 5000 and a Fit sum of 3500, 1500 steps are inserted over lTime
                                // to endTime.
                                if( totalSteps - steps_google >= 1 && lTime < endTime ) {
                                    Logger.d( "steps = "+(totalSteps - steps_google)+"lTime ="+lTime+"endTIme ="+endTime);
                                    insertData(activity, totalSteps - steps_google, DataType.TYPE_STEP_COUNT_DELTA, lTime, endTime);
                                }
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {

                            }
                        });
            }
            // The caller gets the task with the listeners above attached, and an exception while
            // building it leads to null.
            return readTask;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 补偿历史数据
     */

    private Task<Void> insertData(Activity activity, int steps, DataType dataType, long startTime, long endTime) {
        // Builds the one-point data set and sends it to the History API, where the outcome is only
        // logged. The insert task is returned, or null if building or sending throws.
        try {
            DataSet dataSet = insertFitnessData(steps, dataType, startTime, endTime);
            Logger.i("Inserting the dataset in the History API.");
            return Fitness.getHistoryClient(activity, GoogleSignIn.getLastSignedInAccount(activity))
                    .insertData(dataSet)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {
                                Logger.i("Data insert was successful!");
                            } else {
                                Logger.e("There was a problem inserting the dataset." + task.getException().toString());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 添加历史数据 构建
     */
    private DataSet insertFitnessData(int steps, DataType dataType, long startTime, long endTime) {
        Logger.i("Creating a new data insert request.");
        DataSource dataSource = new DataSource.Builder()
                .setAppPackageName(MyApplication.getInstance())
                .setDataType(dataType)
                .setStreamName(" - step count")
                .setType(DataSource.TYPE_RAW)
                .build();

        DataSet dataSet = DataSet.create(dataSource);
        // A single data point covers startTime to endTime, and its steps field holds the whole
        // missing count as one value.
        DataPoint dataPoint = dataSet
                .createDataPoint()
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);


        Value field = dataPoint.getValue(Field.FIELD_STEPS);
        field.setInt(steps);

        try {
            // If adding the point fails, the exception is only printed and the data set is still
            // returned.
            dataSet.add(dataPoint);
            dumpDataSet(dataSet);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataSet;
    }


  /*-=============================================================================
=                               历史数据操作区域                                   =
=============================================================================*/

  public static int printData(DataReadResponse dataReadResult) {
      // Returns the dump of only the first data set found in bucket order. When there are no
      // buckets it uses the first plain data set instead, and it returns 0 when neither exists.
      if (dataReadResult.getBuckets().size() > 0) {
          for (Bucket bucket : dataReadResult.getBuckets()) {
              List<DataSet> dataSets = bucket.getDataSets();

              for (DataSet dataSet : dataSets) {
                  return dumpDataSet(dataSet);
              }
          }
      } else if (dataReadResult.getDataSets().size() > 0) {
          Logger.i("Number of returned DataSets is: " + dataReadResult.getDataSets().size());
          for (DataSet dataSet : dataReadResult.getDataSets()) {
              return dumpDataSet(dataSet);
          }
      }
      return 0;
  }
    /**
     * Logs the data type and each point's start and end as times of day. It returns the first
     * "steps" value it meets, which also ends the logging there, and returns 0 for sets with no
     * points or no steps field.
     */
    public static int dumpDataSet(DataSet dataSet) {
        Logger.i("Data returned for Data type: " + dataSet.getDataType().getName());
        DateFormat dateFormat = DateFormat.getTimeInstance();
        for (DataPoint dp : dataSet.getDataPoints()) {
            Logger.i("Data point:");
            Logger.i( "\tType: " + dp.getDataType().getName());
            Logger.i( "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            Logger.i( "\tEnd: " + dateFormat.format( dp.getEndTime(TimeUnit.MILLISECONDS)));
            for (Field field : dp.getDataType().getFields()) {
                Logger.i( "\tField: " + field.getName() +" Value: " + dp.getValue(field));
                if( "steps".equals( field.getName() ) ) {
                    return dp.getValue(field).asInt();
                }
            }
        }
        return 0;

    }


}
