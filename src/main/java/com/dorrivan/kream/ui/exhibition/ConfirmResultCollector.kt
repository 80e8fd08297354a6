/*
 * Reads each collected value as a Result of ConfirmResult: on success it refreshes the user info
 * and passes the result to handleConfirmResult inside a view model intent, and on failure it hands
 * the converted exception to handleError.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.my.ConfirmResult
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

class ConfirmResultCollector<T>(private val model:ExhibitionViewModel):FlowCollector<T>{
    override suspend fun emit(value: T) {
        (value as Result<ConfirmResult>).run {
            if(isSuccess){
                getOrThrow().run {
                    KreamApp.instance.refreshUserInfo()
                    model.intent{
                        handleConfirmResult(this@run)
                    }
                }
            }
            // This check does not depend on the success branch, but a successful Result holds no
            // exception, so only failures get here.
            exceptionOrNull()?.run {
                fromThrowable(this).handleError()
            }
        }
    }
}
