/*
 * Wraps an optional UpdateInfo so that it can come from JSON and also travel in an Android Parcel.
 * Writing puts a presence flag before UpdateInfo's own data, and createFromParcel reads them back
 * in that order, so the two must change together.
 */
package com.dorrivan.kream.models.social

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Immutable
@JsonClass(generateAdapter = true)
data class StyleTabAdditionalInfo(@Json(name="update_info")
                                   val updateInfo: UpdateInfo?):Parcelable {
    override fun describeContents(): Int  = 0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether updateInfo follows
        if(this.updateInfo == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            this.updateInfo.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<StyleTabAdditionalInfo> {
        override fun createFromParcel(parcel: Parcel): StyleTabAdditionalInfo {
            // A 0 flag means nothing else was written for this object, so no UpdateInfo data is
            // read.
            return StyleTabAdditionalInfo(if(parcel.readInt() == 0)
                null else UpdateInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<StyleTabAdditionalInfo?> {
            return arrayOfNulls(size)
        }
    }
}
