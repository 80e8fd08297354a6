/*
 * Singleton two-argument callback whose invoke forwards the nullable action type and string to
 * handleAction, which ignores both.
 */
package com.dorrivan.kream.ui.search.view

import com.dorrivan.kream.models.common.ButtonActionType

object PreviewRelatedHeaderItemAction :
    Function2<ButtonActionType?, String?, Unit> {
    fun handleAction(type: ButtonActionType?, s: String?) {
        // No-op.
    }

    override fun invoke(type: ButtonActionType?, s: String?) {
        handleAction(type, s)
    }
}
