/*
 * Adds a new QR code entry or edits or deletes an existing one, with the AddQRCodePresenter doing
 * the decoding, image building and sending. initExtras reads either a serialized
 * K6_DATA_TYPE_QR_CODE_INFO record or just a slot index, plus the add flag. initViews uses those
 * values, so initExtras must already have run. initViews wires the spinner and the name field,
 * then calls initData to fill them from an existing record. A picked image goes to the presenter
 * through onGetImg, and save is refused while the presenter's qrResult is empty. Delete asks for
 * confirmation, then the screen closes in enableDelBtn.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_QR_CODE_INFO;

import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.interfaces.OnDialogDismissListener;
import com.pelbeto.coolwear.mvp.presenter.AddQRCodePresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.fragment.GetImageFragment;
import com.pelbeto.coolwear.mvp.view.viewinterface.IAddQRCodeView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

/**
 * QR code adding page
 */
public class AddQRCodeActivity extends MultipleActivity implements IAddQRCodeView, GetImageFragment.GetImgInterface, GetImageFragment.OnIconChangedListener {

    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.rootView)
    public LinearLayout rootView;
    @BindView(R.id.iv_qrCode)
    public ImageView iv_qrCode;

    /**
     * Its position maps to qrType as position + 1, so position 0 is type 1.
     */
    @BindView(R.id.spinner)
    public Spinner materialSpinner;

    @BindView(R.id.et_qrCodeName)
    public AppCompatEditText qrCodeName;

    @BindView(R.id.bt_select)
    public StateButton bt_select;
    @BindView(R.id.bt_clean)
    public StateButton bt_clean;

    //  Whether to add a QR code
    public boolean isAddQRCode;
    //  Delete confirmation dialog
    public CustomDialog delQRCodeDialog;

    //  QR code index
    public int qrIndex;
    //  QR code name
    public String qrName;
    //  QR code structure
    public K6_DATA_TYPE_QR_CODE_INFO qr_code_info;
    //  QR code type (spinner position + 1)
    public int qrType = 1;

    @BindView(R.id.bt_save)
    public StateButton bt_save;

    /**
     * Holds the field's text from just before each edit, so an over-long name can be rolled back
     * to it.
     */
    public String tempQRName;

    /**
     * Set true by IconChanged, by loading an existing record and by a rolled-back name, and passed
     * to the presenter's sendQRCode.
     */
    public boolean isChange;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addqrcode;
    }

    @Override
    public BasePresenter createPresenter() {
        return new AddQRCodePresenter(this);
    }

    @Override
    public void showQRCode(Bitmap bitmap) {
        // Besides showing the bitmap, the select button is relabelled so that it offers to change
        // the code rather than pick one.
        iv_qrCode.setImageBitmap(bitmap);
        bt_select.setText(WordUtil.getString(R.string.changeqr));
    }

    /**
     * Control QR code details display
     */
    private void initData() {
        // Opening an existing record marks it as changed before any user edit.
        IconChanged();
        ((AddQRCodePresenter) presenter).createQRCodeWithLogo(qr_code_info.getQrContent());
        // A stored type of 0 or less would give a negative spinner position, so the selection is
        // left alone then; type 3 selects position 2.
        if (qr_code_info.getQrType() > 0) {
            materialSpinner.setSelection(qr_code_info.getQrType() - 1);
        }
        qrType =qr_code_info.getQrType();
        qrCodeName.setText(qr_code_info.getQrName());
        ((AddQRCodePresenter) presenter).qrResult = qr_code_info.getQrContent();
    }

    @Override
    public void initExtras(@NonNull Bundle bundle) {
        // With a record, both its index and its name are taken from it; without one, only QRINDEX
        // is read, which Bundle.getInt gives as 0 when absent.
        qr_code_info = (K6_DATA_TYPE_QR_CODE_INFO) bundle.getSerializable("BEAN");
        if (qr_code_info != null) {
            qrIndex = qr_code_info.getQrIndex();
            qrName = qr_code_info.getQrName();
        } else {
            qrIndex = bundle.getInt("QRINDEX");
        }
        // A missing ISADDQR counts as editing, which leaves the delete button visible.
        isAddQRCode=bundle.getBoolean("ISADDQR", false);
    }


    /**
     * Initialize colour state bar
     */
    private void initImmersionBars() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return activityContext;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // qrName is only set from a record, so a new entry falls back to the generic add title.
        if (!TextUtils.isEmpty(qrName)) {
            setCenterText(qrName);
        } else {
            setCenterText(WordUtil.getString(R.string.add_qrcode));
        }
        setCenterTextColor(R.color.black);
        setTitleBarColor(R.color.white);
        setLeftText("", R.mipmap.icon_black_back, 0);

        initImmersionBars();

        // Only an existing entry can be deleted, so the delete button is hidden in add mode.
        if (isAddQRCode) {
            bt_clean.setVisibility(View.GONE);
        } else {
            bt_clean.setVisibility(View.VISIBLE);
        }

        materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                qrType = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Before any record is loaded, the default qrType of 1 selects position 0; initData
        // reselects for a stored type.
        if (qrType > 0) {
            materialSpinner.setSelection(qrType - 1);
        }

        qrCodeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Captured before the change is applied, so it is the last text that passed the
                // checks below.
                tempQRName = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is accepted as is, which also ends the re-entry caused by setText("")
                // below.
                if (TextUtils.isEmpty(editable.toString())) {
                    return;
                }
                // If SystemUtils.filterEmoji leaves nothing of the text, the whole field is
                // cleared.
                if (TextUtils.isEmpty(SystemUtils.filterEmoji(editable.toString()))) {
                    qrCodeName.setText("");
                    return;
                }
                // Name is limited to 15 bytes; restore the previous text
                if (editable.toString().getBytes().length > 15) {
                    // getBytes uses the platform charset, UTF-8 on Android, so five 3-byte
                    // characters (15 bytes) pass but a sixth (18) rolls back; the setText
                    // re-enters this watcher with the earlier, shorter text.
                    qrCodeName.setText(tempQRName);
                    isChange = true;
                }
            }
        });

        // Runs after the watcher is attached, so a stored name also goes through the emoji and
        // 15-byte checks when it is set.
        if (null != qr_code_info) {
            initData();
        }
    }

    /**
     * 使用该方法可隐藏底部导航栏
     *
     * @param hideBar 隐藏导航栏或者状态栏
     */
    public void initImmersionBar(BarHide hideBar) {
        // Pads for rootView as the title bar and hides or shows system bars as given; used to hide
        // the navigation bar while the image picker is open.
        ImmersionBar
                .with(this)
                .titleBar(rootView)
                .hideBar(hideBar)
                .init();
    }

    @OnClick({R.id.bt_select, R.id.bt_clean, R.id.bt_save})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_select:
                SystemUtils.hideKeyboardSafe(activityContext);
                initImmersionBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
                // The dismiss listener brings the bars back with FLAG_SHOW_BAR once the picker
                // closes.
                GetImageFragment.show(this, false, getResources().getColor(R.color.black), new OnDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        initImmersionBar(BarHide.FLAG_SHOW_BAR);
                    }
                });
                break;
            case R.id.bt_clean:
                showDelQRCodeDialog();
                break;
            case R.id.bt_save:
                SystemUtils.hideKeyboardSafe(activityContext);
                {
                    // An empty qrResult means no code was decoded from an image or loaded from a
                    // record.
                    if (TextUtils.isEmpty(((AddQRCodePresenter) presenter).qrResult)) {
                        ToastUtil.show(WordUtil.getString(R.string.select_qr_code));
                        return;
                    }
                    ((AddQRCodePresenter) presenter).sendQRCode(bt_save, qrIndex, isChange, qrType, qrCodeName.getText().toString().trim(), isAddQRCode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void IconChanged() {
        // Called from the picker's OnIconChangedListener and from initData.
        isChange = true;
    }

    @Override
    public void onGetImg(File img) {
        ((AddQRCodePresenter) presenter).getAnalyzeQRCodeResult(img.getPath());
    }

    /**
     * Pop-up delete QR code tips
     */
    private void showDelQRCodeDialog() {
        // The dialog and its two listeners are built once and reused on later delete taps.
        if (delQRCodeDialog == null) {
            delQRCodeDialog = DialogHelper.showDoubleDialog(AddQRCodeActivity.this, WordUtil.getString(R.string.prompt), WordUtil.getString(R.string.delete_qr_code));
            delQRCodeDialog.setOnLeftBtnListener(v -> delQRCodeDialog.dismiss());
            delQRCodeDialog.setOnRightBtnListener(v -> {
                delQRCodeDialog.dismiss();
                // The delete button stays disabled until enableDelBtn runs after the presenter's
                // qrCodeDel.
                bt_clean.setEnabled(false);
                ((AddQRCodePresenter) presenter).qrCodeDel(qrIndex);
            });
        }
        delQRCodeDialog.show();
    }

    @Override
    public void enableDelBtn() {
        bt_clean.setEnabled(true);
        // Deletion ends the screen, so the button is re-enabled and the activity is closed through
        // ActivityManager.
        ActivityManager.getAppManager().finishActivity(AddQRCodeActivity.class);
    }

    @Override
    public void enableSaveBtn() {
        bt_save.setEnabled(true);
    }
}
