/*
 * Intent body that stores the given user, or null, into MyState.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.models.user.User
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class UserLoadedEffect(private val user: User?) :
    suspend (SimpleSyntax<MyState, MyNavigation>) -> Unit {
    /**
     * Reduces through UserStateReducer, so a null user clears the field.
     */
    override suspend fun invoke(context: SimpleSyntax<MyState, MyNavigation>) =
        context.reduce(UserStateReducer(user))
}
