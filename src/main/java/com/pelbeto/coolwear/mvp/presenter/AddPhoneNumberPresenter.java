/*
 * Reads one picked contact's name and phone number from a contacts cursor, keeps them in a
 * K6_DATA_TYPE_CONTACT_SYNC, and handles the device's contact-sync result message. onPresenterInit
 * sets the READ_CONTACTS permission list that checkReadContactsPermission checks; when it is
 * missing, a request starts and, once granted, the view's openContact is called. setPhoneData
 * fills phoneData. On a success result that object goes back to the calling activity as the "BEAN"
 * extra and the activity finishes; any other result only shows a failure toast.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Message;
import android.provider.ContactsContract;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_CONTACT_SYNC;

import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.interfaces.OnRequestPermissionsListener;
import com.pelbeto.coolwear.mvp.view.viewinterface.IAddPhoneNumberView;
import com.hjq.permissions.XXPermissions;

import java.util.HashMap;
import java.util.Map;

public class AddPhoneNumberPresenter<T extends IAddPhoneNumberView> extends BaseBlueTooth<T> {

    /**
     * Created lazily by setPhoneData and null until then, so a success result before any
     * setPhoneData call puts null under "BEAN".
     */
    public K6_DATA_TYPE_CONTACT_SYNC phoneData;


    /**
     * permissionDenied is empty, so after a refusal nothing happens beyond the false that
     * checkReadContactsPermission has already returned.
     */
    public OnRequestPermissionsListener mOnRequestPermissionsListener = new OnRequestPermissionsListener() {
        @Override
        public void permissionGranted() {
            viewRef.get().openContact();
        }

        @Override
        public void permissionDenied() {

        }
    };

    @Override
    public void onPresenterInit() {
        // Fills the inherited permissions field that checkReadContactsPermission both checks and
        // requests, so that method relies on this having run first.
        permissions = new String[]{"android.permission.READ_CONTACTS"};
    }

    public AddPhoneNumberPresenter(T view) {
        super(view);
    }

    @Override
    public void OnDataReceived(Message msg) {
        // Base handling runs first; only the contact-sync result code is handled here.
        super.OnDataReceived(msg);
        switch (msg.what) {
            // 联系人同步结果
            case -1644334917:
                // arg1 of 1 means the watch accepted the contact; every other value is treated as
                // a failure.
                if (msg.arg1 == 1) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("BEAN", phoneData);
                    // The result is set before finish() so the calling activity receives the
                    // "BEAN" extra when this one closes.
                    viewRef.get().getSelfActivity().setResult(Activity.RESULT_OK, mIntent);
                    viewRef.get().getSelfActivity().finish();
                    ToastUtil.show(R.string.add_contacts_succeed);
                } else {
                    ToastUtil.show(R.string.add_contacts_failed);
                }
                break;
        }
    }


    /**
     * Returns true at once when the permission is held; otherwise it starts an asynchronous
     * request and returns false, and the flow continues only through mOnRequestPermissionsListener
     * on grant.
     */
    public boolean checkReadContactsPermission() {
        if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
            return true;
        } else {
            requestPermissionsWithListener(permissions, mOnRequestPermissionsListener);
            return false;
        }
    }

    /**
     * Reads only the cursor's first row, so the map has at most one entry, display name to number;
     * it is empty when the cursor has no rows or the contact has no phone number.
     */
    public Map<String, String> getContactPhone(Context context, Cursor cursor) {
        Map<String, String> map = new HashMap<>();
        String name;
        if (cursor.moveToFirst()) {

            name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

            String phoneNumberHas = cursor
                    .getString(cursor
                            .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));


            Boolean flag;
            // HAS_PHONE_NUMBER is read as text; "1" becomes true and every other value, such as
            // "0", becomes false.
            if (phoneNumberHas.equalsIgnoreCase("1")) {
                phoneNumberHas = "true";
            } else phoneNumberHas = "false";

            flag = Boolean.parseBoolean(phoneNumberHas);

            if (flag) {
                Cursor phone = context.getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);

                String phoneNum1 = "";
                // Each row overwrites phoneNum1, so the contact's last number wins: with numbers A
                // then B the map stores B, and with no rows it stores an empty string.
                while (phone.moveToNext()) {
                    phoneNum1 = phone.getString(phone
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                map.put(name, phoneNum1);
                phone.close();

            }
        }
        return map;
    }

    /**
     * Reuses one phoneData object across calls, overwriting both name and number each time.
     */
    public void setPhoneData(String name, String value){
        if (phoneData == null){
            phoneData = new K6_DATA_TYPE_CONTACT_SYNC();
        }
        phoneData.setPhoneName(name);
        phoneData.setPhoneNumber(value);
    }
}
