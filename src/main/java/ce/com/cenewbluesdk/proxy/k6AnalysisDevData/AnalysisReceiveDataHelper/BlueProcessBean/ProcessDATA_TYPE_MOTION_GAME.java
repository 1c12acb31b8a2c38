/*
 * Reads the motion-game state (data type 143) from the first payload byte and posts it to the
 * proxy as an Integer under RCVD_DATA_TYPE_MOTION_GAME. processResult returns handleResult, which
 * is false.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class ProcessDATA_TYPE_MOTION_GAME extends BaseK6AnalysiDevData {

    public ProcessDATA_TYPE_MOTION_GAME(CEDevK6Proxy proxy) {
        super(proxy);
        setDataType(143);
        MsgName = "RCVD_DATA_TYPE_MOTION_GAME";
    }

    @Override
    public boolean sendToProxy(Object obj) {
        Integer state = (Integer) obj;
        proxy.sendMeg(proxy.createMessage(MsgName,state));
        return false;
    }

    @Override
    public Object realProcess(byte[] data) {
        // Masking with 0xff gives an unsigned 0–255 value, so a byte of -1 becomes 255. An empty
        // payload throws here.
        int motionGameState = data[0] & 0xff;
        return motionGameState;
    }

    @Override
    public boolean processResult(Object obj) {
        Integer motionGameState = (Integer) obj;

        return handleResult();
    }


    public boolean handleResult() {
        return false;
    }
}
