/*
 * Handles each result of an address save: it first hides loading through the view model's intent,
 * then reports a successful save. If a default address is required and the saved one is not
 * default, it first launches a default-address request in the given scope and passes that result
 * to SaveAddressCollector. Failures go to handleError.
 */
package com.dorrivan.kream.ui.setting.address

import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class AddressSaveCollector(
    private val model: EditAddressViewModel,
    private val isCheckingDefault: Boolean,
    private val scope: CoroutineScope
) : FlowCollector<Result<UserAddress>> {
    override suspend fun emit(value: Result<UserAddress>) {
        model.intent {
            postSideEffect(EditAddressSideEffect.ShowLoading(false))
        }
        if (value.isSuccess) {
            val newAddress = value.getOrThrow()
            val isDefault = newAddress.isDefault
            if (isCheckingDefault && !isDefault) {
                // Make the newly saved address the default before reporting success
                scope.launch {
                    model.postDefaultAddressesUseCase(newAddress.idValue).collect(
                        SaveAddressCollector(model, newAddress)
                    )
                }
            } else {
                model.handleOnSaveSucceedOf(newAddress, isDefault)
            }
        }
        // This check is separate from the success branch, so a failed result skips the branch
        // above and is only handled here.
        value.exceptionOrNull()?.let {
            handleError(it.fromThrowable())
        }
    }


}
