/*
 * Deletes and clears QR codes on the watch and keeps the local list in step. DelQRCode records the
 * list and the target index, then sends the delete command. When the device reports a successful
 * delete, OnDataReceived removes the matching entry from that same list, saves the list as JSON
 * under a per-customer key, and refreshes the view. A successful clear-all report tells the view
 * to drop every code.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_QR_CODE_INFO;
import ce.com.cenewbluesdk.uitl.Logger;

import com.pelbeto.commonlib.utils.JsonUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.model.QRCodeManagerModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBaseQRCodeManagerModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IQRCodeManagerView;

import java.util.List;

public class QRCodeManagerPresenter<T extends IQRCodeManagerView> extends BaseBlueTooth<T> {

    public IBaseQRCodeManagerModel qrCodeManagerModel;
    /**
     * Holds the same list object the caller passed in, so removals made in the success handler are
     * visible to whoever holds that list.
     */
    public List<K6_DATA_TYPE_QR_CODE_INFO> qrCodeList;
    /**
     * The index of the pending delete, matched against each entry's getQrIndex value rather than
     * its position in the list.
     */
    public int qrIndex;

    public QRCodeManagerPresenter(T view) {
        super(view);

        qrCodeManagerModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(QRCodeManagerModel.class);
    }


    /**
     * Only one delete is tracked at a time; a second call before the first reply overwrites both
     * fields.
     */
    public void DelQRCode(List<K6_DATA_TYPE_QR_CODE_INFO> qrCodeList, int qrIndex) {
        this.qrCodeList = qrCodeList;
        this.qrIndex = qrIndex;

        // The fields are set before the command is sent because the reply, handled in
        // OnDataReceived, reads them.
        K6BlueTools.qrCodeDel(qrIndex);
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {

            case -1983004086:
                //删除二维码
                switch (msg.arg1) {
                    case 1:
                        //删除二维码成功
                        Logger.i("二维码删除成功");
                        ToastUtil.show(WordUtil.getString(R.string.qr_code_del_success));
                        // With a null or empty list the success toast still shows, but nothing is
                        // cached or refreshed.
                        if (qrCodeList != null && qrCodeList.size() > 0) {
                            try {
                                // Only the first entry with a matching qrIndex is removed;
                                // breaking right after the removal stops iteration, which would
                                // otherwise throw ConcurrentModificationException on the modified
                                // list.
                                for (K6_DATA_TYPE_QR_CODE_INFO qrCodeItem : qrCodeList) {
                                    if (qrIndex == qrCodeItem.getQrIndex()) {
                                        qrCodeList.remove(qrCodeItem);
                                        break;
                                    }
                                }

                                //更新缓存
                                SPUtils.putString("QRCODEMANAGER" + CEBlueSharedPreference.getCustomerId(), JsonUtils.beanToJson(qrCodeList));
                                //更新UI
                                if (viewRef != null) {
                                    // The refresh runs after the list is saved under
                                    // "QRCODEMANAGER" plus the customer id, so the cache and the
                                    // screen match.
                                    viewRef.get().refresh();
                                }

                            } catch (Exception e) {
                                // Any exception during the update is only printed; the success
                                // toast has already been shown.
                                e.printStackTrace();
                            }
                        }
                        break;
                }
                break;

            case 1297833164:
                // Only an arg1 of 1 counts as a successful clear; other results are ignored
                // without a message.
                switch (msg.arg1) {
                    case 1:
                        if (viewRef != null) {
                            // Removal is left to the view, and the toast shows only while the view
                            // reference is present.
                            viewRef.get().clearAllQRCode();
                            ToastUtil.show(WordUtil.getString(R.string.qr_clear_success));
                        }
                        //二维码清除成功
                        break;
                }
                break;
        }
    }
}
