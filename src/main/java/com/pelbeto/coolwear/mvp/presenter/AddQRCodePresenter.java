/*
 * Builds, sends and deletes QR code entries on the connected watch and keeps a per-customer JSON
 * list of them in SPUtils under "QRCODEMANAGER" followed by the customer id.
 * getAnalyzeQRCodeResult decodes an image, and createQRCodeWithLogo stores the text in qrResult
 * and renders a 400x400 bitmap in the background for the view. sendQRCode then packs qrResult into
 * qr_code_info and sends it. When the watch replies, OnDataReceived updates the cached list: an
 * added or edited entry is stored and AddQRCodeActivity is closed, and a deleted entry matching
 * qrIndex is dropped. qrIndex, isAddQRCode and qr_code_info are set by the send and delete calls
 * and read when the reply arrives, so they describe only the latest request.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_QR_CODE_INFO;
import ce.com.cenewbluesdk.uitl.Lg;
import ce.com.cenewbluesdk.uitl.Logger;

import com.pelbeto.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.pelbeto.commonlib.multithreading.RXJavaUtils;
import com.pelbeto.commonlib.utils.ActivityManager;
import com.pelbeto.commonlib.utils.JsonUtils;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.commonlib.widget.FitLoader;
import com.pelbeto.commonlib.widget.StateButton;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.view.activity.AddQRCodeActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IAddQRCodeView;
import com.pelbeto.coolwear.utils.AppUtils;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddQRCodePresenter<T extends IAddQRCodeView> extends BaseBlueTooth<T> {
    public K6_DATA_TYPE_QR_CODE_INFO qr_code_info;
    public String qrResult;
    /**
     * The code treats null as an empty cache; it is created on the first add.
     */
    public List<K6_DATA_TYPE_QR_CODE_INFO> qrCodeList;
    public boolean isAddQRCode;
    public int qrIndex;
    public String beanList;

    public AddQRCodePresenter(T view) {
        super(view);
        // The key is "QRCODEMANAGER" plus the customer id; both writes below build the same key,
        // so all three must stay in step.
        qrCodeList =JsonUtils.jsonToBeanList(SPUtils.getString(new StringBuilder("QRCODEMANAGER")
                .append(CEBlueSharedPreference.getCustomerId()).toString(), ""), K6_DATA_TYPE_QR_CODE_INFO.class);
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            // 二维码添加结果
            case 1519085138:
                // arg1 1 is success and 0 is failure; any other value changes nothing.
                if (msg.arg1 == 1) {
                    addAndChangeQRCode();
                    ToastUtil.show(WordUtil.getString(R.string.qr_code_add_success));
                } else if (msg.arg1 == 0) {
                    ToastUtil.show(R.string.qr_code_saving_failure);
                    if (viewRef != null) {
                        // sendQRCode disabled the passed button before sending, so a failure
                        // re-enables saving for a retry.
                        viewRef.get().enableSaveBtn();
                    }
                }
                break;

            // 二维码删除结果
            case -1983004086:
                if (msg.arg1 == 1) {
                    Logger.i("二维码删除成功");
                    ToastUtil.show(WordUtil.getString(R.string.qr_code_del_success));
                    if (qrCodeList != null && qrCodeList.size() > 0) {
                        try {
                            // The break right after remove keeps the for-each iterator from
                            // advancing over the changed list; only the first entry with a
                            // matching index is removed.
                            for (K6_DATA_TYPE_QR_CODE_INFO qr : qrCodeList) {
                                if (qrIndex == qr.getQrIndex()) {
                                    qrCodeList.remove(qr);
                                    break;
                                }
                            }

                            // The list is written back even when no entry matched.
                            SPUtils.putString("QRCODEMANAGER" + CEBlueSharedPreference.getCustomerId(),
                                    JsonUtils.beanToJson(qrCodeList));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (viewRef != null) {
                        viewRef.get().enableDelBtn();
                    }
                }
                break;
        }
    }

    /**
     * 保存或修改二维码缓存数据
     */
    private void addAndChangeQRCode() {
        // An add appends. An edit removes every entry with the same qrIndex and then appends, so
        // the edited entry moves to the end: indexes [0,1,2] with 1 edited become [0,2,1].
        if (isAddQRCode) {
            if (qrCodeList == null) qrCodeList = new ArrayList<>();
            qrCodeList.add(qr_code_info);
        } else {
            // Editing with no cache returns here, so nothing is stored and the activity is not
            // finished.
            if (qrCodeList == null) return;
            Iterator<K6_DATA_TYPE_QR_CODE_INFO> it = qrCodeList.iterator();
            while (it.hasNext()) {
                K6_DATA_TYPE_QR_CODE_INFO qr = it.next();
                if (qrIndex == qr.getQrIndex()) {
                    it.remove();
                }
            }
            qrCodeList.add(qr_code_info);
        }
        beanList = JsonUtils.beanToJson(qrCodeList);
        SPUtils.putString(new StringBuilder("QRCODEMANAGER")
                .append(CEBlueSharedPreference.getCustomerId()).toString(), beanList);

        Logger.i(Lg.getClassName(this), qrCodeList != null ? beanList : "qrCodeList为空");
        // Runs only after the cache is saved, so the list is already persisted when the screen
        // closes.
        ActivityManager.getAppManager().finishActivity(AddQRCodeActivity.class);
    }

    /**
     * 二维码存储
     */
    public void sendQRCode(StateButton button, int index, boolean change, int value, String name, boolean addQR) {
        // isAddQRCode is recorded before the change check, so it is set even when nothing is sent.
        isAddQRCode = addQR;
        // With change false nothing is built, sent or stored.
        if (!change) return;
        if (TextUtils.isEmpty(name)) {
            // An empty name is replaced by a default that AppUtils derives from value.
            name = AppUtils.getQRCodeName(value);
        }
        qrIndex = index;
        // qrResult must already be set by createQRCodeWithLogo. The length is the byte count in
        // the platform default charset, so ten ASCII characters give 10 and multibyte characters
        // count more.
        qr_code_info = new K6_DATA_TYPE_QR_CODE_INFO(index, value, name, qrResult.getBytes().length, qrResult);
        // When not connected nothing is sent and no message is shown, yet qrIndex and qr_code_info
        // have already changed.
        if (K6BlueTools.isConnectOk()) {
            // Content over 400 bytes is rejected before the button is disabled, so the button
            // stays usable.
            if (qr_code_info.getQrContent().getBytes().length > 400) {
                ToastUtil.show(WordUtil.getString(R.string.qr_code_not_supported));
                return;
            }
            // Disabled so that repeated taps do not send duplicates while the watch's reply is
            // pending.
            button.setEnabled(false);
            K6BlueTools.send_k6_data_type_qr_code_info(qr_code_info);
        }
    }

    /**
     * 二维码删除
     */
    public void qrCodeDel(int index) {
        // Stored so the delete reply knows which cached entry to drop.
        qrIndex = index;
        K6BlueTools.qrCodeDel(index);
    }

    /**
     * 创建带logo的二维码
     */
    public void createQRCodeWithLogo(String results) {
        // qrResult is kept even when no view is attached, so a later sendQRCode still has content.
        qrResult = results;
        if (viewRef == null) return;
        FitLoader.showLoading(viewRef.get().getSelfContext());
        // The bitmap is generated off the calling thread and delivered to onNext; onError is
        // empty, so a failure produces no bitmap and no message.
        RXJavaUtils.backProcessor(viewRef.get().getSelfContext(), new OnRxJavaBackProcessorListenter<Bitmap>() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) {
                Bitmap mBitmap = XQRCode.createQRCodeWithLogo(results,
                        400,
                        400,
                        null);
                emitter.onNext(mBitmap);
            }

            @Override
            public void onNext(Bitmap bitmap) {
                if (viewRef != null) {
                    viewRef.get().showQRCode(bitmap);
                }
            }
        });
    }

    /**
     * 根据二维码图片解析二维码结果
     */
    public void getAnalyzeQRCodeResult(String path) {
        // An empty decode result is ignored silently; a decode failure shows a toast.
        XQRCode.analyzeQRCode(path, new QRCodeAnalyzeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                createQRCodeWithLogo(result);
            }

            @Override
            public void onAnalyzeFailed() {
                ToastUtil.show("解析出错1");
            }
        });
    }

}
