/*
 * Parcelable, JSON-mapped model of one filter section: its choices, its selection rules, and a set
 * of their keys.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShopFilterSection(
    val title: String?,
    val choices: List<ShopFilterChoice>?,
    @Json(name = "choice_type") val choiceType: ChoiceType,
    @Json(name = "can_select_all") val canSelectAll: Boolean,
    @Json(name = "multiple_choice") val multipleChoice: Boolean
) : Parcelable {@IgnoredOnParcel
    /**
     * Filled once at construction, so duplicate keys collapse and a null choices list gives an
     * empty set; since it is not parcelled, it is rebuilt from choices when the object is
     * recreated.
     */
    val keys = mutableSetOf<String>().apply {
        choices?.map {
            it.key
        }?.let {
            addAll(it)
        }
    }

    /** choices under the name the transaction lists read it by. */
    val choicesList: List<ShopFilterChoice>? get() = choices
}
