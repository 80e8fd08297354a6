/*
 * Models the rows of a customer-service form as data classes under one marker interface: section
 * titles, pull-downs, text fields, text areas, image pickers, a type selector, and order and
 * product pickers. Rows that have a key and a required flag also extend CsFilterItem, passing
 * those two values to its constructor. Each Default variant holds only a placeholder and is not a
 * CsFilterItem.
 */
package com.dorrivan.kream.ui.common.cs

import android.net.Uri
import com.dorrivan.kream.models.cs.Options
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.cs.post.order.DisplayOrderItem

interface FormItem {

    data class SectionTitleItem(
        val title: String? = null,
        val linkTitle: String? = null,
        val linkUrl: String? = null
    ) : FormItem

    /**
     * Has the same fields as PullDownItem. Because data-class equality also compares the class,
     * the two never compare equal. The var value is part of equals and hashCode, so changing it
     * changes the item's hash.
     */
    data class ProductOptionItem(
        val key: String = "",
        val placeHolder: String? = null,
        val optionTitle: String? = null,
        val options: List<Options>? = null,
        var value: String? = null,
        val required: Boolean = false
    ) : CsFilterItem(key, required), FormItem

    data class PullDownItem(
        val key: String = "",
        val placeHolder: String? = null,
        val optionTitle: String? = null,
        val options: List<Options>? = null,
        var value: String? = null,
        val required: Boolean = false
    ) : CsFilterItem(key, required), FormItem


    /**
     * Has no key, required flag or value, so it cannot stand in for the keyed PullDownItem as a
     * CsFilterItem.
     */
    data class DefaultPullDownItem(val placeHolder: String? = null) : FormItem



    data class TextFieldItem(
        val key: String = "",
        val placeHolder: String? = null,
        var value: String? = null,
        val maxLength: Int? = null,
        val required: Boolean = false
    ) : CsFilterItem(key, required), FormItem

    data class DefaultTextFieldItem(val placeHolder: String? = null) : FormItem



    data class TextViewItem(
        val key: String = "",
        val placeHolder: String? = null,
        var value: String? = null,
        val maxLength: Int? = null,
        val required: Boolean = false
    ) : CsFilterItem(key, required), FormItem

    data class DefaultTextViewItem(val placeHolder: String? = null) : FormItem



    /**
     * images defaults to an empty list rather than null.
     */
    data class ImageFieldItem(
        val key: String = "",
        val placeHolder: String? = null,
        val images: List<Uri> = emptyList(),
        val maxLength: Int? = null,
        val required: Boolean = false
    ) : CsFilterItem(key, required), FormItem

    data class DefaultImageFieldItem(val placeHolder: String? = null) : FormItem

    /**
     * key is a var here, unlike the other rows, and this row is not passed to CsFilterItem.
     */
    data class TypeSelectorViewItem(
        val placeHolder: String? = null,
        var value: String? = null,
        var key: String = ""
    ) : FormItem



    /**
     * displayOrderItem has no default, so every caller must pass it, even if only as null.
     */
    data class OrderItem(
        val key: String = "",
        val orderSearchType: String? = null,
        val displayOrderItem: DisplayOrderItem?,
        val placeHolder: String? = null,
        val required: Boolean = false
    ) : CsFilterItem(key, required), FormItem


    /**
     * product has no default either, so it must be given explicitly, and null is allowed.
     */
    data class ProductItem(
        val key: String = "",
        val product: Product?,
        val required: Boolean = false
    ) : CsFilterItem(key, required), FormItem
}
