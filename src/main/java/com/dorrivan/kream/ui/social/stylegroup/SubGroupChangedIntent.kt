/*
 * Forwards a sub-group id as a SubGroupChanged side effect, passing a null id through unchanged.
 */
package com.dorrivan.kream.ui.social.stylegroup

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class SubGroupChangedIntent(val subGroupId: Int?) {

    suspend operator fun invoke(context: SimpleSyntax<StyleGroupFeedState, StyleGroupAction>) = context.postSideEffect(StyleGroupAction.SubGroupChanged(subGroupId))

}
