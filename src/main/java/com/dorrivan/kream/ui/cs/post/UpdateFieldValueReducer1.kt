/*
 * Reducer that swaps the state's csFieldItems for the list captured at construction and copies the
 * rest of the current state.
 */
package com.dorrivan.kream.ui.cs.post

import com.dorrivan.kream.ui.common.cs.FormItem
import org.orbitmvi.orbit.syntax.simple.SimpleContext

private class UpdateFieldValueReducer1(
    private val fieldItems: List<FormItem>,
) : (SimpleContext<PostState>) -> PostState {
    override fun invoke(syntaxCtx: SimpleContext<PostState>): PostState =
        syntaxCtx.state.copy(csFieldItems = fieldItems)
}
