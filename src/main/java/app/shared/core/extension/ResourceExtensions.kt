package app.shared.core.extension

import resource.Resource

/** Runs [block] with a successful resource's data (PaymentActivityViewModel). */
inline fun <T> Resource<T>.onSuccess(block: (T) -> Unit): Resource<T> {
    if (this is Resource.Success) block(data)
    return this
}

/** Runs [block] with a failed resource's exception and its message (PaymentActivityViewModel). */
inline fun <T> Resource<T>.onFailure(block: (Exception, String?) -> Unit): Resource<T> {
    if (this is Resource.Error) block(exception, message)
    return this
}
