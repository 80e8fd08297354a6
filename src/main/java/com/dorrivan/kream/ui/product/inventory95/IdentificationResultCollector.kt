/*
 * Turns each identification result into effects on the detail view model. On success, which of the
 * returned email and key are present decides between a link dialog, a toast or a confirmation
 * call. On failure, the error goes through the shared error handler, with one code intercepted.
 */
package com.dorrivan.kream.ui.product.inventory95

import com.dorrivan.kream.models.auth.IdentificationOk
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

class IdentificationResultCollector(
    private val viewModel: Inventory95DetailViewModel
) : FlowCollector<Result<IdentificationOk>> {

    override suspend fun emit(value: Result<IdentificationOk>) {
        value.onSuccess { ok ->
            val existingEmail = ok.existingEmail2
            val idKey = ok.idKey2
            // The branch order matters. When both values are present, only the link dialog is
            // posted, and when neither is present nothing happens at all.
            when {
                existingEmail != null && idKey != null -> {
                    viewModel.intent {
                        postSideEffect(
                            Inventory95Effect.ShowLinkDialog(
                                email = existingEmail,
                                idKey = idKey,
                            )
                        )
                    }
                }
                existingEmail != null -> {
                    viewModel.intent {
                        postSideEffect(Inventory95Effect.ShowToast(existingEmail))
                    }
                }
                idKey != null -> {
                    // Reached only when the key is present and the email is null; the view model
                    // call is made directly, outside an intent block.
                    viewModel.confirmIdentification(idKey)
                }
            }
        }
        value.onFailure {
            fromThrowable(it).handleError(
                elseCatch = { error ->
                    // Error 2207 is consumed here; any other error falls through to the default handling
                    if (error?.code == 2207) {
                        viewModel.intent { postSideEffect(Inventory95Effect.ShowSuspendedUserDialog) }
                        true
                    } else {
                        false
                    }
                }
            )
        }
    }
}
