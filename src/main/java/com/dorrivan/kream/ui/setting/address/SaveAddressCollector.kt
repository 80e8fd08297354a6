/*
 * Reports each result of a default-address request to the view model as a finished address save.
 */
package com.dorrivan.kream.ui.setting.address

import com.dorrivan.kream.models.user.UserAddress
import kotlinx.coroutines.flow.FlowCollector

internal class SaveAddressCollector(
    private val model: EditAddressViewModel,
    private val address: UserAddress
) : FlowCollector<Result<UserAddress>> {

    override suspend fun emit(value: Result<UserAddress>) {
        // A failed result falls back to the address given at construction, so getOrThrow runs only
        // on a success.
        model.handleOnSaveSucceedOf(
            value.takeIf { it.isFailure }?.let { address } ?: value.getOrThrow(), false)
    }
}
