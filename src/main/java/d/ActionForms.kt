package d

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import app.action.onUpdated

// The social actions (app.action.Action) under the older names the paged feeds (NewestViewModel,
// PopularListViewModel) read them by: onLoading an added one (a like, a follow), onSuccess an
// updated one (an edited post, a post's new comment count), onError a removed one (a deleted post,
// an unlike, an unfollow); each as a function of the action and on it.

@JvmName("onLoadingOf")
fun <T> onLoading(action: Action<T>, block: (T) -> Unit): Action<T> = action.onAdded(block)

@JvmName("onSuccessOf")
fun <T> onSuccess(action: Action<T>, block: (T) -> Unit): Action<T> = action.onUpdated(block)

@JvmName("onErrorOf")
fun <T> onError(action: Action<T>, block: (T) -> Unit): Action<T> = action.onDeleted(block)

fun <T> Action<T>.onLoading(block: (T) -> Unit): Action<T> = onAdded(block)

fun <T> Action<T>.onSuccess(block: (T) -> Unit): Action<T> = onUpdated(block)

fun <T> Action<T>.onError(block: (T) -> Unit): Action<T> = onDeleted(block)

// A call's result (kotlin.Result) as the newest feed's data source reads it under these names.

fun <T> Result<T>.onSuccess(block: (T) -> Unit): Result<T> = also { getOrNull()?.let(block) }

fun <T> Result<T>.onFailure(block: (Throwable) -> Unit): Result<T> = also { exceptionOrNull()?.let(block) }
