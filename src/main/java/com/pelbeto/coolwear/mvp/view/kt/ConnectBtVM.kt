/*
 * Drives a Bluetooth search-and-pair screen as a ViewModel. On creation it clears the saved device
 * address, disconnects, registers a scan listener with the SDK helper, and starts scanning once
 * the system adapter is on. Found devices are parsed, filtered by pid and collected in a set,
 * which is republished to deviceList sorted by signal strength. The scan and pair deadlines are
 * PublishSubjects that never emit, so their timeout fires unless the subject is completed first,
 * and completing one cancels its deadline. The state moves from Scanning to ScanFailed or Pairing,
 * then to PairCompleted or PairFailed, and the UI must call startPair with the chosen device.
 */
package com.pelbeto.coolwear.mvp.view.kt

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference
import ce.com.cenewbluesdk.entity.Device
import ce.com.cenewbluesdk.entity.MyBleDevice
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct
import ce.com.cenewbluesdk.proxy.interfaces.OnBlueScanCompleteListener
import ce.com.cenewbluesdk.proxy.interfaces.OnScanDevListener
import ce.com.cenewbluesdk.proxy.sdkhelper.BluetoothHelper
import ce.com.cenewbluesdk.scan.K6ManufacturerInfo
import com.pelbeto.commonlib.utils.SPUtils
import com.pelbeto.coolwear.MyApplication
import com.pelbeto.coolwear.bluetooth.K6BlueTools
import com.pelbeto.coolwear.interfaces.OnBackPressedCallback
import com.pelbeto.coolwear.mvp.view.kt.ktx.Rx
import com.pelbeto.coolwear.mvp.view.kt.ktx.liveDataOf
import com.pelbeto.coolwear.mvp.view.kt.ktx.rxReceiver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ConnectBtVM(val appContext: Application, val deviceType: Int) :
    AndroidViewModel(appContext), OnBackPressedCallback {

    private var scanTimeoutSubject: PublishSubject<Any>? = null
    private var pairTimeoutSubject: PublishSubject<Any>? = null
    private var pairMessageDisposable: Disposable? = null

    /**
     * Reads and writes go straight to shared preferences, and a write also updates K6BlueTools;
     * onCleared treats an empty value as "never paired".
     */
    private var btAddress: String
        get() = CEBlueSharedPreference.getDevAddress()
        set(value) {
            CEBlueSharedPreference.setDevAddress(value)
            K6BlueTools.setBlueAddress(value)
        }

    /**
     * Always replaced with a new sorted list rather than mutated, so observers get a fresh value
     * for each new device.
     */
    val deviceList: MutableLiveData<List<Device>> = liveDataOf(emptyList())

    val state: MutableLiveData<State> = MutableLiveData()
    sealed class State {
        object Scanning : State()
        object ScanFailed : State()
        object Pairing : State()
        object PairCompleted : State()
        object PairFailed : State()
    }

    /**
     * Holds the devices seen in the current scan; add returning false skips republishing, and
     * startScan clears it.
     */
    private val deviceSet = mutableSetOf<Device>()

    private val uiHandler = Handler(Looper.getMainLooper())

    private var receiverDisposable: Disposable? = null

    /**
     * Clearing the address and disconnecting first means each binding starts with no saved device;
     * the chosen type goes to preferences and to K6_SendAlarmInfoStruct.pidType.
     */
    init {
        btAddress = ""
        K6BlueTools.disConnectDev()
        CEBlueSharedPreference.setAppPairFinish("0")
        SPUtils.putInt("YDBindDeviceType", deviceType)
        K6_SendAlarmInfoStruct.pidType = deviceType
        BluetoothHelper.getInstance().scanningDeviceInit(appContext, object : OnScanDevListener {
            override fun onFindDev(scanRecord: ScanResult) {
                // The parse returning null drops advertisements it cannot read; unnamed devices
                // are dropped next.
                val info = K6ManufacturerInfo.parse(
                    scanRecord.scanRecord?.serviceUuids,
                    scanRecord.scanRecord?.manufacturerSpecificData
                ) ?: return
                if (null == scanRecord.device.name) return
                val device = Device(
                    scanRecord.device.name,
                    scanRecord.device.address,
                    scanRecord.rssi,
                    info
                )
                // Keeps only devices whose pid is at least deviceType; with deviceType 3, a pid of
                // 2 is skipped and pids 3 and up are listed.
                if (device.info.pid < deviceType) return
                if (deviceSet.add(device))
                    // Each new entry re-sorts the whole set by rssi, highest first, so a device at
                    // -40 is listed above one at -70.
                    deviceList.value =
                        deviceSet.toList().sortedByDescending { it.rssi }
            }

            override fun onFindDevList(
                scanRecord: ScanResult,
                deviceList: List<MyBleDevice>,
                myBleDevice: MyBleDevice
            ) {
            }
        })
        // 扫蓝牙结束
        BluetoothHelper.getInstance().setBlueScanComplete(object : OnBlueScanCompleteListener {
            override fun onBlueScanComplete() {
                BluetoothHelper.getInstance().stopScan()
            }
        })

        // 监听系统蓝牙的打开状态
        receiverDisposable = appContext.rxReceiver(BluetoothAdapter.ACTION_STATE_CHANGED)
            .map { it.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0) }
            .subscribe(object : Consumer<Int?> {
                override fun accept(integer: Int?) {
                    // Turning the adapter off asks for it to be enabled again, and turning it on
                    // restarts scanning, which also resets the list and the scan deadline.
                    when (integer) {
                        BluetoothAdapter.STATE_OFF -> {
                            Log.i("BT_AXXXXX", "蓝牙已关闭")
                            requestEnableBt()
                        }
                        BluetoothAdapter.STATE_TURNING_ON -> {
                            Log.i("BT_AXXXXX", "蓝牙正在开启")
                        }
                        BluetoothAdapter.STATE_ON -> {
                            Log.i("BT_AXXXXX", "蓝牙已开启，开始连接")
                            startScan()
                        }
                        BluetoothAdapter.STATE_TURNING_OFF -> {
                            Log.i("BT_AXXXXX", "蓝牙正在关闭")
                        }
                    }
                }
            })

        // The receiver only reports later changes, so the current adapter state is checked once
        // here.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (!adapter.isEnabled) {
            requestEnableBt()
        } else {
            startScan()
        }
    }

    private fun startScan() {
        Log.i("V2ConnectBtVM", "开始扫描蓝牙")
        // Each scan starts from an empty list, and any scan in progress is stopped before a new
        // one starts.
        deviceSet.clear()
        deviceList.value = emptyList()
        BluetoothHelper.getInstance().stopScan()
        BluetoothHelper.getInstance().startScan()
        state.value = State.Scanning
        // Completing the old subject ends its timeout chain without error, so a previous 20-second
        // deadline cannot report ScanFailed for this scan.
        scanTimeoutSubject?.onComplete()
        scanTimeoutSubject =  PublishSubject.create()
        // The subject never emits, so after 20 seconds the error branch runs on the main thread;
        // ScanFailed is set only if nothing was found, and otherwise the state stays Scanning.
        scanTimeoutSubject?.timeout(
            20,
            TimeUnit.SECONDS,
            AndroidSchedulers.mainThread()
        )?.subscribe({ Rx.nothing(it) }, {
            if (deviceSet.isEmpty()) state.value = State.ScanFailed
        })
    }

    private fun requestEnableBt() {
    }

    // 扫描失败时点击回退重新扫描蓝牙
    override fun handleOnBackPressed(): Boolean {
        // Back is consumed only in ScanFailed, where it restarts the scan; every other state
        // returns false so the caller handles it.
        when (state.value) {
            is State.ScanFailed -> {
                startScan()
                return true
            }
            else -> {}
        }
        return false
    }

    // 清除注册的内容
    override fun onCleared() {
        super.onCleared()
        // Completing both deadlines keeps their callbacks from changing state after the ViewModel
        // is gone.
        receiverDisposable?.takeIf { !it.isDisposed }?.dispose()
        scanTimeoutSubject?.onComplete()
        pairTimeoutSubject?.onComplete()
        pairMessageDisposable?.takeIf { !it.isDisposed }?.dispose()
        BluetoothHelper.getInstance().stopScan()

        // An empty address means pairing never finished, so the open connection is dropped; after
        // a successful pair the connection is kept.
        if (btAddress.isEmpty()) {
            BluetoothHelper.getInstance().disConnect()
            K6BlueTools.disConnectDev()
        }
    }

    fun startPair(device: Device?) {
        // Stopping the scan and its deadline first means ScanFailed cannot fire during pairing.
        BluetoothHelper.getInstance().stopScan()
        scanTimeoutSubject?.onComplete()
        scanTimeoutSubject = null

        pairTimeoutSubject?.onComplete()
        pairTimeoutSubject = PublishSubject.create()
        // If pairing is not confirmed within 45 seconds, the state becomes PairFailed and the
        // device is disconnected.
        pairTimeoutSubject?.timeout(
            45,
            TimeUnit.SECONDS,
            AndroidSchedulers.mainThread()
        )?.subscribe({ Rx.nothing(it) }, {
            state.value = State.PairFailed
            K6BlueTools.disConnectDev()
        })

        state.value = State.Pairing
        // The device must not be null, because the !! throws here.
        K6BlueTools.connectDev(device!!.address, device.name)
        // Any earlier listener is disposed, so only one subscription reacts to SDK messages.
        pairMessageDisposable?.takeIf { !it.isDisposed }?.dispose()
        pairMessageDisposable =
            MyApplication.getInstance().rxBlueListen().subscribe(object : Consumer<Message> {
                override fun accept(t: Message?) {
                    when (t?.what) {
                        -2051982863 -> {
                            // The PairFailed check stops a success that arrives after the timeout
                            // from overriding the failure; only a success in time saves the
                            // address, which onCleared relies on.
                            synchronized(ConnectBtVM::class.java) {
                                pairTimeoutSubject?.onComplete()
                                pairTimeoutSubject = null
                                if (state.value != State.PairFailed) {
                                    btAddress = device.address
                                    CEBlueSharedPreference.setDeviceName(device.name)
                                    state.value = State.PairCompleted
                                }
                            }
                        }
                        -362897480 -> {
                            val arg1 = t?.arg1
                        }
                    }
                }
            })
    }

}
