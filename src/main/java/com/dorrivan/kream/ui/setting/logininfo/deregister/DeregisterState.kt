/*
 * Deregister screen state; usableCredit defaults to null, with no agreements and allChecked false.
 */
package com.dorrivan.kream.ui.setting.logininfo.deregister

data class DeregisterState(
    val usableCredit: Double? = null,
    val agreements: List<AgreementItemUiModel> = emptyList(),
    val allChecked: Boolean = false,
)
