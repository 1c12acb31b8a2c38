package com.pelbeto.coolwear.mvp.view.kt.ktx

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/** A MutableLiveData that starts with the given value. */
fun <T> liveDataOf(value: T): MutableLiveData<T> = MutableLiveData<T>().apply { this.value = value }

/** The value stored under key, or default when the bundle is null or has no such key. */
@Suppress("UNCHECKED_CAST")
fun <T> Bundle?.getOrDefault(key: String, default: T): T =
    if (this != null && containsKey(key)) get(key) as T else default

/** The application of the activity this fragment is attached to. */
fun Fragment.getApplication(): Application = requireActivity().application
