/*
 * Manages the QR codes stored for the current customer. onResume reloads the list from AppUtils
 * into the adapter. Adding opens AddQRCodeActivity with the smallest free index, with a limit of
 * 15 codes, and tapping a row opens the same screen with that code. Deleting one code goes through
 * a confirmation dialog to the presenter, while the title bar's right button confirms and then
 * sends a clear command through K6BlueTools. qrIndex is shared state: the delete icon's click sets
 * it just before the dialog uses it, and getQRIndex overwrites it just before an add.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_QR_CODE_INFO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.databinding.ActivityAqcodemanagerBinding;
import com.pelbeto.coolwear.mvp.presenter.QRCodeManagerPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.QRCodeAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IQRCodeManagerView;
import com.pelbeto.coolwear.utils.AppUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.util.List;

public class QRCodeManagerActivity extends MultipleActivity implements IQRCodeManagerView, OnItemClickListener {

    public ActivityAqcodemanagerBinding activityAqcodeMangerBinding;
    public CustomDialog delQRCodeDialog;
    public CustomDialog clearQRDialog;
    public QRCodeAdapter qrCodeAdapter;
    /**
     * The list read in the last onResume; null or empty both mean no codes are stored.
     */
    public List<K6_DATA_TYPE_QR_CODE_INFO> qrCodeList;
    public boolean isHave;
    /**
     * Index handed either to the add screen or to the presenter's delete, set right before each
     * use.
     */
    public int qrIndex;

    // Finds the smallest index not yet used by a stored QR code
    private void getQRIndex() {

        qrIndex = 0;
        // With no list, or an empty one, index 0 is free.
        if (qrCodeList == null) {
            qrIndex = 0;
            return;
        }

        if (qrCodeList != null && qrCodeList.size() == 0) {
            qrIndex = 0;
            return;
        }

        if (qrCodeList != null && qrCodeList.size() > 0) {
            // Tries 0 through size inclusive, and with size stored codes at least one of those
            // size+1 values is always free. Example: stored indices 0, 1, 3 give 2; stored 0, 1, 2
            // give 3.
            for (int i = 0; i <= qrCodeList.size(); i++) {

                qrIndex = i;
                // Reset for each candidate, because the inner scan only ever sets it to true on a
                // match.
                isHave = false;
                for (int j = 0; j < qrCodeList.size(); j++) {
                    if (qrIndex == qrCodeList.get(j).getQrIndex()) {
                        isHave = true;
                        break;
                    }
                }
                if (!isHave) {
                    break;
                }
            }
        }
    }

    private void initImmersionBars() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }


    public static void showDelQRCodeDialogFor(QRCodeManagerActivity activity) {
        activity.showDelQRCodeDialog();
    }

    private void showClearQRDialog() {

        // Built once and reused; confirming sends the clear command, while the local list and
        // adapter are emptied separately in clearAllQRCode.
        if (clearQRDialog == null) {
            clearQRDialog = DialogHelper.showDoubleDialog(this,
                    WordUtil.getString(R.string.prompt), WordUtil.getString(R.string.clear_all_qrcode));
            clearQRDialog.setOnLeftBtnListener(view -> clearQRDialog.dismiss());
            clearQRDialog.setOnRightBtnListener(view -> {
                clearQRDialog.dismiss();
                K6BlueTools.sendClearQRCode();
            });
        }
        clearQRDialog.show();
    }

    private void showDelQRCodeDialog() {

        if (delQRCodeDialog == null) {
            delQRCodeDialog = DialogHelper.showDoubleDialog(this,
                    WordUtil.getString(R.string.prompt), WordUtil.getString(R.string.delete_qr_code));
            delQRCodeDialog.setOnLeftBtnListener(view -> delQRCodeDialog.dismiss());

        }
        // Set on every show, outside the lazy block; the delete uses the adapter's current data
        // and the qrIndex from the latest delete-icon click.
        delQRCodeDialog.setOnRightBtnListener(view -> {
            delQRCodeDialog.dismiss();
            ((QRCodeManagerPresenter<QRCodeManagerActivity>) presenter).DelQRCode(qrCodeAdapter.getData(), qrIndex);
        });

        delQRCodeDialog.show();
    }

    @Override
    public BasePresenter createPresenter() {
        return new QRCodeManagerPresenter<QRCodeManagerActivity>(QRCodeManagerActivity.this);
    }

    @Override
    public void clearAllQRCode() {
        // Empties the stored value under the per-customer key, then drops the in-memory list and
        // the adapter's rows.
        SPUtils.putString("QRCODEMANAGER" + CEBlueSharedPreference.getCustomerId(), "");
        qrCodeList = null;
        qrCodeAdapter.setList(null);
    }

    @Override
    public View getTitleBarView() {
        return this.activityAqcodeMangerBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        activityAqcodeMangerBinding = ActivityAqcodemanagerBinding.inflate(getLayoutInflater());
        return activityAqcodeMangerBinding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return 0;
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

        setCenterText(WordUtil.getString(R.string.two_dimensional_code_management));
        setCenterTextColor(R.color.black);
        setTitleBarColor(R.color.white);
        // The title bar shows icons only: a back icon on the left and the clear-all icon on the
        // right, whose click lands in onRightClick.
        setLeftText("", R.mipmap.icon_black_back, 0);
        setRightText("", R.mipmap.icon_clear_qr, 0);
        initImmersionBars();

        qrCodeAdapter = new QRCodeAdapter();
        activityAqcodeMangerBinding.recyclerView.setAdapter(qrCodeAdapter);
        qrCodeAdapter.setOnItemClickListener(this);
        // Only the delete icon inside a row reports child clicks; taps elsewhere on the row go to
        // onItemClick.
        qrCodeAdapter.addChildClickViewIds(R.id.iv_del);
        qrCodeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Stores the code's own index rather than the row position, so the delete targets
                // that code.
                qrIndex = ((K6_DATA_TYPE_QR_CODE_INFO) qrCodeAdapter.getItem(position)).getQrIndex();
                showDelQRCodeDialogFor(QRCodeManagerActivity.this);
            }
        });
    }

    @Override
    public void onRightClick(View view) {
        SystemUtils.hideKeyboardSafe(activityContext);
        showClearQRDialog();
    }

    @OnClick({R.id.bt_addqr})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            case R.id.bt_addqr:
                // At most 15 codes; once the list holds 15 or more, a toast is shown and the add
                // screen is not opened.
                if (qrCodeList != null && qrCodeList.size() >= 15) {
                    ToastUtil.show(R.string.maximum_number_of_qr);
                    return;
                }

                getQRIndex();
                Bundle bundle = new Bundle();
                // QRINDEX carries the free index and ISADDQR marks the add case; onItemClick sends
                // neither.
                bundle.putInt("QRINDEX", qrIndex);
                bundle.putBoolean("ISADDQR", true);
                readyGo(AddQRCodeActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Bundle bundle = new Bundle();
        // Passes the tapped code object itself under BEAN, without the add flag or an index.
        bundle.putSerializable("BEAN", (Serializable) qrCodeAdapter.getItem(position));
        readyGo(AddQRCodeActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloaded on every resume, so the list matches the stored codes each time the screen
        // comes back.
        qrCodeList = AppUtils.getQRCodeList();
        if (qrCodeList != null && qrCodeList.size() > 0) {
            qrCodeAdapter.setList(qrCodeList);
        } else {
            // An empty or missing result clears the adapter and shows the empty layout instead.
            qrCodeAdapter.setList(null);
            qrCodeAdapter.setEmptyView(R.layout.layout_emptyview);
        }
    }

    @Override
    public void refresh() {
        // Reruns the reload done in onResume.
        onResume();
    }
}
