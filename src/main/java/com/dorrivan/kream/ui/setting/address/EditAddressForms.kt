package com.dorrivan.kream.ui.setting.address

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import resource.Resource

/** The editor's arguments under the name its view model reads them by. */
typealias EditAddressArgs = EditAddressFragmentArgs

/**
 * The use cases' results in the form the editor's view model reads them (`Resource.Success`,
 * `Resource.Error`): a failure keeps its exception.
 */
internal fun <T> Flow<Result<T>>.asResource(): Flow<Resource<T>> = map { result ->
    result.fold(
        onSuccess = { Resource.Success(it) },
        onFailure = { Resource.Error(it as? Exception ?: RuntimeException(it)) }
    )
}

/** Checks or unchecks a memo row in place (the memo list redraws the row itself). */
internal fun ShippingMemoItem.setChecked(checked: Boolean) {
    isChecked = checked
}
