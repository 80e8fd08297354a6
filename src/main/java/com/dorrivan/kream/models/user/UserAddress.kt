package com.dorrivan.kream.models.user

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Only postalCode and address1 are non-null; every other field may be absent. isSameAddress
 * compares ids through idValue, so two addresses without an id both count as -1 and match on that
 * field.
 */
@Parcelize
@Immutable
@JsonClass(generateAdapter = true)
data class UserAddress(
    @Json(name = "postal_code")
    val postalCode: String,
    @Json(name = "id")
    val _id: Int?,
    @Json(name = "is_default")
    val _isDefault: Boolean?,
    val phone: String?,
    @Json(name = "user_id")
    val userId: Int?,
    val alias: String?,
    val address1: String,
    val country: String?,
    @Json(name = "date_created")
    val dateCreated: Date?,
    val address2: String?,
    val name: String?,
    val city: String?,
    val description: String?,
) : Parcelable {
    /** The fields under the names the order details read them by. */
    val nameText: String? get() = name
    val address1Text: String get() = address1
    val address2Value: String? get() = address2
    val postalCodeText: String get() = postalCode
    val phoneText: String? get() = phone


    /**
     * Treats a missing is_default the same as false.
     */
    val isDefault: Boolean get() = _isDefault == true

    /**
     * Compares the fields that identify an address; user id, creation date and description are ignored.
     * A missing alias or city counts as an empty one.
     * */

    fun isSameAddress(other: UserAddress?): Boolean =
        other != null && idValue == other.idValue && postalCode == other.postalCode && phone == other.phone &&
            (alias ?: "") == (other.alias ?: "") && address1 == other.address1 && country == other.country &&
            address2 == other.address2 && name == other.name && (city ?: "") == (other.city ?: "")

    /**
     * Returns [_id] or -1
     * */

    val idValue: Int @JvmName("idValue") inline get() = _id ?: -1
}
