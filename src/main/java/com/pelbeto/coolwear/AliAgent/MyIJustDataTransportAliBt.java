/*
 * Moves data between the agent and the device for AliAgentSdkHelper. The agent calls sendData with
 * bytes meant for the device; they are logged and then framed and written by analysisDataToBl. The
 * agent also supplies an upload callback through setBtDataUploadCallback, which sendDataToLp later
 * uses to send device payloads up.
 */
package com.pelbeto.coolwear.AliAgent;

import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.Logger;

import com.alibaba.aliagentsdk.api.IJustDataTransportAliBt;
import com.alibaba.aliagentsdk.callback.IBtDataUploadCallback;
import com.alibaba.aliagentsdk.callback.ISend2BtCallback;

/**
 * 该类把数据透传给蓝牙，同时把蓝牙数据回传给云端
 */
public class MyIJustDataTransportAliBt extends IJustDataTransportAliBt {

    public IBtDataUploadCallback iBtDataUploadCallback;

    @Override
    public void sendData(byte[] bytes, ISend2BtCallback iSend2BtCallback) {
        try {
            Logger.i("AliAgentSdkHelper", "接收到数据长度：" + bytes.length);
            Logger.i("AliAgentSdkHelper", "接收到数据1：" + ByteUtil.byte2hex(bytes));
            Logger.i("AliAgentSdkHelper", "接收到数据2：" + new String(bytes, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        AliAgentSdkHelper.getInstance().analysisDataToBl(bytes);
    }

    @Override
    public void setBtDataUploadCallback(IBtDataUploadCallback iBtDataUploadCallback) {
        // 存起来IBtDataUploadCallback，用于向云端发送数据。
        Logger.i("AliAgentSdkHelper", "========setBtDataUploadCallback==========");
        this.iBtDataUploadCallback = iBtDataUploadCallback;
    }

    /**
     * 向云端发送数据.
     *
     * @param sendData
     */
    public void sendDataToLp(byte[] sendData) {
        // Until setBtDataUploadCallback has run, payloads passed here are dropped without being
        // logged.
        if (iBtDataUploadCallback != null) {
            Logger.i("AliAgentSdkHelper", "发送蓝牙数据到AL：长度" + sendData.length);
            iBtDataUploadCallback.onDataUpload(sendData);
        }
    }

}
