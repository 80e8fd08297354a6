/*
 * Holds brand-tagged post query state and makes it Parcelable by hand. writeToParcel writes
 * brandName, sort and cursor, then onlyVideo as 1 or 0, then targetPostId as a presence flag
 * followed by its value. createFromParcel reads the fields back in exactly that order, so the two
 * methods must change together. withSort changes this instance and returns it for chaining rather
 * than making a copy.
 */
package com.dorrivan.kream.services.social

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.data.social.SocialVideoOnly

@Immutable
class BrandTaggedPostParam(
    val brandName: String,
    var sort: String? = null,
    override var cursor: String? = null,
    override var onlyVideo: Boolean = false,
    override var targetPostId: Int? = null
) : SocialVideoOnly() {
    fun withSort(sort: String?): BrandTaggedPostParam {
        this.sort = sort
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.brandName)
        out.writeString(this.sort)
        out.writeString(this.cursor)
        out.writeInt(if (this.onlyVideo) 1 else 0)
        // A null id writes one int (0). A non-null id writes two (1, then the value). The creator
        // reads the flag first to know whether a second int follows.
        if(this.targetPostId == null) out.writeInt(0) else{
            out.writeInt(1)
            out.writeInt(this.targetPostId!!)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BrandTaggedPostParam> = BrandTaggedPostParamCreator()
    }

    class BrandTaggedPostParamCreator: Parcelable.Creator<BrandTaggedPostParam> {
        /**
         * brandName is asserted non-null on read, matching the non-null property it was written
         * from.
         */
        override fun createFromParcel(parcel: Parcel): BrandTaggedPostParam
                = BrandTaggedPostParam(
            brandName = parcel.readString()!!,
            sort = parcel.readString(),
            cursor = parcel.readString(),
            onlyVideo = parcel.readInt()!=0,
            targetPostId =  if(parcel.readInt()==0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<BrandTaggedPostParam?>
                = arrayOfNulls(size)
    }
}
