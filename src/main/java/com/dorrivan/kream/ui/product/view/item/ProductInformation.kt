/*
 * Models each kind of product fact as its own data class under one sealed interface, so a `when`
 * over them must handle every kind.
 */
package com.dorrivan.kream.ui.product.view.item

sealed interface ProductInformation {
    /** For the entries' forms the product detail rows call (ProductDetailRendererForms). */
    companion object Forms

    data class RetailPrice(val retailPrice: String): ProductInformation
    /**
     * Both change fields are nullable, so a sale without a change figure still fits; the String
     * callback does nothing by default.
     */
    data class LastSalesPrice(
        val lastSalePrice: String,
        val changeValue: Double?,
        val changePercentage: Float?,
        val onClickSalesInfo: (String) -> Unit = {}
    ): ProductInformation
    data class StyleCode(val styleCode: String): ProductInformation
    data class ColorWay(val colorWay: String): ProductInformation
    data class DateReleased(val dateReleased: String): ProductInformation

}
