package extensions

import resource.Resource

/** Runs [action] on a successful result's data and hands the result on (written from its callers). */
inline fun <T> Resource<T>.onSuccess(action: (T) -> Unit): Resource<T> {
    if (this is Resource.Success) action(data)
    return this
}
