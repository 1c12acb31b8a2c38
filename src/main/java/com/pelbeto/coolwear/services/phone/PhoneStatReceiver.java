/*
 * Listens for call-state and outgoing-call broadcasts and forwards incoming-call details to the
 * connected watch. On ringing it resolves a contact name from the number and sends the name and
 * number when Bluetooth is connected. When not connected, it stores a message notice on the proxy
 * and asks it to reconnect. Answer and hang-up are reported as sendCall(1) and sendCall(2), but
 * only after a ringing broadcast set incomingFlag. phoneNumber and incomingFlag carry state
 * between broadcasts, so they rely on the same receiver instance seeing the whole call. Three
 * contact-lookup strategies are provided; onReceive uses the PhoneLookup one.
 */
package com.pelbeto.coolwear.services.phone;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;
import ce.com.cenewbluesdk.uitl.BaseBroadcastReceiver;
import ce.com.cenewbluesdk.uitl.Lg;
import ce.com.cenewbluesdk.uitl.TimeUtil;

import com.pelbeto.coolwear.bluetooth.K6BlueTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhoneStatReceiver extends BaseBroadcastReceiver {
    public String phoneNumber;
    /**
     * Set true on RINGING, and cleared on an outgoing call and on IDLE, so OFFHOOK after dialing
     * sends nothing.
     */
    public boolean incomingFlag=false;//是否是来电，是来电，才发送挂断信息
    /**
     * Loads every contact into a map of "phone" and "name", keeping the last row of each kind per
     * raw contact. It then returns the first name whose phone, with spaces removed, equals number
     * exactly, or "" if none matches or number is null. It issues one data query per raw contact.
     */
    private String readContact(String number, Context context) {
        Uri uri = Uri.parse("content://com.android.contacts/raw_contacts");
        Uri uri2 = Uri.parse("content://com.android.contacts/data");
        /**
         * 列表
         */
        List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        // 1.从raw_contacts中读取所有联系人的id
        Cursor cursor = context.getContentResolver()
                .query(uri, new String[]{"contact_id"}, null, null, null);
        while (cursor != null && cursor.moveToNext()) {
            String id = cursor.getString(0);
            // 2.根据每个联系人的id从data表读取其他数据
            Cursor cursor2 = context.getContentResolver()
                    .query(uri2, new String[]{"data1", "mimetype"}, "contact_id=?", new String[]{id}, null);
            if (cursor2 != null) {
                // 每次进来都是新的
                HashMap<String, String> map = new HashMap<String, String>();
                while (cursor2.moveToNext()) {
                    // 3.取出其他的内容
                    String data1 = cursor2.getString(0);
                    String type = cursor2.getString(1);
                    if ("vnd.android.cursor.item/phone_v2".equals(type)) {// 电话
                        map.put("phone", data1);
                    } else if ("vnd.android.cursor.item/name".equals(type)) {// 名字
                        map.put("name", data1);
                    }
                }
                list.add(map);
                cursor2.close();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // 根据电话号码查找名字
        for (int i = 0; i < list.size(); i++) {
            // The inner loop runs once per map entry but reads the same two keys each time, so it
            // only repeats one comparison per contact.
            for (int j = 0; j < list.get(i).size(); j++) {
                String phone = list.get(i).get("phone");
                String name = list.get(i).get("name");
                Log.e("phone_number", "- phone -" + phone);
                Log.e("phone_name", "- name -" + name);
                if (null==name||null==phone||null==number) {
                    continue;
                }
                // Only spaces are stripped from the stored number: "555 0100" matches "5550100",
                // but a stored number with dashes or a country prefix does not.
                if (phone.replace(" ", "").equals(number)) {
                    return name;
                }
            }
        }
        return "";
    }

    /**
     * Walks raw contacts, reads each one's data rows through raw_contacts/<id>/data, and keeps the
     * last phone and display name seen. It returns the name of the first contact whose phone, with
     * dashes and spaces removed, equals number, or "" if there is no match.
     */
    private String readContactNew(String number,Context context) {
        ContentResolver cr = context.getContentResolver();
        Uri uri = Uri.parse("content://com.android.contacts/raw_contacts");
        Cursor cursor = cr.query(uri,null,null,null,null);
        while(cursor.moveToNext()){
            final Uri nameUri = Uri.parse("content://com.android.contacts/raw_contacts/" + cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.Photo._ID)) + "/data");
            final Cursor nameCursor = cr.query(nameUri, null, null, null, null);
            String phone="";
            String name="";
            while (nameCursor.moveToNext()){
                String mimeType =nameCursor.getString(nameCursor.getColumnIndex(ContactsContract.Data.MIMETYPE));
                if(mimeType.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)){
                    phone =nameCursor.getString(nameCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }else if (mimeType.equals(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)){
                    name =nameCursor.getString(nameCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
                }
            }
            // Normalization example: a stored "555-0100" becomes "5550100" before the exact
            // comparison with number.
            if(phone.replace("-","").replace(" ","").trim().equals(number)){
                cursor.close();
                return name;
            }
        }
        cursor.close();
        return "";
    }
//匹配联系人第三种方法
    private String readContactWithPhoneLookup(String number,Context context) {

        // Without READ_CONTACTS, the number itself is returned, so the caller shows the number in
        // place of a name.
        if(context.checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS)== PackageManager.PERMISSION_GRANTED){
        }else {
            return number;//无权限
        }
        String name = "";
        // PhoneLookup matches by the contacts provider's own number matching instead of an exact
        // string compare; the number is URI-encoded into the path.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String[] tPhoneLookupProjection = new String[] {ContactsContract.PhoneLookup._ID,
                ContactsContract.PhoneLookup.DISPLAY_NAME };
        Cursor tPhoneLookupCursor = null;
        try {
            tPhoneLookupCursor = context.getContentResolver().query(
                    uri, tPhoneLookupProjection, null, null, null);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        String tContactName = "";
        long tPhoneId = 0;
        String tContactsPhone = "";
        // When several contacts share the number, the last row read supplies both the id and the
        // name.
        while (tPhoneLookupCursor != null && tPhoneLookupCursor.moveToNext()) {
            try {
                tPhoneId = tPhoneLookupCursor.getLong(tPhoneLookupCursor
                        .getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
                tContactName = tPhoneLookupCursor.getString(tPhoneLookupCursor
                        .getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
            } catch (Exception e) {
                Log.e("qob", "cursor.getString Exception " + e);
            }
        }
        // A non-empty name from the lookup is returned at once. The data-table pass below runs
        // only when an id was found but its name was empty.
        if(tContactName!=null&&tContactName.length()>0){
            if(tPhoneLookupCursor!=null){
                tPhoneLookupCursor.close();
            }
            return tContactName;
        }
        // An id of 0 means the lookup returned no usable row, so the raw number is returned.
        if (tPhoneId == 0) {
            // 没有根据号码查到联系人姓名,
            if (tPhoneLookupCursor != null) {
                tPhoneLookupCursor.close();
            }
            return number;
        }
        Log.e("qob", "tPhoneId " + tPhoneId + " tPhoneName " + tContactName);
        String type = "";
        // Reads the data rows of all raw contacts under contacts/<tPhoneId>. The last StructuredName
        // display name found is used.
        final Uri dataUri = Uri
                .parse("content://com.android.contacts/contacts/" + tPhoneId + "/data");
        Cursor tDataTypeCursor = null;
        try {
            tDataTypeCursor = context.getContentResolver().query(dataUri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        while (tDataTypeCursor != null && tDataTypeCursor.moveToNext()) {
            type = tDataTypeCursor.getString(tDataTypeCursor
                    .getColumnIndex(ContactsContract.Data.MIMETYPE));
            if (type.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
                tContactsPhone = tDataTypeCursor.getString(tDataTypeCursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            } else if (type
                    .equals(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)) {
                name = tDataTypeCursor.getString(tDataTypeCursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
            }
            Log.e("qob", "type: " + type + " aa " + name + " bb " + tContactsPhone);
        }
        // Both cursors are closed before the result is chosen.
        if (tPhoneLookupCursor != null) tPhoneLookupCursor.close();
        if (tDataTypeCursor != null) {
            tDataTypeCursor.close();
        }
        // If no structured name was found in the contact's data, the raw number is returned.
        if (name != null && name.length() > 0) {
            return name;
        }
        return number;
    }

    @Override
    public IntentFilter createIntentFilter() {
        // The base receiver registers with this filter, so only phone-state and outgoing-call
        // broadcasts reach onReceive.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PHONE_STATE");
        intentFilter.addAction("android.intent.action.NEW_OUTGOING_CALL");
        return intentFilter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // When the phone-push setting reads 0, nothing is forwarded, though a reconnect is still
        // requested.
        if(CEBlueSharedPreference.getAppDevicePushPhone()==0){
            Log.e("qob", "\u7535\u8bdd\u901a\u77e5\u5f00\u5173\u5f00\u95ed\uff0c\u4e0d\u63a8\u9001");
            BleFactory.getInstance().getK6Proxy().reConnectWithNtf();
            return;
        }
        String action = intent.getAction();
        Log.e("phone", "PhoneStatReceiver onReceive: action = " + action);
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(action)) {
            // Outgoing call: the dialed number is kept and incomingFlag is cleared, so the OFFHOOK
            // and IDLE broadcasts that follow send no call status.
            phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            Log.e("\u7535\u8bdd.\u53bb\u7535", phoneNumber);
            incomingFlag=false;
        } else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The state is read from TelephonyManager, not from the broadcast's own extras.
            int state = tm.getCallState();
            Log.e("phone", "tm.getCallState() = " + state);
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.e("phone", "CALL_STATE_RINGING    \u6765\u7535");
                    phoneNumber = intent.getStringExtra("incoming_number");
                    incomingFlag=true;
                    // A missing or blank incoming number is replaced by "" before the lookup; an
                    // empty name from the lookup becomes "Unknown" below.
                    if (phoneNumber==null||phoneNumber.trim().equals("")) {
                        Log.e("phone", "incoming_number is  null      \u6216\u8005\u662f\u7a7a\u4e32 \u8fd4\u56de\u4e86 \u4e0d\u4f1a\u53d1\u9001");
                        phoneNumber = "";
                    }
                    String name =readContactWithPhoneLookup(phoneNumber,context);
                    if (TextUtils.isEmpty(name)) {
                        name = "Unknown";
                    }
                    // When connected, the call is sent directly. Otherwise a notice carrying the
                    // name is built, stored on the proxy with setMsg, and a reconnect is
                    // requested.
                    if (K6BlueTools.isConnectOk()) {
                        BluetoothHelper.getInstance().getSendBlueData().sendIncomingCall(name, phoneNumber);
                        Log.e("phone", "\u8054\u7cfb\u4eba: " + name + "|\u7535\u8bdd\u53f7\u7801:" + phoneNumber + "\u5f00\u59cb\u53d1\u9001\u6d88\u606f");
                    }else{
                        Lg.e("liu", "\u76d1\u542c\u7535\u8bdd\u6d88\u606f \u84dd\u7259\u6ca1\u6709\u8fde\u63a5  \u4e0d\u53d1\u9001");
                        K6_MessageNoticeStruct messageNotice=new K6_MessageNoticeStruct(TimeUtil.now(),(byte)0x01);
                        messageNotice.setSendContext(name, (byte) 2, "");
                        BleFactory.getInstance().getK6Proxy().setMsg(messageNotice);
                        BleFactory.getInstance().getK6Proxy().reConnectWithNtf();
                    }
                    Log.e("phone", "\u53d1\u9001\u4e86\u6765\u7535\u4fe1\u606f");
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    Log.e("phone", "PhoneStatReceiver onReceive: CALL_STATE_IDLE  ");
                    // IDLE sends the hang-up status only for a call that rang first. It also
                    // clears incomingFlag and the stored notice, so neither carries into the next
                    // call.
                    if(incomingFlag){//只有之前是来电的状态才发送挂断信息
                        BluetoothHelper.getInstance().getSendBlueData().sendCall(2);
                    }
                    incomingFlag=false;
                    BleFactory.getInstance().getK6Proxy().setMsg(null);
                    Log.e("phone", "phoneNumber:"+phoneNumber);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:

                    Log.e("phone", "PhoneStatReceiver onReceive: CALL_STATE_OFFHOOK  ");
                    // OFFHOOK after ringing reports the answer with sendCall(1); incomingFlag
                    // stays set so the later IDLE still sends sendCall(2).
                    if(incomingFlag){
                        Log.e("phone", "CALL_STATE_OFFHOOK");
                        BluetoothHelper.getInstance().getSendBlueData().sendCall(1);
                    }
                    break;
                default:
                    Log.e("phone", "onReceive: " + state);
            }
        }
    }
}
