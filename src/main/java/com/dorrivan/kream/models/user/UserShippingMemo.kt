/*
 * Holds one saved delivery memo for a user and moves it between screens as a Parcel and to and
 * from JSON through its Moshi adapter. Extra read-only accessors expose the same fields under
 * other names. The hand-written writeToParcel and UserShippingMemoCreator must agree field for
 * field on the order in which values are written and read.
 */
package com.dorrivan.kream.models.user

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Immutable
data class UserShippingMemo(
    val id: Int?,
    @Json(name = "is_default")
    val isDefault: Boolean?,
    @Json(name = "is_recent")
    val isRecent: Boolean?,
    @Json(name = "date_created")
    val dateCreated: Date?,
    @Json(name = "user_id")
    val userId: Int?,
    @Json(name = "shipping_memo_type")
    val shippingMemoType: Int?,
    @Json(name = "preset_display_type")
    val presetDisplayType: PresetDisplayType?,
    @Json(name = "view_type_validation")
    val viewTypeValidation: ViewTypeValidation?,
    val description: String?
) : Parcelable {
    /** The memo's text under the name the order details read it by. */
    @get:JvmName("memoTextValue")
    val memoText: String? get() = description

    /** The memo's type and text, in the call form the order details use. */
    fun getMemoType(): Int? = shippingMemoType

    /** The type, preset and recent flag under the names the memo list reads them by. */
    @get:JvmName("memoTypeValue")
    val memoType: Int? get() = shippingMemoType
    val presetType: PresetDisplayType? get() = presetDisplayType
    val recent: Boolean? get() = isRecent
    /**
     * Returns the same text as memoText. The JvmName on memoText's getter, and likewise on
     * memoType's, keeps those getters from compiling to getMemoText() and getMemoType(), which
     * would clash with these functions.
     */
    fun getMemoText(): String? = description


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Every nullable field is written as a presence int: 0 for null, or 1 followed by the
            // value. So id = 7 becomes 1, 7 and a null id becomes a single 0.
            when (id) {
                null -> {
                    writeInt(0)
                }
                else -> {
                    writeInt(1)
                    writeInt(id)
                }
            }
            when (isDefault) {
                null -> {
                    writeInt(0)
                }
                else -> {
                    writeInt(1)
                    // Booleans go out as ints, so isDefault = false writes 1, 0, and the reader
                    // turns the second int back into a Boolean with != 0.
                    writeInt(if (isDefault) 1 else 0)
                }
            }
            when (isRecent) {
                null -> {
                    writeInt(0)
                }
                else -> {
                    writeInt(1)
                    writeInt(if (isRecent) 1 else 0)
                }
            }
            // writeSerializable and writeString carry null themselves, so the date and description
            // need no presence flag.
            writeSerializable(dateCreated)
            when (userId) {
                null -> {
                    writeInt(0)
                }
                else -> {
                    writeInt(1)
                    writeInt(userId)
                }
            }
            when (shippingMemoType) {
                null -> {
                    writeInt(0)
                }
                else -> {
                    writeInt(1)
                    writeInt(shippingMemoType)
                }
            }
            when (presetDisplayType) {
                null -> {
                    writeInt(0)
                }
                else -> {
                    writeInt(1)
                    // The enum is stored by constant name and read back with valueOf, so renaming
                    // a constant makes older parcels throw on read.
                    writeString(presetDisplayType.name)
                }
            }
            when (viewTypeValidation) {
                null -> {
                    writeInt(0)
                }
                else -> {
                    writeInt(1)
                    // The nested object's fields are written inline into this same parcel, so its
                    // reader must run at exactly this point in the sequence.
                    viewTypeValidation.writeToParcel(out, flags)
                }
            }
            writeString(description)
        }
    }

    class UserShippingMemoCreator : Parcelable.Creator<UserShippingMemo> {
        override fun createFromParcel(parcel: Parcel): UserShippingMemo {
            // Arguments are evaluated left to right, so each flag read is followed by its value
            // read in the same order writeToParcel used. Adding or reordering a field means
            // changing both places.
            return UserShippingMemo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else PresetDisplayType.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) parcelableCreator<ViewTypeValidation>().createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserShippingMemo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserShippingMemo> =
            UserShippingMemoCreator()
    }
}
