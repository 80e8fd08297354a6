/*
 * Bundles the optional parts of a product description header: a notice, description text, cover
 * and logo images, and three info texts. It is decoded from JSON through its generated adapter and
 * sent between Android components as a Parcel. Each of the seven nested items is parcelled as a
 * 0/1 presence int followed, when present, by that item's own writeToParcel output.
 * createFromParcel must read the same slots in the same order, or every later read shifts.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.NoticeDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.parcelableCreator

@Immutable
@JsonClass(generateAdapter = true)
data class ProductDescriptionHeader(
    val notice: NoticeDisplayItem?,
    val description: TextDisplayItem?,
    @Json(name = "cover_image") val coverImage: ImageDisplayItem?,
    @Json(name = "logo_image") val logoImage: ImageDisplayItem?,
    @Json(name = "info_title") val infoTitle: TextDisplayItem?,
    @Json(name = "info_subtitle") val infoSubtitle: TextDisplayItem?,
    @Json(name = "info_description") val infoDescription: TextDisplayItem?
) : Parcelable {
    /**
     * Exposed under the name CREATOR so the platform can locate it as this class's static creator
     * field.
     */
    companion object CREATOR : Parcelable.Creator<ProductDescriptionHeader> {
        override fun createFromParcel(parcel: Parcel): ProductDescriptionHeader {
            // Each argument reads its presence flag just before its body. Kotlin evaluates named
            // arguments in the order written, so this order must match writeToParcel exactly.
            return ProductDescriptionHeader(

                notice = if (parcel.readInt() == 0) null else parcelableCreator<NoticeDisplayItem>().createFromParcel(
                    parcel
                ),
                description = if (parcel.readInt() == 0) null else parcelableCreator<TextDisplayItem>().createFromParcel(
                    parcel
                ),
                coverImage = if (parcel.readInt() == 0) null else ImageDisplayItem.CREATOR.createFromParcel(
                    parcel
                ),
                logoImage = if (parcel.readInt() == 0) null else ImageDisplayItem.CREATOR.createFromParcel(
                    parcel
                ),
                infoTitle = if (parcel.readInt() == 0) null else parcelableCreator<TextDisplayItem>().createFromParcel(
                    parcel
                ),
                infoSubtitle = if (parcel.readInt() == 0) null else parcelableCreator<TextDisplayItem>().createFromParcel(
                    parcel
                ),
                infoDescription = if (parcel.readInt() == 0) null else parcelableCreator<TextDisplayItem>().createFromParcel(
                    parcel
                )
            )
        }

        /**
         * Returns an array of the requested size with every slot null, ready for the platform to
         * fill.
         */
        override fun newArray(size: Int): Array<ProductDescriptionHeader?> = arrayOfNulls(size)
    }

    /**
     * Returning 0 reports that no file descriptors are carried at this level.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: a header with only coverImage set produces the ints 0, 0, 1, then the image's own
     * data, then 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (notice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            notice.writeToParcel(parcel, flags)
        }
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description.writeToParcel(parcel, flags)
        }
        if (coverImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested writes receive the caller's flags unchanged, so any flag passed in applies to
            // the images and texts as well.
            coverImage.writeToParcel(parcel, flags)
        }
        if (logoImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            logoImage.writeToParcel(parcel, flags)
        }
        if (infoTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            infoTitle.writeToParcel(parcel, flags)
        }
        if (infoSubtitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            infoSubtitle.writeToParcel(parcel, flags)
        }
        if (infoDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            infoDescription.writeToParcel(parcel, flags)
        }
    }

}
