/*
 * Passes data type 201 packets to proxy.dealOtaInfo and returns true. Neither sendToProxy nor
 * processResult posts anything, even though MsgName is set.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public final class ProcessDATA_TYPE_OTA_STATUS  extends BaseK6AnalysiDevData {

        public ProcessDATA_TYPE_OTA_STATUS(CEDevK6Proxy proxy){
            super(proxy);
            setDataType(201);
            // This is the same message name the OTA data handler uses, so any messages sent under
            // it cannot be told apart by name alone.
            MsgName = "RCVD_OTA_INFO_k6";
        }

        @Override
        public boolean sendToProxy(Object obj) {
            return false;
        }

        @Override
        public boolean processResult(Object obj) {

            return false;
        }

        @Override
        public Object realProcess(byte[] encryptionPacket) {
            proxy.dealOtaInfo(encryptionPacket);
            return true;
        }
}
