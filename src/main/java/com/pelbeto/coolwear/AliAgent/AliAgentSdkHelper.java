/*
 * Connects the Alibaba agent SDK to a Bluetooth device through a singleton. Bytes the agent hands
 * to MyIJustDataTransportAliBt.sendData go to analysisDataToBl, which adds a header with a 0xF0F0
 * flag and a 2-byte length and writes the result to the device in pieces of up to 285 bytes. Bytes
 * passed to analysisDataToLp are rebuilt into whole payloads, even when they arrive split across
 * several chunks, and the payloads are queued. TackSendAL runs on a single-thread executor, takes
 * payloads off that queue and uploads them through sendDataToLp. init must run before setAgent or
 * setAgentDev, and the set-up methods below do nothing with the agent until one is set.
 */
package com.pelbeto.coolwear.AliAgent;

import android.content.Context;

import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.Logger;

import com.alibaba.aliagentsdk.AliAgentSdk;
import com.alibaba.aliagentsdk.api.IAliAgent;
import com.alibaba.aliagentsdk.callback.IConnectCallback;
import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AliAgentSdkHelper {
    public static final String TAG = "AliAgentSdkHelper";
    public AliAgentSdk aliAgentSdk;
    public IAliAgent agent;
    public MyIJustDataTransportAliBt myIJustDataTransportAliBt;
    public MyCustomGTDDataHandler myCustomGTDDataHandler;
    /**
     * Written by the LP connection callbacks and read by connectIOTServer and disconnectLp;
     * volatile so a write from any thread is seen by the others.
     */
    public volatile boolean isIOTServerConnect = false;
    /**
     * Carries complete payloads from analysisDataToLp to TackSendAL. It is fair and holds at most
     * 2000 items; when it is full, offer drops the payload instead of blocking.
     */
    public ArrayBlockingQueue<byte[]> sendAlQueue = new ArrayBlockingQueue<>(2000, true);
    public TackSendAL tackSendAL;
    public ExecutorService executorAlService;


    /**
     * The last frame built for the device in analysisDataToBl.
     */
    public byte[] frameBuffer;
    /**
     * Reassembly buffer sized to the length announced in a header; null when no incoming message
     * is pending.
     */
    public byte[] payloadBuffer;

    /**
     * 0 means the next analysisDataToBl call starts a new message with a header; any other value
     * means the call carries the rest of a message and is sent without one. It is set back to 0
     * only after the last piece has been sent.
     */
    public int frameState = 0;
    /**
     * In analysisDataToLp this first holds the length announced in a header, then the number of
     * payload bytes still missing; 0 when nothing is pending.
     */
    public int expectedLength;
    /**
     * Announced length minus the payload bytes in the header chunk: 0 means exact, negative means
     * extra bytes follow the payload, positive means more chunks are needed.
     */
    public int lengthDelta = 0;

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches Holder, and JVM class
     * initialization makes that happen only once.
     */
    public static class Holder {
        public static final AliAgentSdkHelper INSTANCE = new AliAgentSdkHelper();
    }

    public static AliAgentSdkHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Creates and initializes the SDK only if it isn't set yet, then submits the upload task so
     * queued payloads start to flow.
     */
    public void init(Context context) {
        if (aliAgentSdk == null) {
            aliAgentSdk = AliAgentSdk.getInstance();
            aliAgentSdk.init(context, true);
        }
        initSendAlQueueTask();
    }

    /**
     * Creates the task and the executor only when they are missing, then submits the task; the
     * executor's single thread runs its loop while isRunning stays true.
     */
    private void initSendAlQueueTask() {
        if (tackSendAL == null) {
            tackSendAL = new TackSendAL();
            tackSendAL.setRunning(true);
        }
        if (executorAlService == null) {
            executorAlService = Executors.newSingleThreadExecutor();
        }
        executorAlService.execute(tackSendAL);
    }

    /**
     * 设置 agent 首先要调用 init（）
     */
    public void setAgent() {
        if (agent == null)
            agent = aliAgentSdk.getAgent();
    }

    /**
     * Works like setAgent but takes the agent from getAgentDev; whichever of the two runs first
     * wins, because both keep an agent that is already set.
     */
    public void setAgentDev() {
        if (agent == null)
            agent = aliAgentSdk.getAgentDev();
    }

    /**
     * 设置LP连接状态回调
     */
    public void setIotConnectedCallback() {
        if (agent == null)
            return;
        // These callbacks keep isIOTServerConnect in step with the link, so connectIOTServer skips
        // connectLp while connected and disconnectLp only acts on a live link.
        agent.setLpConnectedCallback(new IConnectCallback() {
            @Override
            public void onIotConnected() {
                Logger.i(TAG, "onIotConnected");
                isIOTServerConnect = true;
            }

            @Override
            public void onIotConnectFailure(String msg, int code) {
                Logger.i(TAG, "onIotConnectFailure: msg=" + msg + "  code=" + code);
                isIOTServerConnect = false;
            }

            @Override
            public void onIotDisconnected() {
                Logger.i(TAG, "onIotDisconnected");
                isIOTServerConnect = false;
            }
        });
    }


    /**
     * 检查飞鸽书，成功后连接LP
     */
    public void checkFgsState() {
        Logger.i(TAG, "检查飞鸽书");
        if (agent == null)
            return;
        // connectIOTServer is reached only from onFgsCheckSuccess; a failed check is only logged.
        agent.checkFgsState(new IFgsStateCheckCallback() {
            @Override
            public void onFgsCheckError(String msg, int code) {
                Logger.i(TAG, "onFgsCheckError: msg=" + msg + "  code=" + code);
            }

            @Override
            public void onFgsCheckSuccess() {
                Logger.i(TAG, "onFgsCheckSuccess");
                connectIOTServer();
            }
        });
    }

    /**
     * 连接阿里LP
     */
    public void connectIOTServer() {
        if (agent == null)
            return;
        if (!isIOTServerConnect)
            agent.connectLp();
    }

    /**
     * 设置蓝牙数据透传器，需要向蓝牙写数据时由 agent 调用
     */
    public void customBtImpl() {
        // The transport is created even when there is no agent yet, so TackSendAL can use it and a
        // later call registers the same instance.
        if (myIJustDataTransportAliBt == null)
            myIJustDataTransportAliBt = new MyIJustDataTransportAliBt();
        if (agent == null)
            return;
        agent.customBtImpl(myIJustDataTransportAliBt);
    }

    /**
     * 设置GTD数据处理回调
     */
    public void setCustomGTDDataHandler() {
        if (myCustomGTDDataHandler == null)
            myCustomGTDDataHandler = new MyCustomGTDDataHandler();
        if (agent == null)
            return;

        agent.customGTDDataHandler(myCustomGTDDataHandler);
    }

    /**
     * 断开阿里LP链接
     */
    public void disconnectLp() {
        if (agent == null)
            return;
        Logger.d(TAG, "disconnectIOTServer : isIOTServerConnect = " + isIOTServerConnect);
        if (isIOTServerConnect) {
            // finally clears the flag even if disconnectLp throws, so a later connectIOTServer
            // will try to connect again.
            try {
                agent.disconnectLp();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                isIOTServerConnect = false;
            }
        }

    }


    /**
     * 从队列取出蓝牙数据并发送给阿里LP
     */
    public class TackSendAL implements Runnable {
        /**
         * Checked only before each take, so clearing it ends the loop after the next item has been
         * taken.
         */
        public boolean isRunning;

        public TackSendAL() {
            executorAlService = Executors.newSingleThreadExecutor();
        }

        public boolean isRunning() {
            return isRunning;
        }

        public void setRunning(boolean running) {
            isRunning = running;
        }

        @Override
        public void run() {
            while (isRunning) {
                try {
                    Logger.i(TAG, "等待接收蓝牙的数据...");
                    // Blocks until analysisDataToLp offers a payload.
                    byte[] buffer = sendAlQueue.take();
                    try {
                        Logger.i(TAG, "收到蓝牙实际数据1：" + ByteUtil.byte2hex(buffer));
                        Logger.i(TAG, "收到蓝牙实际数据2：" + new String(buffer, "UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Empty payloads are skipped; one is queued when a 4-byte chunk announces
                    // length 0.
                    if (buffer.length > 0 && myIJustDataTransportAliBt != null) {
                        Logger.i(TAG, "发送蓝牙数据到AL...");
                        myIJustDataTransportAliBt.sendDataToLp(buffer);
                    }


                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 1.超过281byte的数据进行分包，每包最多285byte。
     * 2.按照通信协议进行分包。
     * 3.期间加入了函数的递归。
     * 4.数据格式为：
     * <p>
     * 2byte[headerFlag 0xF0F0]+2byte(int)[length]+nbyte[context]
     */

    public synchronized void analysisDataToBl(byte[] bytes) {
        if (frameState == 0) {
            frameState++;
            // Exactly 281 bytes still fit in one 285-byte frame; 100 bytes give a 104-byte frame.
            if (bytes.length > 281) {
                frameBuffer = new byte[285];
            } else {
                frameBuffer = new byte[4 + bytes.length];
            }
            System.arraycopy(ByteUtil.int2bytes2(0xF0F0), 0, frameBuffer, 0, 2);
            System.arraycopy(ByteUtil.int2bytes2(bytes.length), 0, frameBuffer, 2, 2);

            if (bytes.length > 281) {
                System.arraycopy(bytes, 0, frameBuffer, 4, 281);
                try {
                    Logger.i(TAG, "接收到数据3：" + new String(frameBuffer, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }//测试，逻辑无关
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendAlData(frameBuffer);

                Logger.i(TAG, "递归1");

                // frameState stays nonzero here, so the recursive call takes the headerless branch
                // for the remainder.
                byte[] buffer = new byte[bytes.length - 281];
                System.arraycopy(bytes, 281, buffer, 0, (bytes.length - 281));
                analysisDataToBl(buffer);
            } else {
                System.arraycopy(bytes, 0, frameBuffer, 4, bytes.length);
                try {
                    Logger.i(TAG, "接收到数据4：" + new String(frameBuffer, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }//测试，逻辑无关
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendAlData(frameBuffer);
                // A message that fits in one frame ends here, ready for the next header.
                frameState = 0;
            }
        } else {
            // Continuation pieces carry no header, so each can use all 285 bytes.
            if (bytes.length > 285) {
                frameBuffer = new byte[285];
                System.arraycopy(bytes, 0, frameBuffer, 0, 285);
                try {
                    Logger.i(TAG, "接收到数据5：" + new String(frameBuffer, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }//测试，逻辑无关
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendAlData(frameBuffer);

                Logger.i(TAG, "递归2");
                byte[] buffer = new byte[bytes.length - 285];
                System.arraycopy(bytes, 285, buffer, 0, (bytes.length - 285));
                analysisDataToBl(buffer);
            } else {
                try {
                    Logger.i(TAG, "接收到数据6：" + new String(frameBuffer, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }//测试，逻辑无关
                // The last piece is sent as given, without being copied into frameBuffer.
                BleFactory.getInstance().getK6Proxy().getSendHelper().sendAlData(bytes);
                frameState = 0;
            }

        }
    }

    /**
     * Undoes the device-side framing: a chunk whose first two bytes are 0xF0F0 starts a message,
     * any other chunk continues the pending one, and each finished payload is offered to
     * sendAlQueue. Example: a header announcing 600 bytes in a 285-byte chunk stores 281 bytes and
     * leaves 319 missing. A raw 285-byte chunk is then written at offset 281 and leaves 34
     * missing. A 34-byte chunk completes the message, and the 600 bytes are queued.
     */
    public synchronized void analysisDataToLp(byte[] bytes) {
        if (bytes == null || bytes.length == 0)
            return;
        // A 1-byte chunk gets -1, so it falls to the continuation branch.
        int intHeaderFlag = bytes.length >= 2 ? ByteUtil.byte2ToInt(new byte[]{bytes[0], bytes[1]}) : -1;
        if (intHeaderFlag == 0xF0F0) {
            // A flag without a full length field abandons any partial payload.
            if (bytes.length < 4) {
                resetPayload();
                return;
            }
            expectedLength = ByteUtil.byte2ToInt(new byte[]{bytes[2], bytes[3]});
            lengthDelta = expectedLength - (bytes.length - 4);
            if (lengthDelta == 0) {
                byte[] sendCurrentData = new byte[expectedLength];
                System.arraycopy(bytes, 4, sendCurrentData, 0, expectedLength);
                sendAlQueue.offer(sendCurrentData);
                resetPayload();
            } else if (lengthDelta < 0) {
                byte[] sendCurrentData = new byte[expectedLength];
                System.arraycopy(bytes, 4, sendCurrentData, 0, expectedLength);
                sendAlQueue.offer(sendCurrentData);
                byte[] recursionCurrentData = new byte[bytes.length - (expectedLength + 4)];
                System.arraycopy(bytes, (expectedLength + 4), recursionCurrentData, 0, (bytes.length - (expectedLength + 4)));
                resetPayload();
                Logger.i(TAG, "递归1");
                try {
                    Logger.i(TAG, "递归1的数据：" + new String(recursionCurrentData, "UTF-8"));
                    Logger.i(TAG, "递归1的数据：" + ByteUtil.byte2hex(recursionCurrentData));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                analysisDataToLp(recursionCurrentData);
            } else {
                // A header that starts a new message replaces any unfinished payload.
                payloadBuffer = new byte[expectedLength];
                try {
                    Logger.i(TAG, "收到蓝牙实际数据(不完整1+" + expectedLength + "+)：" + new String(bytes, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                System.arraycopy(bytes, 4, payloadBuffer, 0, bytes.length - 4);
                expectedLength = expectedLength - (bytes.length - 4);
                Logger.i(TAG, "1还剩：" + expectedLength + "包");
            }
        } else {
            // A headerless chunk is discarded, and any partial state is cleared, when no message
            // is pending or the counters are out of range.
            if (payloadBuffer == null || expectedLength <= 0 || expectedLength > payloadBuffer.length) {
                resetPayload();
                return;
            }
            // offset is the number of payload bytes already filled.
            int offset = payloadBuffer.length - expectedLength;
            if (expectedLength > bytes.length) {
                try {
                    Logger.i(TAG, "收到蓝牙实际数据(不完整2+" + expectedLength + "+)：" + new String(bytes, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                System.arraycopy(bytes, 0, payloadBuffer, offset, bytes.length);
                expectedLength = expectedLength - bytes.length;
                Logger.i(TAG, "2还剩：" + expectedLength + "包");
            } else if (expectedLength == bytes.length) {
                try {
                    Logger.i(TAG, "收到蓝牙实际数据2：" + new String(bytes, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                System.arraycopy(bytes, 0, payloadBuffer, offset, expectedLength);
                sendAlQueue.offer(payloadBuffer);
                resetPayload();
            } else {
                // The chunk ends this message and begins the next; the leftover bytes are parsed
                // recursively after the state is reset.
                System.arraycopy(bytes, 0, payloadBuffer, offset, expectedLength);
                byte[] sendCurrentData1 = new byte[payloadBuffer.length];
                System.arraycopy(payloadBuffer, 0, sendCurrentData1, 0, payloadBuffer.length);
                byte[] recursionCurrentData1 = new byte[bytes.length - expectedLength];
                System.arraycopy(bytes, expectedLength, recursionCurrentData1, 0, bytes.length - expectedLength);
                sendAlQueue.offer(sendCurrentData1);
                resetPayload();
                Logger.i(TAG, "递归2");
                try {
                    Logger.i(TAG, "递归2的数据：" + new String(recursionCurrentData1, "UTF-8"));
                    Logger.i(TAG, "递归2的数据：" + ByteUtil.byte2hex(recursionCurrentData1));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                analysisDataToLp(recursionCurrentData1);
            }
        }
    }

    /**
     * Marks that no message is pending; lengthDelta and frameState are left as they are.
     */
    private void resetPayload() {
        payloadBuffer = null;
        expectedLength = 0;
    }


    /**
     * 返回数组中第一个 0 字节之前的长度
     */
    public static int returnActualLength(byte[] bytes) {
        int i = 0;
        for (; i < bytes.length; i++) {
            if (bytes[i] == 0x00) {
                break;
            }
        }
        return i;
    }


}
