/*
 * Holds a product's release notice and its seller and buyer bidding notices, read from JSON by
 * Moshi and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the three fields in the same order, each behind an int
 * flag.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Immutable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Immutable
data class ProductNotice(
    @Json(name = "product_notice")
    val releaseNotice: ProductReleaseNotice?,
    @Json(name = "seller_notice")
    val sellerNotice: BiddingNotice?,
    @Json(name = "buyer_notice")
    val buyerNotice: BiddingNotice?
) : Parcelable {

  override fun describeContents(): Int = 0

  // Each nullable notice is preceded by a presence flag (0 = null, 1 = present).
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (releaseNotice == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      releaseNotice.writeToParcel(out, flags)
    }
    if (sellerNotice == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      sellerNotice.writeToParcel(out, flags)
    }
    if (buyerNotice == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      buyerNotice.writeToParcel(out, flags)
    }
  }

  /**
   * Reads the flags and notices back in write order. For each one, a zero flag gives null;
   * otherwise the notice's own creator reads the bytes that follow.
   */
  class Creator : Parcelable.Creator<ProductNotice> {
    override fun createFromParcel(parcel: Parcel): ProductNotice = ProductNotice(
        if (parcel.readInt() == 0) null else parcelableCreator<ProductReleaseNotice>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BiddingNotice.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) BiddingNotice.CREATOR.createFromParcel(parcel) else null
    )

    override fun newArray(size: Int): Array<ProductNotice?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where the Android framework looks for
     * it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ProductNotice> = Creator()
  }
}
