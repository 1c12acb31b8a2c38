/*
 * Handles device packets of data type 133: realProcess builds a K6_DATA_TYPE_WOMAN_STAGE_INFO from
 * the raw bytes, and notifyResult posts that bean through the proxy as
 * RCVD_K6_DATA_TYPE_WOMAN_STAGE_INFO. processResult casts its input and returns isProcessed, which
 * is always false.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class ProcessDATA_TYPE_WOMAN_STAGE_INFO extends BaseK6AnalysiDevData
{
    public ProcessDATA_TYPE_WOMAN_STAGE_INFO( CEDevK6Proxy proxy)
    {
        super( proxy);
        setDataType( 133);
        MessageName = "RCVD_K6_DATA_TYPE_WOMAN_STAGE_INFO";
    }

    @Override
    public boolean notifyResult( Object bean)
    {
        K6_DATA_TYPE_WOMAN_STAGE_INFO realBean = (K6_DATA_TYPE_WOMAN_STAGE_INFO) bean;
        proxyBase.sendMeg( proxyBase.createMessage( MessageName, realBean));
        return false;
    }

    @Override
    public boolean processResult( Object result)
    {
        // A result of any other type fails here with ClassCastException; otherwise the cast value
        // is unused.
        K6_DATA_TYPE_WOMAN_STAGE_INFO realBean = (K6_DATA_TYPE_WOMAN_STAGE_INFO) result;
        return isProcessed();
    }

    @Override
    public Object realProcess( byte[] data)
    {
        // Decoding of the payload bytes is left entirely to the bean's constructor.
        K6_DATA_TYPE_WOMAN_STAGE_INFO bean = new K6_DATA_TYPE_WOMAN_STAGE_INFO( data);
        return bean;
    }

    public boolean isProcessed()
    {
        return false;
    }
}
