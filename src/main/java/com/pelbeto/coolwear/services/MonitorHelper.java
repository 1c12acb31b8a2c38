/*
 * Reports whether the service class given at construction is running, matching it by fully
 * qualified class name.
 */
package com.pelbeto.coolwear.services;

import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.coolwear.MyApplication;

public class MonitorHelper {

    public Class serviceName;

    public MonitorHelper(Class name) {
        serviceName = name;
    }

    public boolean isServiceLive() {
        return SystemUtils.isServiceRunning(serviceName.getName(),MyApplication.getInstance());
    }
}
