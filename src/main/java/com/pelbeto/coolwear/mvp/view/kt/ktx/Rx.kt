package com.pelbeto.coolwear.mvp.view.kt.ktx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.Observable

/**
 * Rx helpers of the scan screens.
 */
object Rx {
    /** A consumer that ignores its item, for streams that are only watched for their end or error. */
    @JvmStatic
    fun nothing(any: Any?) {
    }
}

/**
 * The broadcasts of the given actions as a stream: the receiver is registered on subscribe and
 * unregistered when the subscription is disposed.
 */
fun Context.rxReceiver(vararg actions: String): Observable<Intent> = Observable.create { emitter ->
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            emitter.onNext(intent)
        }
    }
    val filter = IntentFilter()
    actions.forEach { filter.addAction(it) }
    registerReceiver(receiver, filter)
    emitter.setCancellable { unregisterReceiver(receiver) }
}
