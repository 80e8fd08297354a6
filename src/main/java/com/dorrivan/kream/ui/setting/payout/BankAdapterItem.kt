/*
 * One bank row: a bank plus whether it shows as selected.
 */
package com.dorrivan.kream.ui.setting.payout

import com.dorrivan.kream.models.user.Bank

data class BankAdapterItem(
        val bank: Bank,
        val isSelected: Boolean
)
