/*
 * Small helpers for Android code: call a lambda only when two to four arguments are all non-null,
 * join or merge LiveData sources through MediatorLiveData, and collect a Flow tied to a
 * LifecycleOwner. The collection helpers launch in the owner's lifecycleScope and wrap collection
 * in repeatOnLifecycle, so it restarts each time the owner reaches the given state and is
 * cancelled when the owner drops below it.
 */
package com.dorrivan.kream.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.launch

/**
 * Returns null if any argument is null, so a null result cannot tell a skipped call apart from an
 * action that itself returned null.
 */
inline fun <T1, T2, T3, T4, R> invokeIfNonNull4(
    arg1: T1?,
    arg2: T2?,
    arg3: T3?,
    arg4: T4?,
    action: (T1, T2, T3, T4) -> R
) =
    if (arg1 != null && arg2 != null && arg3 != null && arg4 != null) action(
        arg1,
        arg2,
        arg3,
        arg4
    ) else null

inline fun <T1, T2, T3, R> invokeIfNonNull3(
    arg1: T1?,
    arg2: T2?,
    arg3: T3?,
    transform: (T1, T2, T3) -> R,
) = if (arg1 != null && arg2 != null && arg3 != null) transform(arg1, arg2, arg3) else null

inline fun <T1, T2, R> invokeIfNonNull2(
    arg1: T1?,
    arg2: T2?,
    function: (T1, T2) -> R,
) = if (arg1 != null && arg2 != null) function(arg1, arg2) else null

/**
 * The unchecked cast holds only while asLiveData hands back a MutableLiveData; otherwise it throws
 * ClassCastException on first use.
 */
inline fun <reified T> Flow<T>.asMutableLiveData(): MutableLiveData<T> = asLiveData() as MutableLiveData<T>

// t0 (a scrambled Flow operator, not traceable) is read as cancellable(), which passes every
// value on unchanged; nothing calls these two.
suspend fun <T> Flow<T>.collectFlow(collector: FlowCollector<T>) {
    cancellable().collect(collector)
}

suspend inline fun <T> Flow<T>.collectFlowInline(collector: FlowCollector<T>) {
    cancellable().collect(collector)
}

inline fun <T1, T2, R> LiveData<T1>.combineWith(
    liveData: LiveData<T2>,
    crossinline block: (T1, T2) -> R,
): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) {
        // The other source's current value is cast without a check, so until liveData holds a
        // value, block receives null as its T2.
        result.value = block(it, liveData.value as T2)
    }
    result.addSource(liveData) {
        result.value = block(this.value as T1, it)
    }
    return result
}

fun <T> LiveData<T>.mergeWith(liveData: LiveData<T>): LiveData<T> {
    val result = MediatorLiveData<T>()
    // Both sources forward values unchanged; whichever emitted most recently sets the result.
    result.addSource(this, result::setValue)
    result.addSource(liveData, result::setValue)
    return result
}

inline fun <T> Flow<T>.launchAndCollectIn(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    context: CoroutineContext = EmptyCoroutineContext,
    crossinline block: suspend CoroutineScope.(T) -> Unit,
): Job = owner.lifecycleScope.launch(context = context) {
    // repeatOnLifecycle suspends until the owner is destroyed, so the returned Job ends only then
    // or on cancellation; with the default CREATED state, collection runs from creation to
    // destruction.
    owner.repeatOnLifecycle(state) {
        collect {
            block(it)
        }
    }
}

inline fun <T> Flow<T>.launchAndCollectLatestIn(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    context: CoroutineContext = EmptyCoroutineContext,
    crossinline block: suspend CoroutineScope.(T) -> Unit,
): Job = owner.lifecycleScope.launch(context = context) {
    owner.repeatOnLifecycle(state) {
        // A new value cancels a still-running block, unlike plain collect above, which runs block
        // for every value in order.
        collectLatest {
            block(it)
        }
    }
}
