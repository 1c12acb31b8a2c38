// Stand-in for the Ali agent SDK's entry point (com.alibaba.aliagentsdk.AliAgentSdk), a payment service's proprietary SDK with no registry; a plain stand-in.
package com.alibaba.aliagentsdk;

import android.content.Context;

import com.alibaba.aliagentsdk.api.IAliAgent;
import com.alibaba.aliagentsdk.api.IGTDDataHandler;
import com.alibaba.aliagentsdk.api.IJustDataTransportAliBt;
import com.alibaba.aliagentsdk.callback.IConnectCallback;
import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;

/**
 * The payment service can't be reached from here, so the agent refuses: the certificate check
 * fails and a connection attempt fails. The app's transport and handler are taken as the SDK
 * takes them; the transport's upload callback drops what it is given, having no service to pass
 * it to.
 */
public final class AliAgentSdk {

    private static final AliAgentSdk INSTANCE = new AliAgentSdk();
    private static final int NO_SERVICE = -1;

    private final Agent agent = new Agent();

    private AliAgentSdk() {
    }

    public static AliAgentSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean debug) {
    }

    public IAliAgent getAgent() {
        return agent;
    }

    /** The agent of the development environment: the same refusing agent. */
    public IAliAgent getAgentDev() {
        return agent;
    }

    private static final class Agent implements IAliAgent {
        private IConnectCallback connectCallback;

        @Override
        public void setLpConnectedCallback(IConnectCallback callback) {
            connectCallback = callback;
        }

        @Override
        public void checkFgsState(IFgsStateCheckCallback callback) {
            callback.onFgsCheckError("payment service not available", NO_SERVICE);
        }

        @Override
        public void connectLp() {
            if (connectCallback != null) {
                connectCallback.onIotConnectFailure("payment service not available", NO_SERVICE);
            }
        }

        @Override
        public void disconnectLp() {
            if (connectCallback != null) {
                connectCallback.onIotDisconnected();
            }
        }

        @Override
        public void customBtImpl(IJustDataTransportAliBt transport) {
            transport.setBtDataUploadCallback(data -> { });
        }

        @Override
        public void customGTDDataHandler(IGTDDataHandler handler) {
        }
    }
}
