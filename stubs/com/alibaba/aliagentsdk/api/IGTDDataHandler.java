// Stand-in for the Ali agent SDK's GTD handler hook (com.alibaba.aliagentsdk.api.IGTDDataHandler), a payment service's proprietary SDK with no registry.
package com.alibaba.aliagentsdk.api;

import com.alibaba.aliagentsdk.domain.SendData;

public interface IGTDDataHandler {

    void handleGTD(SendData sendData, IAli2LpSender sender);

    /** The bytes for the watch that answer a message of the service on topic. */
    byte[] handleDispatchId2Data(String topic, String message);
}
