package d

import resource.Resource

// A call's Resource handled as the shopping notification edit sheet calls it: each handler a function
// of the resource that runs only for its outcome.

@JvmName("onSuccessOfResource")
fun <T> onSuccess(resource: Resource<T>, block: (T) -> Unit): Resource<T> {
    if (resource is Resource.Success) block(resource.data)
    return resource
}

@JvmName("onErrorOfResource")
fun <T> onError(resource: Resource<T>, block: (Exception) -> Unit): Resource<T> {
    if (resource is Resource.Error) block(resource.exception)
    return resource
}
