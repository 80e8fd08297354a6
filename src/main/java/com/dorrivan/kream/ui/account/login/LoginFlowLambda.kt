/*
 * Implements a suspending function over a collector of login results, and its invoke returns
 * without emitting anything.
 */
package com.dorrivan.kream.ui.account.login

import com.dorrivan.kream.models.user.UserCredential
import kotlinx.coroutines.flow.FlowCollector

internal class LoginFlowLambda : suspend (FlowCollector<Result<UserCredential>>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Result<UserCredential>>) {
    }

}
