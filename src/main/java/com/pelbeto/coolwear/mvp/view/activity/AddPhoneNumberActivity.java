/*
 * Edits a name and phone number and sends them as a contact through K6BlueTools. A
 * K6_DATA_TYPE_CONTACT_SYNC passed under "BEAN" puts the screen into edit mode with the fields
 * filled in. Otherwise the screen creates a contact and offers a button that picks one from the
 * phone's contacts, with the result coming back through onActivityResult. Confirming in the title
 * bar checks both fields. A reused dialog then asks for confirmation before the presenter stores
 * the trimmed values and they are sent.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_CONTACT_SYNC;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.presenter.AddPhoneNumberPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IAddPhoneNumberView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Map;
import java.util.Set;

public class AddPhoneNumberActivity extends MultipleActivity implements IAddPhoneNumberView {

    @BindView(R.id.phoneName)
    public AppCompatEditText et_phoneName;
    @BindView(R.id.phoneNumber)
    public AppCompatEditText et_phoneNumber;
    @BindView(R.id.tv_addPhone)
    public TextView tvAddPhone;
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    /**
     * Null unless the starting bundle carried a "BEAN" entry; its presence decides edit mode in
     * initViews.
     */
    public K6_DATA_TYPE_CONTACT_SYNC phoneData;
    public boolean isEdit;
    public CustomDialog addDialog;
    /**
     * The name text as it was before the latest edit, kept so that an over-long name can be put
     * back.
     */
    public String tempName;

    @Override
    public void initExtras(@NonNull Bundle bundle) {
        phoneData = (K6_DATA_TYPE_CONTACT_SYNC) bundle.getSerializable("BEAN");
    }

    @Override
    public BasePresenter createPresenter() {
        return new AddPhoneNumberPresenter<>(this);
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return this.activity;
    }

    @Override
    public Context getSelfContext() {
        return this.activityContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addphonenumber;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setRightText(WordUtil.getString(R.string.Comment_sure), 0, 0);
        initImmersionBars();
        // In edit mode the picker button is hidden and the fields show the passed contact;
        // otherwise only the title differs.
        if (phoneData != null) {
            isEdit = true;
            setCenterText(WordUtil.getString(R.string.edit_contacts));
            tvAddPhone.setVisibility(View.GONE);
            et_phoneName.setText(phoneData.getPhoneName());
            et_phoneNumber.setText(phoneData.getPhoneNumber());
        } else {
            setCenterText(WordUtil.getString(R.string.creating_contact));
        }
        ThemeStyleUtils.setViewThemeStyle(tvAddPhone);

        et_phoneName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tempName = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty text returns early, so clearing the field is never rolled back.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                // names longer than 20 bytes are rolled back to the previous text
                int length = s.toString().getBytes().length;
                if (length > 20) {
                    // Restoring tempName runs this watcher again. beforeTextChanged then records
                    // the rejected text, while afterTextChanged checks the restored text.
                    et_phoneName.setText(tempName);
                    ToastUtil.show(R.string.name_maximum_length);
                }
            }
        });
    }

    /**
     * 初始化沉浸式样式
     */
    private void initImmersionBars() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onRightClick(View view) {
        // The keyboard is hidden before validation, so it closes even when a blank field stops the
        // action without any message.
        SystemUtils.hideKeyboardSafe(activityContext);
        if (TextUtils.isEmpty(et_phoneName.getText().toString().trim())) {
            return;
        }
        if (TextUtils.isEmpty(et_phoneNumber.getText().toString().trim())) {
            return;
        }
        showAddDialog();
    }

    /**
     * 添加联系人
     */
    private void showAddDialog() {
        // The dialog and its cancel listener are built once and reused; the confirm listener is
        // set again on every call.
        if (addDialog == null) {
            addDialog = DialogHelper.showDoubleDialog(this,
                    WordUtil.getString(R.string.prompt),
                    WordUtil.getString(R.string.add_contacts));
            addDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addDialog.dismiss();
                }
            });
        }
        addDialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addDialog.dismiss();
                ((AddPhoneNumberPresenter) presenter).setPhoneData(et_phoneName.getText().toString().trim(), et_phoneNumber.getText().toString().trim());
                K6BlueTools.sendAddContacts(((AddPhoneNumberPresenter) presenter).phoneData);
            }
        });
        addDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, and cancelled picks, get only the base-class handling.
        if (Constants.REQUESTANDRESULT.REQUEST_PHONE == requestCode && resultCode == Activity.RESULT_OK) {
            Uri contactData = data.getData();
            Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
            // The presenter reads the picked contact from the cursor, which is closed here
            // afterwards if it is still open.
            Map<String, String> contact = ((AddPhoneNumberPresenter) presenter).getContactPhone(activityContext, cursor);
            if (!cursor.isClosed()) {
                cursor.close();
            }
            if (contact != null && !contact.isEmpty()) {
                Set<String> keys = contact.keySet();
                if (keys == null || keys.isEmpty()) {
                    return;
                }
                // Only the map's first key is used as the name, with its value as the number.
                String name = (String) keys.toArray()[0];
                String number = contact.get(name);
                if (!TextUtils.isEmpty(number)) {
                    // All whitespace is stripped, so "12 34 56" becomes "123456".
                    number = number.replaceAll("\\s+", "");
                }
                et_phoneName.setText(name);
                et_phoneNumber.setText(number);
            }
        }

    }

    @OnClick({R.id.tv_addPhone})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_addPhone:
                // The contacts picker opens only when the presenter's permission check returns
                // true at the time of the click.
                if (((AddPhoneNumberPresenter) presenter).checkReadContactsPermission()) {
                    openContact();
                }
                break;
        }
    }

    /**
     * 打开通讯录
     */
    @Override
    public void openContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // A failure to start the picker, such as no app handling ACTION_PICK, is printed and the
        // screen stays as it was.
        try {
            startActivityForResult(intent, Constants.REQUESTANDRESULT.REQUEST_PHONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
