/*
 * Full-screen forced firmware update: the screen receives an OTA file path and a device info
 * struct through its intent, keeps the display on, and starts the update through K6BlueTools each
 * time it resumes. startActivity packs both extras under OTA_FILE_PATH and K6_DEVINFOSTRUCT in a
 * new task, and getFilePath reads them back during initViews; an empty path closes the screen.
 * Progress arrives through progress, which shows a percentage below 100 and a loading text from
 * 100 upward.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.FirmwareBean;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.presenter.ForceOtaUpdatePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IForceOtaUpdateView;

import org.json.JSONException;
import org.json.JSONObject;

public class ForceOtaUpdateActivity extends MultipleActivity<ForceOtaUpdatePresenter, IForceOtaUpdateView> implements IForceOtaUpdateView {

    /**
     * Bound by ForceOtaUpdateActivity_ViewBinding.
     */
    @BindView(R.id.tv_progress)
    public TextView tv_progress;
    public String filePath;
    public K6_DevInfoStruct mK6_devInfoStruct;

    @Override
    public ForceOtaUpdatePresenter createPresenter() {
        return new ForceOtaUpdatePresenter<>(this);
    }

    /**
     * Bundle extras are ignored; the values are read from getIntent in getFilePath.
     */
    @Override
    public void initExtras(@NonNull Bundle extras) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forceotaupdate;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return activityContext;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        getFilePath();
        // Keeps the display on for the length of the update.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void getFilePath() {
        try {
            filePath = getIntent().getStringExtra("OTA_FILE_PATH");
            mK6_devInfoStruct = (K6_DevInfoStruct)getIntent().getSerializableExtra("K6_DEVINFOSTRUCT");
            // An empty path finishes the screen; a null struct leaves it open, but onResume then
            // does nothing.
            if(TextUtils.isEmpty(filePath)){
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure reading the extras, such as a bad cast, closes the screen.
            ActivityManager.getAppManager().finishActivity(ForceOtaUpdateActivity.class);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // Without both extras no update is started.
            if (filePath == null || mK6_devInfoStruct == null) {
                return;
            }

            // The JSON only feeds the debug log; both versions are filled with the device's own
            // software version.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", filePath);
            jsonObject.put("netVer", mK6_devInfoStruct.getSoftwareVer());
            jsonObject.put("devVer", mK6_devInfoStruct.getSoftwareVer());

            Log.d("otaDebug", "ota =" + jsonObject.toString());
            // Runs on every onResume, so returning to this screen starts the update again.
            K6BlueTools.startOTA(new FirmwareBean(filePath,mK6_devInfoStruct.getSoftwareVer(),mK6_devInfoStruct.getSoftwareVer()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void progress(Integer value) {
        // For example, 42 shows "42%", while 100 or more shows the loading text.
        if (value < 100) {
            tv_progress.setText(value + "%");
        } else {
            tv_progress.setText(R.string.loading_text);
        }
    }

    public static void startActivity(Context context, String filePath,K6_DevInfoStruct k6_devInfoStruct) {
        // A null context makes this a no-op.
        if (context == null) return;
        Intent intent = new Intent(context, ForceOtaUpdateActivity.class);
        intent.putExtra("OTA_FILE_PATH", filePath);
        intent.putExtra("K6_DEVINFOSTRUCT", k6_devInfoStruct);
        // NEW_TASK lets a context that is not an activity start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
