/*
 * Static helpers for the watch companion app. They cover login and session state kept in SPUtils,
 * device unbinding, feature visibility built from the watch's reported capabilities, home-card
 * filtering, sport-type catalogs, weather-code mapping and duration text. Device capabilities come
 * in through getInterfaceShowConfig or initPageControl, which persist data under keys that
 * getHomeItem and filterItem read later. getHomeItem rebuilds that config itself when it is
 * missing, while filterItem then returns its input unfiltered. Several lists are static, filled on
 * first call and shared by every caller. Logout runs through toLoginActivity, which posts an
 * unbind event, wipes stored data, disconnects the device and restarts at the login screen.
 */
package com.pelbeto.coolwear.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_QR_CODE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.uitl.BleSystemUtils;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.bean.SportType;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.JsonUtils;
import com.pelbeto.commonlib.utils.ReflectUtils;
import com.pelbeto.commonlib.utils.SPNeverUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.SpannableStringHelper;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.utils.event.ABEvent;
import com.pelbeto.commonlib.utils.event.ABEventBusManager;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bean.BindStatusBean;
import com.pelbeto.coolwear.bean.HomeItemBean;
import com.pelbeto.coolwear.bean.InterfaceShowConfig;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.depository.MyLiveData;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseMainModel;
import com.pelbeto.coolwear.mvp.view.activity.LoginActivity;
import com.pelbeto.coolwear.room.manager.DataManagerFactory;
import com.pelbeto.coolwear.room.table.HomeItemTb;
import com.necer.painter.InnerPainter;

import java.io.File;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.text.util.TextHelpers;

/**
 * Every member is static and there is no instance state; the static lists below are shared by the
 * whole process and changed in place by the fill-once getters.
 */
public class AppUtils {

    /**
     * Cache filled by getAppSportTypeList on first use. It is public and mutable, so anything a
     * caller adds or removes changes what later calls return.
     */
    public static List<SportType> sportTypeForApp = new ArrayList<>();
    /**
     * Cache filled by getDevSportTypeList; getSportName searches it for any requestCode other than
     * 0.
     */
    public static List<SportType> sportTypeFromDev = new ArrayList<>();
    /**
     * Private cache for getSportTypeList, kept apart from the two lists above because it holds
     * different entries and type numbers.
     */
    private static List<SportType> sportTypeAll = new ArrayList<>();

    /**
     * Zero-padded hour labels, filled once by getHour.
     */
    public static List<String> hourList = new ArrayList<>();
    /**
     * Zero-padded minute labels, filled once by getMin.
     */
    public static List<String> minList = new ArrayList<>();
    /**
     * Returned as is by getNoMusicPlayer. Nothing in this class adds to it, so its content comes
     * from callers holding the reference.
     */
    public static Set<String> set = new HashSet<>();
    /**
     * Returned as is by getMusicPlayer, with the same sharing as the set above.
     */
    public static List<String> list = new ArrayList<>();
    /**
     * Lookup lists for appWeatherCodeToOriginalDeviceWeatherCode; a list's index is the device
     * code it returns. Arrays.asList gives fixed-size lists, so add or remove on them throws
     * UnsupportedOperationException.
     */
    public static List<Integer> codeArr0=Arrays.asList(10);
    /**
     * Empty, so contains never matches here and the conversion never yields 1.
     */
    public static List<Integer> codeArr1=Arrays.asList();
    /**
     * Holds 13, as codeArr3 does; because this list is checked first, 13 yields 2.
     */
    public static List<Integer> codeArr2=Arrays.asList(11,12,22,13);
    public static List<Integer> codeArr3=Arrays.asList(13,14,15,16,17,18);
    public static List<Integer> codeArr4=Arrays.asList(19,20,21);

    /**
     * A user counts as a tourist when no USERINFO object is stored or its user type is 0.
     * saveUserInfo and getUserIdOrUniqueId both branch on this.
     */
    public static boolean isTourist() {
        UserInfo userInfo = (UserInfo) SPUtils.readObject("USERINFO");
        return userInfo == null || userInfo.getUserType() == 0;
    }

    /**
     * Tears down the current binding. It disconnects through K6BlueTools, blanks the stored
     * address, name and ids, and sets the bind status to 0. It also drops the cached device info,
     * software version and function-control flags, so the next initPageControl falls back to
     * customer id 0.
     */
    public static void disConnectDev() {
        K6BlueTools.disConnectDev();
        K6BlueTools.setBlueAddress("");
        CEBlueSharedPreference.setDevAddress("");
        CEBlueSharedPreference.setDeviceName("");
        // Observers of bindStatus react to 0 while the cached device records below are still being
        // cleared, since this call comes before them.
        MyLiveData.getInstance().bindStatus.setValue(0);
        SPUtils.saveObject("SOFT_WARE_DEVINFO", null);
        SPUtils.putString("SOFTWAREVER", "");
        SPUtils.saveObject("SAVE_DATA_TYPE_FUNCTION_CONTROL", null);
        // These per-device keys are built from the current device id, so they must be cleared
        // before setDeviceId blanks it below. Afterwards the keys would end in an empty id and
        // miss the saved entries.
        SPUtils.saveObject("MYDIALDATAS" + CEBlueSharedPreference.getDeviceId(), null);      //切换设备 -- 删除表盘信息
        SPUtils.saveObject("FACEMOREINFO" + CEBlueSharedPreference.getDeviceId(), null);      //切换设备 -- 删除表盘详细信息
        CEBlueSharedPreference.setCustomerId("");
        CEBlueSharedPreference.setDeviceId("");

        // Clears the OTA-needed flag and posts false to the update-dot holder so its observers
        // stop showing the dot.
        Constants.isNeedOta = false;
        IBaseMainModel.showEquipUpdateDot.postValue(false);

    }

    /**
     * Pads a number to two characters for clock display: 5 gives "05" and 12 gives "12". Values of
     * 100 or more keep all their digits.
     */
    public static String formatTime(int m) {
        if (m < 10) {
            return TextHelpers.concatStringInt("0", m);
        } else {
            return TextHelpers.concatStringInt("", m);
        }
    }

    /**
     * Rebuilds the visibility config from cached data and stores it under INTERFACESHOWCONFIG, the
     * key getHomeItem and filterItem read.
     */
    public static InterfaceShowConfig initPageControl() {

        PageShowDevSystemIdUtils utils = new PageShowDevSystemIdUtils(MyApplication.getInstance());
        // Both objects are read from storage, so this reflects the last device info and function
        // flags saved, not a live query to the watch.
        K6_DevInfoStruct struct = (K6_DevInfoStruct) SPUtils.readObject("SOFT_WARE_DEVINFO");
        K6_DATA_TYPE_FUNCTION_CONTROL str_function_control = (K6_DATA_TYPE_FUNCTION_CONTROL) SPUtils.readObject("SAVE_DATA_TYPE_FUNCTION_CONTROL");
        InterfaceShowConfig interfaceShowConfig = null;
        // With no cached device info, customer id 0 is used to pick the base config.
        if (struct == null) {

            interfaceShowConfig = utils.getByCustomId(0);

        } else {
            interfaceShowConfig = utils.getByCustomId(struct.getCustomer_id());
        }

        // Flags reported by the watch override the customer-id values; with no saved function
        // control those values stand. Unlike getInterfaceShowConfig, this path never touches the
        // heart-rate button or photo-watchface flags, so they stay as the customer-id config holds
        // them.
        if (str_function_control != null) {
            interfaceShowConfig.setEcg(str_function_control.isHasEcg());
            interfaceShowConfig.setBloodOxygen(str_function_control.isHasO2());
            interfaceShowConfig.setBloodPressure(str_function_control.isHasBp());
            interfaceShowConfig.setContacts(str_function_control.isHasContacts());
            interfaceShowConfig.setWomanStage(str_function_control.isHasWomanStage());
            interfaceShowConfig.setHasWeatherNow(str_function_control.isHasWeatherNow());
            interfaceShowConfig.setQrCodeManager(str_function_control.isQrCodeManager());
            interfaceShowConfig.setDownloadLogo(str_function_control.isDownload_logo());
            interfaceShowConfig.setHasGame(str_function_control.isHasGame());

        }
        // Saving lets later getHomeItem calls skip this rebuild. filterItem returns its input
        // untouched until something has been saved here.
        SPUtils.saveObject("INTERFACESHOWCONFIG", interfaceShowConfig);
        return interfaceShowConfig;
    }

    /**
     * Wraps a code and up to two ints in an ABEvent and posts it. The first int goes to arg1 and
     * the second to arg2; any further ints are dropped. Called with no ints, the varargs array is
     * empty and both fields keep whatever ABEvent starts them with.
     */
    public static void sendEventBusMessage(int what, int... arg) {
        ABEvent abEvent = new ABEvent();
        abEvent.what = what;
        // arg is null only when a caller passes an explicit null array; the check keeps that case
        // from throwing.
        if (arg != null) {
            for (int i = 0; i < arg.length; i++) {
                if (i == 0) {
                    abEvent.arg1 = arg[i];
                }
                if (i == 1) {
                    abEvent.arg2 = arg[i];
                }
            }
        }
        ABEventBusManager.instance.post(abEvent);
    }

    /**
     * Same as sendEventBusMessage, but also attaches a payload in obj. toLoginActivity uses it to
     * send the unbind event carrying the current ids.
     */
    public static void sendEventBusObj(int what, Object object, int... arg) {
        ABEvent abEvent = new ABEvent();
        abEvent.what = what;
        abEvent.obj = object;
        if (arg != null) {
            for (int i = 0; i < arg.length; i++) {
                if (i == 0) {
                    abEvent.arg1 = arg[i];
                }
                if (i == 1) {
                    abEvent.arg2 = arg[i];
                }
            }
        }
        ABEventBusManager.instance.post(abEvent);
    }


    /**
     * 接口可见度
     */
    public static InterfaceShowConfig getInterfaceShowConfig(K6_DATA_TYPE_FUNCTION_CONTROL functionContrl) {
        // Persists the raw flags first, so initPageControl, and through it getHomeItem, can
        // rebuild from them later. The config returned here is not itself saved under
        // INTERFACESHOWCONFIG.
        SPUtils.saveObject("SAVE_DATA_TYPE_FUNCTION_CONTROL", functionContrl);
        // Starts from a blank config instead of the customer-id one, so every field not set below
        // keeps InterfaceShowConfig's own initial value. This path also copies the heart-rate
        // measure button and photo-watchface flags.
        InterfaceShowConfig interfaceShowConfig = new InterfaceShowConfig();
        interfaceShowConfig.setEcg(functionContrl.isHasEcg());
        interfaceShowConfig.setBloodOxygen(functionContrl.isHasO2());
        interfaceShowConfig.setBloodPressure(functionContrl.isHasBp());
        interfaceShowConfig.setHrMeasureButton(functionContrl.isHr_measure_button());
        interfaceShowConfig.setWomanStage(functionContrl.isHasWomanStage());
        interfaceShowConfig.setContacts(functionContrl.isHasContacts());
        interfaceShowConfig.setHasWeatherNow(functionContrl.isHasWeatherNow());
        interfaceShowConfig.setQrCodeManager(functionContrl.isQrCodeManager());
        interfaceShowConfig.setDownloadLogo(functionContrl.isDownload_logo());
        interfaceShowConfig.setHasPhotoWatchface(functionContrl.isPhoto_watchface());
        interfaceShowConfig.setHasGame(functionContrl.isHasGame());
        return interfaceShowConfig;

    }

    /**
     * 获取地图选择类型
     *
     * @return
     */
    public static int getMapType() {

        // Returns 0 on Huawei phones whatever the region. Otherwise it returns 0 for the CN
        // country code, compared ignoring case, and 1 for every other country.
        if (SystemUtils.isHuaWei()) {
            return 0;
        }

        if ("CN".equalsIgnoreCase(BleSystemUtils.getCountry())) {
            return 0;
        } else {
            return 1;
        }

    }

    /**
     * Maps a switch state to the localized open or closed label.
     */
    public static String getContentStrByBoolean(boolean isOpen) {
        if (isOpen) {
            return WordUtil.getString(R.string.equipment_open);
        } else {
            return WordUtil.getString(R.string.equipment_close);
        }
    }

    /**
     * Returns a new list on every call, so callers such as getHomeItem can add to or save the
     * result without changing later defaults. The fourth and fifth entries are the only ones built
     * with false as the last argument.
     */
    public static List<HomeItemBean> getDefaultHomeItems() {
        List<HomeItemBean> items = new ArrayList<>();
        HomeItemBean homeItemBean = new HomeItemBean(2, 1, 1, true);
        HomeItemBean homeItemBean2 = new HomeItemBean(1, 2, 2, true);
        HomeItemBean homeItemBean3 = new HomeItemBean(1, 3, 3, true);
        HomeItemBean homeItemBean4 = new HomeItemBean(1, 4, 4, false);
        HomeItemBean homeItemBean5 = new HomeItemBean(1, 5, 5, false);
        HomeItemBean homeItemBean6 = new HomeItemBean(3, 6, 6, true);
        items.add(homeItemBean);
        items.add(homeItemBean2);
        items.add(homeItemBean3);
        items.add(homeItemBean4);
        items.add(homeItemBean5);
        items.add(homeItemBean6);
        return items;
    }

    /**
     * Home的卡片，根据配置过滤血氧、血压
     */
    public static List<HomeItemBean> getHomeItem() {
        // A missing config is rebuilt and saved by initPageControl, so this method works before
        // any device has reported its functions.
        InterfaceShowConfig interfaceShowConfig = (InterfaceShowConfig) SPUtils.readObject("INTERFACESHOWCONFIG");
        if (interfaceShowConfig == null) {
            interfaceShowConfig = initPageControl();
        }
        // The saved list is the one this method wrote on an earlier call; on the very first call
        // the defaults are used instead.
        List<HomeItemBean> homeItems = (List<HomeItemBean>) SPUtils.readObject("HOMEITEMLIST");
        if (homeItems == null) {
            homeItems = getDefaultHomeItems();
        }
        if (homeItems == null || interfaceShowConfig == null) {
            return new ArrayList<>();
        }
        // Collects the cards to show; its order follows the saved list, with any appended cards at
        // the end.
        ArrayList<HomeItemBean> showItems = new ArrayList<>();
        // A saved but empty list skips this block and falls to the default loop at the end, whose
        // result is not saved back.
        if (homeItems.size() > 0) {
            for (HomeItemBean item : homeItems) {
                int dataType = item.getItemDataType();
                // Types 1, 2, 3 and 6 depend only on the item's isShow. Type 4 also needs
                // blood-oxygen support and type 5 blood-pressure support; any other type is
                // dropped. For example, a shown type 4 card with isBloodOxygen false is left out.
                if (dataType == 1 || dataType == 2 || dataType == 3 || dataType == 6) {
                    if (item.isShow()) {
                        showItems.add(item);
                    }
                } else if (dataType == 4) {
                    if (item.isShow() && interfaceShowConfig.isBloodOxygen()) {
                        showItems.add(item);
                    }
                } else if (dataType == 5) {
                    if (item.isShow() && interfaceShowConfig.isBloodPressure()) {
                        showItems.add(item);
                    }
                }
            }
            // The two scans look for types 4 and 5 in the filtered result, not in the saved list,
            // so a card whose isShow was false counts as absent.
            boolean hasBloodOxygen = false;
            for (HomeItemBean item : showItems) {
                if (item.getItemDataType() == 4) {
                    hasBloodOxygen = true;
                    break;
                }
            }
            boolean hasBloodPressure = false;
            for (HomeItemBean item : showItems) {
                if (item.getItemDataType() == 5) {
                    hasBloodPressure = true;
                    break;
                }
            }
            //设备支持但列表中没有时补上
            if (!hasBloodOxygen && interfaceShowConfig.isBloodOxygen()) {
                // Because hidden cards were filtered out above, a supported type 4 card whose
                // isShow was false is appended again here. Its last argument is isBloodOxygen(),
                // which is always true inside this branch. Appended cards go to the end of the
                // list.
                showItems.add(new HomeItemBean(1, 4, 2, interfaceShowConfig.isBloodOxygen()));
            }
            if (!hasBloodPressure && interfaceShowConfig.isBloodPressure()) {
                // The same re-add rule for type 5, tied to blood-pressure support.
                showItems.add(new HomeItemBean(1, 5, 3, interfaceShowConfig.isBloodPressure()));
            }
            // Saving the filtered list removes unsupported cards from storage. Types 4 and 5 come
            // back only through the appends above, once a later config supports them; other
            // dropped types do not return.
            SPUtils.saveObject("HOMEITEMLIST", showItems);
            return showItems;
        }
        //保存的列表为空时使用默认列表
        for (HomeItemBean item : getDefaultHomeItems()) {
            int dataType = item.getItemDataType();
            if (dataType == 1 || dataType == 2 || dataType == 3) {
                showItems.add(item);
            } else if (dataType == 4) {
                if (interfaceShowConfig.isBloodOxygen()) {
                    showItems.add(item);
                }
            } else if (dataType == 5) {
                if (interfaceShowConfig.isBloodPressure()) {
                    showItems.add(item);
                }
            } else if (dataType == 6) {
                showItems.add(item);
            }
        }
        return showItems;
    }

    //HomeItemTb Home的卡片
    public static List<HomeItemTb> getHomeItemDatas() {
        // Always starts from fresh defaults; no stored rows are read here.
        List<HomeItemTb> homeItemDatas = defaultHomeItem();

        return homeItemDatas;
    }

    /**
     * 每次更换设备，血压，血氧的展示，无可见、不可见
     *
     * @return
     */
    public static List<HomeItemTb> filterItem(List<HomeItemTb> homeItemTbs, boolean isdefault) {
        //根据InterfaceShowConfig文件，对表中的数据进行筛选
        InterfaceShowConfig interfaceShowConfig = (InterfaceShowConfig) SPUtils.readObject("INTERFACESHOWCONFIG");
        // Without a saved config the input comes back unchanged and nothing is written to the
        // table, so filtering only happens once initPageControl has stored a config.
        if (interfaceShowConfig == null) {
            return homeItemTbs;
        }
        // resetHomeItemData changes the same row objects in place and returns the same list. It
        // returns null for null or empty input, which becomes an empty list here.
        List<HomeItemTb> homeItemDatas = resetHomeItemData(homeItemTbs);
        if (homeItemDatas == null) {
            homeItemDatas = new ArrayList<>();
        }
        List<HomeItemTb> homeItemDatas2 = new ArrayList<>();
        Map<Integer, HomeItemTb> map = new HashMap();
        // Rows are keyed by type, so of two rows with the same type only the later one survives.
        // In default mode every row enters the map. Otherwise only rows with isShow 1 enter, and
        // those are first marked isFunction 0.
        for (int i = 0; i < homeItemDatas.size(); i++) {
            if (isdefault) {
                map.put(homeItemDatas.get(i).getType(), homeItemDatas.get(i));
            } else {
                if (homeItemDatas.get(i).getIsShow() == 1) {
                    homeItemDatas.get(i).setIsFunction(0);
                    map.put(homeItemDatas.get(i).getType(), homeItemDatas.get(i));
                }
            }
        }
        //更新到表中
        DataManagerFactory.getInstance().getHomeCardManager().update(homeItemDatas);

        //根据map值，对显示进行处理
        if (map.containsKey(4) && !interfaceShowConfig.isBloodOxygen()) {
            map.remove(4);
        }
        if (map.containsKey(5) && !interfaceShowConfig.isBloodPressure()) {
            map.remove(5);
        }
        if (map.containsKey(100) && !interfaceShowConfig.isEcg()) {
            map.remove(100);
        }
        // The returned order follows HashMap iteration over the type keys, not the input order.
        for (HomeItemTb HomeItemTb : map.values()) {
            HomeItemTb.setIsFunction(1);
            homeItemDatas2.add(HomeItemTb);
        }
        // Only the surviving rows are written with isFunction 1; the table row of each removed
        // type keeps the value from the first update.
        DataManagerFactory.getInstance().getHomeCardManager().update(homeItemDatas2);
        return homeItemDatas2;
    }

    /**
     * Reapplies name and image resource ids by type, so stored rows pick up the current build's
     * ids; generated R values can change between builds. Types 100 and 7 get no background here,
     * and rows of any other type are left as they are.
     */
    public static List<HomeItemTb> resetHomeItemData(List<HomeItemTb> homeItemTbs) {
        if (homeItemTbs != null && homeItemTbs.size() > 0) {
            for (HomeItemTb HomeItemTb : homeItemTbs) {
                if (HomeItemTb.getType() == 1) {
                    HomeItemTb.setType(1);
                    HomeItemTb.setName(R.string.CE_SportRecord);
                    HomeItemTb.setIcon(R.mipmap.icon_sportrecord);
                    HomeItemTb.setIconDetail(R.mipmap.icon_bg_sportrecord);
                    HomeItemTb.setBgInt(R.mipmap.icon_bg_sportrecord);
                } else if (HomeItemTb.getType() == 2) {
                    HomeItemTb.setType(2);
                    HomeItemTb.setName(R.string.watch_face_heart);
                    HomeItemTb.setIcon(R.mipmap.icon_heart_rate);
                    HomeItemTb.setIconDetail(R.mipmap.icon_heart_rate_detail);
                    HomeItemTb.setBgInt(R.mipmap.icon_bg_heart);
                } else if (HomeItemTb.getType() == 3) {
                    HomeItemTb.setType(3);
                    HomeItemTb.setName(R.string.watch_face_sleep);
                    HomeItemTb.setIcon(R.mipmap.icon_sleep);
                    HomeItemTb.setIconDetail(R.mipmap.icon_sleep_detail);
                    HomeItemTb.setBgInt(R.mipmap.icon_bg_sleep);
                } else if (HomeItemTb.getType() == 4) {
                    HomeItemTb.setType(4);
                    HomeItemTb.setName(R.string.blood_o2);
                    HomeItemTb.setIcon(R.mipmap.icon_blood_o2);
                    HomeItemTb.setIconDetail(R.mipmap.icon_blood_o2_detail);
                    HomeItemTb.setBgInt(R.mipmap.icon_bg_bloodoxygen);
                } else if (HomeItemTb.getType() == 5) {
                    HomeItemTb.setType(5);
                    HomeItemTb.setName(R.string.blood_pressure);
                    HomeItemTb.setIcon(R.mipmap.icon_blood_pressure);
                    HomeItemTb.setIconDetail(R.mipmap.icon_blood_pressure_detail);
                    HomeItemTb.setBgInt(R.mipmap.icon_bg_bloodpressure);
                } else if (HomeItemTb.getType() == 100) {
                    //心电图
                    HomeItemTb.setType(100);
                    HomeItemTb.setName(R.string.title_ecg);
                    HomeItemTb.setIcon(R.mipmap.icon_ecg);
                    HomeItemTb.setIconDetail(R.mipmap.icon_heart_rate_detail);
                } else if (HomeItemTb.getType() == 7) {
                    HomeItemTb.setType(7);
                    HomeItemTb.setName(R.string.temperature);
                    HomeItemTb.setIcon(R.mipmap.icon_temperature);
                    HomeItemTb.setIconDetail(R.mipmap.icon_bg_temperature);
                }
            }
            // The same list instance is returned, so the caller's list already carries these
            // changes.
            return homeItemTbs;
        } else {
            // Null, not an empty list, for null or empty input; filterItem turns it into an empty
            // list.
            return null;
        }
    }


    /**
     * Builds fresh rows for types 1, 2, 3, 4, 5 and 7, in that order, carrying the same name and
     * icon resources that resetHomeItemData assigns to those types. A new list is made on each
     * call.
     */
    public static List<HomeItemTb> defaultHomeItem() {
        List<HomeItemTb> items = new ArrayList<>();
        HomeItemTb HomeItemTb = new HomeItemTb(1, R.string.CE_SportRecord, R.mipmap.icon_sportrecord, R.mipmap.icon_bg_sportrecord, "0.00", 0, R.mipmap.icon_bg_sportrecord, 0, 1, 1);
        HomeItemTb HomeItemTb2 = new HomeItemTb(2, R.string.watch_face_heart, R.mipmap.icon_heart_rate, R.mipmap.icon_heart_rate_detail, "0.00", 0, R.mipmap.icon_bg_heart, 1, 1, 1);
        HomeItemTb HomeItemTb3 = new HomeItemTb(3, R.string.watch_face_sleep, R.mipmap.icon_sleep, R.mipmap.icon_sleep_detail, "0.00", 0, R.mipmap.icon_bg_sleep, 2, 1, 1);
        HomeItemTb HomeItemTb4 = new HomeItemTb(4, R.string.blood_o2, R.mipmap.icon_blood_o2, R.mipmap.icon_blood_o2_detail, "0.00", 0, R.mipmap.icon_bg_bloodoxygen, 3, 1, 0);
        HomeItemTb HomeItemTb5 = new HomeItemTb(5, R.string.blood_pressure, R.mipmap.icon_blood_pressure, R.mipmap.icon_blood_pressure_detail, "0.00", 0, R.mipmap.icon_bg_bloodpressure, 4, 1, 0);
        HomeItemTb HomeItemTb7 = new HomeItemTb(7, R.string.temperature, R.mipmap.icon_temperature, R.mipmap.icon_bg_temperature, "0.00", 0, R.mipmap.icon_bg_temperature, 5, 1, 1);
        items.add(HomeItemTb);
        items.add(HomeItemTb2);
        items.add(HomeItemTb3);
        items.add(HomeItemTb4);
        items.add(HomeItemTb5);
        items.add(HomeItemTb7);
        return items;
    }

    /**
     * Age is the current year minus the birth year, ignoring month and day. A result below 1, as
     * for a birth year in the current year or later, becomes 20.
     */
    public static int getMyAge(int year) {
        Calendar cal = Calendar.getInstance();
        int nowYear = cal.get(Calendar.YEAR);
        int age = nowYear - year;
        if (age < 1) {
            age = 20;
        }
        return age;
    }

    public static void saveUserInfo(UserInfo userInfo, boolean isLogin) {
        // ISLOGIN is set to true whatever isLogin is; the flag only controls the token write at
        // the end.
        SPUtils.putBoolean("ISLOGIN", true);
        SPUtils.putString("userId", "" + userInfo.getUserId());
        SPUtils.putFloat("weight", userInfo.getWeight());
        SPUtils.putFloat("height", userInfo.getHeight());
        SPUtils.putInt("sex", userInfo.getSex());
        // The whole object is stored besides the separate fields above; isTourist and other
        // readers take it from USERINFO.
        SPUtils.saveObject("USERINFO", userInfo);
        // isTourist reads the USERINFO just saved, so this line must stay after saveObject.
        // Tourists get the unique id from getUserIdOrUniqueId; other users get their numeric id as
        // text.
        CEBlueSharedPreference.setUserId(isTourist() ? getUserIdOrUniqueId() : "" + userInfo.getUserId());
        // The stored age is derived once here through getMyAge, so it changes only when the
        // profile is saved again.
        SPUtils.putInt("USERAGE", AppUtils.getMyAge(userInfo.getBirthYear()));

        // The token is written only when isLogin is false; with true, the token already stored
        // stays.
        if (!isLogin) {
            SPUtils.putString("token", userInfo.getToken());
        }
    }

    /**
     * Matches the name against Constants.DEVSNAME, ignoring case. An empty or null name gives
     * false.
     */
    public static boolean isShowBtnByDevName(String devName) {
        if (TextUtils.isEmpty(devName)) {
            return false;
        }
        for (String str : Constants.DEVSNAME) {
            if (str.equalsIgnoreCase(devName)) {
                return true;

            }
        }
        return false;
    }

    /**
     * The same case-insensitive check as isShowBtnByDevName, but against Constants.DEVSID.
     */
    public static boolean isShowBtnByDevId(String devName) {
        if (TextUtils.isEmpty(devName)) {
            return false;
        }
        for (String str : Constants.DEVSID) {
            if (str.equalsIgnoreCase(devName)) {
                return true;

            }
        }
        return false;
    }

    /**
     * Wraps the context with the current theme overlay from ThemeStyleUtils, so views inflated
     * through the wrapper take that overlay's attributes.
     */
    public static ContextThemeWrapper createLightTheme(Context context) {
        return new ContextThemeWrapper(context, ThemeStyleUtils.getThemeOverlay());
    }

    /**
     * 将时间向下取整到所在的十分钟
     *
     * @param time
     * @return
     */
    public static long getMonmentTime(long time) {
        // A new formatter is made per call, so no SimpleDateFormat instance is shared between
        // threads. The date and hour are formatted in the default time zone.
        SimpleDateFormat format_HHMMSS = new SimpleDateFormat("yyyy-MM-dd HH");
        String yyyy_MM_dd_HH = format_HHMMSS.format(time);

        String minStr;

        Date date = new Date(time);
        // Date.getMinutes also uses the default time zone, so the minute agrees with the hour
        // formatted above.
        int min = date.getMinutes();
        // Minutes are rounded down to the ten: 37 gives "30", 9 gives "00" and 59 gives "50".
        if (min >= 0 && min < 10) {
            minStr = "00";
        } else if (min >= 10 && min < 20) {
            minStr = "10";
        } else if (min >= 20 && min < 30) {
            minStr = "20";
        } else if (min >= 30 && min < 40) {
            minStr = "30";
        } else if (min >= 40 && min < 50) {
            minStr = "40";
        } else {
            minStr = "50";
        }

        // The string ends in HH:mm:00:00. DateFormat.parse(String) reads only as far as the
        // pattern needs and ignores the trailing text, so for 14:37 the result is the millisecond
        // time of 14:30:00 on the same day.
        yyyy_MM_dd_HH = TextHelpers.joinFourStrings(yyyy_MM_dd_HH, ":", minStr, ":00:00");

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        try {

            date1 = dateFormat.parse(yyyy_MM_dd_HH);
            return date1.getTime();
        } catch (ParseException e) {
            // A parse failure yields 0 instead of an exception.
            return 0;
        }

    }


    /**
     * 展示全部运动类型，APP端自己定义，如Home详情页点击进来展示所有运动，app、设备特色
     */
    public static List<SportType> getAppSportTypeList() {
        //先判断有没有写数据
        if (sportTypeForApp != null && sportTypeForApp.size() > 0) {
            // Only a non-empty cache is returned. An empty one is filled by appending below, so
            // this list is built once per process unless a caller clears it.
            return sportTypeForApp;
        }
        // Fifteen app-side entries, where the third argument is the sport type. Here 100 is
        // tennis, while the device catalog uses 100 for stretching and 140 for tennis, so the same
        // number can name different sports.
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_run, R.mipmap.sporttype_run_black, 5, R.string.sport_type_run_outdoor, TextHelpers.getAppColor(R.color.C50)));
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_treadmill, R.mipmap.sporttype_treadmill_black, 4, R.string.sport_type_treadmill, TextHelpers.getAppColor(R.color.C49)));
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_ride, R.mipmap.sporttype_ride_black, 2, R.string.sport_type_cycling_outdoor, TextHelpers.getAppColor(R.color.C51)));
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_walk, R.mipmap.sporttype_walk_black, 7, R.string.sport_type_walking, TextHelpers.getAppColor(R.color.C52)));
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_freetraining, R.mipmap.sporttype_freetraining_black, 13, R.string.sport_type_free_exercise, TextHelpers.getAppColor(R.color.C53)));
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_elliptical_machine, R.mipmap.sporttype_elliptical_machine_black, 28, R.string.sport_elliptical_machine, TextHelpers.getAppColor(R.color.C53)));
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_climbing, R.mipmap.sporttype_climbing_black, 15, R.string.sport_mountain, TextHelpers.getAppColor(R.color.C53)));
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_skip, R.mipmap.sporttype_skip_black, 12, R.string.sport_type_skip, TextHelpers.getAppColor(R.color.C53)));
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_weightlifting, R.mipmap.sporttype_weightlifting_black, 8, R.string.sport_weight_lifting, TextHelpers.getAppColor(R.color.C53)));
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_yoga_new, R.mipmap.sporttype_yoga_new_black, 9, R.string.sport_yoga, TextHelpers.getAppColor(R.color.C53)));
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_basketball, R.mipmap.sporttype_basketball_black, 11, R.string.sport_basketball, TextHelpers.getAppColor(R.color.C53)));
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_football, R.mipmap.sporttype_football_black, 14, R.string.sport_type_football, TextHelpers.getAppColor(R.color.C53)));
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_tenis, R.mipmap.sporttype_tenis_black, 100, R.string.sport_tennis, TextHelpers.getAppColor(R.color.C53)));
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_badminton, R.mipmap.sporttype_badminton_black, 10, R.string.sport_badminton, TextHelpers.getAppColor(R.color.C53)));
        sportTypeForApp.add(new SportType(R.mipmap.sporttype_pingpong, R.mipmap.sporttype_pingpong_black, 16, R.string.sport_type_pingpong, TextHelpers.getAppColor(R.color.C53)));
        return sportTypeForApp;
    }

    public static List<SportType> getDevSportTypeList() {
        //先判断有没有写数据
        if (sportTypeFromDev != null && sportTypeFromDev.size() > 0) {
            // Same fill-once rule as the app catalog.
            return sportTypeFromDev;
        }

        // Type numbers in this list run from 2 to 145 without gaps or repeats, so getSportName
        // with a non-zero requestCode finds a name for every type in that range.
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_ride, R.mipmap.sporttype_ride_black, 2, R.string.sport_type_cycling_outdoor, TextHelpers.getAppColor(R.color.C51)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_ride_indoor, R.mipmap.sporttype_ride_indoor_black, 3, R.string.sport_type_cycling_indoor, TextHelpers.getAppColor(R.color.C51)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_treadmill, R.mipmap.sporttype_treadmill_black, 4, R.string.sport_running_machine, TextHelpers.getAppColor(R.color.C50)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_run, R.mipmap.sporttype_run_black, 5, R.string.sport_type_run_outdoor, TextHelpers.getAppColor(R.color.C50)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_swim, R.mipmap.sporttype_swim_black, 6, R.string.sport_type_swimming, TextHelpers.getAppColor(R.color.C52)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_walk, R.mipmap.sporttype_walk_black, 7, R.string.sport_type_walking, TextHelpers.getAppColor(R.color.C49)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_weightlifting, R.mipmap.sporttype_weightlifting_black, 8, R.string.sport_weight_lifting, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_yoga, R.mipmap.sporttype_yoga_black, 9, R.string.sport_yoga, TextHelpers.getAppColor(R.color.C58)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_badminton, R.mipmap.sporttype_badminton_black, 10, R.string.sport_badminton, TextHelpers.getAppColor(R.color.C59)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_basketball, R.mipmap.sporttype_basketball_black, 11, R.string.sport_basketball, TextHelpers.getAppColor(R.color.C59)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_skip, R.mipmap.sporttype_skip_black, 12, R.string.sport_type_skip, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_freetraining, R.mipmap.sporttype_freetraining_black, 13, R.string.sport_type_free_exercise, TextHelpers.getAppColor(R.color.C59)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_football, R.mipmap.sporttype_football_black, 14, R.string.sport_type_football, TextHelpers.getAppColor(R.color.C59)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_climbing, R.mipmap.sporttype_climbing_black, 15, R.string.sport_mountain, TextHelpers.getAppColor(R.color.C53)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_pingpong, R.mipmap.sporttype_pingpong_black, 16, R.string.sport_type_pingpong, TextHelpers.getAppColor(R.color.C59)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_bowling, R.mipmap.sporttype_bowling, 17, R.string.MIX_SPORT_BOWLING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_openwater, R.mipmap.sporttype_openwater, 18, R.string.MIX_SPORT_OPENWATER, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_dancing, R.mipmap.sporttype_dancing, 19, R.string.MIX_SPORT_DANCING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_dumbbells, R.mipmap.sporttype_dumbbells, 20, R.string.MIX_SPORT_DUMBBELLS, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_hulahoop, R.mipmap.sporttype_hulahoop, 21, R.string.MIX_SPORT_HULOHOOP, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_tairsmovement, R.mipmap.sporttype_tairsmovement, 22, R.string.MIX_SPORT_STAIRSMOVE, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_stepper, R.mipmap.sporttype_stepper, 23, R.string.MIX_SPORT_STEPPER, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_triathlon, R.mipmap.sporttype_triathlon, 24, R.string.MIX_SPORT_TRIATHLON, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_situps, R.mipmap.sporttype_situps, 25, R.string.MIX_SPORT_SITUPS, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_ski, R.mipmap.sporttype_ski, 26, R.string.MIX_SPORT_SKI, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_billiards, R.mipmap.sporttype_billiards, 27, R.string.MIX_SPORT_BILLIARDS, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_elliptical_machine, R.mipmap.sporttype_elliptical_machine_black, 28, R.string.MIX_SPORT_ELLIPTICAL_MACHINE, TextHelpers.getAppColor(R.color.C53)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_trailrunning, R.mipmap.sporttype_trailrunning, 29, R.string.MIX_SPORT_TRAIL_RUNNING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_aerobics, R.mipmap.sporttype_aerobics, 30, R.string.MIX_SPORT_AEROBICS, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_pilates, R.mipmap.sporttype_pilates, 31, R.string.MIX_SPORT_PILATES, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_shuttlecock, R.mipmap.sporttype_shuttlecock, 32, R.string.MIX_SPORT_SHUTTLECOCK, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_spin, R.mipmap.sporttype_spin, 33, R.string.MIX_SPORT_SPIN, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_walkingmachine, R.mipmap.sporttype_walkingmachine, 34, R.string.MIX_SPORT_WALKING_MACHINE, TextHelpers.getAppColor(R.color.C01)));

        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_cricket, R.mipmap.sporttype_cricket, 35, R.string.MIX_SPORT_CRICKET, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_volleyball, R.mipmap.sporttype_volleyball, 36, R.string.MIX_SPORT_VOLLEYBALL, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_judo, R.mipmap.sporttype_judo, 37, R.string.MIX_SPORT_JUDO, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_karete, R.mipmap.sporttype_karete, 38, R.string.MIX_SPORT_KARETE, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_taekwondo, R.mipmap.sporttype_taekwondo, 39, R.string.MIX_SPORT_TAEKWONDO, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rockclimbing, R.mipmap.sporttype_rockclimbing, 40, R.string.MIX_SPORT_ROCKCLIMBING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_hockey, R.mipmap.sporttype_hockey, 41, R.string.MIX_SPORT_HOCKEY, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_wresting, R.mipmap.sporttype_wresting, 42, R.string.MIX_SPORT_WRESTING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing, R.mipmap.sporttype_rowing, 43, R.string.MIX_SPORT_ROWING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_mountain_biking, R.mipmap.sporttype_mountain_biking, 44, R.string.MIX_SPORT_MOUNTAIN_BIKING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_motocross, R.mipmap.sporttype_motocross, 45, R.string.MIX_SPORT_MOTOCROSS, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing_machine, R.mipmap.sporttype_rowing_machine, 46, R.string.MIX_SPORT_ROWING_MACHINE, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_ballet, R.mipmap.sporttype_ballet, 47, R.string.MIX_SPORT_BALLET, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_street_dance, R.mipmap.sporttype_street_dance, 48, R.string.MIX_SPORT_STREET_DANCE, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_jazz, R.mipmap.sporttype_jazz, 49, R.string.MIX_SPORT_JAZZ, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_pole_dance, R.mipmap.sporttype_pole_dance, 50, R.string.MIX_SPORT_POLE_DANCE, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_folk_dance, R.mipmap.sporttype_folk_dance, 51, R.string.MIX_SPORT_FOLK_DANCE, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_break_dance, R.mipmap.sporttype_break_dance, 52, R.string.MIX_SPORT_BREAK_DANCE, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_martial_arts, R.mipmap.sporttype_martial_arts, 53, R.string.MIX_SPORT_MARTIAL_ARTS, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_tai_cai, R.mipmap.sporttype_tai_cai, 54, R.string.MIX_SPORT_TAI_CAI, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_jujitsu, R.mipmap.sporttype_jujitsu, 55, R.string.MIX_SPORT_JUJITSU, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_kendo, R.mipmap.sporttype_kendo, 56, R.string.MIX_SPORT_KENDO, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_beach_football, R.mipmap.sporttype_beach_football, 57, R.string.MIX_SPORT_BEACH_FOOTBALL, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_beach_volleyball, R.mipmap.sporttype_beach_volleyball, 58, R.string.MIX_SPORT_BEACH_VOLLEYBALL, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_baseball, R.mipmap.sporttype_baseball, 59, R.string.MIX_SPORT_BASEBALL, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_softball, R.mipmap.sporttype_softball, 60, R.string.MIX_SPORT_SOFTBALL, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_water_polo, R.mipmap.sporttype_water_polo, 61, R.string.MIX_SPORT_WATER_POLO, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_crosscountryskiing, R.mipmap.sporttype_crosscountryskiing, 62, R.string.MIX_SPORT_CROSSCOUNTRYSKIING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_outdoor_skating, R.mipmap.sporttype_outdoor_skating, 63, R.string.MIX_SPORT_OUTDOOR_SKATING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_sled, R.mipmap.sporttype_sled, 64, R.string.MIX_SPORT_SLED, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_snowmobile, R.mipmap.sporttype_snowmobile, 65, R.string.MIX_SPORT_SNOWMOBILE, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_frisbee, R.mipmap.sporttype_frisbee, 66, R.string.MIX_SPORT_FRISBEE, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_darts, R.mipmap.sporttype_darts, 67, R.string.MIX_SPORT_DARTS, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_kite_flying, R.mipmap.sporttype_kite_flying, 68, R.string.MIX_SPORT_KITE_FLYING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing, R.mipmap.sporttype_air_walker, 69, R.string.MIX_SPORT_AIR_WALKER, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_roller_skating, R.mipmap.sporttype_roller_skating, 70, R.string.MIX_SPORT_ROLLER_SKATING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_archery, R.mipmap.sporttype_archery, 71, R.string.MIX_SPORT_ARCHERY, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_equestrian, R.mipmap.sporttype_equestrian, 72, R.string.MIX_SPORT_EQUESTRIAN, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_drive, R.mipmap.sporttype_drive, 73, R.string.MIX_SPORT_DRIVE, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_climb_stairs, R.mipmap.sporttype_climb_stairs, 74, R.string.MIX_SPORT_CLIMB_STAIRS, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_squash, R.mipmap.sporttype_squash, 75, R.string.MIX_SPORT_SQUASH, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_culing, R.mipmap.sporttype_culing, 76, R.string.MIX_SPORT_CULING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_line_skating, R.mipmap.sporttype_line_skating, 77, R.string.MIX_SPORT_LINE_SKATING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_sailing, R.mipmap.sporttype_sailing, 78, R.string.MIX_SPORT_SAILING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing, R.mipmap.sporttype_water_sports, 79, R.string.MIX_SPORT_WATER_SPORTS, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_paddle_boarding, R.mipmap.sporttype_paddle_boarding, 80, R.string.MIX_SPORT_PADDLE_BOARDING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_water_skiing, R.mipmap.sporttype_water_skiing, 81, R.string.MIX_SPORT_WATER_SKIING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_kayaking, R.mipmap.sporttype_kayaking, 82, R.string.MIX_SPORT_KAYAKING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rafting, R.mipmap.sporttype_rafting, 83, R.string.MIX_SPORT_RAFTING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_dragonboat, R.mipmap.sporttype_dragonboat, 84, R.string.MIX_SPORT_DRAGON_BOAT, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_powerboating, R.mipmap.sporttype_powerboating, 85, R.string.MIX_SPORT_POWERBOATING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_finswimming, R.mipmap.sporttype_finswimming, 86, R.string.MIX_SPORT_FINSWIMMING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_artistic_swimming, R.mipmap.sporttype_artistic_swimming, 87, R.string.MIX_SPORT_ARTISTIC_SWIMMING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_kitesurfng, R.mipmap.sporttype_kitesurfng, 88, R.string.MIX_SPORT_KITESURFNG, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_open_swim, R.mipmap.sporttype_open_swim, 89, R.string.MIX_SPORT_OPEN_SWIM, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_skatrboarding, R.mipmap.sporttype_skatrboarding, 90, R.string.MIX_SPORT_SKATRBOARDING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_parkout, R.mipmap.sporttype_parkout, 91, R.string.MIX_SPORT_PARKOUT, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_atv, R.mipmap.sporttype_atv, 92, R.string.MIX_SPORT_ATV, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_paragliding, R.mipmap.sporttype_paragliding, 93, R.string.MIX_SPORT_PARAGLIDING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_run, R.mipmap.sporttype_run, 94, R.string.MIX_SPORT_OUTDOOR_RUNNING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_walk, R.mipmap.sporttype_walk, 95, R.string.MIX_SPORT_ON_FOOT, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_kabaddi, R.mipmap.sporttype_kabaddi, 96, R.string.MIX_SPORT_KABADDI, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing, R.mipmap.sporttype_core_training, 97, R.string.MIX_SPORT_CORE_TRAINING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_flexibility, R.mipmap.sporttype_flexibility, 98, R.string.MIX_SPORT_FLEXIBILITY, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_gymnastics, R.mipmap.sporttype_gymnastics, 99, R.string.MIX_SPORT_GYMNASTICS, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_stretching, R.mipmap.sporttype_stretching, 100, R.string.MIX_SPORT_STRETCHING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_strength, R.mipmap.sporttype_strength, 101, R.string.MIX_SPORT_STRENGTH, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing, R.mipmap.sporttype_cross_training, 102, R.string.MIX_SPORT_CROSS_TRAINING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_physical_training, R.mipmap.sporttype_physical_training, 103, R.string.MIX_SPORT_PHYSICAL_TRAINING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_barbell, R.mipmap.sporttype_barbell, 104, R.string.MIX_SPORT_BARBELL, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_deadlift, R.mipmap.sporttype_deadlift, 105, R.string.MIX_SPORT_DEADLIFT, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing, R.mipmap.sporttype_upper_body, 106, R.string.MIX_SPORT_UPPER_BODY, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing, R.mipmap.sporttype_functionall_training, 107, R.string.MIX_SPORT_FUNCTIONALL_TRAINING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_burpee, R.mipmap.sporttype_burpee, 108, R.string.MIX_SPORT_BURPEE, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_back_exercise, R.mipmap.sporttype_back_exercise, 109, R.string.MIX_SPORT_BACK_EXERCISE, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing, R.mipmap.sporttype_lower_body, 110, R.string.MIX_SPORT_LOWER_BODY, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_abs, R.mipmap.sporttype_abs, 111, R.string.MIX_SPORT_ABS, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_hiit, R.mipmap.sporttype_hiit, 112, R.string.MIX_SPORT_HIIT, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_lndoor_walking, R.mipmap.sporttype_lndoor_walking, 113, R.string.MIX_SPORT_LNDOOR_WALKING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_square_dancing, R.mipmap.sporttype_square_dancing, 114, R.string.MIX_SPORT_SQUARE_DANCING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_belly_dance, R.mipmap.sporttype_belly_dance, 115, R.string.MIX_SPORT_BELLY_DANCE, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_zumba, R.mipmap.sporttype_zumba, 116, R.string.MIX_SPORT_ZUMBA, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_latin_dance, R.mipmap.sporttype_latin_dance, 117, R.string.MIX_SPORT_LATIN_DANCE, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_jazz_dance, R.mipmap.sporttype_jazz_dance, 118, R.string.MIX_SPORT_JAZZ_DANCE, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_boxing, R.mipmap.sporttype_boxing, 119, R.string.MIX_SPORT_BOXING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_muay_thai, R.mipmap.sporttype_muay_thai, 120, R.string.MIX_SPORT_MUAY_THAI, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_fenging, R.mipmap.sporttype_fenging, 121, R.string.MIX_SPORT_FENCING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_handball, R.mipmap.sporttype_handball, 122, R.string.MIX_SPORT_HANDBALL, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_shuttlecock2, R.mipmap.sporttype_shuttlecock2, 123, R.string.MIX_SPORT_SHUTTLECOCK, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_speak_takraw, R.mipmap.sporttype_speak_takraw, 124, R.string.MIX_SPORT_SPEAK_TAKRAW, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_lce_skating, R.mipmap.sporttype_lce_skating, 125, R.string.MIX_SPORT_LCE_SKATING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_lce_hockey, R.mipmap.sporttype_lce_hockey, 126, R.string.MIX_SPORT_LCE_HOCKEY, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_bobsleigh, R.mipmap.sporttype_bobsleigh, 127, R.string.MIX_SPORT_BOBSLEIGH, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_tug_of_war, R.mipmap.sporttype_tug_of_war, 128, R.string.MIX_SPORT_TUG_OF_WAR, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_hula_hoop, R.mipmap.sporttype_hula_hoop, 129, R.string.MIX_SPORT_HULA_HOOP, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing, R.mipmap.sporttype_house_riding, 130, R.string.MIX_SPORT_HOUSE_RIDING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_fishing, R.mipmap.sporttype_fishing, 131, R.string.MIX_SPORT_FISHING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_athletics, R.mipmap.sporttype_athletics, 132, R.string.MIX_SPORT_ATHLETICS, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_auto_racing, R.mipmap.sporttype_auto_racing, 133, R.string.MIX_SPORT_AUTO_RACING, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_goalball, R.mipmap.sporttype_goalball, 134, R.string.MIX_SPORT_GOALBALL, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_golf, R.mipmap.sporttype_golf, 135, R.string.MIX_SPORT_GOLF, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_hurdle, R.mipmap.sporttype_hurdle, 136, R.string.MIX_SPORT_HURDLE, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rugby, R.mipmap.sporttype_rugby, 137, R.string.MIX_SPORT_RUGBY, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_biathion_winter, R.mipmap.sporttype_biathion_winter, 138, R.string.MIX_SPORT_BIATHION_WINTER, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_booster, R.mipmap.sporttype_booster, 139, R.string.MIX_SPORT_BOOSTER, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_tennis, R.mipmap.sporttype_tennis, 140, R.string.MIX_SPORT_TENNIS, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_marathon, R.mipmap.sporttype_marathon, 141, R.string.MIX_SPORT_MARATHON, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_jumping_jack, R.mipmap.sporttype_jumping_jack, 142, R.string.MIX_SPORT_JUMPING_JACK, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_mountain_biking, R.mipmap.sporttype_mountain_biking, 143, R.string.MIX_SPORT_MOUNTAIN_BIKING_1, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_long_jump, R.mipmap.sporttype_long_jump, 144, R.string.MIX_SPORT_LONG_JUMP, TextHelpers.getAppColor(R.color.C01)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_boating, R.mipmap.sporttype_boating, 145, R.string.MIX_SPORT_BOATING, TextHelpers.getAppColor(R.color.C01)));
        return sportTypeFromDev;
    }

    /**
     * requestCode 0 selects the app catalog; any other value selects the device one. The first
     * entry whose type matches wins, and an unknown type returns an empty string. For example,
     * type 100 gives the tennis label with requestCode 0 but the stretching label otherwise.
     */
    public static String getSportName(int requestCode, int sportType) {
        String sportName = "";
        if (requestCode == 0) {
            // Calling the getter instead of reading the field fills the catalog if this is the
            // first use.
            List<SportType> sportTypeList = getAppSportTypeList();
            for (SportType s : sportTypeList) {
                if (s.type == sportType) {
                    return WordUtil.getString(s.name);
                }
            }
        } else {
            List<SportType> sportTypeList = getDevSportTypeList();
            for (SportType s : sportTypeList) {
                if (s.type == sportType) {
                    return WordUtil.getString(s.name);
                }
            }
        }
        return sportName;
    }

    /**
     * 展示全部运动类型
     */
    public static List<SportType> getSportTypeList() {
        //先判断有没有写数据
        if (sportTypeAll != null && sportTypeAll.size() > 0) {
            // Same fill-once caching as the other catalogs, on its own private list.
            return sportTypeAll;
        }
        // Writes into its own sportTypeAll cache, separate from getAppSportTypeList. Types 0, -1
        // and -2 are app-only entries that have no device sport number.
        sportTypeAll.add(new SportType(R.mipmap.sporttype_run, R.mipmap.sporttype_run_black, 0, R.string.sport_all, TextHelpers.getAppColor(R.color.C50)));
        sportTypeAll.add(new SportType(R.mipmap.sporttype_run, R.mipmap.sporttype_run_black, 5, R.string.sport_type_run_outdoor, TextHelpers.getAppColor(R.color.C50)));
        sportTypeAll.add(new SportType(R.mipmap.sporttype_walk, R.mipmap.sporttype_walk_black, 7, R.string.sport_type_walking, TextHelpers.getAppColor(R.color.C52)));
        sportTypeAll.add(new SportType(R.mipmap.sporttype_run, R.mipmap.sporttype_run_black, -1, R.string.bodybuilding, TextHelpers.getAppColor(R.color.C50)));
        sportTypeAll.add(new SportType(R.mipmap.sporttype_run, R.mipmap.sporttype_run_black, -2, R.string.sport_plan, TextHelpers.getAppColor(R.color.C50)));
        return sportTypeAll;
    }

    public static int getDateFormat() {
        try {

            // No stored sync settings gives 0.
            if (SPUtils.readObject("EQUIPMENT_TIMEDATE_TYPE") == null) {

                return 0;
            }

            // The object is read a second time for the cast. If reading or casting fails, the
            // catch below returns 0 as well.
            return ((K6_CESyncTime) SPUtils.readObject("EQUIPMENT_TIMEDATE_TYPE")).getMdFormat();


        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 显示时长，带单位
     *
     * @param time 秒
     * @return
     */

    public static String getShowTimeStr(long time) {
        // time is in seconds; below a minute only seconds are shown.
        if (time < 60) {
            return time + WordUtil.getString(R.string.second);
        } else if (time == 60) {
            // Exactly 60 gives "1" plus the minute label; the general branch would give "01", the
            // minute label, "00" and the second label.
            return TextHelpers.newBuilderFromString("1").append(WordUtil.getString(R.string.Comment_Min)).toString();
        } else if (time < 60 * 60) {
            // Minutes and seconds are both padded to two digits, so 125 gives "02", the minute
            // label, "05" and the second label.
            int minNub = (int) (time / 60);
            int second = (int) (time - 60 * minNub);
            String min = minNub < 10 ? TextHelpers.concatStringInt("0", minNub) : TextHelpers.concatIntString(minNub, "");
            String secondS = second < 10 ? TextHelpers.concatStringInt("0", second) : TextHelpers.concatIntString(second, "");
            return TextHelpers.newBuilderFromString(min).append(WordUtil.getString(R.string.Comment_Min)).append(secondS).append(WordUtil.getString(R.string.second)).toString();
        } else {

            // From an hour on, the seconds are dropped and minutes are not padded, so 3725 gives
            // "1", the hour label, "2" and the minute label.
            int hour = (int) (time / 60 / 60);
            int minNub = (int) (time / 60 % 60);

            return TextHelpers.newBuilderFromInt(hour).append(WordUtil.getString(R.string.Comment_Hour)).append(minNub).append(WordUtil.getString(R.string.Comment_Min)).toString();
        }

    }


    /**
     * 展示运动时长，时分
     *
     * @param time 秒
     * @return
     */

    public static String getShowTime(long time) {
        // Clock style under an hour: 7 gives "00:07" and 45 gives "00:45".
        if (time < 60) {
            if (time < 10) {
                return TextHelpers.concatStringLong("00:0", time);
            } else {

                return TextHelpers.concatStringLong("00:", time);
            }
        } else if (time == 60) {
            // Written out directly; the general branch below would produce the same "01:00".
            return "01:00";
        } else if (time < 60 * 60) {


            // 125 gives "02:05"; both parts are padded to two digits.
            int minNub = (int) (time / 60);
            int second = (int) (time - 60 * minNub);
            String min = minNub < 10 ? TextHelpers.concatStringInt("0", minNub) : TextHelpers.concatIntString(minNub, "");
            String secondS = second < 10 ? TextHelpers.concatStringInt("0", second) : TextHelpers.concatIntString(second, "");
            return TextHelpers.joinThreeStrings(min, ":", secondS);

        } else {

            // From 3600 seconds on, the colon format gives way to hour and minute labels, so 3725
            // gives "1", the hour label, "2" and the minute label, with seconds dropped.
            int minNub = (int) (time / 60);//分钟

            int hour = minNub / 60;
            minNub = minNub % 60;//分钟


            return TextHelpers.newBuilderFromInt(hour).append(WordUtil.getString(R.string.Comment_Hour)).append(minNub).append(WordUtil.getString(R.string.Comment_Min)).toString();
        }

    }


    /**
     * A new array per call, localized at call time: index 0 is the 12-hour label and index 1 the
     * 24-hour one.
     */
    public static String[] getTimeFormats() {
        String[] mTimeFormats = new String[]{WordUtil.getString(R.string.CE_TimeShowType12), WordUtil.getString(R.string.CE_TimeShowType24)};
        return mTimeFormats;
    }

    /**
     * Index 0 is the month-day label and index 1 the day-month one.
     */
    public static String[] getDateFormats() {
        String[] mTimeFormats = new String[]{WordUtil.getString(R.string.device_dateFormatMD), WordUtil.getString(R.string.device_dateFormatDM)};
        return mTimeFormats;
    }

    /**
     * Sunday sits at index 0, so Calendar.DAY_OF_WEEK minus 1 picks a day's name. The eighth entry
     * is an empty string.
     */
    public static String[] getWeek() {
        String[] mTimeFormats = {

                WordUtil.getString(R.string.CE_Sunday),
                WordUtil.getString(R.string.CE_Monday),
                WordUtil.getString(R.string.CE_Tuesday),
                WordUtil.getString(R.string.CE_Wednesday),
                WordUtil.getString(R.string.CE_Thursday),
                WordUtil.getString(R.string.CE_Friday),
                WordUtil.getString(R.string.CE_Saturday),
                ""};
        return mTimeFormats;
    }

    /**
     * Returns the index of the first list, from codeArr0 to codeArr4, that contains the input;
     * unlisted codes give 0. For example, 20 is in codeArr4 and gives 4. Of the values
     * getWeatherCode can return, 23 and 100 fall through to 0.
     */
    public static int appWeatherCodeToOriginalDeviceWeatherCode(int appWeatherCode) {
        int originalDeviceWeatherCode = 0;
        if (codeArr0.contains(appWeatherCode)) {
            originalDeviceWeatherCode = 0;
        } else if (codeArr1.contains(appWeatherCode)) {
            originalDeviceWeatherCode = 1;
        } else if (codeArr2.contains(appWeatherCode)) {
            originalDeviceWeatherCode = 2;
        } else if (codeArr3.contains(appWeatherCode)) {
            originalDeviceWeatherCode = 3;
        } else if (codeArr4.contains(appWeatherCode)) {
            originalDeviceWeatherCode = 4;
        } else {
            originalDeviceWeatherCode = 0;
        }
        return originalDeviceWeatherCode;
    }


    /**
     * Types 1 to 15 map to localized labels. Anything else returns the fixed, untranslated text
     * "unknown".
     */
    public static String getQRCodeName(int type) {

        switch (type) {
            case 1:
                return WordUtil.getString(R.string.CE_Wechat);

            case 2:
                return WordUtil.getString(R.string.CE_QQ);

            case 3:
                return WordUtil.getString(R.string.CE_alipay);

            case 4:
                return WordUtil.getString(R.string.CE_WhatsApp);

            case 5:
                return WordUtil.getString(R.string.CE_Twitter);

            case 6:
                return WordUtil.getString(R.string.CE_Linked_in);

            case 7:
                return WordUtil.getString(R.string.CE_Instagram);

            case 8:
                return WordUtil.getString(R.string.CE_Facebook);

            case 9:
                return WordUtil.getString(R.string.CE_WeiBo);

            case 10:
                return WordUtil.getString(R.string.CE_Line);

            case 11:
                return WordUtil.getString(R.string.CE_Tim);

            case 12:
                return WordUtil.getString(R.string.CE_SNAPCHAT);

            case 13:
                return WordUtil.getString(R.string.CE_VIBER);

            case 14:
                return WordUtil.getString(R.string.CE_PAYPAL);

            case 15:
                return WordUtil.getString(R.string.CE_Other);

            default:
                return "unknown";
        }
    }

    /**
     * 二维码列表
     *
     * @return
     */
    public static List<K6_DATA_TYPE_QR_CODE_INFO> getQRCodeList() {
        try {

            // The list is stored as JSON under a key ending in the current customer id, so each
            // customer id has its own list. A missing entry is read as an empty string.
            String qrCodeManagerStr = SPUtils.getString("QRCODEMANAGER" + CEBlueSharedPreference.getCustomerId(), "");

            // Any failure while reading or parsing lands in the catch and returns null, so callers
            // must handle null.
            return JsonUtils.jsonToBeanList(qrCodeManagerStr,K6_DATA_TYPE_QR_CODE_INFO.class);

        } catch (Exception e) {

            e.printStackTrace();

            return null;
        }
    }

    /**
     * Sets two fields, looked up by name on the painter's runtime class, each to its own drawable
     * from the theme's circle style.
     */
    public static void setWeekCalendarStyle(InnerPainter painter) {
        try {
            Class c = painter.getClass();
            // If a lookup or an assignment throws, the exception is printed and the rest is
            // skipped. A failure on the second field leaves the first one already changed.
            Field saveIndexField = ReflectUtils.getReflectField(c, "mDefaultCheckedBackground");
            saveIndexField.set(painter, MyApplication.getInstance().getResources().getDrawable(ThemeStyleUtils.getCircleThemeStyle()));
            saveIndexField = ReflectUtils.getReflectField(c, "mTodayCheckedBackground");
            saveIndexField.set(painter, MyApplication.getInstance().getResources().getDrawable(ThemeStyleUtils.getCircleThemeStyle()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes everything SPUtils holds, then sets the Bluetooth-side user id to "-1".
     * toLoginActivity calls this before disconnecting the device.
     */
    public static void clearData() {

        SPUtils.removeAllData();
        CEBlueSharedPreference.setUserId("-1");

    }

    public static int getWeatherCode(int weatherCode) {
        int newWeackCode1 = 100;
        int defaultWeackCode = newWeackCode1;
        // Each row holds a result code followed by the input codes that map to it. Row heads run
        // from 10 to 23, and the row for i sits at index i - 10.
        int[][] weackList = new int[][]{{10, 100, 900, 150, 800, 801, 802, 803, 804, 805, 806, 807}, {11, 101, 102, 103, 151, 152, 153}, {12, 104, 200, 201, 202, 203, 204, 901, 154}, {13, 300, 301, 350, 351}, {14, 302, 303, 304}, {15, 305, 309, 399, 313}, {16, 306, 314, 315}, {17, 307, 308, 310, 311, 312, 316, 317, 318}, {18, 404, 405, 406}, {19, 400, 407, 499}, {20, 401, 408}, {21, 402, 403, 409, 410}, {22, 500, 501, 502, 503, 504, 507, 508, 509, 510, 511, 512, 513, 514, 515}, {23, 205, 206, 207, 208, 209, 210, 211, 212, 213}};
        int i = 10;
        // Rows are searched in order and the first row containing the input returns its head. For
        // example, 305 is in the row headed 15 and returns 15, and a head itself such as 13
        // returns 13.
        while (i <= 23) {
            int[] item = weackList[i - 10];
            boolean addFog = false;
            int j = 0;
            while (true) {
                if (j >= item.length) {
                    break;
                }
                if (weatherCode != item[j]) {
                    j++;
                } else {
                    addFog = true;
                    defaultWeackCode = item[0];
                    break;
                }
            }
            if (!addFog) {
                i++;
            } else {
                newWeackCode1 = defaultWeackCode;
                return newWeackCode1;
            }
        }
        // Reached only when no row matched, so the starting value 100 is returned.
        newWeackCode1 = defaultWeackCode;
        return newWeackCode1;
    }


    /**
     * Fills the shared list once with "00" to "23"; later calls return the same instance.
     */
    public static List<String> getHour() {
        List<String> stringList = hourList;
        if (stringList != null && stringList.size() > 0) {

            return hourList;
        }
        for (int i = 0; i <= 23; i++) {

            if (i < 10) {
                hourList.add("0" + i);

            } else {
                hourList.add("" + i);
            }
        }

        return hourList;
    }

    /**
     * Fills the shared list once with "00" to "59"; later calls return the same instance.
     */
    public static List<String> getMin() {
        List<String> stringList = minList;
        if (stringList != null && stringList.size() > 0) {

            return minList;
        }

        for (int i = 0; i <= 59; i++) {

            if (i < 10) {
                minList.add("0" + i);

            } else {
                minList.add("" + i);
            }
        }
        return minList;
    }

    /**
     * Returns the shared static set itself, so changes made by any caller are seen by all.
     */
    public static Set<String> getNoMusicPlayer() {

        return set;
    }

    /**
     * Returns the shared static list itself, with the same sharing as getNoMusicPlayer.
     */
    public static List<String> getMusicPlayer() {

        return list;
    }

    public static boolean isCustomPic() {
        // Looks for the custom image file in the folder for Constants.customId.
        File file = new File(Constants.FILEPATH.getCustomPath("" + Constants.customId), Constants.FILEPATH.CUSTOMFILENAME);
        if (file.exists()) {
            // On success the absolute path is recorded in Constants.customImg for callers to read;
            // otherwise that field is cleared to an empty string.
            Constants.customImg = file.getAbsolutePath();
            return true;
        }
        Constants.customImg = "";
        return false;
    }

    /**
     * Reads the ISLOGIN flag that saveUserInfo sets, defaulting to false.
     */
    public static boolean isLogin() {

        boolean isLogin = SPUtils.getBoolean("ISLOGIN", false);
        return isLogin;
    }

    /**
     * Only clears the flag; stored user data remains until clearData.
     */
    public static void logOut() {

        SPUtils.putBoolean("ISLOGIN", false);
    }

    public static void toLoginActivity() {

        //清空设备存储的数据
        SPUtils.saveObject("SOFT_WARE_DEVINFO", null);

        // The stored username and password are read and written back unchanged.
        if (!TextUtils.isEmpty(SPUtils.getString("username", ""))) {

            String userName = SPUtils.getString("username", "");
            String pwd = SPUtils.getString("password", "");
            SPUtils.putString("username", userName);
            SPUtils.putString("password", pwd);

        }
        // The unbind event is built before clearData and disConnectDev, which blank the customer
        // id, address and device id it reads.
        sendEventBusObj(Constants.EVENTCODE.UNBINDWATCH, new BindStatusBean(CEBlueSharedPreference.getCustomerId(), CEBlueSharedPreference.getDevAddress(), CEBlueSharedPreference.getDeviceId()));
        AppUtils.clearData();    //清空用户信息

        // Disconnecting after clearData means the per-device keys in disConnectDev are removed
        // from an already emptied store.
        AppUtils.disConnectDev();    //断开蓝牙
        AppUtils.logOut();
        // All open activities are closed first. The login screen is then started from the
        // application context, which needs FLAG_ACTIVITY_NEW_TASK because that context is not an
        // Activity.
        ActivityManager.getAppManager().finishAllActivity();
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(MyApplication.getInstance(), LoginActivity.class);
        MyApplication.getInstance().startActivity(intent);
    }


    /**
     * Only year, month and day are set, so hour, minute and second keep the current time of day
     * from Calendar.getInstance.
     */
    public static Calendar getStartDateCalendar() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, Calendar.JANUARY, 1);
        return startDate;
    }

    /**
     * 用户ID
     *
     * @return
     */
    public static String getUserIdOrUniqueId() {
        try {

            if (isTourist()) {

                // Tourists are identified by UNIQUEID from SPNeverUtils, a store separate from
                // SPUtils, with an empty string when none is stored.
                return SPNeverUtils.getString("UNIQUEID", "");

            } else {

                // Other users get the Bluetooth-side user id, or the SPUtils userId string when
                // that id is empty. Any exception yields an empty string.
                String userId = TextUtils.isEmpty(CEBlueSharedPreference.getUserId()) ? SPUtils.getString("userId", "") : CEBlueSharedPreference.getUserId();

                return userId;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean checkEmail(String email) {  //邮箱验证
        // The whole string must match. That means a local part of letters, digits, underscore,
        // hyphen and dot, then an at sign. Next comes either a bracketed dotted numeric prefix or
        // one or more dot-ended labels. Last comes a part of 2 to 4 letters or 1 to 3 digits, with
        // an optional closing bracket. A final part of five or more letters fails. The pattern is
        // compiled on each call.
        Pattern pattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        Matcher m = pattern.matcher(email);
        return m.matches();
    }

    /**
     * 转换 显示时间短的 距离时间
     *
     * @param time
     */
    public static void showDurationTime(int time, TextView durationHour, TextView detailTextView, float size) {
        //显示时间
        if (time < 60) {
            // time is in seconds and shown in whole minutes. Under a minute it shows 0 and hides
            // the hour view.
            durationHour.setVisibility(View.GONE);
            detailTextView.setText(new SpannableStringHelper.Builder().content("0").
                    unit(WordUtil.getString(R.string.Comment_Min)).unitRelateSize(size).create());
        } else if (time == 60) {
            durationHour.setVisibility(View.GONE);
            detailTextView.setText(new SpannableStringHelper.Builder().content("1").
                    unit(WordUtil.getString(R.string.Comment_Min)).unitRelateSize(size).create());
        } else if (time < 60 * 60) {

            durationHour.setVisibility(View.GONE);

            // Seconds are dropped, so 125 shows 2 minutes.
            int min = time / 60;

            detailTextView.setText(new SpannableStringHelper.Builder().content(min + "").
                    unit(WordUtil.getString(R.string.Comment_Min)).unitRelateSize(size).create());

        } else {
            // Only this branch shows the hour view, so a view reused for a shorter time is hidden
            // again by the branches above.
            durationHour.setVisibility(View.VISIBLE);
            int hour = time / 60 / 60;
            // 3725 shows 1 in the hour view, and a space then 2 in the detail view.
            int minNub = time / 60 % 60;
            durationHour.setText(new SpannableStringHelper.Builder().content(hour + "").
                    unit(WordUtil.getString(R.string.Comment_Hour)).unitRelateSize(size).create());
            detailTextView.setText(new SpannableStringHelper.Builder().content(" " + minNub).
                    unit(WordUtil.getString(R.string.Comment_Min)).unitRelateSize(size).create());
        }
    }


    /**
     * 转换 显示时间短的 距离时间
     *
     * @param time
     */
    public static void showTime(int time, TextView detailTextView, float size, int color) {
        //显示时间
        if (time < 60) {
            // A non-positive size falls back to 0.5 and color 0 to R.color.C89 in every branch.
            // Under a minute the text is 0 with the Comment_Minute label.
            detailTextView.setText(new SpannableStringHelper.Builder().content("0").
                    unit(WordUtil.getString(R.string.Comment_Minute)).unitRelateSize(size <= 0 ? 0.5f : size).unitColor(color == 0 ? R.color.C89 : color).create());
        } else if (time == 60) {
            detailTextView.setText(new SpannableStringHelper.Builder().content("1").
                    unit(WordUtil.getString(R.string.Comment_Minute)).unitRelateSize(size <= 0 ? 0.5f : size).unitColor(color == 0 ? R.color.C89 : color).create());
        } else if (time < 60 * 60) {

            int min = time / 60;

            // Under an hour both minutes and seconds are shown through content2 and create2, so
            // 125 gives 2 minutes and 5 seconds.
            detailTextView.setText(new SpannableStringHelper.Builder().content(min + "").
                    unit(WordUtil.getString(R.string.Comment_Min)).unitRelateSize(size <= 0 ? 0.5f : size).unitColor(color == 0 ? R.color.C89 : color).
                    content2(time - min * 60 + "").unit2(WordUtil.getString(R.string.second)).unitRelateSize2(size <= 0 ? 0.5f : size).unitColor2(color == 0 ? R.color.C89 : color).create2());


        } else {
            // From an hour on, hours and remaining minutes are shown, so 3725 gives 1 hour and 2
            // minutes, with seconds dropped.
            int min = time / 60;

            int hour = min / 60;
            min = min % 60;
            detailTextView.setText(new SpannableStringHelper.Builder().content(hour + "").
                    unit(WordUtil.getString(R.string.Comment_Hour)).unitRelateSize(size <= 0 ? 0.5f : size).unitColor(color == 0 ? R.color.C89 : color).
                    content2(min + "").unit2(WordUtil.getString(R.string.Comment_Min)).unitRelateSize2(size <= 0 ? 0.5f : size).unitColor2(color == 0 ? R.color.C89 : color).create2());

        }
    }

    /**
     * 转换 时间 距离时间
     */
    public static String showDurationTime(int time) {
        //显示时间
        if (time < 60) {
            // Under a minute returns seconds, so 45 gives "45" plus the second label.
            return TextHelpers.newBuilderFromInt(time).append(WordUtil.getString(R.string.second)).toString();
        } else if (time == 60) {
            return TextHelpers.newBuilderFromString("1").append(WordUtil.getString(R.string.Comment_Minute)).toString();
        } else if (time < 60 * 60) {

            // Up to an hour only whole minutes are returned, so 125 gives "2" plus the minute
            // label.
            int min = time / 60;

            return TextHelpers.newBuilderFromInt(min).append(WordUtil.getString(R.string.Comment_Minute)).toString();


        } else {
            // From an hour on, hours and remaining minutes are returned, so 3725 gives "1", the
            // hour label, "2" and the minute label.
            int min = time / 60;
            int hour = min / 60;
            min = min % 60;
            return TextHelpers.newBuilderFromInt(hour).append(WordUtil.getString(R.string.Comment_Hour)).append(min).append(WordUtil.getString(R.string.Comment_Min)).toString();


        }
    }

    /**
     * Creates a Throwable with the message "null obj" but does not throw it; callers decide
     * whether to throw or log it.
     */
    public static Throwable getThrowable() {
        return new Throwable("null obj");
    }

}
