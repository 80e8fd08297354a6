/*
 * Pairs the initial and final TransactionAgreement lists, both nullable, for parceling and Moshi
 * decoding.
 */
package com.dorrivan.kream.models.market

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class TransactionAgreementContainer(
    val initial: List<TransactionAgreement>?,
    val `final`: List<TransactionAgreement>?
) : Parcelable
