/*
 * Registers SDK scan listeners on BluetoothHelper and constructs a CEScanDev_4_Android5 with a
 * FindBlueTooth5 callback. Every callback body is empty except the scan-complete one.
 */
package com.pelbeto.coolwear

import android.bluetooth.le.ScanResult
import android.content.Context
import ce.com.cenewbluesdk.entity.MyBleDevice
import ce.com.cenewbluesdk.proxy.interfaces.OnBlueScanCompleteListener
import ce.com.cenewbluesdk.proxy.interfaces.OnScanDevListener
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper
import ce.com.cenewbluesdk.scan.CEScanDevBase
import ce.com.cenewbluesdk.scan.CEScanDev_4_Android5

class text {
    fun initScanning(context: Context?) {
        // The onFindDev and onFindDevList overrides receive each scan result and do nothing with
        // it.
        BluetoothHelper.getInstance().scanningDeviceInit(context, object : OnScanDevListener {
            override fun onFindDev(scanRecord: ScanResult) {
            }

            override fun onFindDevList(
                scanRecord: ScanResult,
                deviceList: List<MyBleDevice>,
                myBleDevice: MyBleDevice,
            ) {
            }

        })
        BluetoothHelper.getInstance().setBlueScanComplete(object : OnBlueScanCompleteListener{
            // When the helper reports that a scan has finished, stopScan is called explicitly,
            // just as ConnectBtVM does.
            override fun onBlueScanComplete() {
                BluetoothHelper.getInstance().stopScan()
            }

        })
        // Built from the given context, with findDev and findDevList overrides that take the
        // callbackType and result and leave them unused.
        CEScanDev_4_Android5(
            context,
            object : CEScanDevBase.FindBlueTooth5 {
                override fun findDev(callbackType: Int, result: ScanResult) {
                }

                override fun findDevList(
                    callbackType: Int,
                    result: ScanResult,
                    deviceList: List<MyBleDevice>,
                    myBleDevice: MyBleDevice,
                ) {
                }

            })
    }
}
