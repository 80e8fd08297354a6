/*
 * Holds one agreement entry (an optional check action, link, description and section list, plus a
 * required title) that Moshi reads from JSON and that travels between Android components as a
 * Parcelable. writeToParcel and AgreementItemCreator.createFromParcel share one hand-written
 * layout. Each field is written in declaration order, and the nullable link and items are each
 * preceded by a 0/1 int flag that tells the reader whether a payload follows. A change to either
 * side must be mirrored on the other, or every later field is read from the wrong position.
 */
package com.dorrivan.kream.models.user

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@Immutable
@JsonClass(generateAdapter = true)
data class AgreementItem(
    @Json(name = "check_action") val checkAction: String?,
    val link: LinkItem?,
    val description: String?,
    val items: List<AgreementItemSection>?,
    val title: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgreementItem> = AgreementItemCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    class AgreementItemCreator: Parcelable.Creator<AgreementItem> {
        override fun createFromParcel(parcel: Parcel): AgreementItem {
            val checkAction = parcel.readString()
            val link = if (parcel.readInt() == 0) null else LinkItem.CREATOR.createFromParcel(parcel)
            val desc = parcel.readString()
            // An empty list is written as flag 1 and size 0, so it comes back as an empty list and
            // not as null.
            val items : ArrayList<AgreementItemSection>? = if (parcel.readInt() == 0) null else {
                val listSize = parcel.readInt()
                val itemSection = ArrayList<AgreementItemSection>(listSize).apply {
                    repeat(listSize){
                        add(parcelableCreator<AgreementItemSection>().createFromParcel(parcel))
                    }
                }
                itemSection
            }
            val title = parcel.readString()
            // title is non-null in the constructor and writeToParcel writes it last, so !! only
            // fails on a parcel whose layout differs from writeToParcel's.
            return AgreementItem(checkAction, link, desc, items, title!!)
        }

        override fun newArray(size: Int): Array<AgreementItem?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.checkAction)
        if(this.link!=null){
            parcel.writeInt(1)
            this.link.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        parcel.writeString(this.description)
        // For items = [a, b] the parcel gets 1, then 2, then a's fields and b's fields; a null
        // list gets a single 0.
        if (this.items != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.items.size)
            this.items.forEach { itemSection ->
                itemSection.writeToParcel(parcel, flags)
            }
        } else parcel.writeInt(0)
        parcel.writeString(this.title)
    }
}
