/*
 * Shared constants and global mutable state for the app: BLE filter names and ids, watch-face
 * option lists, event and request codes, Bundle and local-storage keys, defaults, and file-path
 * builders. A static block fills the watch-face and switch option lists once, when the class
 * loads, after their field initializers have created them. Several fields are non-final statics,
 * such as the photo flag, the OTA flag and the custom watch-face strings, so any code can change
 * them and every reader sees the change. The FILEPATH helpers build directory strings from
 * FileUtil's SD path, or from the app files directory reached through
 * BaseApplication.getInstance().
 */
package com.pelbeto.commonlib;

import com.pelbeto.commonlib.bean.ClockDialOtherData;
import com.pelbeto.commonlib.bean.ClockDialTextColorBean;
import com.pelbeto.commonlib.bean.SwitchModeBean;
import com.pelbeto.commonlib.bean.SwitchTimeBean;
import com.pelbeto.commonlib.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.text.util.TextHelpers;

/**
 * 公共常量类
 */
public class Constants {
    /**
     * 公用tag
     */
    public static final String TAG = "Coolwear-TAG";
    public static final String EMPTY_TEXT = "--";
    public static final String ZERO_TEXT = "0";

    /**
     * 4 * 60 * 60 * 1000 = 14,400,000, the number of milliseconds in four hours; the product still
     * fits in an int.
     */
    public static final int SLEEP_TIME_OFFSET = 4 * 60 * 60 * 1000;

    //BLE查找设备的名称
    public static final class FILTER_NAME {
        /**
         * Not final, so these names are not compile-time constants and can be reassigned at run
         * time.
         */
        public static String SENS4_NAME = "sens4";
        public static String ARMY_FORCE_NAME = "Army Force";
    }


    //广播设备id
    public static final class FILTER_ID {
        /**
         * The ids are held as decimal text rather than numbers, so they compare as strings, with
         * equals.
         */
        public static String SENS4_ID = "230";
        public static String ARMY_FORCE_ID = "271";

    }

    /**
     * A mutable public int rather than a constant, so reads see whatever value was last assigned.
     */
    public static int APPID = 1001;

    //错误信息
    public static final String ERRORMESSAGE = "null obj";
    //判断是否进入相册界面
    public static boolean photo_activity_is_opened = false;
    //当前存在通知的内容
    public static String NOTIFICATION = "Notification";

    /**
     * Both arrays are filled from FILTER_NAME and FILTER_ID when Constants initializes, so
     * reassigning those fields later does not change these elements. Final only fixes the array
     * reference; elements can still be replaced. Both arrays list the two devices in the same
     * order, so index i lines up across them.
     */
    public static final String[] DEVSNAME = {FILTER_NAME.SENS4_NAME, FILTER_NAME.ARMY_FORCE_NAME};
    public static final String[] DEVSID = {FILTER_ID.SENS4_ID, FILTER_ID.ARMY_FORCE_ID};

    /**
     * 表盘切换配置
     */
    //表盘切换图片类型
    public static final class PHOTOTYPE {
        /**
         * Non-final ints, so they cannot be used as case labels in a switch.
         */
        public static int NOCHANGE_TYPE = 0;//不切换photo
        public static int SYSTEM_TYPE = 1;//系统photo
        public static int CUSTOM_TYPE = 2;//自定义photo
    }

    public static String STARTDATE = "2020-01-01";
    //需要ota升级标记
    public static boolean isNeedOta = false;

    //表盘切换循环模式 1 表盘切换 2 设备切换
    public static final class PICLOOP {
        /**
         * Non-final like PHOTOTYPE, so these also cannot be switch case labels.
         */
        public static int DIALLOOP = 1;
        public static int DEVLOOP = 2;
    }

    //表盘地址
    public static String customUrl = "";
    //表盘照片url
    public static String customImg = "";
    //临时存路径
    public static String tempCustomImg = "";
    //customId
    public static String customId = "";

    //表盘时间位置
    public static List<ClockDialOtherData> TIME_POSITIONS = new ArrayList<>();
    //时间上方显示的内容
    public static List<ClockDialOtherData> ABOVE_TIMES = new ArrayList<>();
    //时间下方显示的内容
    public static List<ClockDialOtherData> BELOW_TIMES = new ArrayList<>();
    //表盘文字颜色
    public static List<ClockDialTextColorBean> TEXT_COLORS = new ArrayList<>();
    //切换时间
    public static List<SwitchTimeBean> SWITCHTIME = new ArrayList<>();
    //切换模式
    public static List<SwitchModeBean> SWITCHMODE = new ArrayList<>();

    static {
        // Runs once, on first use of Constants, after the list field initializers above, so every
        // list already exists. Clearing first leaves each list empty, and the adds below then give
        // it its fixed starting order. Each option pairs an int id with a string resource id from
        // R.
        SWITCHMODE.clear();
        // Position in the list equals the id here: index 0 holds id 0 and index 1 holds id 1.
        SWITCHMODE.add(new SwitchModeBean(0, R.string.click_switch));
        SWITCHMODE.add(new SwitchModeBean(1, R.string.automatic_carousel));

        SWITCHTIME.clear();
        // Five entries carrying 1 to 5 in order, so index i holds the value i + 1.
        SWITCHTIME.add(new SwitchTimeBean(1));
        SWITCHTIME.add(new SwitchTimeBean(2));
        SWITCHTIME.add(new SwitchTimeBean(3));
        SWITCHTIME.add(new SwitchTimeBean(4));
        SWITCHTIME.add(new SwitchTimeBean(5));

        //ARGB颜色值
        TEXT_COLORS.clear();
        // Each int is a packed 32-bit ARGB color. Values are negative because the alpha byte's top
        // bit is set; -1 has all 32 bits set.
        TEXT_COLORS.add(new ClockDialTextColorBean(-16777206));
        TEXT_COLORS.add(new ClockDialTextColorBean(-860874));
        TEXT_COLORS.add(new ClockDialTextColorBean(-2085097));
        TEXT_COLORS.add(new ClockDialTextColorBean(-1536885));
        TEXT_COLORS.add(new ClockDialTextColorBean(-10249559));
        TEXT_COLORS.add(new ClockDialTextColorBean(-16442380));
        TEXT_COLORS.add(new ClockDialTextColorBean(-5510938));
        TEXT_COLORS.add(new ClockDialTextColorBean(-7865814));
        TEXT_COLORS.add(new ClockDialTextColorBean(-1));

        TIME_POSITIONS.clear();
        // Position ids 0 and 1 select the above and below label strings.
        TIME_POSITIONS.add(new ClockDialOtherData(0, R.string.watch_face_position_above));
        TIME_POSITIONS.add(new ClockDialOtherData(1, R.string.watch_face_position_below));

        ABOVE_TIMES.clear();
        // Ids are 0, 1, 2, 4 and 8. Each nonzero id uses a single distinct bit, so any mix of them
        // ORs to a unique value, e.g. 2 | 8 = 10. The third argument is a text string and the
        // fourth an R.mipmap drawable id; the first two entries pass 0 there.
        ABOVE_TIMES.add(new ClockDialOtherData(0, R.string.watch_face_none, "", 0));
        ABOVE_TIMES.add(new ClockDialOtherData(1, R.string.watch_face_date, "1/1", 0));
        ABOVE_TIMES.add(new ClockDialOtherData(2, R.string.watch_face_sleep, "00h00m", R.mipmap.watch_sleep));
        ABOVE_TIMES.add(new ClockDialOtherData(4, R.string.watch_face_heart, "000", R.mipmap.watch_heartrate));
        ABOVE_TIMES.add(new ClockDialOtherData(8, R.string.watch_face_step, "0", R.mipmap.watch_steps));

        BELOW_TIMES.clear();
        // Same ids, strings and text as ABOVE_TIMES. The first two entries use the three-argument
        // constructor and pass no icon value at all, rather than 0.
        BELOW_TIMES.add(new ClockDialOtherData(0, R.string.watch_face_none, ""));
        BELOW_TIMES.add(new ClockDialOtherData(1, R.string.watch_face_date, "1/1"));
        BELOW_TIMES.add(new ClockDialOtherData(2, R.string.watch_face_sleep, "00h00m", R.mipmap.watch_sleep));
        BELOW_TIMES.add(new ClockDialOtherData(4, R.string.watch_face_heart, "000", R.mipmap.watch_heartrate));
        BELOW_TIMES.add(new ClockDialOtherData(8, R.string.watch_face_step, "0", R.mipmap.watch_steps));
    }

    //用户性别
    public static final class USERSEX {
        public static int FEMALE = 0;
        public static int MALE = 1;
    }

    //运动强度
    public static final class FITLEVEL {
        /**
         * Levels run 1 to 4, not from 0, so an int field left at its default of 0 matches none of
         * them.
         */
        public static int ZERO_BASIS = 1;
        public static int PRIMARY = 2;
        public static int INTERMEDIATE = 3;
        public static int SENIOR = 4;
    }

    //主题风格样式底部导航
    public static final class THEMESTYLESTYLE {
        /**
         * Final ints 0 to 3, so unlike PHOTOTYPE these can be switch case labels and are inlined
         * into callers at compile time.
         */
        public static final int TYPE_DEFAULT = 0;
        public static final int TYPE_TIFFANYBLUE = 1;
        public static final int TYPE_BLACK = 2;
        public static final int TYPE_BUSINESSBLUE = 3;
    }

    //广播
    public static final class BROADCAST {
        /**
         * Intent action string; a sender and a receiver filter match only on this exact text.
         */
        public static final String FORCEEXITRECEIVER = "com.pelbeto.coolwear.services.FORCE_EXIT";
    }

    //事件标识码
    public static final class EVENTCODE {
        /**
         * Values 10001 to 10007 are the same numbers REQUESTANDRESULT starts with, so a bare int
         * does not show which set it came from.
         */
        public static final int THEMESTYLE = 10001;
        public static final int CARDMANAGEMENT = 10002;
        public static final int UNIT = 10003;
        public static final int MOREDIAL = 10004;
        public static final int DISCONNECTION = 10005;
        public static final int USERINFO = 10006;
        public static final int UNBINDWATCH = 10007;
    }

    //闹钟设置
    public static final class ALARMCLOCK {
        public static final int REPEAT_ONCE = 0;//一次性
        public static final int REPEAT_WORK_DAY = 1;//工作日
        public static final int REPEAT_EVERYDAY = 2;//每天
        public static final int REPEAT_CUSTOM = 3;//自定义
    }

    /**
     * 运动相关
     */
    //运动界面需要显示的项目
    public static final class GPSPORT {
        //最短距离(m)
        public static final int LENGTH_AT_LEAST = 100;

        /**
         * Nine distinct lowercase names; string matching is case-sensitive, so "Time" would not
         * equal SPORT_SHOW_TIME.
         */
        public static final String SPORT_SHOW_TIME = "time";
        public static final String SPORT_SHOW_LENGTH = "length";
        public static final String SPORT_SHOW_SPEED = "speed";
        public static final String SPORT_SHOW_CALORIE = "calorie";
        public static final String SPORT_SHOW_STEPS = "steps";
        public static final String SPORT_SHOW_STEPFREQUENCY = "stepfrequency";
        public static final String SPORT_SHOW_HEART = "heart";
        public static final String SPORT_SHOW_GPS = "gps";
        public static final String SPORT_SHOW_MAP = "map";

        public static final int STATUS_START = 0;
        public static final int STATUS_PAUSE = 1;
        public static final int STATUS_STOP = 2;

        /**
         * Source values 0 and 1 reuse the numbers of STATUS_START and STATUS_PAUSE, so a value
         * only reads correctly against its own group.
         */
        public static final int SPORT_FROM_DEV = 0;
        public static final int SPORT_FROM_MOBILE = 1;

        //UI消息
        public static final int UI_ACTION_TIMER_LOCKED = 0;
        public static final int UI_ACTION_TIMER_START = 1;
        public static final int UI_ACTION_TIMER_PAUSE = 2;
        public static final int UI_ACTION_TIMER_RESTART = 3;
        public static final int UI_ACTION_TIMER_END = 4;
        //跳转到地图的消息
        public static final int TUI_ACTION_MAP = 5;
        /**
         * -1 lies outside the 0 to 5 run of the other UI codes (TUI_ACTION_MAP continues that run
         * at 5), so it cannot collide with them.
         */
        public static final int UI_ACTION_MAP_2_TIMER = -1;

        /**
         * Android matches notification channels by their exact id string, so STEP_CHANNEL_ID must
         * stay the same wherever the channel is created or posted to.
         */
        public static final int NOTIFY_ID = 2002;
        public static final String STEP_CHANNEL_ID = "STEP_CHANNEL_ID";
    }

    //用户类型
    public static final class USERTYPE {
        /**
         * Registered users use 1 and tourist mode uses id 0, so the two never share a number.
         * TOURISTS_MODE is a String marker, not a number.
         */
        public static final int TYPE_REG_USERS = 1;//注册用户
        public static final String TOURISTS_MODE = "TOURISTS_MODE";//游客
        public static final int MODE_TOURISTS_ID = 0;//游客id
    }

    /**
     * Bunder传递的key值
     */
    public static final class BUNDLEKEY {
        /**
         * A Bundle returns a value only for the exact key it was stored under, so both sides of a
         * transfer must use the same constant.
         */
        public static final String FRAGMENTNAME = "FRAGMENTNAME";//Fragment
        public static final String ARGUMENTS = "ARGUMENTS";//Fragment传值
        public static final String BEAN = "BEAN";//Bean
        public static final String BEANLIST = "BEANLIST";//BeanList
        public static final String BEANLIST2 = "BEANLIST2";//BeanList2
        public static final String URL = "URL";//URL
        /**
         * Unlike most keys here, the value is lowercase "title"; keys are case-sensitive, so
         * "TITLE" would not find it.
         */
        public static final String TITLE = "title";//title
        public static final String POSITION = "POSITION";//position
        public static final String UPDATEUI = "UPDATEUI";//跟新UI
        public static final String IMAGEURL = "IMAGEURL";//图片链接

        public static final String EXTRA_HAS_TITLE_BAR = "has_title_bar";

        public static final String CATEGORYID = "CATEGORYID";
        public static final String VIDEOLIST = "VIDEOLIST";//已下载的视频详情集合
        public static final String VIDEONUM = "VIDEONUM";//正在下载的视频详情序号

        public static final String SUBJECTID = "SUBJECTID";

        public static final String QRINDEX = "QRINDEX";

        public static final String ISADDQR = "ISADDQR";

        public static final String CODE = "CODE";
        public static final String ISSHOWDIALOG = "ISSHOWDIALOG";

        /**
         * The field name and the value differ in case; the lowercase value string is what the
         * Bundle uses.
         */
        public static final String KEY_DEVICE_TYPE = "key_device_type";
        //蓝牙连接状态
        public static final String BLUESTATUS = "bluestatus";

        //图片地址
        public static final String IMGURL = "IMGURL";
        //Email
        public static final String EMAIL = "EMAIL";
        //标识符
        public static final String FLAG = "FLAG";
        //标识符 绑定和修改区分
        public static final String FLAG_CHANGE = "FLAG_CHANGE";

        //版本更新
        public static final String DOWNLOADJSON = "DOWNLOADJSON";
        public static final String DOWNLOADURL = "DOWNLOADURL";

        //是否刷新
        public static final String ISREFRSH = "ISREFRSH";
        //编辑
        public static final String ISEDIT = "ISEDIT";

        //运动界面的运动类型
        public static final String SPORTTYPE = "sportType";
        public static final String SPORT_ISRSTORE = "SPORT_ISRSTORE";
        public static final String OTA_FILE_PATH = "OTA_FILE_PATH";

        public static final String SIGN_DEV_MIX = "SIGN_DEV_MIX";
        public static final String SIGN_DEV_TITLE = "SIGN_DEV_TITLE";

        //有位置点数据时的运动数据
        public static final String GPSSPORT_TIME = "GPSSPORT_TIME";
        public static final String GPS_PACE_INFO = "GPS_PACE_INFO";
        public static final String GPS_STEP_INFO = "GPS_STEP_INFO";
        public static final String GPS_POINTS = "GPS_POINTS";

        public static final String K6_DEVINFOSTRUCT = "K6_DEVINFOSTRUCT";
        public static final String STRINGID = "STRINGID";
        /**
         * The value "faceType" is camel case and must be matched exactly as written.
         */
        public static final String FACE_TYPE = "faceType";
    }

    /**
     * 本地保存的key值
     */
    public static final class SPKEY {
        //语言类型
        public static final String LANGUAGE = "language";
        //用户ID
        public static final String USERID = "userId";
        //用户名
        public static final String USERNAME = "username";
        //密码
        public static final String PASSWORD = "password";
        //记住密码
        public static final String REMEMBERPSD = "REMEMBERPSD";
        //token
        public static final String TOKEN = "token";
        //时间戳
        public static final String TIME_STAMP = "timeStamp";
        /**
         * The stored key is "binId", not the field name. Renaming the field is harmless, but
         * changing the text loses access to anything already saved under "binId".
         */
        public static final String BINDID = "binId";
        //ip地址
        public static final String IPADDRESS = "ip_address";
        //请求时间
        public static final String REQUESTTIME = "request_time";
        //身高
        public static final String HEIGHT = "height";
        //体重
        public static final String WEIGHT = "weight";
        //步数目标
        public static final String GOALSTEP = "goalStep";
        //卡路里目标
        public static final String GOALCALORIE = "goalCalorie";
        //距离目标
        public static final String GOALDISTANCE = "goalDistance";
        //时间目标
        public static final String GOALDURATION = "goalDuration";
        //性别
        public static final String SEX = "sex";
        //用户目标
        public static final String USERTARGET = "USERTARGET";
        //app版本号
        public static final String APPVERSION = "appVersion";
        //app名称
        public static final String APPNAME = "appName";
        //包名
        public static final String PACKAENAME = "packageName";
        //系统类型
        public static final String OS = "os";
        //系统版本号
        public static final String SYSTEMVERSION = "systemVersion";
        //睡眠目标
        public static final String GOALSLEEP = "goalSleep";
        //是否登录
        public static final String ISLOGIN = "ISLOGIN";
        //签名
        public static final String SIGN = "sign";

        /**
         * 单位
         */
        //长度
        public static final String YDUNITLENGTHKEY = "YDUnitLengthKey";
        //温度
        public static final String YDUNITTEMPERATUREKEY = "YDUnitTemperatureKey";
        //体重
        public static final String YDUNITWEIGHTKEY = "YDUNITWEIGHTKEY";
        //距离
        public static final String UNIT_DISTANCE = "UNIT_DISTANCE";

        //夜间模式状态
        public static final String KEY_CURRENT_MODEL = "night_mode_state_sp";
        //主题风格
        public static final String THEMESTYLE = "THEMESTYLE";
        //绑定设备类型
        public static final String YDBINDDEVICETYPE = "YDBindDeviceType";

        //是否是第一次使用app
        public static final String FIRSTENTER = "FIRSTENTER";
        //切换表盘
        public static final String PHOTOLIST = "PHOTOLIST";
        //临时切换表盘
        public static final String PHOTOLIST_TEMP = "PHOTOLIST_TEMP";

        //二维码名片管理
        public static final String QRCODEMANAGER = "QRCODEMANAGER";
        //云端用户信息
        public static final String USERINFO = "USERINFO";
        public static final String SETTINGCONTENT = "SETTINGCONTENT";
        public static final String STARTNEVERTIME = "STARTNEVERTIME";
        //免打扰
        public static final String NO_DISTURB = "NO_DISTURB_YD";

        /**
         * 隐私协议
         */
        //隐私协议弹窗是否显示过
        public static final String SHOWPRIVACYDIALOG = "SHOWPRIVACYDIALOG";

        /**
         * 设置页
         */
        //GoogleFit计步开关
        public static final String GETGOOGLEFITSTEPSWITCH = "GETGOOGLEFITSTEPSWITCH";
        //是否显示开启GPS弹窗
        public static final String SHOWOPENGPSSWITCHDIALOG = "showOpenGpsSwitchDialog";
        //显示使用Gps时提示开启后台权限
        public static final String GETGPSSHOWSETTINGBACKGROUNDPERMISSION = "getGPSShowSettingBackgroundPermission";
        //显示使用Ble时提示开启后台权限
        public static final String GETBLUETOOTHSHOWSETTINGBACKGROUNDPERMISSION = "getBLueToothShowSettingBackgroundPermission";
        //GPS运动设置
        public static final String GETGPSSETTINGSPEECH = "getGPSSettingSpeech";
        public static final String GETGPSSETTINGSCREENON = "getGPSSettingScreenOn";
        /**
         * The value ends in "AUTOpause" with mixed case; the key is only found when spelled
         * exactly so.
         */
        public static final String GETGPSSETTINGAUTOPAUSE = "getGPSSettingAUTOpause";

        /**
         * 表盘配置
         */
        public static final String FACEMOREINFO = "FACEMOREINFO";
        //表盘列表
        public static final String MYDIALDATAS = "MYDIALDATAS";

        public static final String ALBUMDIALINFO = "ALBUMDIALINFO";
        //亮屏，息屏表盘图片保存路径
        public static final String ONSCREENPATH = "ONSCREENPATH";
        public static final String OFFSCREENPATH = "OFFSCREENPATH";
        public static final String WATCHFACEINFO = "WATCHFACEINFO";
        public static final String HOMEITEMLIST = "HOMEITEMLIST";

        public static final String ALARM = "ALARM";
        //uniqueId
        public static final String UNIQUEID = "UNIQUEID";

        public static final String USERAGE = "USERAGE";
        public static final String SYSTEMPERMISSTIONTIPS = "SYSTEMPERMISSTIONTIPS";
        public static final String EQUIPMENT_TIMEDATE_TYPE = "EQUIPMENT_TIMEDATE_TYPE";
        public static final String HEART_LAST_FOR_SHOW = "HEART_LAST_FOR_SHOW";
        //运动时间
        public static final String SPORT_DURATION = "SPORT_DURATION";
        //运动数据
        public static final String SPORT_STEPINFOS = "SPORT_STEPINFOS";
        public static final String SPORT_PACEINFOS = "SPORT_PACEINFOS";
        public static final String SPORT_POINTLIST = "SPORT_POINTLIST";
        public static final String SPORT_DEVMIXSPORT = "SPORT_DEVMIXSPORT";
        //运动类型
        public static final String SPORT_TYPE = "GPS_SPORT_TYPE";
        public static final String INTERFACESHOWCONFIG = "INTERFACESHOWCONFIG";
        public static final String HASE_SPORT = "HASE_SPORT";

        //软件信息
        public static final String SOFT_WARE_DEVINFO = "SOFT_WARE_DEVINFO";
        //app是否在前台
        public static final String APPISFOREGROUND = "isForeground";
        /**
         * A camel-case value distinct from APPISFOREGROUND's "isForeground", so the two read and
         * write separate entries.
         */
        public static final String SETAPPISFOREGROUND = "setAppIsForeground";


        public static final String EQUIPMENT_DATA_TYPE_WOMAN_STAGE_INFO = "EQUIPMENT_DATA_TYPE_WOMAN_STAGE_INFO";

        public static final String SAVE_DATA_TYPE_FUNCTION_CONTROL = "SAVE_DATA_TYPE_FUNCTION_CONTROL";

        public static final String EQUIPMENT_K6_DATA_TYPE_HAND_RISE_SWITCH= "EQUIPMENT_K6_DATA_TYPE_HAND_RISE_SWITCH";
        public static final String EQUIPMENT_K6_DATA_TYPE_HEART_AUTO_SWITCH = "EQUIPMENT_K6_DATA_TYPE_HEART_AUTO_SWITCH";
        public static final String EQUIPMENT_MARKREMIND = "EQUIPMENT_MARKREMIND";
        public static final String EQUIPMENT_DRINKREMIND = "EQUIPMENT_DRINKREMIND";
        /**
         * The saved key text ends in 2, unlike the field name, so data is read and written under
         * "EQUIPMENT_TIME_TYPE2".
         */
        public static final String EQUIPMENT_TIME_TYPE = "EQUIPMENT_TIME_TYPE2";
        public static final String SITTING_REMIND = "SITTING_REMIND";
        /**
         * "NoDisturbSwitch" is a different text from NO_DISTURB's "NO_DISTURB_YD", so the two keys
         * hold separate entries.
         */
        public static final String NODISTURBSWITCH = "NoDisturbSwitch";
        public static final String SOFTWAREVER = "SOFTWAREVER";
        public static final String ORIGINALSLEEP = "ORIGINALSLEEP";
    }

    /**
     * 请求码
     */
    public static final class REQUESTANDRESULT {
        //蓝牙请求
        public static final int REQUEST_ENABLE_BT = 10001;
        /**
         * Request codes run 10001 to 10020 in one sequence, so each is unique within this class.
         * Android hands the code back with the result, and matching is by number.
         */
        public static final int REQUEST_MIXSPORTDATA = 10002;
        public static final int BROADCAST_REQUEST_CODE = 10003;
        //判断选择设置
        public static final int REQUEST_SETTING = 10004;
        public static final int REQUEST_MODIFYWATCH = 10005;
        //相机 相册
        public static final int REQUEST_CAMERA_CODE = 10006;
        public static final int REQUEST_LIST_CODE = 10007;
        //相机拍照权限
        public static final int REQUEST_CAMERA_FILE_PERMISSION_CODE = 10008;
        //表盘下载
        public static final int REQUEST_DOWNLOAD = 10009;

        public static final int REQUEST_MOREFACE = 10010;
        public static final int REQUEST_ALARM_EDIT = 10011;
        public static final int REQUEST_CHANGE_NO = 10012;
        public static final int REQUEST_CHANGE_DELETE = 10013;
        public static final int REQUEST_CHANGE_MODIFY = 10014;
        public static final int REQUEST_ADDNUMBER = 10015;
        public static final int REQUEST_UPDATEPHONE = 10016;
        public static final int REQUEST_PHONE = 10017;
        public static final int REQUEST_REMINDERMODE = 10018;
        public static final int REQUEST_EDITCARDMODE = 10019;
        public static final int REQUEST_IMAGE = 10020;
    }

    /**
     * 表盘类型
     */
    public static final class DIALTYPE {
        /**
         * Shape values and edit values both use 0 and 1, so ROUND_TYPE equals UNEDIT_TYPE and
         * SQUARE_TYPE equals EDIT_TYPE. A value only has meaning against the pair it is checked
         * with.
         */
        public static final int ROUND_TYPE = 0;         //圆形
        public static final int SQUARE_TYPE = 1;         //方形

        public static final int UNEDIT_TYPE = 0;         //不可编辑
        public static final int EDIT_TYPE = 1;         //可编辑

    }

    /**
     * 首页数据类型
     */
    public static final class HOMEITEMDATATYPE {
        public static final int SPORTRECORD_TYPE = 1;
        public static final int HEARTRATE_TYPE = 2;
        public static final int SLEEP_TYPE = 3;
        public static final int BLOODOXYGEN_TYPE = 4;
        public static final int BLOOD_PRESSURE_TYPE = 5;
        public static final int STEPS_TYPE = 6;
        public static final int TEMPERATURE = 7;
        /**
         * ECG_TYPE is 100, outside the 1 to 7 run of the other types, so code that loops over 1 to
         * 7 does not reach it.
         */
        public static final int ECG_TYPE = 100;
    }

    /**
     * 屏幕颜色格式
     */
    public static final class HARDWARE_INFO {
        /**
         * RGB565 packs a pixel into 16 bits (5 red, 6 green, 5 blue) and RGB888 into 24 bits (8
         * per channel).
         */
        public static final int LCD_RGB565 = 0;
        public static final int LCD_RGB888 = 1;
    }

    /**
     * 地图类型
     */
    public static final class MAPTYPE {
        /**
         * SETTINGMAPTYPE is a text key, while the two map values beside it are the ints 0 and 1.
         */
        public static final String SETTINGMAPTYPE = "settingMapType";
        public static final int MAP_GAODE = 0;
        public static final int MAP_GOOGLE = 1;
    }

    /**
     * 默认值
     */
    public static final class DEFAULTVALUE {
        public static final int USER_HEIGHT = 170;
        public static final int USER_WEIGHT = 50;
        /**
         * USER_SEX is 1, the same number as USERSEX.MALE.
         */
        public static final int USER_SEX = 1;
        public static final int USER_AGE = 20;
        /**
         * 8 * 60 * 60 = 28,800, the number of seconds in eight hours.
         */
        public static final int DEFAULTGOALSLEEP = 8 * 60 * 60;
        public static final int LENGTHUNIT = 0;
        public static final int WEIGHTUNIT = 0;

        public static final int GOALSTEP = 10000;//步数目标
        public static final int GOALCALORIE = 1200;//卡路里目标
        /**
         * 3 * 60 * 60 = 10,800, the seconds in three hours, written the same way as
         * DEFAULTGOALSLEEP.
         */
        public static final int GOALDURATION = 3 * 60 * 60;//时间目标
        /**
         * 5 * 1000 = 5,000, fifty times GPSPORT.LENGTH_AT_LEAST.
         */
        public static final int GOALDISTANCE = 5 * 1000;//距离目标
    }

    /**
     * 文件路径
     */
    public static final class FILEPATH {
        /**
         * Non-final, so these file names can be reassigned at run time; MORE_IMG_PATH starts
         * empty.
         */
        public static String CUSTOMFILENAME = "custom_pic.jpg";
        public static String CUSTOM_DEFAULT_FILENAME = "custom_default.jpg";
        public static String MORE_IMG_PATH = "";

        public static String getCustomPath(String dirName) {
            // Each part is joined with File.separator and the result ends in one. For example, SD
            // path "/sd" and dirName "abc" give "/sd/Custom_Face/abc/". A null dirName becomes the
            // text "null" through string concatenation.
            return FileUtil.getSDPath() + File.separator + "Custom_Face" + File.separator + dirName + File.separator;
        }

        public static String getMoreDialBinPath(String dirName, String fileName) {
            // The builder holds the SD path, "Watch_Face" and dirName, joined by File.separator.
            // It is passed to TextHelpers.appendThreeStrings together with the separator, fileName
            // and ".bin".
            return TextHelpers.appendThreeStrings(new StringBuilder().append(FileUtil.getSDPath()).append(File.separator).append("Watch_Face")
                    .append(File.separator).append(dirName), File.separator, fileName, ".bin");
        }

        public static String getMoreDialPngPath(String dirName, String fileName) {
            // Builds the same Watch_Face/dirName prefix as getMoreDialBinPath and differs only in
            // passing ".png" as the last piece.
            return TextHelpers.appendThreeStrings(new StringBuilder().append(FileUtil.getSDPath()).append(File.separator).append("Watch_Face")
                    .append(File.separator).append(dirName), File.separator, fileName, ".png");
        }

        public static String getSavePath(String dirName) {
            // Needs BaseApplication.onCreate to have run: before that, getInstance() returns null
            // and getFilesDir() throws NullPointerException. The result is <files dir>/dirName/
            // with a trailing separator.
            return BaseApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator + dirName + File.separator;
        }

        public static String getVideoPath(String dirName) {
            // Puts dirName under the fit_video folder of the files dir, so "a" gives <files
            // dir>/fit_video/a/. It has the same onCreate precondition as getSavePath.
            return BaseApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator + "fit_video"
                    + File.separator + dirName + File.separator;
        }

        public static String getVideoPathZip(String dirName) {
            // Adds a video_zip folder below getVideoPath(dirName), so "a" gives <files
            // dir>/fit_video/a/video_zip/.
            return BaseApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator + "fit_video"
                    + File.separator + dirName + File.separator + "video_zip" + File.separator;
        }

        public static String getVideoPath() {
            // Parent folder of every getVideoPath(dirName) result: <files dir>/fit_video/ with a
            // trailing separator.
            return BaseApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator + "fit_video"
                    + File.separator;
        }
    }
}
