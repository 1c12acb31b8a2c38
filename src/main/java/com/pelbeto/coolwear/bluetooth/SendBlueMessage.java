/*
 * Builds command Messages whose what is the command code and whose payload, if any, sits in a
 * bundle under "data". It delivers them through the application's dev messenger, falling back to
 * getMk6h() when no messenger is present or sending fails.
 */
package com.pelbeto.coolwear.bluetooth;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.os.RemoteException;

import com.pelbeto.commonlib.utils.log.Logger;
import com.pelbeto.coolwear.MyApplication;

import java.io.Serializable;
import java.util.ArrayList;

public class SendBlueMessage {

    public static  Message createMessage(int cmd, Serializable serializable){

        Message data_set_alarminfo=Message.obtain();
        data_set_alarminfo.what=cmd;
        Bundle data=new Bundle();
        data.putSerializable("data", serializable);

        data_set_alarminfo.setData(data);
        return  data_set_alarminfo;

    }

    public static  Message createMessage(int cmd, Serializable serializable,int request_type){

        Message msg=Message.obtain();
        msg.what=cmd;
        Bundle data=new Bundle();
        data.putSerializable("data", serializable);
        msg.setData(data);
        // arg1 carries the extra int, e.g. the no-disturb request type or the second heart switch
        // flag.
        msg.arg1=request_type;
        return  msg;
    }

    public static  Message createMessage(int cmd, Parcelable parcelable){

        Message msg=Message.obtain();
        msg.what=cmd;
        Bundle data=new Bundle();
        data.putParcelable("data", parcelable);
        msg.setData(data);
        return  msg;

    }

    public static  Message createListMessage(int cmd, ArrayList parcelables){

        Message msg=Message.obtain();
        msg.what=cmd;
        Bundle data=new Bundle();
        // Every element must be Parcelable, since the list is stored with putParcelableArrayList.
        data.putParcelableArrayList("data", parcelables);
        msg.setData(data);

        return  msg;

    }


    public static void sendMessage(Message msg){

        Logger.e("准备发送一个消息到蓝牙进程");

        if(MyApplication.getInstance().getDevMessenger()!=null){
            try {
                MyApplication.getInstance().getDevMessenger().send(msg);
                return;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }


        if(MyApplication.getInstance().getMk6h()!=null){
            // The fallback copies only what and sets arg1 to 0, so the bundle payload and arg2 do
            // not reach this path.
            Message temp=new Message();
            temp.what=msg.what;
            temp.arg1=0;
            MyApplication.getInstance().getMk6h().send(temp);

        }

    }
}
