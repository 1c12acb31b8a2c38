/*
 * Parses live heart-rate packets (data type 7) into a list of K6_HeartStruct for display and posts
 * them to the proxy as RCVD_SPORT_HEART_FOR_SHOW. The parsing path matches the exercise heart
 * handler: the CEDevData overload strips a 3-byte header and delegates to K6_HeartStruct.parse.
 * The byte[] overload returns null, and processResult ends in a typed overload that returns false.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

import java.util.ArrayList;

public final class ProcessDATA_TYPE_HEART_REAL extends BaseK6AnalysiDevData {

    public ProcessDATA_TYPE_HEART_REAL(CEDevK6Proxy proxy) {
        super(proxy);
        setDataType(7);
        MsgName = "RCVD_SPORT_HEART_FOR_SHOW";
    }

    @Override
    public ArrayList<K6_HeartStruct> realProcess(CEDevData data) {
        return dealHeart(data, data.getDataType());
    }

    /**
     * dealType is unused. A packet shorter than 3 bytes makes the allocation throw. A packet of
     * exactly 3 bytes returns null because nothing is parsed.
     */
    private ArrayList<K6_HeartStruct> dealHeart(CEDevData encryptionPacket, int dealType) {
        byte[] data = encryptionPacket.getData();
        byte[] heartBeatDatas = new byte[data.length - 3];
        ArrayList<K6_HeartStruct> k6HeartData = null;
        // Skip the 3-byte header
        System.arraycopy(data, 3, heartBeatDatas, 0, data.length - 3);
        if (heartBeatDatas.length > 0) {
            k6HeartData = K6_HeartStruct.parse(heartBeatDatas);
            CEDevK6Proxy.lge("接收到了展示心率数据" + k6HeartData);
            return k6HeartData;
        }
        return k6HeartData;
    }

    @Override
    public boolean sendToProxy(Object obj) {
        ArrayList<K6_HeartStruct> k6HeartData = (ArrayList<K6_HeartStruct>) obj;
        // Empty lists are dropped here, so the proxy only receives readings that contain at least
        // one entry.
        if (k6HeartData.size() > 0) {
            proxy.sendMeg(proxy.createMessage(MsgName, k6HeartData));
        }
        return false;
    }

    @Override
    public boolean processResult(Object obj) {
        ArrayList<K6_HeartStruct> k6HeartData = (ArrayList<K6_HeartStruct>) obj;
        processResult(k6HeartData);
        return false;
    }

    public boolean processResult(ArrayList<K6_HeartStruct> k6HeartData) {
        return false;
    }

    @Override
    public ArrayList<K6_HeartStruct> realProcess(byte[] data) {
        return null;
    }
}
