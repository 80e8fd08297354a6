package util

// A call's result (kotlin.Result) as the popular feed's data source reads it under these names.

fun <T> Result<T>.onSuccess(block: (T) -> Unit): Result<T> = also { getOrNull()?.let(block) }

fun <T> Result<T>.onFailure(block: (Throwable) -> Unit): Result<T> = also { exceptionOrNull()?.let(block) }
