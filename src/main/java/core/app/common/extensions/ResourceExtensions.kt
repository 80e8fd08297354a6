package core.app.common.extensions

import resource.Resource

/** Runs [block] with a successful resource's data (ProfileMainViewModel's observers). */
inline fun <T> Resource<T>.onSuccess(block: (T) -> Unit): Resource<T> {
    if (this is Resource.Success) block(data)
    return this
}

/**
 * Runs [block] with a failed resource's exception; the block answers whether it handled the error,
 * and an error it did not handle goes to the app's error handling.
 */
inline fun <T> Resource<T>.onError(block: (Exception) -> Boolean): Resource<T> {
    if (this is Resource.Error && !block(exception)) com.dorrivan.kream.util.ErrorMessageHelper.handleError(com.dorrivan.kream.util.ErrorMessageHelper.fromThrowable(exception))
    return this
}
