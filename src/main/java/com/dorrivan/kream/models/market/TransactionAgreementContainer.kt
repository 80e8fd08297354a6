package com.dorrivan.kream.models.market

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ui.l_2

/**
 * initial and final are separate lists, and either may be null.
 */
@Parcelize
@l_2(generateAdapter = true)
data class TransactionAgreementContainer(
    val initial: List<TransactionAgreement>?,
    val `final`: List<TransactionAgreement>?
) : Parcelable
