/*
 * Drives the device tab: it shows the bound watch's name, address and connection state, a banner
 * carousel, a horizontal list of the watch's dials and shortcut entries to watch features. The
 * presenter fetches data and calls back through the view methods such as loadMyDialList,
 * loadPicLoop, setMyWatchInfo and setConnectStatus, which write into the view binding. Whether a
 * device is bound is decided each time from the stored device address: an empty address shows the
 * add-device panel, and any other value shows the device panel. Shared LiveData signals (loadDia,
 * bindStatus, addDevice) clear, reload or adjust the screen. The binding is created in createView
 * and every later step dereferences it.
 */
package com.pelbeto.coolwear.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.AddDevicePopWindow;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.BindStatusBean;
import com.pelbeto.coolwear.bean.ConnectStatusBean;
import com.pelbeto.coolwear.bean.DeviceDetailBean;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.bean.InterfaceShowConfig;
import com.pelbeto.coolwear.bean.SettingContent;
import com.pelbeto.coolwear.bean.SlideshowBean;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.databinding.FragmentEquipmentBinding;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.presenter.base.BaseFmPresenter;
import com.pelbeto.coolwear.mvp.presenter.fgpresenter.EquipmentPresenter;
import com.pelbeto.coolwear.mvp.view.activity.CustomCaptureActivity;
import com.pelbeto.coolwear.mvp.view.activity.DevSettingActivity;
import com.pelbeto.coolwear.mvp.view.activity.DialCenterActivity;
import com.pelbeto.coolwear.mvp.view.activity.MenstrualCycleActivity;
import com.pelbeto.coolwear.mvp.view.activity.MoreFeaturesActivity;
import com.pelbeto.coolwear.mvp.view.activity.MusicControlActivity;
import com.pelbeto.coolwear.mvp.view.activity.MyDialActivity;
import com.pelbeto.coolwear.mvp.view.activity.OnOffWatchScreenActivity;
import com.pelbeto.coolwear.mvp.view.activity.PhoneBookActivity;
import com.pelbeto.coolwear.mvp.view.activity.PhoneSwitchActivity;
import com.pelbeto.coolwear.mvp.view.activity.PushAppNotificationActivity;
import com.pelbeto.coolwear.mvp.view.activity.QRCodeManagerActivity;
import com.pelbeto.coolwear.mvp.view.activity.ShiMiGameActivity;
import com.pelbeto.coolwear.mvp.view.activity.SwitchDevActivity;
import com.pelbeto.coolwear.mvp.view.adapter.EquipmentDialAdapter;
import com.pelbeto.coolwear.mvp.view.adapter.SlideshowAdapter;
import com.pelbeto.coolwear.mvp.view.fragment.base.MultipleFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.fg.IEquipmentView;
import com.pelbeto.coolwear.utils.AppUtils;
import com.pelbeto.coolwear.utils.GlideApp.GlideAppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.indicator.RectangleIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EquipmentFragment extends MultipleFragment implements IEquipmentView, OnItemClickListener, OnRefreshListener {

    /**
     * Type of the first dial in the last non-empty dial list, or 0 until one arrives; passed to
     * the watch-screen, my-dial and dial-center screens and stamped on dials added through
     * loadMoreWatch.
     */
    public int faceType;
    public EquipmentDialAdapter equipmentDialAdapter;
    /**
     * Created lazily on first use and set back to null after each choice, so the next tap builds a
     * fresh window.
     */
    public AddDevicePopWindow mAddDevicePopWindow;
    public SlideshowAdapter slideshowAdapter;
    public SettingContent settingContent;
    /**
     * Built on first use and reused afterwards, so its button listeners are registered only once.
     */
    public CustomDialog removeDialog;
    /**
     * Customer id captured at the moment the user confirms removal, before the device is
     * disconnected.
     */
    public String tempCustomerId;
    public FragmentEquipmentBinding equipmentBinding;

    @Override
    public BaseFmPresenter createPresenter() {
        // Every cast of presenter in this class relies on this being an EquipmentPresenter.
        return new EquipmentPresenter<>(this);
    }

    @Override
    public int getLayoutRes() {
        // No layout resource is used; the view comes from the binding built in createView.
        return 0;
    }


    @Override
    public View createView() {
        // The binding is kept in a field because every view callback below writes through it.
        equipmentBinding = FragmentEquipmentBinding.inflate(getLayoutInflater());
        return equipmentBinding.getRoot();
    }

    @Override
    public void initImmersionBar() {
        initImmersionBarsDark();
        // The device panel's root view is handed to the immersion bar so the status bar is laid
        // out against it.
        setImmersionBarView(equipmentBinding.device.flRootview);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Adapters are created first so that the subscription and the dial request can deliver
        // results into them.
        initBanner();
        initRecycleView();
        setSubscribe();
        // Only requests dials if the presenter already holds device info; otherwise nothing is
        // fetched here and onRefresh or loadDia must trigger the load.
        getMyDialList();
        // Stored settings may be absent; showContent then returns without touching the views.
        settingContent = (SettingContent) SPUtils.readObject("SETTINGCONTENT");
        // Stored user info is published so showFunction can later read the user's sex from it.
        MyLiveData.getInstance().userInfo.setValue(((UserInfo) SPUtils.readObject("USERINFO")));
        showContent(settingContent);
        equipmentBinding.include.ivScan.setOnClickListener(view -> showAddDevicePopWindow(view));
        // Pull-to-refresh calls onRefresh on this fragment, which reloads the dials.
        equipmentBinding.device.refreshLayout.setOnRefreshListener(this);
        // This observer is tied to the fragment view's lifecycle. The posted
        // Boolean is unboxed, so values must be non-null.
        MyLiveData.getInstance().loadDia.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loadDia) {
                // True clears the list and then reloads it through the presenter; false leaves the
                // screen unchanged.
                if (loadDia) {
                    clearDialList(EquipmentFragment.this);
                    reloadDial(EquipmentFragment.this);
                }
            }
        });
    }


    @OnClick({R.id.tv_unbind, R.id.miv_contacts, R.id.miv_qrCode, R.id.miv_moreFunction, R.id.bt_add, R.id.iv_scan, R.id.watch_screen, R.id.app_notice, R.id.music_control, R.id.phone_call, R.id.device_update, R.id.rl_myDial, R.id.dial_center, R.id.shiMiGame, R.id.iv_switch, R.id.menstrualCycle})
    public void onClick(View view) {
        switch (view.getId()) {
            // Entries in this first switch work without a connected watch and return right after
            // opening their screen.
            case R.id.miv_moreFunction:
                openActivity(MoreFeaturesActivity.class);
                return;
            case R.id.tv_unbind:
                showDisConnectDialog();
                return;
            case R.id.bt_add:
                ((EquipmentPresenter) presenter).openScanBlueActivity();
                return;
            case R.id.iv_scan:
                openActivity(CustomCaptureActivity.class);
                return;
            case R.id.iv_switch:
                openActivity(SwitchDevActivity.class);
                return;
            default:
                break;
        }
        // The remaining entries need a connected watch
        if (!K6BlueTools.isConnectOk()) {
            // Any other entry is refused with a toast while the watch is disconnected.
            ToastUtil.show(R.string.device_not_connected);
            return;
        }
        switch (view.getId()) {
            case R.id.watch_screen:
                Bundle bundle = new Bundle();
                // The watch-screen editor receives the current dial type.
                bundle.putInt("faceType", faceType);
                openActivityWithBundle(OnOffWatchScreenActivity.class, bundle);
                break;
            case R.id.app_notice:
                openActivity(PushAppNotificationActivity.class);
                break;
            case R.id.music_control:
                openActivity(MusicControlActivity.class);
                break;
            case R.id.phone_call:
                openActivity(PhoneSwitchActivity.class);
                break;
            case R.id.menstrualCycle:
                openActivity(MenstrualCycleActivity.class);
                break;
            case R.id.miv_contacts:
                openActivity(PhoneBookActivity.class);
                break;
            case R.id.miv_qrCode:
                openActivity(QRCodeManagerActivity.class);
                break;
            case R.id.device_update:
                openActivity(DevSettingActivity.class);
                break;
            case R.id.rl_myDial:
                // Even when connected, the dial screen opens only if a device address is stored;
                // otherwise the tap does nothing.
                if (!TextUtils.isEmpty(CEBlueSharedPreference.getDevAddress())) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("faceType", faceType);
                    openActivityWithBundle(MyDialActivity.class, bundle1);
                }
                break;
            case R.id.shiMiGame:
                openActivity(ShiMiGameActivity.class);
                break;
            case R.id.dial_center:
                // Same stored-address check as the my-dial entry, with the current dial type
                // passed along.
                if (!TextUtils.isEmpty(CEBlueSharedPreference.getDevAddress())) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("faceType", faceType);
                    openActivityWithBundle(DialCenterActivity.class, bundle2);
                }
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The presenter decides whether the tapped dial may be selected; on true the adapter
        // records the old position, moves the selection and redraws only the old and new rows
        // instead of the whole list.
        if (((EquipmentPresenter) presenter).choiceIndex(position)) {
            equipmentDialAdapter.saveOldPosition();
            equipmentDialAdapter.setSelPosition(position);
            equipmentDialAdapter.updataOldPosition();
            equipmentDialAdapter.updataNewPosition();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refreshes the header from stored device data.
        reLoadPicLoop();
    }

    @Override
    public void fixView() {
        // Re-runs the full resume path, including the superclass resume.
        this.onResume();
    }

    private void reLoadPicLoop() {
        resetLayout();
        // The banner is fetched only when no device is bound; the refresh is finished here because
        // no dial load follows in that state.
        if (TextUtils.isEmpty(CEBlueSharedPreference.getDevAddress())) {
            ((EquipmentPresenter) presenter).getPicLoop();
            equipmentBinding.device.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showContent(SettingContent settingContent) {
        // Safe to call before the binding exists or with no stored settings.
        if (equipmentBinding == null || settingContent == null) return;
        equipmentBinding.device.musicControl.setInfoContent(settingContent.music_control);
        equipmentBinding.device.phoneCall.setInfoContent(settingContent.phone_call);
        equipmentBinding.device.menstrualCycle.setInfoContent(settingContent.menstrualCycle);
    }

    @Override
    public void loadMyDialFailure() {
        // Stops the refresh spinner when the dial request fails, so it does not keep spinning.
        equipmentBinding.device.refreshLayout.finishRefresh();
    }

    @Override
    public void loadMyDialList(List<FaceConfigBean> faceConfigBeans) {
        equipmentBinding.device.refreshLayout.finishRefresh();
        // A non-empty list is cached under MYDIALDATAS plus the device id, replaces the adapter
        // contents and sets faceType from its first entry; an empty or null list shows the empty
        // view and keeps faceType.
        if (faceConfigBeans != null && faceConfigBeans.size() > 0) {
            SPUtils.saveObject("MYDIALDATAS" + CEBlueSharedPreference.getDeviceId(), (Serializable) faceConfigBeans);
            equipmentDialAdapter.setList(faceConfigBeans);
            faceType = faceConfigBeans.get(0).getType();
        } else {
            setEmptyDialList();
        }
    }

    @Override
    public void loadPicLoop(List<SlideshowBean> data) {
        // An empty or null banner list becomes one entry with a fixed image URL, so the carousel
        // always has a page.
        if (data == null || data.size() == 0) {
            data = new ArrayList<>();
            SlideshowBean slideshowBean = new SlideshowBean();
            slideshowBean.setImgUrl("http://www.banner.example");
            data.add(slideshowBean);
        }
        slideshowAdapter.setDatas(data);
    }

    @Override
    public void setMyWatchInfo(K6_DATA_TYPE_WATCH_FACE_INFO info) {
        if (equipmentDialAdapter != null) {
            equipmentDialAdapter.setWatchFaceInfo(info);
            // Selection follows the index reported by the watch; scrolling happens only when the
            // index is inside the list, e.g. index 5 with 3 dials selects but does not scroll.
            equipmentDialAdapter.setSelPosition(info.getIndex());
            equipmentDialAdapter.notifyDataSetChanged();
            if (equipmentDialAdapter.getData().size() > info.getIndex()) {
                equipmentBinding.device.clock.recyclerView.smoothScrollToPosition(info.getIndex());
            }
        }
    }

    @Override
    public void setMenstrualCycelContent(Boolean content) {
        // The Boolean is turned into display text by AppUtils before being shown.
        equipmentBinding.device.menstrualCycle.setInfoContent(AppUtils.getContentStrByBoolean(content));
    }


    @Override
    public void setConnectStatus(ConnectStatusBean connectStatusBean) {
        equipmentBinding.device.tvDeviceName.setText(CEBlueSharedPreference.getDeviceName());
        equipmentBinding.device.tvStatus.setText(connectStatusBean.getStatusName());
        equipmentBinding.device.tvMac.setText(CEBlueSharedPreference.getDevAddress());
        // Status 1 gets the green dot; every other status gets the gray one.
        if (connectStatusBean.getStatus() == 1) {
            equipmentBinding.device.llDot.setBackgroundResource(R.drawable.dot_green);
        } else {
            equipmentBinding.device.llDot.setBackgroundResource(R.drawable.dot_gray);
        }
    }

    @Override
    public void setDevImage(DeviceDetailBean deviceDetailBean) {
        equipmentBinding.device.ivDevImg.setVisibility(View.VISIBLE);
        // Shape 0 uses the circular fallback images; any other shape uses the square ones.
        if (deviceDetailBean.getShape() == 0) {
            GlideAppUtils.loadImage(mContext, deviceDetailBean.getIconUrl(), equipmentBinding.device.ivDevImg, R.mipmap.bg_watch_face_circle2, R.mipmap.bg_watch_face_circle2);
        } else {
            GlideAppUtils.loadImage(mContext, deviceDetailBean.getIconUrl(), equipmentBinding.device.ivDevImg, R.mipmap.bg_watch_face_square2, R.mipmap.bg_watch_face_square2);
        }
    }

    @Override
    public void loadMoreWatch(FaceConfigBean faceConfigBean) {
        try {
            // The added dial takes the type of the current dial list.
            faceConfigBean.setType(faceType);
            if (equipmentDialAdapter != null && equipmentDialAdapter.getData().size() > 0) {
                // If the last dial has editable 2 it is replaced in place, otherwise the new dial
                // is appended; e.g. with 4 dials whose last has editable 2, the new one takes
                // position 3 and the count stays 4. With an empty adapter nothing is added.
                if (equipmentDialAdapter.getItem(equipmentDialAdapter.getLastPosition()).getEditable() != 2) {
                    equipmentDialAdapter.addData(faceConfigBean);
                } else {
                    equipmentDialAdapter.setData(equipmentDialAdapter.getLastPosition(), faceConfigBean);
                }
            }
            // Re-applies the watch's current dial index from the presenter so the selection stays
            // correct after the list changes.
            if (presenter != null && ((EquipmentPresenter) presenter).watchFaceInfo != null) {
                equipmentDialAdapter.setSelPosition(((EquipmentPresenter) presenter).watchFaceInfo.getIndex());
                equipmentDialAdapter.notifyDataSetChanged();
            }
        } catch (Exception localException) {
            // Any exception is printed and swallowed, which can leave the adapter partly updated.
            localException.printStackTrace();
        }
    }

    @Override
    public void showUpdateFlag(Boolean isShow) {
        if (equipmentBinding == null) return;
        // The Boolean is unboxed; true shows the update badge and false clears it with resource 0.
        if (isShow) {
            equipmentBinding.device.deviceUpdate.setRedDot(R.mipmap.ota_updateflag);
        } else {
            equipmentBinding.device.deviceUpdate.setRedDot(0);
        }
    }

    @Override
    public void showFunction(InterfaceShowConfig config) {
        if (equipmentBinding == null) return;
        // A null config leaves the current visibility of every entry unchanged.
        if (config != null) {
            equipmentBinding.device.watchScreen.setVisibility(config.isDownloadLogo() ? View.VISIBLE : View.GONE);
            equipmentBinding.device.mivContacts.setVisibility(config.isContacts() ? View.VISIBLE : View.GONE);
            equipmentBinding.device.mivQrCode.setVisibility(config.isQrCodeManager() ? View.VISIBLE : View.GONE);
            equipmentBinding.device.menstrualCycle.setVisibility(config.isWomanStage() ? View.VISIBLE : View.GONE);
            equipmentBinding.device.shiMiGame.setVisibility(config.isHasGame() ? View.VISIBLE : View.GONE);
            try {
                // After the config is applied, the menstrual entry is hidden for male users
                // whatever the config says; if user info is missing the exception is caught and
                // the config's choice stands.
                if (MyLiveData.getInstance().userInfo.getValue().getSex() == Constants.USERSEX.MALE) {
                    equipmentBinding.device.menstrualCycle.setVisibility(View.GONE);
                }
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }

    }


    private void setEmptyDialList() {
        // The list is cleared before the empty view is set, so the placeholder is what the user
        // sees.
        equipmentDialAdapter.setList(null);
        equipmentDialAdapter.setEmptyView(R.layout.layout_emptyview_nopic);
    }

    private void setSubscribe() {
        ((EquipmentPresenter) presenter).subscribe();
        // These observers follow the fragment's lifecycle, while loadDia follows the view's
        // lifecycle.
        MyLiveData.getInstance().addDevice.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Any addDevice value moves the app bar's top edge to 200.
                equipmentBinding.device.appBar.setTop(200);
            }
        });
        MyLiveData.getInstance().bindStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer bind) {
                // An unbound status of 0 clears the dials and hides the device image; INVISIBLE
                // keeps its layout space.
                if (bind == 0) {
                    clearDialList(EquipmentFragment.this);
                    equipmentBinding.device.ivDevImg.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    /**
     * Static helper so anonymous observers can clear the list of the given fragment.
     */
    public static void clearDialList(EquipmentFragment equipmentFragment) {
        equipmentFragment.setEmptyDialList();
    }

    /**
     * Static helper so anonymous observers can reload the dials of the given fragment.
     */
    public static void reloadDial(EquipmentFragment equipmentFragment) {
        equipmentFragment.reLoadDial();
    }

    private void initBanner() {
        try {
            // Starts with no pages; loadPicLoop fills it later.
            slideshowAdapter = new SlideshowAdapter(null);
            // The banner observes this fragment's lifecycle; its click listener does nothing.
            equipmentBinding.include.banner.setAdapter(slideshowAdapter)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new RectangleIndicator(mContext))
                    .setOnBannerListener((o, i) -> {
                    });
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    private void initImmersionBarsDark() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }


    private void initRecycleView() {
        ((DefaultItemAnimator) equipmentBinding.device.clock.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        equipmentDialAdapter = new EquipmentDialAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        equipmentBinding.device.clock.recyclerView.setLayoutManager(linearLayoutManager);
        equipmentBinding.device.clock.recyclerView.setAdapter(equipmentDialAdapter);
        equipmentDialAdapter.setOnItemClickListener(this);
        equipmentDialAdapter.addChildClickViewIds(R.id.tv_edit);
        // The empty placeholder shows until the first dial list arrives.
        equipmentDialAdapter.setEmptyView(R.layout.layout_emptyview_nopic);
    }

    private void getMyDialList() {
        // With no device info in the presenter, no request is made and the refresh is not finished
        // here.
        if (((EquipmentPresenter) presenter).dev_Info_Struct != null) {
            ((EquipmentPresenter) presenter).getMyDialList(((EquipmentPresenter) presenter).dev_Info_Struct.getCustomer_id());
        }
    }

    /**
     * Falls back to the device info stored under SOFT_WARE_DEVINFO and caches it in the presenter.
     * If nothing is stored, no request is made and the refresh is finished.
     */
    private void reLoadDial() {
        // With cached device info, the dial list and the device preview image are both requested
        // for the same customer id.
        if (((EquipmentPresenter) presenter).dev_Info_Struct != null) {
            ((EquipmentPresenter) presenter).getMyDialList(((EquipmentPresenter) presenter).dev_Info_Struct.getCustomer_id());
            ((EquipmentPresenter) presenter).loadDevicePreImage(((EquipmentPresenter) presenter).dev_Info_Struct.getCustomer_id());
        } else {
            ((EquipmentPresenter) presenter).dev_Info_Struct = ((K6_DevInfoStruct) SPUtils.readObject("SOFT_WARE_DEVINFO"));
            if (((EquipmentPresenter) presenter).dev_Info_Struct != null) {
                ((EquipmentPresenter) presenter).getMyDialList(((EquipmentPresenter) presenter).dev_Info_Struct.getCustomer_id());
                ((EquipmentPresenter) presenter).loadDevicePreImage(((EquipmentPresenter) presenter).dev_Info_Struct.getCustomer_id());
            } else {
                equipmentBinding.device.refreshLayout.finishRefresh();
            }
        }
    }

    private void showAddDevicePopWindow(View view) {
        // Built with the application context on first use or after a previous choice cleared it.
        if (mAddDevicePopWindow == null) {
            mAddDevicePopWindow = new AddDevicePopWindow(MyApplication.getInstance());
            // Index 1 opens the scanner and 2 opens device switching; any other index only closes
            // the window.
            mAddDevicePopWindow.setOnAddDevicePopWindowListener(index -> {
                dismissAddDevicePopWindow();
                switch (index) {
                    case 1:
                        openActivity(CustomCaptureActivity.class);
                        break;
                    case 2:
                        openActivity(SwitchDevActivity.class);
                        break;
                }
            });
        }

        // Skips showing when the window is already visible, so repeated taps do not stack it.
        if (!mAddDevicePopWindow.isShowing()) {
            mAddDevicePopWindow.showPopupWindow(view);
        }
    }

    private void dismissAddDevicePopWindow() {
        if (mAddDevicePopWindow != null) {
            if (mAddDevicePopWindow.isShowing()) {
                mAddDevicePopWindow.dismissPopupWindow();
            }
            // Dropping the reference makes the next showAddDevicePopWindow create a new window.
            mAddDevicePopWindow = null;
        }
    }

    private void resetLayout() {
        // A stored device address shows the device panel filled from stored name, address and
        // connection state.
        if (!TextUtils.isEmpty(CEBlueSharedPreference.getDevAddress())) {
            equipmentBinding.include.llAddView.setVisibility(View.GONE);
            equipmentBinding.device.rlDevice.setVisibility(View.VISIBLE);
            equipmentBinding.device.tvDeviceName.setText(CEBlueSharedPreference.getDeviceName());
            equipmentBinding.device.tvMac.setText(CEBlueSharedPreference.getDevAddress());
            // State 1 shows Connected with a green dot, state 2 Connecting with a gray dot, and
            // any other value Disconnected with a gray dot.
            if (CEBlueSharedPreference.getkey_connect_states() == 1) {
                equipmentBinding.device.tvStatus.setText(WordUtil.getString(R.string.CE_Connected));
                equipmentBinding.device.llDot.setBackgroundResource(R.drawable.dot_green);
            } else if (CEBlueSharedPreference.getkey_connect_states() == 2) {
                equipmentBinding.device.tvStatus.setText(WordUtil.getString(R.string.CE_Connecting));
                equipmentBinding.device.llDot.setBackgroundResource(R.drawable.dot_gray);
            } else {
                equipmentBinding.device.tvStatus.setText(WordUtil.getString(R.string.CE_Disconnected));
                equipmentBinding.device.llDot.setBackgroundResource(R.drawable.dot_gray);
            }
        } else {
            // With no bound device, the add panel shows and the device-only entries are hidden;
            // showFunction can make some of them visible again later.
            equipmentBinding.include.llAddView.setVisibility(View.VISIBLE);
            equipmentBinding.device.rlDevice.setVisibility(View.INVISIBLE);
            equipmentBinding.device.watchScreen.setVisibility(View.GONE);
            equipmentBinding.device.menstrualCycle.setVisibility(View.GONE);
            equipmentBinding.device.mivContacts.setVisibility(View.GONE);
            equipmentBinding.device.mivQrCode.setVisibility(View.GONE);
        }
    }

    private void showDisConnectDialog() {
        if (removeDialog == null) {
            // The confirm dialog is built once; later calls only show it again.
            removeDialog = DialogHelper.showDoubleDialog(mContext, WordUtil.getString(R.string.CE_RemoveDevice), WordUtil.getString(R.string.CE_RemoveDeviceInfo));
            removeDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The left button only closes the dialog.
                    removeDialog.dismiss();
                }
            });
            removeDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeDialog.dismiss();
                    // Customer id, address and device id are read before disConnectDev runs, so
                    // the unbind event carries the values of the device being removed.
                    tempCustomerId = CEBlueSharedPreference.getCustomerId();
                    AppUtils.sendEventBusObj(Constants.EVENTCODE.UNBINDWATCH, new BindStatusBean(tempCustomerId, CEBlueSharedPreference.getDevAddress(), CEBlueSharedPreference.getDeviceId()));
                    AppUtils.disConnectDev();
                    // Refreshes the header right after disconnecting, then the disconnection
                    // message is sent.
                    onResume();
                    AppUtils.sendEventBusMessage(Constants.EVENTCODE.DISCONNECTION);
                }
            });
        }
        removeDialog.show();
    }

    @Override
    public FragmentActivity getSelfActivity() {
        // Exposes the host activity to the presenter through the view interface.
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        // Exposes the context to the presenter through the view interface.
        return mContext;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads only the dials and preview image; the banner is reloaded on
        // resume.
        reLoadDial();
    }
}
