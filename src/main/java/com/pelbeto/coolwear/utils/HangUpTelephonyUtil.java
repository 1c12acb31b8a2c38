/*
 * Ends the current phone call in several ways: reflection on hidden telephony classes, a shell
 * "service call phone" command, and TelecomManager. endCall tries the ITelephony object from
 * getTelephonyService and falls back to disconnectCall on a background thread. endCall1 runs
 * endCall, then a second reflection path, then TelecomManager. Most methods swallow failures and
 * report them only through a return value or a log line.
 */
package com.pelbeto.coolwear.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import ce.com.cenewbluesdk.uitl.Lg;

import com.android.internal.telephony.ITelephony;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HangUpTelephonyUtil {
	/**
	 * 通过反射获得binder 调用 binder的挂断电话功能
	 */
	public static void endCallThroughServiceManager() {

		try {

			// The hidden ServiceManager supplies the telephony binder, which is then wrapped as
			// ITelephony; any failure along the way is only printed.
			Class<?> clazz = Class.forName("android.os.ServiceManager");

			Method method = clazz.getMethod("getService", String.class);

			IBinder binder = (IBinder) method.invoke(null, Context.TELEPHONY_SERVICE);

			ITelephony service = ITelephony.Stub.asInterface(binder);

			ITelephony.class.getMethod("endCall").invoke(service);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public static boolean disconnectCall(){
		Runtime localRuntime = Runtime.getRuntime();
		try {
			// The method returns true once the command finishes, whatever its exit code, and false
			// only if starting or waiting throws. The finally block destroys the process even when
			// waitFor is interrupted.
			Process process = localRuntime.exec("service call phone 5 \n");
			try {
				process.waitFor();
			} finally {
				process.destroy();
			}
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}


	public static boolean endCall(Context context) {
		boolean result = false;
		final ITelephony telephonyService = getTelephonyService(context);
		if (null != telephonyService) {
			try {

				// The Boolean that endCall returns decides whether the shell fallback runs.
				result = (Boolean) ITelephony.class.getMethod("endCall").invoke(telephonyService);

			} catch (Exception e) {

				e.printStackTrace();
			}
		}

		if (!result) {

			// 如果失败了，那么我再来
			ExecutorService executor = Executors.newSingleThreadExecutor();
			// A new single-thread executor runs disconnectCall, and shutdown lets that task finish
			// while accepting no more. result becomes true without waiting for the outcome.
			executor.execute(new Runnable() {
				@Override
				public void run() {
					disconnectCall();
				}
			});
			executor.shutdown();
			result = true;
		}

		return result;


	}

	public static void endCall1(Context context) throws Exception {
		//1.
		try {
			// Both Error and Exception are caught here, so steps 2 and 3 still run after a
			// failure.
			endCall(context);
		} catch (Error e) {
			Lg.e("endcall error=" + e.getMessage());
		} catch (Exception e) {
			Lg.e("endcall Exception=" + e.getMessage());
		}

		//2.
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// A null manager here, or a null ITelephony below, makes the method return at once,
			// which skips step 3 as well.
			if (tm == null) {
				return;
			}
			Method method = tm.getClass().getDeclaredMethod("getITelephony");
			method.setAccessible(true);
			Object obj = method.invoke(tm);

			if (obj == null) {
				return;
			}
			Method method1 = obj.getClass().getMethod("endCall");
			method1.setAccessible(true);
			method1.invoke(obj);
		} catch (Error e) {
			Lg.e("endcall1 error=" + e.getMessage());
		} catch (Exception e) {
			Lg.e("endcall1 Exception=" + e.getMessage());
		}

		//3.
		TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
		// Step 3 is not wrapped, so its exceptions reach the caller.
		if (ContextCompat.checkSelfPermission(context,
				Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED) {
			// This line is reached only when ANSWER_PHONE_CALLS is granted; otherwise the method
			// returns without calling TelecomManager.
			Lg.e("权限正确 调用打电话方法");
			telecomManager.endCall();
		} else {
			return;
		}

	}

	public static ITelephony getTelephonyService(Context context){
		TelephonyManager tManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		ITelephony iTelephony = null ;

		try {
			try {

				// The private getITelephony method is looked up on the manager's runtime class and
				// made accessible. Any exception, including the one a null manager causes, leaves
				// the result null.
				@SuppressLint("PrivateApi") Class clazz = Class.forName(tManager.getClass().getName());

				Method method = clazz.getDeclaredMethod("getITelephony");

				method.setAccessible(true);

				iTelephony = (ITelephony) method.invoke(tManager);

			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return iTelephony;
	}

	public static boolean killCall(Context context) {
		try {

			// Get the boring old TelephonyManager

			TelephonyManager telephonyManager =

					(TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

			// Get the getITelephony() method

			Method methodGetITelephony = TelephonyManager.class.getDeclaredMethod("getITelephony");

			// Ignore that the method is supposed to be private

			methodGetITelephony.setAccessible(true);

			// Invoke getITelephony() to get the ITelephony interface

			Object telephonyInterface = methodGetITelephony.invoke(telephonyManager);

			// Get the endCall method from ITelephony

			Class telephonyInterfaceClass =

					Class.forName(telephonyInterface.getClass().getName());

			// The method returns true whenever invoke completes, ignoring endCall's own result.
			Method methodEndCall = telephonyInterfaceClass.getDeclaredMethod("endCall");

			// Invoke endCall()

			methodEndCall.invoke(telephonyInterface);

		} catch (Exception ex) { // Many things can go wrong with reflection calls

			// Any reflection failure, or a null telephony interface at getClass, ends up as false
			// here.
			return false;

		}

		return true;

	}

}
