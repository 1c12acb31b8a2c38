/*
 * Abstract broadcast receiver base that adds no members of its own.
 */
package com.pelbeto.coolwear.utils.notification_helper;

import android.content.BroadcastReceiver;

public abstract class BaseClickBroadcast extends BroadcastReceiver {

}
