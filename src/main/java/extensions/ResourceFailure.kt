package extensions

import resource.Resource

/** Runs [action] on a failed result's exception and hands the result on (written from its callers). */
inline fun <T> Resource<T>.onFailure(action: (Exception) -> Unit): Resource<T> {
    if (this is Resource.Error) action(exception)
    return this
}
