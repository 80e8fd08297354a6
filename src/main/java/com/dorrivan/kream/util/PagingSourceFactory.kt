/*
 * Serves paged data for a list from two Pagers that share one config and transform: the first
 * pages a static initial list, and the second pages the subclass's own source. The two LiveData
 * streams are joined by merge into pagingLiveData, which is also offered as a Flow. Each Pager's
 * factory stores the source it builds, so that invalidate and the callback methods can reach those
 * sources later.
 */
package com.dorrivan.kream.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.dorrivan.kream.ui.common.StaticPagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class PagingSourceFactory<Key : Any, Value : Any>(private val scope: CoroutineScope) {

    @Volatile
    private var loadingPagingSource: StaticPagingSource<Value>? = null

    @Volatile
    private var currentPagingSource: PagingSource<Key, Value>? = null

    abstract fun getInitialList(): List<Value>

    /**
     * Starts true and becomes false only when the loading Pager builds its static source, which
     * happens once its stream is collected.
     */
    var loading = true

    abstract val config: PagingConfig

    abstract fun createPagingSource(): PagingSource<Key, Value>

    open fun PagingData<Value>.transform(): PagingData<Value> = this

    /**
     * Because this is lazy, config and getInitialList are read only on first access, and
     * cachedIn(scope) lets later collectors reuse the loaded pages.
     */
    private val loadingPagingLiveData: LiveData<PagingData<Value>> by lazy {
        Pager(
            config = config,
            pagingSourceFactory = {
                StaticPagingSource(getInitialList()).also {
                    loadingPagingSource = it
                    loading = false
                }
            },
        ).flow.map {
            it.transform()
        }.cachedIn(scope).asLiveData()
    }

    private val currentPagingLiveData: MutableLiveData<PagingData<Value>> by lazy {
        Pager(
            config = config,
            pagingSourceFactory = {
                createPagingSource().also {
                    currentPagingSource = it
                }
            },
        ).flow.onEach {
            // Each PagingData from the subclass's source is held back 80 ms before it is
            // transformed.
            delay(80L)
        }.map {
            it.transform()
        }.cachedIn(scope).asMutableLiveData()
    }

    val pagingDataFlow: Flow<PagingData<Value>>
        by lazy { pagingLiveData.asFlow() }

    /** The paging data's flow, in the call form the shop feed's collector uses. */
    fun pagingFlow(): Flow<PagingData<Value>> = pagingDataFlow

    val pagingLiveData: LiveData<PagingData<Value>>
            by lazy {
                loadingPagingLiveData.merge(currentPagingLiveData)
            }

    /**
     * With strictRefresh, the static source is invalidated first and given 80 ms before the other
     * source is invalidated, and a source that is still null is skipped.
     */
    fun invalidate(strictRefresh: Boolean = false) {
        scope.launch {
            if (strictRefresh) {
                loadingPagingSource?.invalidate()
                delay(80L)
            }
            currentPagingSource?.invalidate()
        }
    }

    /**
     * Attaches only to the source current at call time, does nothing before one exists, and does
     * not reach sources built by later invalidations.
     */
    fun addInvalidatedCallback(onInvalidatedCallback: () -> Unit) {
        currentPagingSource?.registerInvalidatedCallback(onInvalidatedCallback)
    }

    fun removeInvalidatedCallback(onInvalidatedCallback: () -> Unit) {
        currentPagingSource?.unregisterInvalidatedCallback(onInvalidatedCallback)
    }

    fun mapPagingLiveData(block: PagingData<Value>.() -> PagingData<Value>) {
        // This does nothing until some PagingData has been emitted. Its callers run in view-model
        // intents off the main thread (a like's result in the following feed), where setValue throws.
        currentPagingLiveData.value?.let {
            currentPagingLiveData.postValue(it.block())
        }
    }
}
