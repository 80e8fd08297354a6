/*
 * Keeps lazy grid and list scroll positions in an in-memory map keyed by a caller string, so a
 * screen that leaves composition and returns starts where it stopped. State restored by
 * rememberSaveable takes priority; otherwise the initializer reads the map. The position is
 * written back when the composable is disposed.
 */
package com.dorrivan.kream.ui.widget.compose.viewUtil

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Lives as long as the process, and entries are only overwritten, never removed.
 */
private val scrollStates = mutableMapOf<String, KeyParams>()

@Composable
fun rememberSavableLazyGridState(
    key: String,
    params: String = "",
    defaultIndex: Int = 0,
    defaultScrollOffset: Int = 0
): LazyGridState {
    val lazyGridState = rememberSaveable(saver = LazyGridState.Saver) {
        var k = scrollStates[key]
        // A stale entry is ignored: stored params "a" against current "b" gives k = null, so the
        // state starts at the defaults.
        if (k?.params != params) k = null
        LazyGridState(k?.index ?: defaultIndex, k?.scrollOffset ?: defaultScrollOffset)
    }

    // The effect is keyed on Unit, so the key and params captured at first composition are where
    // the position is saved.
    DisposableEffect(Unit) {
        onDispose {
            val i = lazyGridState.firstVisibleItemIndex
            val s = lazyGridState.firstVisibleItemScrollOffset
            scrollStates[key] = KeyParams(params, i, s)
        }
    }

    return lazyGridState
}

@Composable
fun rememberSavableLazyListState(
    key: String,
    params: String = "",
    defaultIndex: Int = 0,
    defaultScrollOffset: Int = 0
): LazyListState {
    val lazyListState = rememberSaveable(saver = LazyListState.Saver) {
        var k = scrollStates[key]
        if (k?.params != params) k = null
        LazyListState(
            k?.index ?: defaultIndex,
            k?.scrollOffset ?: defaultScrollOffset
        )
    }

    DisposableEffect(Unit) {
        onDispose {
            val i = lazyListState.firstVisibleItemIndex
            val s = lazyListState.firstVisibleItemScrollOffset
            scrollStates[key] = KeyParams(params, i, s)
        }
    }

    return lazyListState
}

/** The list state the search screens keep their scroll in (written from their callers). */
@Composable
fun rememberListState(): androidx.compose.foundation.lazy.LazyListState =
    androidx.compose.foundation.lazy.rememberLazyListState()
