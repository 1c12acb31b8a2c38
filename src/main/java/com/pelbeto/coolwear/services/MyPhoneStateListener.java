/*
 * Listens to call state changes and forwards incoming calls to the connected Bluetooth device.
 * Creating an instance registers it with the TelephonyManager, so listening starts in the
 * constructor. On ringing it looks up the caller's contact name and sends a call notice. On answer
 * and on return to idle it sends a call code only if a ring was seen first. Nothing is sent while
 * the phone push setting is 0.
 */
package com.pelbeto.coolwear.services;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.uitl.Lg;
import ce.com.cenewbluesdk.uitl.Logger;
import ce.com.cenewbluesdk.uitl.TimeUtil;

public class
MyPhoneStateListener extends PhoneStateListener {
    public Context context;
    /**
     * Phone push setting, reread on every state change; a value of 0 stops all forwarding for that
     * event.
     */
    public int phoneOn;
    /**
     * Set on ringing and cleared on idle, so the off-hook and idle of an outgoing call send no
     * codes.
     */
    public boolean incomingFlag = false;
    /**
     * Raw number from the last ring, saved before a null or blank number is replaced by an empty
     * string; shared by all instances.
     */
    public static String phoneNumber;

    public MyPhoneStateListener(Context context) {
        this.context = context;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(this, PhoneStateListener.LISTEN_CALL_STATE);
        Logger.e(Lg.getClassName(this), "电话监听开启");
    }


    /**
     * Resolves a phone number to a contact name, falling back to the number itself when contacts
     * permission is missing, nothing matches, or any step throws. A non-empty PhoneLookup display
     * name is returned first; otherwise, if a contact ID was found, that contact's data rows are
     * scanned.
     */
    private String readContactWithPhoneLookup(String strPhoneNum, Context context) {
        try {
            if (context.checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                return strPhoneNum;
            }


            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(strPhoneNum));

            String projection[] = new String[]{ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String tPhoneName = "";
            long tPhoneId = 0;
            // With several matching rows the loop keeps the ID and name of the last one.
            while (null != cursor && cursor.moveToNext()) {
                try {
                    tPhoneId = cursor.getLong(0);
                    tPhoneName = cursor.getString(1);
                } catch (Exception e) {
                    Log.e("qob", "cursor.getString Exception " + e);
                }
            }
            if (tPhoneName != null && tPhoneName.length() > 0) {
                if (cursor != null) {
                    cursor.close();
                }
                return tPhoneName;
            }
// 获取 联系人名称
            if (tPhoneId == 0) {
                // A failed query or no matching rows leaves the ID at 0, so the number is
                // returned.
                if (cursor != null) {
                    cursor.close();
                }
                return strPhoneNum;
            }
            Log.e("qob", "tPhoneId " + tPhoneId + " tPhoneName " + tPhoneName);
            // Scans the data rows of all raw contacts under contacts/<PhoneLookup _ID>. The last
            // name row found is returned.
            Uri phoneUri = Uri.parse("content://com.android.contacts/contacts/"
                    + tPhoneId + "/data");
            Cursor dataCursor = null;
            try {
                dataCursor = context.getContentResolver().query(phoneUri, null, null, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String contactName = "";
            String phoneNumber = "";
            while (null != dataCursor && dataCursor.moveToNext()) {
                // A null mimetype throws here and the outer catch returns strPhoneNum.
                String type = dataCursor.getString(dataCursor.getColumnIndex("mimetype"));
                if (type.equals("vnd.android.cursor.item/phone_v2")) {
// 手机号
                    phoneNumber = dataCursor.getString(dataCursor.getColumnIndex("data1"));
                } else if (type.equals("vnd.android.cursor.item/name")) {
// 联系人名字
                    contactName = dataCursor.getString(dataCursor.getColumnIndex("data1"));
                }
                Log.e("qob", "type: " + type + " name " + contactName + " number " + phoneNumber);
            }
            if (cursor != null) {
                cursor.close();
            }
            if (dataCursor != null) {
                dataCursor.close();
            }
            // An empty name from the data rows falls through to returning the number.
            if (contactName != null && contactName.length() > 0) {
                return contactName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strPhoneNum;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        // Reading the setting on each event lets a change take effect on the next call state.
        phoneOn = CEBlueSharedPreference.getAppDevicePushPhone();
        if (phoneOn == 0) {
            Logger.e(Lg.getClassName(this), "电话通知开关开闭，不推送");
            return;
        }
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:// 空闲
                Logger.e(Lg.getClassName(this), "手机空闲" + incomingNumber);
                // Code 2 goes out only if this call started by ringing.
                if (incomingFlag == true) {
                    BleFactory.getInstance(context).getK6Proxy().getSendHelper().sendCall(2);
                }
                incomingFlag = false;
                // The proxy's pending message is cleared on every idle, whether or not a code was
                // sent.
                BleFactory.getInstance(context).getK6Proxy().setMsg(null);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:// 摘机、挂断

                Logger.e(Lg.getClassName(this), "手机挂断、接听" + incomingNumber);
                // Answering a ringing call sends code 1; the off-hook of an outgoing call sends
                // nothing.
                if (incomingFlag == true) {
                    BleFactory.getInstance(context).getK6Proxy().getSendHelper().sendCall(1);
                }
                break;
            case TelephonyManager.CALL_STATE_RINGING:// 响铃

                Logger.e(Lg.getClassName(this), "手机铃响");
                phoneNumber = incomingNumber;
                incomingFlag = true;
                // A null or blank number becomes an empty string for both the lookup and the
                // notice.
                if (null == incomingNumber || TextUtils.isEmpty(incomingNumber.trim())) {
                    Logger.e("MyPhoneStateListener", "电话号码为空");
                    incomingNumber = "";
                }
                String name = readContactWithPhoneLookup(incomingNumber, context);
                if (TextUtils.isEmpty(name)) {
                    name = "";
                }
                // Without a live connection the notice is dropped, yet incomingFlag stays set, so
                // the later call codes are still attempted.
                if (BleFactory.getInstance(context).getK6Proxy().isConnectOK()) {
                    BleFactory.getInstance(context).getK6Proxy().getSendHelper().sendMessage_notice(TimeUtil.now(), name, incomingNumber, (byte) 1);
                    Logger.e(Lg.getClassName(this), "联系人:" + name + " 号码：" + incomingNumber);
                }
                break;
        }
    }
}
