/*
 * Holds one process-wide instance that owns the find-phone controller and the volume observer for
 * the app. init must be called first, because it builds both objects and registers the volume
 * receiver. Until then the getters return null and onDestroy would throw.
 */
package com.pelbeto.coolwear.services.phone;

import android.content.Context;

public class PhoneManager {
	public static final String TAG="BluetoothManager";
	public FindPhoneControl mFindPhoneControl;
	public Context context;
	public VolumeChangeObserver volumeChangeObserver;
	public static class Holder {
		/**
		 * Holder class idiom: the JVM creates the instance on first access to Holder, lazily and
		 * once, without explicit locking.
		 */
		public static final PhoneManager mInstance = new PhoneManager();
	}

	public static final PhoneManager getInstance() {
		return Holder.mInstance;
	}

	private void setFindPhoneControl() {
		mFindPhoneControl = new FindPhoneControl();
	}
	private void setVolumeChangeObserver(Context context) {
		volumeChangeObserver=new VolumeChangeObserver(context);
		volumeChangeObserver.registerReceiver();
	}

	public synchronized FindPhoneControl getFindPhoneControl(){
		return mFindPhoneControl;
	}
	public VolumeChangeObserver getVolumeChangeObserver(){
		return volumeChangeObserver;
	}
	/**
	 * Calling init again creates and registers a new observer and replaces the old references,
	 * without unregistering the previous receiver.
	 */
	public void init(Context context) {
		this.context = context;
		setVolumeChangeObserver(context);
		setFindPhoneControl();
	}
	public void onDestroy() {
		volumeChangeObserver.unregisterReceiver();
	}
}
