package com.dorrivan.kream.ui.transaction.inventorysell.shipment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * inventory 판매 시 송장을 등록할 때 사용되는 정보
 */

@Parcelize
data class SelectedInventoryAsk(
    val image: String?,
    val styleCode: String?,
    val name: String,
    val nameKorean: String?,
    val bgColor: String,
    val asks: ArrayList<OptionAsk>
) : Parcelable
