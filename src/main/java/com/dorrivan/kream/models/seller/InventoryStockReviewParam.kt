package com.dorrivan.kream.models.seller

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryStockReviewParam(
    val items: List<InventoryStockReviewParamItem>?
) {
    companion object {
        /** The options screen's form of fromItems. */
        fun from(items: List<InventoryStockReviewItem>?): InventoryStockReviewParam = fromItems(items)

        /** Builds the request parameter from the reviewed items; a null list stays null. */
        fun fromItems(items: List<InventoryStockReviewItem>?): InventoryStockReviewParam {
            // Each item keeps its fields except productOption, which is sent as its key only. A
            // null option gives a null key.
            return InventoryStockReviewParam(items?.map {
                InventoryStockReviewParamItem(
                    productId = it.productId,
                    option = it.productOption?.key,
                    quantity = it.quantity,
                    deposit = it.deposit,
                    verificationFee = it.verificationFee
                )
            })
        }
    }
}
