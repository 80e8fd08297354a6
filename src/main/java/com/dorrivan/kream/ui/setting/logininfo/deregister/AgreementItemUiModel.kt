/*
 * Wraps an AgreementItem for display with a bold flag and a mutable checked state.
 */
package com.dorrivan.kream.ui.setting.logininfo.deregister

import com.dorrivan.kream.models.user.AgreementItem

data class AgreementItemUiModel(val agreement: AgreementItem, val isBold: Boolean = false, var checked: Boolean = false) {
    fun isCheckedState(): Boolean = checked
}
