/*
 * Handles GTD data and ID2 dispatches from the agent only by logging them; handleDispatchId2Data
 * always returns an empty array, and handleGTD doesn't use its sender argument.
 */
package com.pelbeto.coolwear.AliAgent;

import ce.com.cenewbluesdk.uitl.Logger;

import com.alibaba.aliagentsdk.api.IAli2LpSender;
import com.alibaba.aliagentsdk.api.IGTDDataHandler;
import com.alibaba.aliagentsdk.domain.SendData;

/**
 * GTD数据回调，用于处理来自蓝牙设备的消息。
 */
public class MyCustomGTDDataHandler implements IGTDDataHandler {

    @Override
    public void handleGTD(SendData sendData, IAli2LpSender iAli2LpSender) {
        Logger.i("AliAgentSdkHelper", "来自蓝牙设备的GTD数据：" + sendData.toString());
    }

    @Override
    public byte[] handleDispatchId2Data(String topic, String message) {
        Logger.i("AliAgentSdkHelper", "来自后台的ID2数据==>topic:" + topic + "  msg:" + message);
        return new byte[0];
    }
}
