/*
 * Holds the current sort string and the available choices.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sorting(
    val sort: String?, val choices: List<SortingChoice>?
) {

    /**
     * For sort "price,date" the key is "price". An exact match wins, then a choice whose sort is a
     * prefix of it, then the first choice. The result is null if choices is null.
     */
    fun selectChoice(): SortingChoice? {
        val firstSort = sort?.split(",")?.first();
        return choices?.firstOrNull {
            firstSort == it.sort;
        } ?: choices?.firstOrNull {
            firstSort != null && firstSort.startsWith(it.sort);
        } ?: choices?.firstOrNull();
    }

}
