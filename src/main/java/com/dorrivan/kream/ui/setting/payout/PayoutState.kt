/*
 * Payout bank, account and name, bank optional; @Parcelize generates its Parcelable code.
 */
package com.dorrivan.kream.ui.setting.payout

import android.os.Parcelable
import com.dorrivan.kream.models.user.Bank
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayoutState(
        val bank: Bank?,
        val account: String,
        val name: String
) : Parcelable
