/*
 * On a data type 120 packet, ignores the payload and triggers a device-data sync, returning 1 as
 * the result. sendToProxy posts that Integer to the proxy as RCVD_dealPairFinish_k6, and
 * processResult returns handleResult, which is false.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class ProcessDATA_TYPE_PAIR_FINISH extends BaseK6AnalysiDevData {

    public ProcessDATA_TYPE_PAIR_FINISH(CEDevK6Proxy proxy) {
        super(proxy);
        setDataType(120);
        MsgName = "RCVD_dealPairFinish_k6";
    }

    @Override
    public boolean sendToProxy(Object obj) {
        Integer state = (Integer) obj;
        proxy.sendMeg(proxy.createMessage(MsgName,state));
        return false;
    }

    @Override
    public Object realProcess(byte[] data) {
        return syncDevData();
    }

    public Integer syncDevData() {
        // The sync goes through the K6 proxy from the BleFactory singleton, not through the proxy
        // passed to the constructor.
        BleFactory.getInstance().getK6Proxy().sendSynDevData();
        return 1;
    }

    @Override
    public boolean processResult(Object obj) {
        Integer data = (Integer) obj;
        return handleResult();
    }


    public boolean handleResult() {
        return false;
    }
}
