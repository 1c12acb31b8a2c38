// Stand-in for the Ali agent SDK's certificate-check callback (com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback), a payment service's proprietary SDK with no registry.
package com.alibaba.aliagentsdk.callback;

public interface IFgsStateCheckCallback {

    void onFgsCheckError(String msg, int code);

    void onFgsCheckSuccess();
}
