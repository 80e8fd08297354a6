package extensions

/** Runs [action] on a failed result's error and hands the result on (written from ui/shop/search's view model). */
inline fun <T> Result<T>.onError(action: (Throwable) -> Unit): Result<T> = onFailure(action)
