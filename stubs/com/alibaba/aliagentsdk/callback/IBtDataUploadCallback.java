// Stand-in for the Ali agent SDK's upload callback (com.alibaba.aliagentsdk.callback.IBtDataUploadCallback), a payment service's proprietary SDK with no registry.
package com.alibaba.aliagentsdk.callback;

/** Takes what came from the watch over Bluetooth, for the service. */
public interface IBtDataUploadCallback {

    void onDataUpload(byte[] data);
}
