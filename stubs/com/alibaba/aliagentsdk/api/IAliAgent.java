// Stand-in for the Ali agent SDK's agent (com.alibaba.aliagentsdk.api.IAliAgent), a payment service's proprietary SDK with no registry.
package com.alibaba.aliagentsdk.api;

import com.alibaba.aliagentsdk.callback.IConnectCallback;
import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;

public interface IAliAgent {

    void setLpConnectedCallback(IConnectCallback callback);

    void checkFgsState(IFgsStateCheckCallback callback);

    void connectLp();

    void disconnectLp();

    void customBtImpl(IJustDataTransportAliBt transport);

    void customGTDDataHandler(IGTDDataHandler handler);
}
