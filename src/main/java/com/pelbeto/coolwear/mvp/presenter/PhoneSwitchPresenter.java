/*
 * Manages the phone and SMS permissions that the phone-related settings depend on. onPresenterInit
 * fills the inherited permissions array with five telephony and contact permissions.
 * checkReadPhonePermission and checkSMSPermission report the current grant state. The two request
 * methods ask for permissions and push the result to the view. If the phone permissions are
 * denied, a dialog built on first use offers to open the app's page in system settings.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.interfaces.OnRequestPermissionsListener;
import com.pelbeto.coolwear.mvp.view.viewinterface.IPhoneSwitchView;
import com.hjq.permissions.XXPermissions;

public class PhoneSwitchPresenter<T extends IPhoneSwitchView> extends BaseBlueTooth<T> {

    /**
     * Built on the first denial and then reused; both of its buttons dismiss it.
     */
    public CustomDialog phonePermissionDialog;

    public PhoneSwitchPresenter(T view) {
        super(view);
    }

    private void showTipsDialog() {
        // Building only when null keeps a single dialog and one set of listeners across repeated
        // denials, while show still runs every time.
        if (phonePermissionDialog == null) {
            phonePermissionDialog = DialogHelper.showDoubleDialog(viewRef.get().getSelfContext(),
                    WordUtil.getString(R.string.prompt),
                    WordUtil.getString(R.string.authorize_permissions));

            phonePermissionDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phonePermissionDialog.dismiss();
                }
            });

            phonePermissionDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phonePermissionDialog.dismiss();
                    // Opens the app's details screen in system settings, where permissions refused
                    // earlier can be granted by hand.
                    SystemUtils.gotoAppDetailIntent();
                }
            });

        }
        phonePermissionDialog.show();
    }

    @Override
    public void onPresenterInit() {
        // Fills the inherited permissions field that checkReadPhonePermission and
        // requestPhonePermission both read, so it has to run before either of them.
        permissions = new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.ANSWER_PHONE_CALLS
        };
    }


    public boolean checkReadPhonePermission() {
        // Checks the whole five-permission set at once, so the result covers all of it rather than
        // any single permission.
        if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean checkSMSPermission() {
        // Below Android 6.0 (API 23), permissions are granted at install time, so SEND_SMS counts
        // as granted without a runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), Manifest.permission.SEND_SMS)) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public void requestPhonePermission() {
        requestPermissionsWithListener(permissions, new OnRequestPermissionsListener() {
            @Override
            public void permissionGranted() {
                // Stops here if the view reference was cleared before the callback fired.
                if (viewRef == null) return;

                //更新UI
                viewRef.get().setUi(checkReadPhonePermission());
                // Starting the phone state listener is gated on READ_PHONE_STATE alone, separately
                // from the full set used for the UI state.
                if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), Manifest.permission.READ_PHONE_STATE)) {
                    K6BlueTools.startPhoneStateListener();
                }
            }

            @Override
            public void permissionDenied() {
                showTipsDialog();
            }
        });
    }

    public void requestSmsPermission() {
        String[] smsPermission = new String[]{
                Manifest.permission.SEND_SMS
        };
        requestPermissionsWithListener(smsPermission, new OnRequestPermissionsListener() {
            @Override
            public void permissionGranted() {
                if (viewRef == null) return;
                // Refreshes the SMS setting from the current grant state; a denial leaves the UI
                // unchanged and shows no dialog.
                viewRef.get().setSMSUI(checkSMSPermission());
            }

            @Override
            public void permissionDenied() {
            }
        });
    }
}
