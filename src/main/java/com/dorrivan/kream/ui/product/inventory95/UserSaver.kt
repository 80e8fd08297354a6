/*
 * Passes a successfully loaded user to the application-wide updateMe call, and sends any failure
 * to the default error handling with no custom handler.
 */
package com.dorrivan.kream.ui.product.inventory95

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector

object UserSaver : FlowCollector<Result<User>> {

    override suspend fun emit(value: Result<User>) {
        value.onSuccess { user ->
            KreamApp.instance.updateMe(user)
        }
        value.onFailure { t ->
            fromThrowable(t).handleError()
        }
    }
}
