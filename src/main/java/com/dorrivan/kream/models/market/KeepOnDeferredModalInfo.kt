/*
 * Holds the content of a modal about keeping something deferred (a title, a list of display items
 * and a selected flag), decoded from JSON and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel use one fixed field order, so any change to one must
 * be made to the other.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

/**
 * The JSON key "selected" maps to isKeepOnDeferred, and only that key is required. title and
 * descriptions default to null when absent.
 */
@JsonClass(generateAdapter = true)
@Immutable
data class KeepOnDeferredModalInfo(
    val title: String? = null,
    val descriptions: List<TextDisplayItem>? = null,
    @Json(name = "selected") val isKeepOnDeferred: Boolean,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A 0 flag, with no size after it, marks a null list, so the reader can tell null apart
        // from an empty list (flag 1, size 0).
        if (descriptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(descriptions.size)
            for (item in descriptions) {
                // Each item writes its own fields inline; the reader rebuilds them with
                // TextDisplayItem's creator, so that class's read and write must match too.
                item.writeToParcel(parcel, flags)
            }
        }
        // The Boolean is stored as an int, 1 or 0, and read back as "not zero".
        parcel.writeInt(if (isKeepOnDeferred) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeepOnDeferredModalInfo> = object : Parcelable.Creator<KeepOnDeferredModalInfo> {
            override fun createFromParcel(parcel: Parcel): KeepOnDeferredModalInfo {
                val title = parcel.readString()
                val hasDescriptions = parcel.readInt() != 0
                // The presence flag decides whether a size and items follow; reading them when the
                // flag is 0 would shift every later read.
                val descriptions = if (hasDescriptions) {
                    val size = parcel.readInt()
                    ArrayList<TextDisplayItem>(size).also {
                        for (i in 0 until size) {
                            it.add(parcelableCreator<TextDisplayItem>().createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }
                val isKeepOnDeferred = parcel.readInt() != 0
                return KeepOnDeferredModalInfo(
                    title = title,
                    descriptions = descriptions,
                    isKeepOnDeferred = isKeepOnDeferred,
                )
            }

            // Gives a typed array of nulls of the requested size.
            override fun newArray(size: Int): Array<KeepOnDeferredModalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
