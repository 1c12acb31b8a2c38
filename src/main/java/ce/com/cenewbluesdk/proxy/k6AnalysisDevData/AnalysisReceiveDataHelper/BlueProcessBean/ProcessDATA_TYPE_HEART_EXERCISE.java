/*
 * Parses exercise heart-rate packets (data type 17) into a list of K6_HeartStruct and posts that
 * list to the proxy as RCVD_Sport_Heart_k6. Only the CEDevData overload of realProcess parses
 * anything, and the byte[] overload returns null. processResult casts the list and hands it to a
 * typed overload that returns false without further work.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

import java.util.ArrayList;

public final class ProcessDATA_TYPE_HEART_EXERCISE extends BaseK6AnalysiDevData {

    public ProcessDATA_TYPE_HEART_EXERCISE(CEDevK6Proxy proxy) {
        super(proxy);
        setDataType(17);
        MsgName = "RCVD_Sport_Heart_k6";
    }

    @Override
    public ArrayList<K6_HeartStruct> realProcess(CEDevData data) {
        return dealHeart(data, data.getDataType());
    }

    /**
     * dealType is not read. The packet must hold at least 3 bytes, or allocating the body array
     * throws NegativeArraySizeException. With exactly 3 bytes the body is empty and the method
     * returns null, not an empty list.
     */
    private ArrayList<K6_HeartStruct> dealHeart(CEDevData encryptionPacket, int dealType) {
        byte[] data = encryptionPacket.getData();
        byte[] heartBeatDatas = new byte[data.length - 3];
        ArrayList<K6_HeartStruct> k6HeartData = null;
        // Skip the 3-byte header
        System.arraycopy(data, 3, heartBeatDatas, 0, data.length - 3);
        if (heartBeatDatas.length > 0) {
            k6HeartData = K6_HeartStruct.parse(heartBeatDatas);
            CEDevK6Proxy.lge("接收到了运动心率数据" + k6HeartData);
            return k6HeartData;
        }
        return k6HeartData;
    }

    @Override
    public boolean sendToProxy(Object obj) {
        ArrayList<K6_HeartStruct> k6HeartData = (ArrayList<K6_HeartStruct>) obj;
        // The list is posted without a size check, so a null or empty result is sent as well.
        proxy.sendMeg(proxy.createMessage(MsgName, k6HeartData));
        return false;
    }

    @Override
    public boolean processResult(Object obj) {
        ArrayList<K6_HeartStruct> k6HeartData = (ArrayList<K6_HeartStruct>) obj;
        processResult(k6HeartData);
        return false;
    }


    @Override
    public ArrayList<K6_HeartStruct> realProcess(byte[] data) {
        return null;
    }

    public boolean processResult(ArrayList<K6_HeartStruct> k6HeartData) {

        return false;
    }
}
