/*
 * Turns a data type 23 payload into a K6_DATA_TYPE_HARDWARE_INFO. processResult saves the screen
 * width, height and RGB values from that struct into CEBlueSharedPreference, and sendToProxy posts
 * the struct to the proxy under MsgName.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import android.util.Log;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HARDWARE_INFO;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class ProcessDATA_TYPE_HARDWARE_INFO extends BaseK6AnalysiDevData {

    public ProcessDATA_TYPE_HARDWARE_INFO(CEDevK6Proxy proxy) {
        super(proxy);
        setDataType(23);
        MsgName = "RCVD_DATA_TYPE_HARDWARE_INFO";
    }

    @Override
    public boolean sendToProxy(Object obj) {
        K6_DATA_TYPE_HARDWARE_INFO struct = (K6_DATA_TYPE_HARDWARE_INFO) obj;
        proxy.sendMeg(proxy.createMessage(MsgName,struct));
        return false;
    }

    @Override
    public boolean processResult(Object obj) {
        K6_DATA_TYPE_HARDWARE_INFO struct = (K6_DATA_TYPE_HARDWARE_INFO) obj;
        Log.e("HardwareInfo","设置硬件信息");
        // Each number is stored as decimal text, so a width of 240 is saved as "240".
        CEBlueSharedPreference.setScreenWidth(struct.getWidth()+"");
        CEBlueSharedPreference.setScreenHigh(struct.getHeight()+"");
        CEBlueSharedPreference.setScreenRGB(struct.getRGB()+"");
        // The return value is false whatever the input; writing the three preferences is the only
        // effect.
        return false;
    }

    @Override
    public Object realProcess(byte[] data) {
        return new K6_DATA_TYPE_HARDWARE_INFO(data);
    }

}
