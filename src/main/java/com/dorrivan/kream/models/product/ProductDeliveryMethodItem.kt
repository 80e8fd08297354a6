/*
 * Carries one delivery-method entry, built from JSON by the generated Moshi adapter and passed
 * between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must stay in
 * lockstep. Fields go out in declaration order, and each list is preceded by a 0/1 presence flag
 * and, when present, an element count.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.models.market.TransactionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.parcelableCreator

/**
 * Tells the Compose compiler to treat instances as stable, so it can skip recomposition when an
 * equal item is passed again.
 */
@Immutable
@JsonClass(generateAdapter = true)
data class ProductDeliveryMethodItem(
    val title: String?,
    val description: String?,
    @Json(name = "description_lookups") val descriptionLookups: List<TextLookup>?,
    @Json(name = "info_url") val infoUrl: String?,
    @Json(name = "badge_url") val badgeUrl: String?,
    @Json(name = "badge_title") val badgeTitle: String?,
    val targets: List<TransactionType>?,
    val value: String?
) : Parcelable {
    /**
     * Named CREATOR so the platform finds it as the class's static creator field when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ProductDeliveryMethodItem> {
        override fun createFromParcel(parcel: Parcel): ProductDeliveryMethodItem {

            // Reads fields in the exact order writeToParcel writes them. In each list branch the
            // flag int is read first, then the count, so a null list consumes one int and an empty
            // list consumes two (1, then 0).
            return ProductDeliveryMethodItem(
                title = parcel.readString(),
                description = parcel.readString(),
                descriptionLookups = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                    parcelableCreator<TextLookup>().createFromParcel(
                        parcel
                    )
                },
                infoUrl = parcel.readString(),
                badgeUrl = parcel.readString(),
                badgeTitle = parcel.readString(),
                targets = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                    // Enum values are stored by name, so a string that is not a TransactionType
                    // name makes valueOf throw.
                    TransactionType.valueOf(
                        parcel.readString()!!
                    )
                },
                value = parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<ProductDeliveryMethodItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        if (descriptionLookups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(descriptionLookups.size)
            descriptionLookups.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(infoUrl)
        parcel.writeString(badgeUrl)
        parcel.writeString(badgeTitle)
        if (targets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(targets.size)
            targets.forEach {
                parcel.writeString(it.name)
            }
        }
        parcel.writeString(value)
    }

}
