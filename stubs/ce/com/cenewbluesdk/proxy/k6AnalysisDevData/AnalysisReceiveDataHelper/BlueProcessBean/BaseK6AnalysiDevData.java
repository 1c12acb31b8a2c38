// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * Handles the received frames of one data type: realProcess parses the payload, processResult
 * acts on the result, sendToProxy (by default notifyResult) posts it through the proxy under the
 * handler's message name (MsgName or MessageName). A null result stops there.
 */
public abstract class BaseK6AnalysiDevData {
    public CEDevK6Proxy proxy;
    public CEDevK6Proxy proxyBase;
    public String MsgName;
    public String MessageName;
    private int dataType;

    public BaseK6AnalysiDevData(CEDevK6Proxy proxy) {
        this.proxy = proxy;
        this.proxyBase = proxy;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getDataType() {
        return dataType;
    }

    public abstract Object realProcess(byte[] data);

    public Object realProcess(CEDevData data) {
        return realProcess(data.getData());
    }

    public abstract boolean processResult(Object result);

    public boolean sendToProxy(Object result) {
        return notifyResult(result);
    }

    public boolean notifyResult(Object result) {
        return false;
    }

    public void process(CEDevData data) {
        Object result = realProcess(data);
        if (result == null) return;
        processResult(result);
        sendToProxy(result);
    }
}
