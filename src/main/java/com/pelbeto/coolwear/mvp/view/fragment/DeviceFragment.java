/*
 * Device tab screen that shows the paired watch's connection state, battery and image, lists the
 * watch faces held on the watch, and opens the per-feature settings screens. A DevicePresenter is
 * created for this view and subscribed in initView. It then calls back through the IDeviceView
 * methods to fill the header, the dial list, the setting summaries and which rows are visible. The
 * presenter's watchFaceInfo is read here to pick the selected dial and to open the dial editor.
 * onResume republishes the stored connection state and battery into the presenter model's live
 * data, and K6BlueTools connection checks gate most settings taps.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.GlideUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.commonlib.widget.CustomItemView;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.ConnectStatusBean;
import com.pelbeto.coolwear.bean.DeviceDetailBean;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.bean.InterfaceShowConfig;
import com.pelbeto.coolwear.bean.SettingContent;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.presenter.DevicePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.view.activity.AlarmClockActivity;
import com.pelbeto.coolwear.mvp.view.activity.AutomaticHeartMonitoringActivity;
import com.pelbeto.coolwear.mvp.view.activity.BackGroundPermissionActivity;
import com.pelbeto.coolwear.mvp.view.activity.CustomCaptureActivity;
import com.pelbeto.coolwear.mvp.view.activity.DevSettingActivity;
import com.pelbeto.coolwear.mvp.view.activity.DeviceNoDisturbActivity;
import com.pelbeto.coolwear.mvp.view.activity.DialMarketActivity;
import com.pelbeto.coolwear.mvp.view.activity.DrinkRemindActivity;
import com.pelbeto.coolwear.mvp.view.activity.LiftWristBrightActivity;
import com.pelbeto.coolwear.mvp.view.activity.MainActivity;
import com.pelbeto.coolwear.mvp.view.activity.MarkRemindActivity;
import com.pelbeto.coolwear.mvp.view.activity.MenstrualCycleActivity;
import com.pelbeto.coolwear.mvp.view.activity.ModifyCustomDialActivity;
import com.pelbeto.coolwear.mvp.view.activity.MusicControlActivity;
import com.pelbeto.coolwear.mvp.view.activity.PhoneBookActivity;
import com.pelbeto.coolwear.mvp.view.activity.PhoneSwitchActivity;
import com.pelbeto.coolwear.mvp.view.activity.PushAppNotificationActivity;
import com.pelbeto.coolwear.mvp.view.activity.QRCodeManagerActivity;
import com.pelbeto.coolwear.mvp.view.activity.SedentaryRemindActivity;
import com.pelbeto.coolwear.mvp.view.activity.TimeFormatActivity;
import com.pelbeto.coolwear.mvp.view.adapter.EquipmentDialAdapter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDeviceView;
import com.pelbeto.coolwear.utils.AppUtils;

import java.io.Serializable;
import java.util.List;

import app.text.util.TextHelpers;

/**
 * Implements IDeviceView so DevicePresenter can push data into this screen, and
 * OnItemClickListener to receive taps on dials in the horizontal list.
 */
public class DeviceFragment extends MultipleFragment implements IDeviceView, OnItemClickListener {

    @BindView(R.id.settingLong)
    public CustomItemView settingLong;
    @BindView(R.id.drinkRemind)
    public CustomItemView drinkRemind;
    @BindView(R.id.iv_connect)
    public ImageView iv_connect;
    @BindView(R.id.tv_mac)
    public TextView tv_mac;
    @BindView(R.id.tv_devName)
    public TextView tv_devName;
    @BindView(R.id.tv_connect)
    public TextView tv_connect;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.battery_pb)
    public ProgressBar battery_pb;
    @BindView(R.id.device_icon_bg)
    public ImageView device_icon_bg;
    @BindView(R.id.tv_progress)
    public TextView tv_progress;
    @BindView(R.id.iv_dial)
    public ImageView iv_dial;
    @BindView(R.id.civ_devUpdate)
    public CustomItemView civDevUpdate;
    @BindView(R.id.civ_contacts)
    public CustomItemView civ_contacts;
    @BindView(R.id.rl_watchicon)
    public RelativeLayout rl_watchicon;
    @BindView(R.id.ll_watchinfo)
    public LinearLayout ll_watchInfo;
    @BindView(R.id.tv_addwatch)
    public TextView tv_addWatch;
    @BindView(R.id.iv_richscan)
    public ImageView iv_richscan;
    @BindView(R.id.btn_removeDev)
    public StateButton btnRemoveDev;

    @BindView(R.id.miv_qrCode)
    public CustomItemView mivQRCode;//二维码管理

    /**
     * Adapter position of the dial whose edit button was last tapped; onActivityResult redraws
     * this item when the editor returns RESULT_OK.
     */
    public int clickPosition;
    /**
     * Type of the first dial in the most recent non-empty list from loadMyDialList, passed to the
     * custom dial editor under "faceType"; stays 0 until such a list arrives.
     */
    public int faceType;
    @BindView(R.id.appNotification)
    public CustomItemView appNotification;
    @BindView(R.id.notDisturb)
    public CustomItemView notDisturb;
    @BindView(R.id.automaticHeartMonitoring)
    public CustomItemView automaticHeartMonitoring;
    @BindView(R.id.musicControl)
    public CustomItemView musicControl;
    @BindView(R.id.liftWristBright)
    public CustomItemView liftWristBright;
    @BindView(R.id.backgroundPermission)
    public CustomItemView backgroundPermission;
    @BindView(R.id.alarmSetting)
    public CustomItemView alarmSetting;
    @BindView(R.id.markRemind)
    public CustomItemView markRemind;
    @BindView(R.id.menstrualCycle)
    public CustomItemView menstrualCycle;
    @BindView(R.id.rl_bg_top)
    public RelativeLayout rlBgTop;
    @BindView(R.id.phoneCall)
    public CustomItemView phoneCall;
    /**
     * Created in initRecycleView and replaced by a new empty adapter when the device is removed,
     * so the earlier items are dropped.
     */
    public EquipmentDialAdapter equipmentDialAdapter;
    /**
     * Built lazily on the first remove tap and reused afterwards, so its button listeners are
     * attached only once.
     */
    public CustomDialog removeDialog;
    /**
     * Stays false until the first onResume, so setConnectStatusData does nothing when called
     * before then.
     */
    public boolean isLoadUi;
    /**
     * One instance is reused for every setConnectStatusData call; its fields are overwritten each
     * time before it is set into the live data.
     */
    public ConnectStatusBean connectStatusBean = new ConnectStatusBean();

    @Override
    public BaseFmPresenter createPresenter() {
        // The presenter keeps this fragment as its view, which is how the IDeviceView callbacks
        // below get called.
        return new DevicePresenter<>(this);
    }


    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rl_watchicon.setVisibility(View.VISIBLE);
        ((DevicePresenter) presenter).subscribe();
        // Subscribes the presenter first, then builds the dial list with change animations turned
        // off, so selection refreshes through notifyItem calls redraw in place instead of
        // cross-fading, then sets the header for the stored device state.
        initRecycleView();
        setTopUi();
    }

    /**
     * 初始化dial列表
     */
    private void initRecycleView() {
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        equipmentDialAdapter = new EquipmentDialAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(equipmentDialAdapter);
        equipmentDialAdapter.setOnItemClickListener(this);
        // Only the edit view inside each item is registered for child clicks, so the child
        // listener fires just for it; plain item taps go to onItemClick.
        equipmentDialAdapter.addChildClickViewIds(R.id.tv_edit);
        equipmentDialAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                clickPosition = position;
                if (view.getId() == R.id.tv_edit) {
                    //编辑表圈
                    editWatchFace();
                }
            }
        });
    }


    /**
     * 设置默认显示
     */
    private void setTopUi() {
        // The empty "add watch" header is used only when no device address is stored and the
        // stored connect state is 0. With an address saved but state 0, the else branch runs and
        // shows the watch info and remove button, so a known but disconnected watch keeps its
        // header.
        if (TextUtils.isEmpty(CEBlueSharedPreference.getDevAddress()) &&
                CEBlueSharedPreference.getkey_connect_states() == 0) {
            ll_watchInfo.setVisibility(View.GONE);
            tv_addWatch.setVisibility(View.VISIBLE);
            rl_watchicon.setVisibility(View.VISIBLE);
            device_icon_bg.setImageResource(R.mipmap.ico_device_avatar);
            btnRemoveDev.setVisibility(View.GONE);
            iv_richscan.setVisibility(View.VISIBLE);
        } else {
            ll_watchInfo.setVisibility(View.VISIBLE);
            btnRemoveDev.setVisibility(View.VISIBLE);
            tv_addWatch.setVisibility(View.GONE);
            iv_richscan.setVisibility(View.GONE);
        }
    }

    /**
     * 编辑个人表盘
     */
    private void editWatchFace() {
        // Editing needs a live connection and a watch face info already received by the presenter;
        // without that info the tap is ignored. The editor gets the current faceType and the
        // info's cmd2 part, and its result is handled in onActivityResult under
        // REQUEST_MODIFYWATCH.
        if (K6BlueTools.isConnectOk()) {
            if (((DevicePresenter) presenter).watchFaceInfo == null) return;
            Bundle bundle = new Bundle();
            bundle.putInt("faceType", faceType);
            if (((DevicePresenter) presenter).watchFaceInfo != null) {
                bundle.putSerializable("BEAN", ((DevicePresenter) presenter).watchFaceInfo.getCmd2());
            }
            startPageForResult(ModifyCustomDialActivity.class, Constants.REQUESTANDRESULT.REQUEST_MODIFYWATCH, bundle);
        } else {
            ToastUtil.show(R.string.device_not_connected);
        }
    }


    /**
     * 加载更多手表中的表盘
     */
    @Override
    public void loadMoreWatch(FaceConfigBean faceConfigBean) {
        try {
            // When the list has items, the last one decides the action: if its editable value is 2
            // it is replaced by the new dial, otherwise the new dial is appended. With an empty
            // list nothing is added, though the selection step below still runs.
            if (equipmentDialAdapter != null && equipmentDialAdapter.getData().size() > 0) {
                FaceConfigBean bean = equipmentDialAdapter.getItem(equipmentDialAdapter.getLastPosition());
                if (bean.getEditable() != 2) {
                    //添加新的表盘
                    equipmentDialAdapter.addData(faceConfigBean);
                } else {
                    //修改原有的表盘
                    equipmentDialAdapter.setData(equipmentDialAdapter.getLastPosition(), faceConfigBean);
                }
            }
            // Re-selects the dial at the index the watch reports, then redraws all items so the
            // highlight moves after a download or edit.
            if (presenter != null && ((DevicePresenter) presenter).watchFaceInfo != null) {
                //选中表盘 （下载或编辑后）
                equipmentDialAdapter.setSelPosition(((DevicePresenter) presenter).watchFaceInfo.getIndex());
                equipmentDialAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示手表列表表盘
     */
    @Override
    public void loadMyDialList(List<FaceConfigBean> list) {
        // A null or empty list leaves the adapter and faceType unchanged. A non-empty one is
        // cached under "MYDIALDATAS" followed by the device id, for example "MYDIALDATAS42" for id
        // 42, so each watch keeps its own saved list.
        if (list != null && list.size() > 0) {
            SPUtils.saveObject(TextHelpers.newBuilderFromString("MYDIALDATAS").append(CEBlueSharedPreference.getDeviceId()).toString(), (Serializable) list);
            equipmentDialAdapter.setList(list);
            faceType = list.get(0).getType();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //编辑自定义表盘
        if (requestCode == Constants.REQUESTANDRESULT.REQUEST_MODIFYWATCH && resultCode == Activity.RESULT_OK) {
            // Only the edited item is redrawn after the editor succeeds; a successful return from
            // the dial market instead asks the presenter to fetch the watch's dials again.
            equipmentDialAdapter.notifyItemChanged(clickPosition);
        } else if (requestCode == Constants.REQUESTANDRESULT.REQUEST_MOREFACE && resultCode == Activity.RESULT_OK) {
            //表盘市场回调
            ((DevicePresenter) presenter).getMoreDial();
        }
    }

    @OnClick({R.id.phoneCall, R.id.backgroundPermission, R.id.drinkRemind, R.id.automaticHeartMonitoring, R.id.iv_richscan, R.id.civ_contacts, R.id.civ_devUpdate, R.id.iv_dial, R.id.rl_watchicon, R.id.tv_addwatch, R.id.civ_findWatch, R.id.liftWristBright, R.id.markRemind, R.id.menstrualCycle, R.id.musicControl, R.id.notDisturb, R.id.settingLong, R.id.alarmSetting, R.id.civ_take_photo, R.id.civ_timeFormat, R.id.appNotification, R.id.miv_qrCode, R.id.btn_removeDev})
    public void onClick(View view) {
        // Remove, scan, add-watch and background permission taps work without a watch connection.
        // Every other id falls to the default branch, which shows a not-connected toast and
        // returns unless K6BlueTools reports the connection is up.
        switch (view.getId()) {
            case R.id.btn_removeDev:
                showDisConnectDialog();
                break;
            case R.id.iv_richscan:
                startPage(CustomCaptureActivity.class);
                break;
            case R.id.rl_watchicon:
            case R.id.tv_addwatch:
                ((DevicePresenter) presenter).openScanBlueActivity();
                // Tapping the watch icon or the add text both start the presenter's Bluetooth scan
                // flow.
                break;
            case R.id.backgroundPermission:
                startPage(BackGroundPermissionActivity.class);
                break;
            default:
                if (!K6BlueTools.isConnectOk()) {
                    ToastUtil.show(R.string.device_not_connected);
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_dial:
                        //表盘市场
                        if (K6BlueTools.isConnectOk()) {
                            Bundle bundle = new Bundle();
                            // The dial market gets the type reported by the adapter, not the
                            // faceType field, and its result comes back under REQUEST_MOREFACE.
                            bundle.putInt("faceType", equipmentDialAdapter.getType());
                            startPageForResult(DialMarketActivity.class, Constants.REQUESTANDRESULT.REQUEST_MOREFACE, bundle);
                        } else {
                            ToastUtil.show(R.string.device_not_connected);
                        }
                        break;
                    case R.id.menstrualCycle:
                        //经期管理
                        startPage(MenstrualCycleActivity.class);
                        break;
                    case R.id.civ_devUpdate:
                        //设备固件更新
                        startPage(DevSettingActivity.class);
                        break;
                    case R.id.civ_contacts:
                        //通讯录
                        startPage(PhoneBookActivity.class);
                        break;
                    case R.id.liftWristBright:
                        //抬腕亮屏
                        startPage(LiftWristBrightActivity.class);
                        break;
                    case R.id.notDisturb:
                        //手表勿扰模式
                        startPage(DeviceNoDisturbActivity.class);
                        break;
                    case R.id.automaticHeartMonitoring:
                        //自动心率检测
                        startPage(AutomaticHeartMonitoringActivity.class);
                        break;
                    case R.id.settingLong:
                        //久坐提醒
                        startPage(SedentaryRemindActivity.class);
                        break;
                    case R.id.markRemind:
                        startPage(MarkRemindActivity.class);
                        break;
                    case R.id.appNotification:
                        //APP推送设置
                        startPage(PushAppNotificationActivity.class);
                        break;
                    case R.id.alarmSetting:
                        //闹铃提醒
                        startPage(AlarmClockActivity.class);
                        break;
                    case R.id.civ_timeFormat:
                        //12/24小时制
                        startPage(TimeFormatActivity.class);
                        break;
                    case R.id.civ_take_photo:
                        //拍照
                        ((DevicePresenter) presenter).requestTakePhotoPermission();
                        break;
                    case R.id.civ_findWatch:
                        //查找设备
                        ((DevicePresenter) presenter).sysFindWrist();
                        break;
                    case R.id.miv_qrCode:
                        //二维码管理
                        startPage(QRCodeManagerActivity.class);
                        break;
                    case R.id.phoneCall://来电管理
                        startPage(PhoneSwitchActivity.class);
                        break;
                    case R.id.musicControl://音乐控制
                        startPage(MusicControlActivity.class);
                        break;
                    case R.id.drinkRemind://喝水提醒
                        startPage(DrinkRemindActivity.class);
                        break;
                    default:
                        break;
                }
                break;

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The presenter decides whether the tapped dial may be chosen. Only on true does the
        // adapter record the old selection, switch to the new one and redraw just those two items.
        if (((DevicePresenter) presenter).choiceIndex(position)) {
            equipmentDialAdapter.saveOldPosition();
            equipmentDialAdapter.setSelPosition(position);
            equipmentDialAdapter.updataOldPosition();
            equipmentDialAdapter.updataNewPosition();
        }
    }

    @Override
    public void setBattery(Integer battery) {
        // A null battery level is ignored; a value such as 75 sets the bar to 75 and the label to
        // "75%".
        if (battery == null) {
            return;
        }
        battery_pb.setProgress(battery);
        tv_progress.setText(battery + "%");
    }

    @Override
    public void setDevImage(DeviceDetailBean deviceDetailBean) {
        // Hides the placeholder icon, loads the device image as a circle with the default avatar
        // as fallback, then refreshes the header state.
        rl_watchicon.setVisibility(View.GONE);
        GlideUtils.loadCircleImage(mContext, deviceDetailBean.getIconUrl(), device_icon_bg, R.mipmap.ico_device_avatar);
        setTopUi();
    }

    @Override
    public void setMyWatchInfo(K6_DATA_TYPE_WATCH_FACE_INFO bean) {
        if (equipmentDialAdapter != null) {
            equipmentDialAdapter.setWatchFaceInfo(bean);
            // The selection follows the watch's reported index, and the list scrolls there only
            // when the index is inside the data; with 5 dials, index 5 is selected but not
            // scrolled to.
            equipmentDialAdapter.setSelPosition(bean.getIndex());
            equipmentDialAdapter.notifyDataSetChanged();
            if (equipmentDialAdapter.getData().size() > bean.getIndex()) {
                recyclerView.smoothScrollToPosition(bean.getIndex());
            }
        }
    }

    @Override
    public void setConnectStatus(ConnectStatusBean connectStatus) {
        tv_connect.setText(connectStatus.getStatusName());
        tv_devName.setText(connectStatus.getDevName());
        tv_mac.setText(CEBlueSharedPreference.getDevAddress());
        // A status of 1 shows the connected icon; any other value clears the battery bar and label
        // and shows the unconnected icon. The MAC text comes from the stored address, not from the
        // status object.
        if (connectStatus.getStatus() != 1) {
            battery_pb.setProgress(0);
            tv_progress.setText("");
            iv_connect.setImageResource(R.mipmap.icon_bluetooth_unconnected);
        }
        if (connectStatus.getStatus() == 1) {
            iv_connect.setImageResource(R.mipmap.icon_bluetooth_connected);
        }
        setTopUi();
        Logger.i(TextHelpers.newBuilderFromString("连接状态信息：").append(connectStatus.toString()).toString());

    }

    @Override
    public void showUpdateFlag(Boolean hasUpdateInfo) {
        // A null flag is treated the same as no update available.
        if (hasUpdateInfo != null && hasUpdateInfo) {
            //存在
            civDevUpdate.showUpdateFlag(true);
        } else {
            civDevUpdate.showUpdateFlag(false);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device;
    }

    private void showDisConnectDialog() {
        if (removeDialog == null) {
            removeDialog = DialogHelper.showDoubleDialog(mContext, WordUtil.getString(R.string.CE_RemoveDevice), WordUtil.getString(R.string.CE_RemoveDeviceInfo));
            removeDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeDialog.dismiss();
                }
            });
            removeDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirming closes the dialog, disconnects the device, asks MainActivity to
                    // refresh which pages show, rebuilds the dial list with a fresh empty adapter
                    // and resets the header. The cast requires this fragment to be hosted in
                    // MainActivity.
                    removeDialog.dismiss();
                    AppUtils.disConnectDev();
                    ((MainActivity) mActivity).initPageControlShow();
                    initRecycleView();
                    setTopUi();
                }
            });
        }
        // Theme colours are applied on every show, so the reused dialog picks up a theme change
        // made between taps.
        removeDialog.setTitleBg(ThemeStyleUtils.getDialogThemeStyle());
        ThemeStyleUtils.setViewThemeStyle(removeDialog.getRightTv());
        removeDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTopUi();
        rlBgTop.setBackgroundResource(ThemeStyleUtils.getTopThemeStyle());
        // Theme value 2 calls setStatusBarMode(false); every other value calls it with true.
        if (ThemeStyleUtils.getThemeValue() == 2) {
            setStatusBarMode(false);
        } else {
            setStatusBarMode(true);
        }
        // Marks the UI as loaded before republishing the connection data, which is what lets
        // setConnectStatusData proceed from here on.
        isLoadUi = true;
        setConnectStatusData();
    }

    public void setConnectStatusData() {
        if (!isLoadUi) return;
        // Copies status, address and name from the stored preferences into the shared bean. The
        // stored battery text is parsed as an int: an empty value gives 0, and text that is not a
        // number throws NumberFormatException.
        connectStatusBean.setStatus(CEBlueSharedPreference.getkey_connect_states());
        connectStatusBean.setDevMac(CEBlueSharedPreference.getDevAddress());
        connectStatusBean.setDevName(CEBlueSharedPreference.getDeviceName());
        // connectStatusLastData and batteryLiveData are static members shared through the presenter's model
        ((DevicePresenter) presenter).mainModel.connectStatusLastData.setValue(connectStatusBean);
        ((DevicePresenter) presenter).mainModel.batteryLiveData.setValue(!TextUtils.isEmpty(CEBlueSharedPreference.getKEY_DEVICEBATTERY()) ? Integer.parseInt(CEBlueSharedPreference.getKEY_DEVICEBATTERY()) : 0);
    }

    @Override
    public void showSettingContent(SettingContent settingContent) {
        // Copies each summary from the presenter's SettingContent into its row; the music row uses
        // its own setter.
        backgroundPermission.setInfoContent(settingContent.background_permission);
        phoneCall.setInfoContent(settingContent.phone_call);
        appNotification.setInfoContent(settingContent.app_notification);
        alarmSetting.setInfoContent(settingContent.alarm_setting);
        musicControl.setInfoContentMusic(settingContent.music_control);
        settingLong.setInfoContent(settingContent.setting_long);
        markRemind.setInfoContent(settingContent.mark_remind);
        drinkRemind.setInfoContent(settingContent.drink_remind);
        notDisturb.setInfoContent(settingContent.not_disturb);
        liftWristBright.setInfoContent(settingContent.lift_wrist_bright);
        automaticHeartMonitoring.setInfoContent(settingContent.automatic_heart_monitoring);
        menstrualCycle.setInfoContent(settingContent.menstrualCycle);
    }

    /**
     * 界面配置
     */
    @Override
    public void pageControlShow(InterfaceShowConfig interfaceShowConfig) {
        // Each of the three optional rows (menstrual cycle, contacts and QR code management) is
        // shown or removed from the layout according to its flag in the config.
        if (interfaceShowConfig.isWomanStage()) {
            //是否展示经期管理（女生）
            menstrualCycle.setVisibility(View.VISIBLE);
        } else {
            menstrualCycle.setVisibility(View.GONE);
        }
        if (interfaceShowConfig.isContacts()) {
            //联系人
            civ_contacts.setVisibility(View.VISIBLE);
        } else {
            civ_contacts.setVisibility(View.GONE);
        }
        if (interfaceShowConfig.isQrCodeManager()) {
            mivQRCode.setVisibility(View.VISIBLE);
        } else {
            mivQRCode.setVisibility(View.GONE);
        }
    }

}
