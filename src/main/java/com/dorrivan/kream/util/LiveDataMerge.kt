package com.dorrivan.kream.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Written from its callers (paging view models showing a loading list until the real pages come):
 * one LiveData holding the latest value either source set.
 */
fun <T> LiveData<T>.merge(other: LiveData<T>): LiveData<T> = MediatorLiveData<T>().apply {
    addSource(this@merge) { value = it }
    addSource(other) { value = it }
}
