/*
 * Lists the inspection outcomes that Moshi reads from verified_100, verified_95 and failed. Each
 * constant is made Parcelable by writing its name.
 */
package com.dorrivan.kream.models.seller

/**
 * 상품의 검수수준을 정의합니다.
 */
enum class Quality: android.os.Parcelable {
    @com.squareup.moshi.Json(name = "verified_100")
    VERIFIED_100,
    @com.squareup.moshi.Json(name = "verified_95")
    VERIFIED_95,
    @com.squareup.moshi.Json(name = "failed")
    FAILED;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        // CREATOR reads this name back with valueOf, so the writer and reader must agree on the
        // constant names.
        out.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Quality> = object : android.os.Parcelable.Creator<Quality> {
            // The !! throws on a null string, and valueOf throws for a name that is not a
            // constant.
            override fun createFromParcel(parcel: android.os.Parcel): Quality = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<Quality?> = arrayOfNulls(size)
        }
    }

}
