/*
 * Manages a classic Bluetooth serial-port (RFCOMM) link to one remote device chosen by address.
 * connect resolves the device, tears down any previous worker and starts a WorkThread that may
 * register a bond receiver, opens the socket, then loops reading the input stream and passing each
 * chunk to blueToothReceiptDate. Writes go through write, which takes the current worker under the
 * object's lock and writes outside it. Connection changes are reported through
 * blueToothConnectStateChange with the three private state codes, and the failure paths end in
 * disconnectAndCallback, which stops the worker and reports STATE_NONE.
 */
package ce.com.cenewbluesdk.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ce.com.cenewbluesdk.uitl.BleSystemUtils;
import ce.com.cenewbluesdk.uitl.BluetoothDeviceReflect;
import ce.com.cenewbluesdk.uitl.BtBondReceiver;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.Lg;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class CEBlueTooth_3 extends CEBlueToothBase {

    /**
     * Used here only to remove pending pairing-confirmation callbacks when the bond receiver is
     * unregistered.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Standard Serial Port Profile service UUID, used for both secure and insecure sockets.
     */
    public static final UUID UUID_SPP = UUID
            .fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * May be null; connect checks it and reports STATE_NONE instead of starting a worker.
     */
    public final BluetoothAdapter mAdapter;

    public BluetoothDevice mDevice;
    public WorkThread mWorkThread;
    /**
     * Codes passed to blueToothConnectStateChange.
     */
    private static final int STATE_NONE = 0; // we're doing nothing

    private static final int STATE_CONNECTED = 1; // now connected to a remote device
    private static final int STATE_CONNECTING = 2; // now initiating an outgoing connection
    public Context context;
    /**
     * Read when the worker builds its socket in init, so it must be set before connect.
     */
    public boolean mUseSecureRfcomm = true;
    /**
     * Read by the worker's run, so it must be set before connect.
     */
    public boolean mAutoBond = true;
    public long mPairingConfirmDelay = 500;

    public CEBlueTooth_3(Context appContext) {
        this.context = appContext;
        mAdapter = BleSystemUtils.getBluetoothAdapter(appContext);
    }

    @Override
    public synchronized void connect(String address) {
        // Returns early when the address matches the current device and the inherited state value
        // equals connecting or connected, so a repeated request does not tear down a live or
        // pending link.
        if (mDevice != null
                && mDevice.getAddress() != null
                && (mDevice.getAddress().equals(address) && (a == STATE_CONNECTING || a == STATE_CONNECTED))) {
            Lg.e("本次连接将不会执行，当前连接状态："+a+"  连接的地址mDevice 地址 ："+mDevice.getAddress()+"  mac:"+address);
            return;
        }
        Lg.e("开始连接："+address);
        if (mAdapter == null) {
            disconnectAndCallback();
            return;
        }
        // getRemoteDevice throws IllegalArgumentException for a malformed address, which is
        // reported as STATE_NONE.
        try {
            mDevice = mAdapter.getRemoteDevice(address);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            disconnectAndCallback();
            return;
        }
        if (!mAdapter.isEnabled()) {
            disconnectAndCallback();
            return;
        }

        // Stops the old worker first so only one socket is active; because connect and the
        // read-failure handler lock the same object, the old thread later sees a different
        // mWorkThread and does not report STATE_NONE over the new link.
        disconnect();
        mWorkThread = new WorkThread();

        // On failure init has already reported STATE_NONE, so nothing more is done here.
        if (mWorkThread.init(mDevice)) {
            mWorkThread.start();
        } else {
            return;
        }
    }

    @Override
    public void disConnect() {
        disconnect();
    }

    public synchronized void disconnect() {
        if (mWorkThread != null) {
            mWorkThread.cancel();
            // Clearing the stream makes write reject further sends at once, before the thread has
            // finished.
            mWorkThread.mOutStream = null;
            mWorkThread = null;
        }
    }

    /**
     * is use secure rfcomm
     *
     * @return
     */
    public boolean isUseSecureRfcomm() {
        return mUseSecureRfcomm;
    }

    @Override
    public void sendData(byte[] data) {
        write(data);
    }


    @Override
    public void onReceive(Context context, Intent intent) {

    }

    @Override
    public void sendData(int sendCount, byte[] data) {
        write(data);
    }



    /**
     * set auto bond, note that this function must be called before connect
     *
     * @param bond
     * @see #connect(String)
     */
    public void setAutoBond(boolean bond) {
        mAutoBond = bond;
    }

    /**
     * set use secure RFCOMM, note that the function should be called before
     * calling connect
     *
     * @param secure
     */
    public void setUseSecureRfcomm(boolean secure) {
        mUseSecureRfcomm = secure;
    }


    /**
     * Write to the WorkThread in an unsynchronized manner
     *
     * @param buffer
     * @see WorkThread#write(byte[])
     */
    public boolean write(byte[] buffer) {
        // Create temporary object
        WorkThread r;
        // Synchronize a copy of the WorkThread
        synchronized (this) {
            // Fails while no worker exists or while the socket is still connecting, since
            // mOutStream is set only after the streams are obtained.
            if (mWorkThread == null || mWorkThread.mOutStream == null) {
                dataSendFailed(buffer);
                return false;
            }
            // The write runs outside the lock so a blocking socket write does not hold up connect
            // or disconnect; the copied reference stays usable if disconnect clears the field
            // meanwhile.
            r = mWorkThread;
        }
        // Perform the write unsynchronized
        return r.write(buffer);
    }

    /**
     * Set the pairing confirm delay
     *
     * @param delay
     */
    private void setPairingConfirmDelay(long delay) {
        mPairingConfirmDelay = delay;
    }

    /**
     * 读写数据的线程,并负责绑定设备
     */
    public class WorkThread extends Thread {

        public InputStream mInStream;
        public OutputStream mOutStream;
        public BluetoothSocket mSocket;
        public BluetoothDevice mDevice;
        public BtBondReceiver mReceiver;
        /**
         * Set by cancel; run checks it before and after the socket connect, and exits at those
         * points.
         */
        public boolean needdisconnect = false;
        /**
         * True only across mSocket.connect(); while set, cancel leaves the socket open.
         */
        public boolean isConnecting = false;
        public Context mContext = context;
        /**
         * Confirms pairing on this worker's device through reflection; removed from mHandler when
         * the bond receiver is unregistered.
         */
        public Runnable mPairingConfirmRunnable = new Runnable() {
            @Override
            public void run() {
                BluetoothDeviceReflect.setPairingConfirmation(mDevice, true);
            }
        };

        public WorkThread() {
            super(WorkThread.class.getSimpleName());
        }

        @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
        private boolean init(BluetoothDevice device) {
            BluetoothSocket tmp = null;
            mDevice = device;
            try {
                if (mUseSecureRfcomm) {
                    tmp = device.createRfcommSocketToServiceRecord(UUID_SPP);
                } else {
                    tmp = device
                            .createInsecureRfcommSocketToServiceRecord(UUID_SPP);
                }
                mSocket = tmp;
            } catch (IOException e) {
                e.printStackTrace();
                disconnectAndCallback();
                return false;
            }
            return true;
        }

        private void registerBondReceiver() {
            mReceiver = new BtBondReceiver() {
            };
            mReceiver.register(mContext);
        }

        private void unregisterBondReceiver() {
            mReceiver.unregister(mContext);
            mHandler.removeCallbacks(mPairingConfirmRunnable);
        }

        public void cancel() {
            // Setting the flag first lets run stop at its next check even when the socket cannot
            // be closed yet.
            needdisconnect = true;
            if (!isConnecting) {
                close(mSocket);
            }else {
                Log.e("BtSpp", "连接过程中请求中断    以前的 这里会有问题");
            }
            BluetoothSocket temp = mSocket;
            if (temp != null) {
                BluetoothDevice device = temp.getRemoteDevice();
                // A bond still in progress is cancelled so the system pairing does not continue
                // after disconnect.
                if (device.getBondState() == BluetoothDevice.BOND_BONDING) {
                    BluetoothDeviceReflect.cancelBondProcess(device);
                }
            }
            // Ends the 100 ms sleep in run early; the needdisconnect check after it then returns.
            interrupt();
        }

        @Override
        public void run() {
            // Discovery is cancelled because an active scan slows RFCOMM connection.
            mAdapter.cancelDiscovery();
            try {
                if (mAutoBond) {
                    registerBondReceiver();
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                if (needdisconnect) {
                    cancel();
                    return;
                }
                isConnecting = true;
                Log.e("BtSpp", "开始连接");
                blueToothConnectStateChange(STATE_CONNECTING);

                // Blocks until connected or throws IOException, which leads to STATE_NONE below.
                mSocket.connect();
                Log.e("BtSpp", "连接完成");
                isConnecting = false;
                // A cancel that came during connect is handled here, now that isConnecting is
                // false and cancel will close the socket.
                if (needdisconnect) {
                    Log.e("BtSpp", "连接成功后，需要断开");
                    cancel();
                    return;
                }
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
                isConnecting = false;
                disconnectAndCallback();
                Log.e("BtSpp", "Socket连接异常:" + e.toString());
                return;
            } finally {
                // Runs on every exit from the try, including the early returns, so the receiver is
                // only registered while the socket connect is pending.
                if (mAutoBond) {
                    unregisterBondReceiver();
                }
            }

            try {// 获取 InputStream和OutputStream对象
                mInStream = mSocket.getInputStream();
                mOutStream = mSocket.getOutputStream();
                Log.e("BtSpp", "流获取成功");
            } catch (IOException e) {
                Log.e("BtSpp", "流获取失败");
                e.printStackTrace();
                disconnectAndCallback();
                return;
            }
            // 回调连接成功方法
            blueToothConnectStateChange(STATE_CONNECTED);
            // 缓存数组用以存放从InputStream中读出的数据
            byte[] buffer = new byte[20];
            int len;
            try {
                // 无限循环监测是否有数据可读
                while (true) {
                    // read blocks until bytes arrive and returns at most 20, so a longer message
                    // may arrive as several callbacks, e.g. 45 bytes as 20, 20 and 5; -1 at end of
                    // stream becomes an IOException to leave the loop.
                    len = mInStream.read(buffer);
                    if (len < 0) throw new IOException("end of stream");
                    // The exact length is copied because the buffer is reused by the next read.
                    byte[] data = new byte[len];
                    System.arraycopy(buffer, 0, data, 0, len);
                    Lg.e("蓝牙3.0 收到设备侧的数据 <<<<<："
                            + ByteUtil.byte2hex(data));
                    blueToothReceiptDate(data);
                }
            } catch (IOException e) {
                // 当设备断开连接后会弹出异常，此处可以关掉Socket
                e.printStackTrace();
                // A read failure is the only way out of this loop; it resets and reports
                // STATE_NONE, unless a newer work thread has already replaced this one.
                synchronized (CEBlueTooth_3.this) {
                    // Holding the outer lock makes this check atomic with connect swapping in a
                    // new worker.
                    if (mWorkThread != null && mWorkThread != this) {
                        return;
                    }
                    disconnectAndCallback();
                }
                return;
            }
        }

        /**
         * 发送数据
         *
         * @param buffer
         * @return
         */
        public boolean write(byte[] buffer) {
            Lg.e("蓝牙3.0 写给设备测的数据：" + ByteUtil.byte2hex(buffer));
            // A local copy, since disconnect may null the field from another thread.
            OutputStream out = mOutStream;
            if (out == null) {
                dataSendFailed(buffer);
                return false;
            }
            try {
                out.write(buffer);
                // Success means write returned without an exception; no reply from the device is
                // awaited.
                dataSendSucceed(buffer);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                dataSendFailed(buffer);
            }
            return false;
        }
    }

    /**
     * Null entries are skipped and each exception is logged and swallowed, so one failed close
     * does not stop the rest.
     */
    public static void close(Closeable... closes) {
        for (Closeable close : closes) {
            if (close == null) {
                continue;
            }
            try {
                close.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports STATE_NONE even when no worker existed, as on a null adapter or bad address.
     */
    private void disconnectAndCallback() {
        disconnect();
        blueToothConnectStateChange(STATE_NONE);
    }

}
