// Stand-in for the Ali agent SDK's send callback (com.alibaba.aliagentsdk.callback.ISend2BtCallback), a payment service's proprietary SDK with no registry.
package com.alibaba.aliagentsdk.callback;

/** Handed along with data for the watch; the app's transport does not call it back. */
public interface ISend2BtCallback {
}
