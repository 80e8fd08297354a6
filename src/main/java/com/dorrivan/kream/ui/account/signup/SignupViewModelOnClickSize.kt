/*
 * Posts a SizeSelect side effect whose arguments use the NORMAL dialog type, preselect the state's
 * current shoe size and list the app-wide sizes.
 */
package com.dorrivan.kream.ui.account.signup

import com.dorrivan.kream.ui.product.SizeSelectDialog
import com.dorrivan.kream.ui.product.sizeSelectArguments
import core.AppContainer
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SignupState, SignupEvent>.onClickSize() = postSideEffect(
    SignupEvent.SizeSelect(
        sizeSelectArguments(
            SizeSelectDialog.Type.NORMAL,
            selected = state.shoeSize,
            sizes = AppContainer.instance().sizes().toCollection(ArrayList())
        )
    )
)
