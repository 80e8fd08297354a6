package com.dorrivan.kream.ui.saved

/**
 * A request's outcome as the saved size dialog reads it (written from its checks): the answer, or
 * the failure.
 */
object NetworkEngine {
    sealed class Status<out T> {
        data class Success<out T>(val data: T) : Status<T>()
        data class Failure(val exception: Exception) : Status<Nothing>()
    }
}
