/*
 * Parcelable footer settings decoded by Moshi from "use_legacy" and "buttons". isVisible is a
 * computed getter with no backing field, so it always returns null and is neither parsed nor
 * stored.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable
import com.dorrivan.kream.models.common.GenericButton
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductFooter(

    @Json(name = "use_legacy")
    val useLegacy:Boolean?,
    val buttons:List<GenericButton>?
):Parcelable {
    // Product reads it; the response carries nothing for it.
    val isVisible: Boolean? get() = null
}
