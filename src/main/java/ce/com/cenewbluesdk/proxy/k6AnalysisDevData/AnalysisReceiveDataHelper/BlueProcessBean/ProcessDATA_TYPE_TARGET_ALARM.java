/*
 * Handles device packets of data type 125: realProcess logs a line and wraps the raw bytes in a
 * K6_DATA_TYPE_TARGET_ALARM, then notifyResult casts that bean back and posts it through the proxy
 * as RCVD_TYPE_TARGET_ALARM.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public final class ProcessDATA_TYPE_TARGET_ALARM extends BaseK6AnalysiDevData
{
    public ProcessDATA_TYPE_TARGET_ALARM( CEDevK6Proxy proxy)
    {
        super( proxy);
        setDataType( 125);
        MessageName = "RCVD_TYPE_TARGET_ALARM";
    }

    @Override
    public boolean notifyResult( Object bean)
    {
        K6_DATA_TYPE_TARGET_ALARM realBean = ( K6_DATA_TYPE_TARGET_ALARM) bean;
        // The message carries the bean object as passed in, and the method reports false after
        // posting it.
        proxyBase.sendMeg( proxyBase.createMessage( MessageName, realBean));
        return false;
    }

    @Override
    public boolean processResult( Object result)
    {
        // The cast picks the typed overload, which always returns false; any other object type
        // throws ClassCastException here.
        return processResult( ( K6_DATA_TYPE_TARGET_ALARM) result);
    }

    @Override
    public K6_DATA_TYPE_TARGET_ALARM realProcess( byte[] data)
    {
        CEDevK6Proxy.lge( "达标提醒 信息");
        K6_DATA_TYPE_TARGET_ALARM bean = new K6_DATA_TYPE_TARGET_ALARM( data);
        return bean;
    }

    public boolean processResult( K6_DATA_TYPE_TARGET_ALARM result)
    {
        return false;
    }
}
