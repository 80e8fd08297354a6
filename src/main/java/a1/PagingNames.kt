package a1

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Paging's classes under the scrambled names the shopping notification page imports them by.

typealias c_2 = CombinedLoadStates

typealias m_2 = LoadState

/** cachedIn as a function of the flow and the scope. */
object a_2 {
    fun <T : Any> a(flow: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> = flow.cachedIn(scope)
}
