/*
 * Reducer that sets MyState's user field.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.models.user.User
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UserStateReducer(private val user: User?) :
    (SimpleContext<MyState>) -> MyState {
    /**
     * Only user changes; every other state field is copied unchanged.
     */
    override fun invoke(context: SimpleContext<MyState>): MyState =
        context.state.copy(user = user)
}
