// Stand-in for two kotlinx-coroutines flow operators under the scrambled names that the write
// screen (WritePostFragment) and the tagged products screen import them by. `i0` takes a key
// selector, as distinctUntilChangedBy does; `W` takes nothing and is read on a paging adapter's
// onPagesUpdatedFlow, taken here as conflate (the name is a guess). Both hand on to the served
// kotlinx-coroutines.
package kotlinx.coroutines.flow

fun <T, K> Flow<T>.i0(keySelector: (T) -> K): Flow<T> = distinctUntilChangedBy(keySelector)

fun <T> Flow<T>.W(): Flow<T> = conflate()
