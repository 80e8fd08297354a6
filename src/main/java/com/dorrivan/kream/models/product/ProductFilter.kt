package com.dorrivan.kream.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductFilter(
    @Json(name = "custom_type") val customType: String?,
    @Json(name = "multiple_choice") val multipleChoice: Boolean,
    val name: String,
    val key: String,
    val choices: List<ProductFilterChoice>,
    val placeholder: String,
) {
    /**
     * Looks up the name of the choice with the given value, searching nested choices
     * when no direct match is found.
     */
    fun findNameByValue(
        list: List<ProductFilterChoice>?,
        value: String?
    ): String? {
        // A direct match at this level wins. Otherwise the first choice whose nested choices hold
        // the value is searched again to get the name. A null list yields null.
        return list?.firstOrNull { it.value == value }?.name ?: list?.firstOrNull {
            findNameByValue(it.choices, value) != null
        }?.let {
            findNameByValue(it.choices, value)
        }
    }
}
