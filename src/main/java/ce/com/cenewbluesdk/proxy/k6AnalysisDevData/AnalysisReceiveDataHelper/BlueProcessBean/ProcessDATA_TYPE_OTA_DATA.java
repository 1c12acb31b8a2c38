/*
 * Hands data type 202 payloads straight to proxy.dealOtaData and returns Boolean true as the
 * result. sendToProxy does nothing.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public final class ProcessDATA_TYPE_OTA_DATA extends BaseK6AnalysiDevData {

        public ProcessDATA_TYPE_OTA_DATA(CEDevK6Proxy proxy){
            super(proxy);
            setDataType(202);
            MsgName = "RCVD_OTA_INFO_k6";
        }

        @Override
        public boolean sendToProxy(Object obj) {
            return false;
        }

        @Override
        public boolean processResult(Object obj) {
            // Only an Integer result is forwarded as RCVD_OTA_INFO_k6. Any other type, including
            // the Boolean from realProcess, is ignored.
            if(obj instanceof Integer){
                proxy.sendMeg(proxy.createMessage(MsgName,(Integer)obj));
            }
            return false;
        }

        @Override
        public Object realProcess(byte[] encryptionPacket) {
            proxy.dealOtaData(encryptionPacket);
            return true;
        }
}
