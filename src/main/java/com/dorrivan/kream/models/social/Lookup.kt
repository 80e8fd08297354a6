/*
 * Describes a lookup entry of three required strings (text, key and url) that can be parsed from
 * JSON and passed through an Android Parcel. writeToParcel and createFromParcel must keep the same
 * field order, because a Parcel is read back by position.
 */
package com.dorrivan.kream.models.social

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@JsonClass(generateAdapter = true)
@Immutable
data class Lookup(
    private val text:String,
    private val key:String,
    private val url:String
):Parcelable{
    fun getLookupText() = text
    fun getLookupKey() = key
    fun getLookupUrl()=url

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(text)
            writeString(key)
            writeString(url)
        }
    }
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild Parcelable objects.
     */
    companion object CREATOR:Parcelable.Creator<Lookup> {
        override fun newArray(size: Int): Array<Lookup?> {
            return arrayOfNulls(size)
        }
        override fun createFromParcel(parcel: Parcel): Lookup {
            return Lookup(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }
    }
}

// The property forms the view helpers read (util/ViewUtils: lookup.lookupText, .lookupKey, .lookupUrl)
val Lookup.lookupText: String get() = getLookupText()
val Lookup.lookupKey: String get() = getLookupKey()
val Lookup.lookupUrl: String get() = getLookupUrl()
