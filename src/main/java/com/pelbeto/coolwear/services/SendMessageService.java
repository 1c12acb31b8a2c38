/*
 * Sends a text message through the default SmsManager, split into parts by divideMessage, and logs
 * the sent and delivered broadcasts. Every send refreshes both PendingIntents and registers each
 * receiver on the constructor's context the first time only, so one instance keeps at most one
 * receiver per action.
 */
package com.pelbeto.coolwear.services;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

public class SendMessageService {

    public PendingIntent sentPendingIntent;
    public PendingIntent deliveredPendingIntent;
    public String sentAction = "SENT_SMS_ACTION";
    public Intent sentIntent = new Intent(sentAction);
    public String deliveredAction = "DELIVERED_SMS_ACTION";
    public Intent deliveredIntent = new Intent(deliveredAction);
    public Context context;
    private BroadcastReceiver sentReceiver;
    private BroadcastReceiver deliveredReceiver;

    public SendMessageService(Context context) {
        this.context = context;
    }


    /**
     * 注册广播事件，监听短信是否发送成功
     *
     * @param context
     */
    private void registerSentPI(Context context) {
        // Request code 0 and no flags let getBroadcast return the existing PendingIntent when one
        // already matches this intent.
        sentPendingIntent = PendingIntent.getBroadcast(context, 0, sentIntent, 0);
        // Receiver registration happens once per instance; later sends only refresh the
        // PendingIntent.
        if (sentReceiver != null) return;
        BroadcastReceiver receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Other result codes are not logged.
                if (getResultCode() == Activity.RESULT_OK) {
                    Log.i("sms", "短信发送成功");
                }
            }
        };
        // Registered on the given context, which is always the constructor's context in this
        // class.
        context.registerReceiver(receiver, new IntentFilter(sentAction));
        sentReceiver = receiver;
    }

    /**
     * 注册广播事件，监听短信是否已经被接收
     *
     * @param context
     */
    private void registerdeliverPI(Context context) {
        deliveredPendingIntent = PendingIntent.getBroadcast(context, 0, deliveredIntent, 0);
        if (deliveredReceiver != null) return;
        BroadcastReceiver receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Logged for every delivery broadcast, without checking the result code.
                Log.i("sms", "收信人已经成功接收");
            }
        };
        context.registerReceiver(receiver, new IntentFilter(deliveredAction));
        deliveredReceiver = receiver;
    }

    /**
     * 发送短信
     *
     * @param phoneNum 电话号码
     * @param sms      短信内容
     */
    public void sendSMS(String phoneNum, String sms) {
        // A null or empty number returns before any receiver is registered or any message is sent.
        if (TextUtils.isEmpty(phoneNum)) return;

        registerSentPI(context);
        registerdeliverPI(context);

        //获取短信管理器
        SmsManager smsManager = SmsManager.getDefault();
        //拆分短信信息
        ArrayList<String> texts = smsManager.divideMessage(sms);
        // Each list holds a single PendingIntent even when the message was split into several
        // parts.
        ArrayList<PendingIntent> sentPendingIntents = new ArrayList<PendingIntent>();
        sentPendingIntents.add(sentPendingIntent);
        ArrayList<PendingIntent> deliveredPendingIntents = new ArrayList<PendingIntent>();
        deliveredPendingIntents.add(deliveredPendingIntent);
        //发送短信
        smsManager.sendMultipartTextMessage(phoneNum, null, texts, sentPendingIntents, deliveredPendingIntents);
    }

}
