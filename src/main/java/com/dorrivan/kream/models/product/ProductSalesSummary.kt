/*
 * Holds the bid, ask, chart and sales lists for a product and writes them into an Android Parcel
 * by hand, one list after another. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order (bids, charts, sales, asks), because a Parcel carries no field names
 * and a mismatch shifts every later read.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * 판매 정보 요약
 *
 * @param bids 구매 입찰
 * @param asks 판매 입찰
 * @param charts 차트
 * @param sales 판매
 */
@Immutable
@JsonClass(generateAdapter = true)
data class ProductSalesSummary(
    val bids: List<ProductBidAsk>,
    val charts: List<ProductChart>,
    val sales: List<ProductSales>?,
    val asks: List<ProductBidAsk>
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // bids
    parcel.writeInt(bids.size)
    for (bidAsk in bids) {
      bidAsk.writeToParcel(parcel, flags)
    }
    // charts
    parcel.writeInt(charts.size)
    for (chart in charts) {
      chart.writeToParcel(parcel, flags)
    }
    // sales
    val sales = this.sales
    if (sales == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(sales.size)
      for (sale in sales) {
        sale.writeToParcel(parcel, flags)
      }
    }
    // asks
    parcel.writeInt(asks.size)
    for (bidAsk in asks) {
      bidAsk.writeToParcel(parcel, flags)
    }
  }

  class Creator : Parcelable.Creator<ProductSalesSummary> {
    override fun createFromParcel(parcel: Parcel): ProductSalesSummary {
      // bids
      val bidsSize = parcel.readInt()
      val bids = ArrayList<ProductBidAsk>(bidsSize)
      for (i in 0 until bidsSize) {
        bids.add(ProductBidAsk.CREATOR.createFromParcel(parcel))
      }
      // charts
      val chartsSize = parcel.readInt()
      val charts = ArrayList<ProductChart>(chartsSize)
      for (i in 0 until chartsSize) {
        charts.add(ProductChart.CREATOR.createFromParcel(parcel))
      }
      // sales
      val sales = if (parcel.readInt() == 0) null else {
        val salesSize = parcel.readInt()
        val sales = ArrayList<ProductSales>(salesSize)
        for (i in 0 until salesSize) {
          sales.add(parcelableCreator<ProductSales>().createFromParcel(parcel))
        }
        sales
      }
      // asks
      val asksSize = parcel.readInt()
      val asks = ArrayList<ProductBidAsk>(asksSize)
      for (i in 0 until asksSize) {
        asks.add(ProductBidAsk.CREATOR.createFromParcel(parcel))
      }
      return ProductSalesSummary(bids, charts, sales, asks)
    }

    override fun newArray(size: Int): Array<ProductSalesSummary?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ProductSalesSummary> = Creator()
  }
}
