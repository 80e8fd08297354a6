package com.dorrivan.kream.ui.transaction.inventorysell.shipment

import android.os.Parcelable
import com.dorrivan.kream.models.market.LogisticsCompany
import com.dorrivan.kream.ui.transaction.sell.isValidInput
import kotlinx.parcelize.Parcelize

/**
 * 송장 입력에서 사용되는 상태 객체
 */
@Parcelize
data class AddInventorySellingShipmentState(
    val logisticsCompanyId: Int = -1,
    val logisticsCompany: LogisticsCompany? = null,
    val trackingCode: String? = null
) : Parcelable {

    /**
     * 송장이 설정되었으면서, [logisticsCompany]와 양립되지 않는 경우
     */
    val isTrackingCodeValid
        get() = !trackingCode.isNullOrEmpty() && logisticsCompany?.isValidInput(trackingCode) ?.not() ?: false

    /**
     * 송장 정보가 설정되었는가?
     */
    val isShipmentValid
        get() = logisticsCompany.isValidInput(trackingCode.orEmpty())
}
