/*
 * Passes packets registered under data type -100 to proxy.dealOtaData, the same entry point used
 * by the OTA data handler. Both sendToProxy and processResult return false without acting.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public final class ProcessDATA_TYPE_OTA_PROGRESS  extends BaseK6AnalysiDevData {

        public ProcessDATA_TYPE_OTA_PROGRESS(CEDevK6Proxy proxy){
            super(proxy);
            setDataType(-100);
            MsgName = "RCVD_OTA_PROGRESS_k6";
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
            proxy.dealOtaData(encryptionPacket);
            // The returned true only marks that the packet was handed on; it carries no parsed
            // content.
            return true;
        }
}
