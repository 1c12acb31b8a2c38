// Stand-in for the Ali agent SDK's link callback (com.alibaba.aliagentsdk.callback.IConnectCallback), a payment service's proprietary SDK with no registry.
package com.alibaba.aliagentsdk.callback;

public interface IConnectCallback {

    void onIotConnected();

    void onIotConnectFailure(String msg, int code);

    void onIotDisconnected();
}
