/*
 * Static entry points for commanding the watch: each method turns its arguments into a command
 * whose code is the Message what value and hands it off. It goes either through SendBlueMessage,
 * with the payload in a bundle under "data" and an optional extra int in arg1, or through
 * TextHelpers.sendBlueMessage with a single int and the code. Connection state is read straight
 * from CEBlueSharedPreference instead. The only state kept here is the static device from the
 * latest connectDev call.
 */
package com.pelbeto.coolwear.bluetooth;

import android.bluetooth.BluetoothAdapter;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.Device;
import ce.com.cenewbluesdk.entity.WeatherData;
import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_CONTACT_SYNC;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_QR_CODE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.entity.k6.K6_MusicInfo;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_APP_SPORT_STRUCT;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SendGoal;
import ce.com.cenewbluesdk.entity.k6.K6_SendRealTimeWeather;
import ce.com.cenewbluesdk.entity.k6.K6_SendUserInfo;
import ce.com.cenewbluesdk.entity.k6.K6_Send_Watch_Face_And_Notification_Set;
import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind;
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct;

import com.pelbeto.coolwear.bean.FirmwareBean;
import com.pelbeto.coolwear.bean.NoDisturbEntity;

import java.util.ArrayList;

import app.text.util.TextHelpers;

public class K6BlueTools {

    /**
     * Local control codes; commands are told apart only by Message.what, so any new code must
     * differ from these and from every literal code used below.
     */
    public static final int SET_BLUE_ADDRESS = -100003;
    public static final int SET_BLUE_PAIRFINISH = -100004;
    public static final int CONNECT_DEV = -100001;
    public static final int DISCONNECT_DEV = -100002;
    public static final int START_PAIR = -100008;
    public static final int CLEAR_BLUE_ADDRESS=-100007;
    public static final int RECONNECT_DEV_DIRECT = -100009;

    /**
     * Last Device built by connectDev(String, String); it is public and static, so the whole
     * process shares it and each connect overwrites it.
     */
    public static Device device;

    public static final int initDeviceSession = -10000;



    public static final int TRANSFER_DIAL_SPEEDUP = -100010;

    public static final int CLEARQUEUE = -100011;
    public static final int CONNECT_DEV_BEAN = -100012;
    public static final int CALLCMDANSWERCALL = -100013;
    public static final int CLOSE_NOTIFICATION = -100014;
    public static final int STARTPHONESTATE = -100015;


    /**
     * True only when the stored connect state is exactly 1; any other value counts as not
     * connected.
     */
    public static boolean isConnectOk() {

        return CEBlueSharedPreference.getkey_connect_states()==1;
    }

    public static int getCurrConnectState(){
        // Raw stored value; isConnectOk treats only 1 as connected.
        return CEBlueSharedPreference.getkey_connect_states();
    }


    //连接设备
    public static void connectDev(String blueaddress, String name) {
        // The Device goes out under CONNECT_DEV_BEAN, unlike the deprecated overload, which sends
        // the bare address string under CONNECT_DEV.
        device=new Device(blueaddress,name);
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(CONNECT_DEV_BEAN, device));
    }



    public static void startPhoneStateListener(){
        TextHelpers.sendBlueMessage(0, STARTPHONESTATE);
    }

    public static void closeNotification(){
        TextHelpers.sendBlueMessage(0, CLOSE_NOTIFICATION);
    }

    public static void sendCall(int type){
        // type is the only value sent with CALLCMDANSWERCALL.
        TextHelpers.sendBlueMessage(type, CALLCMDANSWERCALL);
    }

    //重新连接设备
    public static void reConnectDevDirect() {
        TextHelpers.sendBlueMessage(0, RECONNECT_DEV_DIRECT);
    }
    @Deprecated
    public static void connectDev(String blueaddress) {

        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(CONNECT_DEV, blueaddress));
    }

    public static void clearQueue(){
        TextHelpers.sendBlueMessage(0, CLEARQUEUE);
    }




    //保存蓝牙地址到本地
    public static void setBlueAddress(String blueaddress) {

        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(SET_BLUE_ADDRESS, blueaddress));
    }

    //--------clear_blue_address
    public static void clearBlueAddress() {
        TextHelpers.sendBlueMessage(0,CLEAR_BLUE_ADDRESS);
    }
    //断开连接
    public static void disConnectDev() {
        TextHelpers.sendBlueMessage(0, DISCONNECT_DEV);
    }

    public static void startPair() {
        TextHelpers.sendBlueMessage(0, START_PAIR);

    }


    public static boolean isBleEnabled() {
        // Checks the adapter in this process directly rather than through a sent command, so the
        // answer is immediate.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter.isEnabled();
    }

    public static void sendGoal(K6_SendGoal k6_sendGoal) {
        // K6_SendGoal is wrapped by whichever createMessage overload its type fits and stored
        // under the bundle key "data".
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1479885142,k6_sendGoal ));
    }

    public static void sendRealTimeWeather(K6_SendRealTimeWeather t) {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(673966558,t ));
    }
    public static void sendWeatherInfo(ArrayList<WeatherData> WeatherData) {
        // An ArrayList is Serializable, so the weather list travels through the Serializable
        // overload rather than createListMessage; for the bundle to be written out, every element
        // must serialize as well.
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(2076461619,WeatherData ));

    }




    public static void sendSetting(K6_SittingRemind sittingRemind){

        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1908388315,sittingRemind ));



    }


    public static void sendMusicInfoFromApp(K6_MusicInfo k6_musicInfo) {


    }



    public static void sendUserInfo(K6_SendUserInfo k6_sendUserInfo) {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(720395583,k6_sendUserInfo ));
    }


    public static void sendAlarmInfo(ArrayList<K6_SendAlarmInfoStruct>alarmInfoStructs){
        // Same path as the weather list: the alarm list goes into the bundle as one Serializable
        // value.
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(906713296,alarmInfoStructs ));
    }
    public static void sendAsynInfo() {
        // Carries no payload; 0 is passed as the int argument.
        TextHelpers.sendBlueMessage(0, -524105985);
    }

    //发送app控制音乐指令

    public static void sendREQUEST_SEND_MUSIC_CONTROL(String musicState) {

        // String is Serializable, so musicState is stored as-is under "data".
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(505643100,musicState));

    }


    //QRCODE

    public static void send_k6_data_type_qr_code_info(K6_DATA_TYPE_QR_CODE_INFO k6_data_type_qr_code_info) {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-1343427025,k6_data_type_qr_code_info));
    }


    public static void sendClearQRCode(  ) {
        TextHelpers.sendBlueMessage(0,1297833164);
    }

    //删除
    public static void qrCodeDel(int pos){

        // pos is the only value passed with the delete code.
        TextHelpers.sendBlueMessage(pos,-1983004086);

    }

    public static void setEnableGsDataTrans(boolean enable){
        // The boolean is boxed to Boolean, which is Serializable but not Parcelable, so the
        // Serializable overload is chosen.
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1738654581,enable));
    }

    //是否打开手势报警
    public static void setDATA_TYPE_HAND_RISE_SWITCH(K6_DATA_TYPE_HAND_RISE_SWITCH dataTypeHandRiseSwitch) {
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(198756417,dataTypeHandRiseSwitch));
    }


    //设置目标
    public static void setTargetAlarm(int step) {

        // step is the only value passed with this code.
        TextHelpers.sendBlueMessage(step, 950135281);
    }


    //app向蓝牙发送添加联系人
    public static void sendAddContacts(K6_DATA_TYPE_CONTACT_SYNC data){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-1644334917,data));
    }

    //app向蓝牙发送删除联系人
    public static  void sendDelContacts(int  pos){
        TextHelpers.sendBlueMessage(pos, 1021933050);
    }

    //app向蓝牙联系人同步
    public static  void sendContactsSync(int  size){
        TextHelpers.sendBlueMessage(size, 1536777863);
    }



    public  static void sendNoDisturb(NoDisturbEntity noDisturbEntity,int request_type){

        // The three-argument overload puts noDisturbEntity under "data" and request_type in arg1,
        // so both reach the receiver in one message.
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(457568294,noDisturbEntity,request_type));

    }





    public static void send_k6_data_type_watch_face_sync(int pid){

        // pid goes out as the int argument, the same slot delWatchScreen uses with its own code.
        TextHelpers.sendBlueMessage(pid,1319382400 );
    }

    public static void request_data_type_watch_face_info(){
        TextHelpers.sendBlueMessage(0,983704121 );
    }

     public static void delWatchScreen(int pid){
         TextHelpers.sendBlueMessage(pid,-1396200130 );
     }

    public static void removePhoto(int pos){
        TextHelpers.sendBlueMessage(pos,-1423117922 );
    }

    public static void sendMessage_notice(K6_MessageNoticeStruct messageNoticeStruct) {

        // messageNoticeStruct is carried in the bundle under "data".
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(661768355,messageNoticeStruct ));
    }





    public static void addNoMusicPlayer(  ){
        TextHelpers.sendBlueMessage(0,-1075526302);
    }

    public static void addMusicApp( ){
        TextHelpers.sendBlueMessage(0,-842624816);
    }


    public static void sendWatchFace(K6_Send_Watch_Face_And_Notification_Set key_value) {

        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-1772418215,key_value));

    }



    public static void setK6_DATA_TYPE_HEART_AUTO_SWITCH(int flag, int hr24hFlag) {
        // Both ints travel in one message: flag is boxed to Integer and stored under "data", and
        // hr24hFlag goes into arg1; e.g. (1, 0) gives data=1, arg1=0.
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-704984514, flag, hr24hFlag));

    }

     //手机找表命令
     public static void setSEND_DATA_TYPE_FIND_PHONE(int command){
          TextHelpers.sendBlueMessage(command,-2019029201);
     }





    //发送用户单位设置信息
    public static void sendDevUnitSetting(K6_UnitSettingStruct unitSettingStruct) {

        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1960225005,unitSettingStruct ));

    }


    //重启设备
    public static void sendDeviceRestart() {

        // Sent with 0 and no object, like the other argument-free commands.
        TextHelpers.sendBlueMessage(0,1240821807);
    }





    //拍照开关
    public static void sendPhotoSwitch(boolean isOn) {

        // Boolean payload through the Serializable overload, as in setEnableGsDataTrans.
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(851570421,isOn));

    }

    //开始血压，心率，血氧测试
    public static void send_k6_data_type_real_bp(int state) {
        // The real_bp, real_ecg, real_hr and real_o2 senders each pass their state int with their
        // own code and nothing else.
        TextHelpers.sendBlueMessage(state,-1778083998);
    }

    public static void send_k6_data_type_real_ecg(int state) {
        TextHelpers.sendBlueMessage(state,713973461);

    }
    public static void send_k6_data_type_real_hr(final int hr_state) {

        TextHelpers.sendBlueMessage(hr_state,1887588981);
    }



    public static void send_k6_data_type_real_o2(final int state) {

        TextHelpers.sendBlueMessage(state,-1778083625);

    }

    public static void sendTimeDateFormat(K6_CESyncTime k6_CESyncTime) {

        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-640319962,k6_CESyncTime ));

    }

    public static void setK6_DATA_TYPE_WOMAN_STAGE_INFO(K6_DATA_TYPE_WOMAN_STAGE_INFO k6_data_type_woman_stage_info) {

        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(1796312825,k6_data_type_woman_stage_info ));

    }




    public static void setK6_DATA_TYPE_DRINK_ALARM(K6_DATA_TYPE_DRINK_ALARM k6_data_type_drink_alarm) {

        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(221573885,k6_data_type_drink_alarm ));

    }

    public static void sendAppSportCmd(K6_SEND_APP_SPORT_STRUCT k6_send_app_sport_struct){
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-153896843,k6_send_app_sport_struct ));


    }

    public static void setSpeedUp(boolean isSpeedUp) {
        // Uses the local TRANSFER_DIAL_SPEEDUP code with a boxed Boolean payload.
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(TRANSFER_DIAL_SPEEDUP,isSpeedUp));

    }


    public static void SEND_DATA_TYPE_MUSIC_CONTROL(K6_DATA_TYPE_MUSIC_CONTROL k6_data_type_music_control) {

        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-464718916,k6_data_type_music_control ));

    }

    public static void switchGSensor(int sensor_sensity){

        // sensor_sensity is passed as the int argument with this code.
        TextHelpers.sendBlueMessage(sensor_sensity,2083050030);

    }



    /**
     *
     * 开始设置表盘
     */
     public static void watchFaceStart(String filePathName){

         // Only the file path string is sent; the file itself is not read here.
         SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-2048979459,filePathName ));
     }

    /**
     *
     * 告诉蓝牙，文件传输完成
     *
     */
     public static void startFileDownload(String fileName){
         // fileName is sent as a String payload; nothing here checks that the file exists.
         SendBlueMessage.sendMessage(SendBlueMessage.createMessage(870558583,fileName ));
     }

    public static void startOTA( FirmwareBean firmwareBean ){

        // The FirmwareBean goes into the bundle under "data" through the overload its type fits.
        SendBlueMessage.sendMessage(SendBlueMessage.createMessage(-153358526,firmwareBean ));
    }

}
