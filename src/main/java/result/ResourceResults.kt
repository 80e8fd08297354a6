package result

import resource.Resource

/*
 * A result's handlers in the form the interest size dialog's wish steps call them (DeleteWishFlow):
 * each runs only for its outcome and hands the result on.
 */

fun <T> Resource<T>.onSuccess(onSuccess: (T) -> Unit): Resource<T> {
    if (this is Resource.Success) onSuccess(data)
    return this
}

fun <T> Resource<T>.onError(onError: (Exception) -> Unit): Resource<T> {
    if (this is Resource.Error) onError(exception)
    return this
}
