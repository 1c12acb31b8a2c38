// Stand-in for the Ali agent SDK's Bluetooth transport hook (com.alibaba.aliagentsdk.api.IJustDataTransportAliBt), a payment service's proprietary SDK with no registry.
package com.alibaba.aliagentsdk.api;

import com.alibaba.aliagentsdk.callback.IBtDataUploadCallback;
import com.alibaba.aliagentsdk.callback.ISend2BtCallback;

/** The app's way to the watch: the agent sends through it and gives it the callback for the way back. */
public abstract class IJustDataTransportAliBt {

    public abstract void sendData(byte[] data, ISend2BtCallback callback);

    public abstract void setBtDataUploadCallback(IBtDataUploadCallback callback);
}
