// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean.BaseK6AnalysiDevData;

/**
 * Handler of a received data type that has no handler class of its own: parses the payload, runs
 * an optional action on the result, and posts it under a message code (arg1 from Arg1 if given,
 * else the value of an Integer result).
 */
public class K6ReceivedData extends BaseK6AnalysiDevData {

    public interface Parser {
        Object parse(byte[] payload);
    }

    public interface Action {
        void run(Object result);
    }

    public interface Arg1 {
        int of(Object result);
    }

    private final int what;
    private final Parser parser;
    private final Action action;
    private final Arg1 arg1;

    public K6ReceivedData(CEDevK6Proxy proxy, int dataType, int what, Parser parser, Action action, Arg1 arg1) {
        super(proxy);
        setDataType(dataType);
        this.what = what;
        this.parser = parser;
        this.action = action;
        this.arg1 = arg1;
    }

    @Override
    public Object realProcess(byte[] data) {
        return parser.parse(data);
    }

    @Override
    public boolean processResult(Object result) {
        if (action != null) action.run(result);
        return false;
    }

    @Override
    public boolean sendToProxy(Object result) {
        android.os.Message msg = proxy.createMessage(what, result);
        if (arg1 != null) msg.arg1 = arg1.of(result);
        proxy.sendMeg(msg);
        return false;
    }
}
