/*
 * Builds a K6_DATA_TYPE_HR_CONTROL from a data type 21 payload and posts it to the proxy as
 * RCVD_DATA_TYPE_HR_CONTROL. processResult only casts the object and returns false.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HR_CONTROL;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public final class ProcessDATA_TYPE_HR_CONTROL extends BaseK6AnalysiDevData {

    public ProcessDATA_TYPE_HR_CONTROL(CEDevK6Proxy proxy) {
        super(proxy);
        setDataType(21);
        MsgName = "RCVD_DATA_TYPE_HR_CONTROL";
    }

    @Override
    public boolean sendToProxy(Object obj) {
        K6_DATA_TYPE_HR_CONTROL struct = (K6_DATA_TYPE_HR_CONTROL) obj;
        proxy.sendMeg(proxy.createMessage(MsgName,struct));
        return false;
    }

    @Override
    public Object realProcess(byte[] data) {
        // All byte decoding happens in the struct's constructor, and no length check is done here.
        return new K6_DATA_TYPE_HR_CONTROL(data);
    }

    @Override
    public boolean processResult(Object obj) {
        K6_DATA_TYPE_HR_CONTROL hrControl = (K6_DATA_TYPE_HR_CONTROL) obj;

        return false;
    }
}
