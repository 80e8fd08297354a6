package com.dorrivan.kream.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import java.util.Date

// The receiver forms of the date and price formats that the customer-service screens call
// (ui/cs): each hands on to the function it names.

fun ZonedDateTime.formatFullDate(): String = formatFullDate(this)

fun Date.formatShortDate(): String = formatShortDate(this)

/** A missing price shows as nothing. */
fun Double?.formatPrice(): String = formatPriceOr("")

/** The call form of [Flow.launchAndCollectLatestIn] with the flow as an argument. */
inline fun <T> launchAndCollectLatestIn(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<T>,
    crossinline block: suspend CoroutineScope.(T) -> Unit,
): Job = flow.launchAndCollectLatestIn(lifecycleOwner, minActiveState, block = block)
