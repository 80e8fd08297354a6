/*
 * Describes a cash receipt configuration: its type (JSON key config_type), an optional numeric id
 * and an optional identifier string. Moshi's generated adapter falls back to the null defaults
 * when the id or identifier key is absent. For parcelling, writeToParcel and
 * CashReceiptConfigCreator agree on this layout: a flag then the type name, a flag then the id,
 * and finally the identifier.
 */
package com.dorrivan.kream.models.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

/**
 * The type Cash receipt config.
 */
@Immutable
@JsonClass(generateAdapter = true)
data class CashReceiptConfig(
    @Json(name = "config_type") val type: CashReceiptType?,
    val id: Int? = null,
    val identifier: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashReceiptConfig> = CashReceiptConfigCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    class CashReceiptConfigCreator: Parcelable.Creator<CashReceiptConfig> {
        override fun createFromParcel(parcel: Parcel): CashReceiptConfig {

            val type: CashReceiptType? = if(parcel.readInt() == 0) null else CashReceiptType.valueOf(parcel.readString()!!)
            // The flag keeps an id of 0 distinct from null: an id of 0 is written as 1, 0, and a
            // null id as a single 0.
            val id: Int? = if(parcel.readInt() == 0) null else parcel.readInt()
            val identifier: String? = parcel.readString()

            return CashReceiptConfig(type, id, identifier)
        }

        override fun newArray(size: Int): Array<CashReceiptConfig?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The write order here must match createFromParcel's read order exactly, because the parcel
     * carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            if (this@CashReceiptConfig.type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(this@CashReceiptConfig.type.name)
            }
            if (this@CashReceiptConfig.id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this@CashReceiptConfig.id)
            }
            writeString(this@CashReceiptConfig.identifier)
        }
    }
}
