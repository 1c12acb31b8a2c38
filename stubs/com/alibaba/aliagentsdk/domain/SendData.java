// Stand-in for the Ali agent SDK's GTD message (com.alibaba.aliagentsdk.domain.SendData), a payment service's proprietary SDK with no registry.
package com.alibaba.aliagentsdk.domain;

import java.nio.charset.StandardCharsets;

/** A message from the watch, shown as its text. */
public class SendData {

    private final byte[] data;

    public SendData(byte[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SendData{" + new String(data, StandardCharsets.UTF_8) + "}";
    }
}
