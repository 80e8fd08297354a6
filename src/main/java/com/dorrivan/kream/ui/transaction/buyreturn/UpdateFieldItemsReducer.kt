/*
 * Returns a copy of the current ReturnState with csFieldItems replaced by the constructor's list
 * and every other state field kept.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.ui.common.cs.FormItem
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UpdateFieldItemsReducer(private val formItems : List<FormItem>) :
    (SimpleContext<ReturnState>) -> ReturnState {
    override fun invoke(context : SimpleContext<ReturnState>) : ReturnState {
        return context.state.copy(csFieldItems = formItems)
    }
}
