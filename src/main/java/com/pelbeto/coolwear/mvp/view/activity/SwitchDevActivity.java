/*
 * Lists saved watch connection records and lets the user remove the current device, delete a
 * record, switch to another watch or go off to add a new one. A switch runs in steps: a
 * confirmation, a loading indicator, a disconnect, then a connect by MAC after 2 seconds together
 * with a 45-second timeout. pairFinish stops the loader and cancels the timeout, then stores the
 * chosen record's MAC, name and id in CEBlueSharedPreference and signals loadDia true. If the
 * timeout fires first, it disconnects, shows a timeout dialog and sets isPairTimeOut, so a later
 * pairFinish only stops the loader. mainHandler carries the delayed connect and timeOutHandler the
 * timeout; onDestroy clears both.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.BindStatusBean;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.databinding.ActivitySwitchdevBinding;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.presenter.SwitchDevPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.SwitchDevAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.ISwitchDevView;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.SwitchDevDataTb;
import com.pelbeto.coolwear.utils.AppUtils;

import java.util.List;

public class SwitchDevActivity extends MultipleActivity
        implements ISwitchDevView {
    /**
     * Pairing timeout in milliseconds: 45000 ms is 45 seconds, counted from the delayed connect
     * attempt.
     */
    public static final int pairOutTime = 45000;
    /**
     * All four dialogs are created lazily on first use and then reused; the timeout tip is the
     * only dialog built fresh each time.
     */
    public CustomDialog delRecordDialog, removeDialog, switchDialog, addDevDialog;
    public ActivitySwitchdevBinding switchDevBinding;
    public SwitchDevAdapter switchDevAdapter;
    /**
     * Index of the record the user chose to switch to; pairFinish reads this adapter position to
     * save that device's details.
     */
    public int switchPosition;
    /**
     * Set by the timeout runnable and reset by startPairTimeOut, so a pairFinish that arrives
     * after a timeout is ignored.
     */
    public boolean isPairTimeOut = false;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Handler timeOutHandler = new Handler(Looper.getMainLooper());
    public PairTimeoutRunnable pairTimeoutR = new PairTimeoutRunnable();
    /**
     * Customer id saved from preferences at disconnect time and sent with the unbind event.
     */
    public String tempCustomerId;

    @Override
    public BasePresenter createPresenter() {
        return new SwitchDevPresenter<>(this);
    }


    @Override
    public View getTitleBarView() {
        return switchDevBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        switchDevBinding = ActivitySwitchdevBinding.inflate(getLayoutInflater());
        return switchDevBinding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return 0;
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
        setCenterText(WordUtil.getString(R.string.connection_record));
        // The right-hand add icon triggers onRightClick.
        setRightText("", R.mipmap.word_add, 0);
        initRecyclerView();
        ((SwitchDevPresenter) presenter).getSwitchDev();
    }

    @Override
    public void onRightClick(View v) {
        // The keyboard is hidden before leaving the screen or opening the add-device dialog.
        SystemUtils.hideKeyboardSafe(activityContext);
        addDev();
    }

    @Override
    public void loadData(List<SwitchDevDataTb> list) {
        // A null or empty result shows the empty layout instead of leaving old rows in place.
        if (list != null && list.size() != 0) {
            switchDevAdapter.setList(list);
        } else {
            setEmptyDialList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing mainHandler's callbacks drops a pending delayed connect, so it cannot run after
        // the activity is gone; the timeout is then removed separately.
        mainHandler.removeCallbacksAndMessages(null);
        if (timeOutHandler != null && pairTimeoutR != null) {
            timeOutHandler.removeCallbacks(pairTimeoutR);
        }
    }

    //移除所有连接
    private void disconnect() {
        // loadDia false marks the device as disconnected and removed, the opposite of the true set
        // in pairFinish.
        MyLiveData.getInstance().loadDia.setValue(false);//断开连接移除设备
        // The customer id, address and device id are read from preferences before the disconnect
        // calls below.
        tempCustomerId = CEBlueSharedPreference.getCustomerId();
        AppUtils.sendEventBusObj(Constants.EVENTCODE.UNBINDWATCH, new BindStatusBean(tempCustomerId,
                CEBlueSharedPreference.getDevAddress(),
                CEBlueSharedPreference.getDeviceId()));
        AppUtils.disConnectDev();
        AppUtils.sendEventBusMessage(Constants.EVENTCODE.DISCONNECTION);
    }

    @Override
    public void pairFinish() {
        FitLoader.stopLoading(activityContext);
        // After a timeout, the loader is still stopped but the stored device details are left
        // unchanged.
        if (isPairTimeOut) {
            return;
        }
        // Success cancels the pending timeout so that it cannot later disconnect the new
        // connection.
        endPairTimeOut();
        if (switchDevAdapter != null) {
            // Only non-empty values overwrite the preferences; for example, a record with an empty
            // BLE name keeps the previously stored device name.
            if (!TextUtils.isEmpty(switchDevAdapter.getItem(switchPosition).getDevMac())) {
                CEBlueSharedPreference.setDevAddress(switchDevAdapter.getItem(switchPosition).getDevMac());
            }
            if (!TextUtils.isEmpty(switchDevAdapter.getItem(switchPosition).getBleName())) {
                CEBlueSharedPreference.setDeviceName(switchDevAdapter.getItem(switchPosition).getBleName());
            }
            if (!TextUtils.isEmpty(switchDevAdapter.getItem(switchPosition).getDevId())) {
                CEBlueSharedPreference.setDeviceId(switchDevAdapter.getItem(switchPosition).getDevId());
            }
        }
        // The connection records are refreshed only after the new device details have been stored.
        DataManagerFactory.getInstance().getSwitchDevManager().handleDevInfo();
        MyLiveData.getInstance().loadDia.setValue(true);
    }


    private void initRecyclerView() {
        switchDevAdapter = new SwitchDevAdapter();
        switchDevBinding.recyclerView.setAdapter(switchDevAdapter);
        // Three row parts are clickable: the current-device row, the switch row and the delete
        // row.
        switchDevAdapter.addChildClickViewIds(R.id.ll_curdev);
        switchDevAdapter.addChildClickViewIds(R.id.ll_switchDev);
        switchDevAdapter.addChildClickViewIds(R.id.ll_delDev);
        switchDevAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The view id picks the action: removing the connected device, switching to this
            // record (its position is saved first) or deleting the record.
            if (view.getId() == R.id.ll_curdev) {
                openDisconnectDialog(SwitchDevActivity.this);
            } else if (view.getId() == R.id.ll_switchDev) {
                this.switchPosition = position;
                openSwitchDevDialog(SwitchDevActivity.this,
                        switchDevAdapter.getItem(position).getDevMac(),
                        switchDevAdapter.getItem(position).getBleName());
            } else if (view.getId() == R.id.ll_delDev) {
                openDelRecordDialog(SwitchDevActivity.this, position);
            }
        });
    }

    private void setEmptyDialList() {
        switchDevAdapter.setList(null);
        switchDevAdapter.setEmptyView(R.layout.layout_emptyview);
    }

    //添加设备  断开连接->移除设备->回到蓝牙搜索界面
    private void addDev() {
        // When connected, the user must confirm the disconnect first; otherwise the stored
        // address, id and name are cleared at once and device search opens.
        if (K6BlueTools.isConnectOk()) showAddDevDialog();
        else {
            CEBlueSharedPreference.setDevAddress("");
            CEBlueSharedPreference.setDeviceId("");
            CEBlueSharedPreference.setDeviceName("");
            readyGo(SearchDevListActivity.class);
            ActivityManager.getAppManager().finishActivity(SwitchDevActivity.class);
        }
    }

    /**
     * The static open and run helpers below simply forward to the matching instance method on the
     * given activity.
     */
    public static void openDisconnectDialog(SwitchDevActivity activity) {
        activity.showDisConnectDialog();
    }

    public static void openPairTimeOut(SwitchDevActivity activity) {
        activity.showPairTimeOutDialog();
    }

    public static void openSwitchDevDialog(SwitchDevActivity activity, String devMac, String devName) {
        activity.showSwitchDevDialog(devMac, devName);
    }

    public static void openDelRecordDialog(SwitchDevActivity activity, int position) {
        activity.showDelRecordDialog(position);
    }


    public static void openFitLoader(SwitchDevActivity activity) {
        activity.showFitLoader();
    }

    public static void runDisconnect(SwitchDevActivity activity) {
        activity.disconnect();
    }

    public static void runStartPairTimeOut(SwitchDevActivity activity) {
        activity.startPairTimeOut();
    }

    private void showAddDevDialog() {
        // Both listeners are set only once, since neither depends on per-call data.
        if (addDevDialog == null) {
            addDevDialog = DialogHelper.showDoubleDialog(activityContext,
                    WordUtil.getString(R.string.prompt),
                    WordUtil.getString(R.string.disconnect_current_connection));
            addDevDialog.setOnLeftBtnListener((view -> addDevDialog.dismiss()));
            addDevDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addDevDialog.dismiss();
                    // Disconnects and clears the stored identity before device search opens, then
                    // this screen closes.
                    K6BlueTools.disConnectDev();
                    CEBlueSharedPreference.setDevAddress("");
                    CEBlueSharedPreference.setDeviceId("");
                    CEBlueSharedPreference.setDeviceName("");
                    readyGo(SearchDevListActivity.class);
                    ActivityManager.getAppManager().finishActivity(SwitchDevActivity.class);
                }
            });
        }
        addDevDialog.show();
    }


    //连接记录的删除
    private void showDelRecordDialog(int position) {
        if (delRecordDialog == null) {
            delRecordDialog = DialogHelper.showDoubleDialog(activityContext,
                    WordUtil.getString(R.string.prompt),
                    WordUtil.getString(R.string.del_connection_record));
            delRecordDialog.setOnLeftBtnListener((view -> delRecordDialog.dismiss()));
        }
        // The right listener is reset on each call so that it deletes the row at the latest
        // position rather than the first one tapped.
        delRecordDialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delRecordDialog.dismiss();
                // A positive return from delItem counts as success, and only then is the row
                // removed from the adapter at the same position.
                if (DataManagerFactory.getInstance().getSwitchDevManager().delItem(
                        switchDevAdapter.getItem(position)) > 0) {
                    ToastUtil.show(R.string.deletion_succeeded);
                    switchDevAdapter.removeAt(position);
                } else ToastUtil.show(R.string.delete_failed);
            }
        });
        delRecordDialog.show();
    }


    //显示移除设备的弹窗
    private void showDisConnectDialog() {
        if (removeDialog == null) {
            removeDialog = DialogHelper.showDoubleDialog(activityContext,
                    WordUtil.getString(R.string.CE_RemoveDevice),
                    WordUtil.getString(R.string.CE_RemoveDeviceInfo));
            removeDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeDialog.dismiss();
                }
            });

            // Confirming disconnects the current device and then reloads the records through the
            // presenter.
            removeDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeDialog.dismiss();
                    runDisconnect(SwitchDevActivity.this);
                    ((SwitchDevPresenter) presenter).getSwitchDev();
                }
            });
        }
        removeDialog.show();
    }

    private void showFitLoader() {
        // The loader can be cancelled; cancelling drops the pending delayed connect and the
        // timeout, disconnects, and reloads the list.
        FitLoader.showLoading(activityContext, true,
                WordUtil.getString(R.string.CE_Connecting), new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mainHandler.removeCallbacksAndMessages(null);
                        endPairTimeOut();
                        K6BlueTools.disConnectDev();
                        ((SwitchDevPresenter) presenter).getSwitchDev();
                    }
                });
    }

    private void showPairTimeOutDialog() {
        // The tip cannot be cancelled by back or an outside tap; only its buttons, which both just
        // dismiss it, close it.
        CustomDialog tip = DialogHelper.showInfoDialog(activityContext,
                WordUtil.getString(R.string.CE_TimeOut),
                WordUtil.getString(R.string.CE_TimeOutInfo));
        tip.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tip.dismiss();
            }
        });
        tip.setCancelable(false);
        tip.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tip.dismiss();
            }
        });
        tip.show();
    }


    private void showSwitchDevDialog(String devMac, String devName) {
        if (switchDialog == null) {
            switchDialog = DialogHelper.showDoubleDialog(activityContext,
                    WordUtil.getString(R.string.switch_watches),
                    String.format(WordUtil.getString(R.string.do_you_want_to_switch), devName));
            switchDialog.setOnLeftBtnListener((view -> switchDialog.dismiss()));
        }
        // The content is rebuilt on each call because the reused dialog was created with the first
        // device's name; an empty name shows "unKnow".
        switchDialog.setContent(String.format(WordUtil.getString(R.string.do_you_want_to_switch),
                TextUtils.isEmpty(devName) ? "unKnow" : devName));
        switchDialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchDialog.dismiss();
                //显示连接中的加载框
                openFitLoader(SwitchDevActivity.this);
                //断开当前连接
                runDisconnect(SwitchDevActivity.this);
                // Two seconds after the disconnect, any earlier timeout is cleared, the record's
                // MAC is connected with an empty second argument, and a fresh timeout starts.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        endPairTimeOut();
                        K6BlueTools.connectDev(devMac, "");
                        runStartPairTimeOut(SwitchDevActivity.this);
                    }
                }, 2000);
            }
        });
        switchDialog.show();
    }

    /**
     * Cancels only the pending timeout; isPairTimeOut is left unchanged.
     */
    public void endPairTimeOut() {
        timeOutHandler.removeCallbacks(pairTimeoutR);
    }

    /**
     * Clears the flag and replaces any pending timeout, so only one 45-second countdown runs at a
     * time.
     */
    private void startPairTimeOut() {
        isPairTimeOut = false;
        timeOutHandler.removeCallbacks(pairTimeoutR);
        timeOutHandler.postDelayed(pairTimeoutR, pairOutTime);
    }

    /**
     * On timeout it disconnects, shows the timeout tip and sets isPairTimeOut before stopping the
     * loader.
     */
    public class PairTimeoutRunnable implements Runnable {
        @Override
        public void run() {
            K6BlueTools.disConnectDev();
            openPairTimeOut(SwitchDevActivity.this);
            isPairTimeOut = true;
            FitLoader.stopLoading(activityContext);
        }
    }
}
