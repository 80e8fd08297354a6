/*
 * Parcelable agreement group: a TransactionType target, a category string and its AgreementItem
 * list, all nullable.
 */
package com.dorrivan.kream.models.market

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class TransactionAgreement(
    val target: TransactionType?,
    val category: String?,
    val items: List<AgreementItem>?
) : Parcelable
