/*
 * Handles device packets of data type 134 without reading their bytes: realProcess returns a fresh
 * K6_DATA_TYPE_WATCH_FACE_START with its timeout flag cleared, and notifyResult posts that bean
 * through the proxy as RCVD_K6_DATA_TYPE_WATCH_FACE_START. processResult and isProcessed always
 * report false.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_START;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class ProcessDATA_TYPE_WATCH_FACE_START extends BaseK6AnalysiDevData
{
    public ProcessDATA_TYPE_WATCH_FACE_START( CEDevK6Proxy proxy)
    {
        super( proxy);
        setDataType( 134);
        MessageName = "RCVD_K6_DATA_TYPE_WATCH_FACE_START";
    }

    @Override
    public boolean notifyResult( Object bean)
    {
        K6_DATA_TYPE_WATCH_FACE_START realBean = (K6_DATA_TYPE_WATCH_FACE_START) bean;
        proxyBase.sendMeg( proxyBase.createMessage( MessageName, realBean));
        return false;
    }

    public K6_DATA_TYPE_WATCH_FACE_START createDefaultStart()
    {
        K6_DATA_TYPE_WATCH_FACE_START bean = new K6_DATA_TYPE_WATCH_FACE_START();
        // The timeout flag is set to false explicitly, so every bean built here starts out as not
        // timed out.
        bean.setTimeOut( false);
        return bean;
    }

    @Override
    public boolean processResult( Object result)
    {
        // The cast only checks the type, throwing ClassCastException on a mismatch; the bean is
        // not otherwise used.
        K6_DATA_TYPE_WATCH_FACE_START realBean = (K6_DATA_TYPE_WATCH_FACE_START) result;
        return isProcessed();
    }

    @Override
    public Object realProcess( byte[] data)
    {
        // The data argument is ignored, so every packet of this type yields an equivalent default
        // bean.
        K6_DATA_TYPE_WATCH_FACE_START bean = createDefaultStart();
        return bean;
    }

    public boolean isProcessed()
    {
        return false;
    }
}
