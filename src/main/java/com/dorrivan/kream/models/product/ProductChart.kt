/*
 * Holds a chart's span and optional data points, read and written by Moshi and passed between
 * components through a Parcel.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.squareup.moshi.JsonClass

@Immutable
@JsonClass(generateAdapter = true)
data class ProductChart(
    val span: String,
    val data: ImmutableList<ChartData>?
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(span)
        // createFromParcel reads span and then data, so this write order must stay matched with
        // it.
        parcel.writeValue(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductChart> {
        override fun createFromParcel(parcel: Parcel): ProductChart {
            // span is read back with !!, matching the non-null field that writeToParcel stored,
            // and data is wrapped again as an ImmutableList.
            return ProductChart(
                parcel.readString()!!,
                (parcel.readValue(ProductChart::class.java.classLoader) as List<ChartData>?)?.toImmutableList())
        }

        override fun newArray(size: Int): Array<ProductChart?> {
            return arrayOfNulls(size)
        }
    }
}
