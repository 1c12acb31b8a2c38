/*
 * Handles the function-control packet from the watch, which turns features on or off. Auto-connect
 * asks the device to open system BLE and schedules a debounced BleConnectTool setup on the main
 * thread. The weather flag starts or stops location-based weather polling. The payment flag
 * initialises AliAgentSdkHelper once and then checks its foreground-service state once, guarded by
 * static flags on BlueToothDataReceive. The blueToothService field is replaced on each process
 * call and is the one the delayed runnable uses.
 */
package com.pelbeto.coolwear.services.receivedata;

import android.os.Handler;
import android.os.Looper;

import ce.com.cenewbluesdk.bluetooth.sysble.BleConnectTool;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper;

import com.pelbeto.coolwear.AliAgent.AliAgentSdkHelper;
import com.pelbeto.coolwear.services.BlueToothDataReceive;
import com.pelbeto.coolwear.services.BlueToothService;
import com.pelbeto.coolwear.services.SystemLocationService;

public class BluetoothFunctionControl {
    /**
     * Bound to the main looper, so the delayed BLE setup runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public BleConnectTool bleConnectTool;
    /**
     * Creates the BleConnectTool on its first run and reuses it afterwards; failures during init
     * are printed and swallowed.
     */
    public Runnable bleConnectRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (bleConnectTool == null) {
                    bleConnectTool = new BleConnectTool();
                }
                bleConnectTool.initBluetooth(blueToothService);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public BluetoothFunctionControl(BlueToothService blueToothService) {
        this.blueToothService = blueToothService;
    }

    public BlueToothService blueToothService;

    public void bleConnect() {
        try {
            // Debounces the setup: each call cancels the pending run, so several calls within 1500
            // ms lead to one initBluetooth, 1500 ms after the last call.
            handler.removeCallbacks(bleConnectRunnable);
            handler.postDelayed(bleConnectRunnable, 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean process(K6_DATA_TYPE_FUNCTION_CONTROL k6_data_type_function_control, boolean isConnected, SystemLocationService systemLocationService, BlueToothService blueToothService) {
        try {
            this.blueToothService = blueToothService;
            if (k6_data_type_function_control != null && k6_data_type_function_control.isAutoConnectBluetooth()) {
                if (!isConnected) {
                    BluetoothHelper.getInstance().getSendBlueData().sendOpenSysBle();
                    bleConnect();
                }
                // The connected flag is set true whenever auto-connect is reported, whether or not
                // a connection was requested here.
                BluetoothConnectStateChange.setIsConnected(true);
            }
            if (k6_data_type_function_control.isHasWeatherNow()) {
                // Returning here also skips the payment setup below, since that comes after this
                // check.
                if (systemLocationService == null) {
                    return false;
                }
                systemLocationService.setWeatherType(k6_data_type_function_control.isNewType());
                systemLocationService.rollPolingWeather();
            } else if (systemLocationService != null) {
                // When weather is off, polling is stopped only if a location service exists.
                systemLocationService.stopRollPolling();
            }

            if (k6_data_type_function_control.isHasALIPAY()) {
                // isAliPayInit is set before the calls, so the init sequence runs at most once
                // while the flag stays true, even if one of the calls throws.
                if (!BlueToothDataReceive.isAliPayInit) {
                    BlueToothDataReceive.isAliPayInit = true;
                    AliAgentSdkHelper.getInstance();
                    AliAgentSdkHelper.getInstance().init(blueToothService);
                    AliAgentSdkHelper.getInstance();
                    AliAgentSdkHelper.getInstance().setAgent();
                    AliAgentSdkHelper.getInstance();
                    AliAgentSdkHelper.getInstance().customBtImpl();
                    AliAgentSdkHelper.getInstance();
                    AliAgentSdkHelper.getInstance().setIotConnectedCallback();
                }

                // Like the init flag, this is set before the work, so checkFgsState is reached at
                // most once while it stays true.
                if (!BlueToothDataReceive.isIOTServerConnect) {
                    BlueToothDataReceive.isIOTServerConnect = true;
                    try {
                        // Blocks the calling thread for 2 s before the state check; an interrupted
                        // sleep is printed and the check still runs.
                        Thread.sleep(2000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AliAgentSdkHelper.getInstance();
                    AliAgentSdkHelper.getInstance().checkFgsState();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }



}
