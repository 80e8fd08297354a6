package d

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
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

/** The view model's scope (ViewModelKt's viewModelScope) under its scrambled name. */
object b_2 {
    fun c(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
