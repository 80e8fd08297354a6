/*
 * Holds one numeric range read from JSON and passed between Android components as a Parcelable.
 * The constructor keeps the raw nullable values, and the init block derives non-null working
 * values from them. The getters return the raw values, so the JSON adapter and the parcel code
 * write exactly what was read, not the defaults.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RangeItem(
    @Json(name = "start") private val _start: Int?,
    @Json(name = "end") private val _end: Int?,
    val unit: String?,
    @Json(name = "unit_value") private val _unitValue: Int?,
    @Json(name = "interval") private val _interval: Int?
) : Parcelable {

    val rangeStart: Int
    val rangeEnd: Int
    val step: Int
    val unitSize: Int

    /**
     * step must be set before rangeEnd because the fallback end is rangeStart + step. With start
     * 5, end 3 and interval 2 the end becomes 7, and with every field null the range is 0 to 1.
     */
    init {
        step = _interval ?: 1
        rangeStart = _start ?: 0
        // An end that is missing or not after the start falls back to one step past the start
        rangeEnd = _end?.takeIf { it > rangeStart } ?: (rangeStart + step)
        unitSize = _unitValue ?: 1
    }

    fun getStartValue(): Int? = _start

    fun getEndValue(): Int? = _end

    fun getIntervalValue(): Int? = _interval

    fun getUnitValueBoxed(): Int? = _unitValue

    /**
     * Each nullable Int is written as a 0 or 1 presence flag, followed by the value only when
     * present. createFromParcel reads the same fields in the same order, so the two must change
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (_start == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_start)
        }
        if (_end == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_end)
        }
        parcel.writeString(unit)
        if (_unitValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_unitValue)
        }
        if (_interval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_interval)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RangeItem> {
        /**
         * Any nonzero flag counts as present, and the constructor runs init again, so the derived
         * fields are rebuilt rather than read.
         */
        override fun createFromParcel(parcel: Parcel): RangeItem {
            return RangeItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RangeItem?> {
            return arrayOfNulls(size)
        }
    }


}
