/*
 * Decodes a data type 144 payload into a k6_DATA_TYPE_MOTION_DATA holding three 2-byte values and
 * posts it to the proxy as RCVD_DATA_TYPE_MOTION_DATA. processResult ignores the struct and
 * returns the result of handleResult, which is false.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.k6_DATA_TYPE_MOTION_DATA;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.uitl.ByteUtil;

public class ProcessDATA_TYPE_MOTION_DATA extends BaseK6AnalysiDevData {

    public ProcessDATA_TYPE_MOTION_DATA(CEDevK6Proxy proxy) {
        super(proxy);
        setDataType(144);
        MsgName = "RCVD_DATA_TYPE_MOTION_DATA";
    }

    @Override
    public boolean sendToProxy(Object obj) {
        k6_DATA_TYPE_MOTION_DATA struct = (k6_DATA_TYPE_MOTION_DATA) obj;
        proxy.sendMeg(proxy.createMessage(MsgName,struct));
        return false;
    }

    @Override
    public Object realProcess(byte[] data) {
        k6_DATA_TYPE_MOTION_DATA motionData = new k6_DATA_TYPE_MOTION_DATA();
        // The payload must hold at least 6 bytes: bytes 0–1, 2–3 and 4–5 each form one value
        // through ByteUtil.byte2ToInt2, and a shorter payload throws
        // ArrayIndexOutOfBoundsException.
        motionData.setSpeed_Throw(ByteUtil.byte2ToInt2(new byte[]{data[0], data[1]}));
        motionData.setX_Move_Distance(ByteUtil.byte2ToInt2(new byte[]{data[2], data[3]}));
        motionData.setY_Move_Distance(ByteUtil.byte2ToInt2(new byte[]{data[4], data[5]}));
        return motionData;
    }

    @Override
    public boolean processResult(Object obj) {
        k6_DATA_TYPE_MOTION_DATA motionData = (k6_DATA_TYPE_MOTION_DATA) obj;

        // The cast motionData is never read, so only handleResult decides the return value.
        return handleResult();
    }


    public boolean handleResult() {
        return false;
    }
}
